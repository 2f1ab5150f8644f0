package driver

import java.io.File
import java.io.IOException
import java.net.URL

/**
 * Wraps one native driver instance. The JNI library is unpacked from the classpath and loaded
 * before the handle is created.
 */
class MertechPrintScalesDriver @Throws(IOException::class) constructor() {

    private var mHandle: Long = 0

    init {
        // Any failure to locate or load the library is thrown as an IOException that carries it.
        try {
            // Any architecture string containing "64", such as "amd64" or "aarch64", selects the
            // x64 build.
            val arch = if (System.getProperty("os.arch").contains("64")) {
                "x64"
            } else {
                "x86"
            }
            val os = when {
                System.getProperty("os.name").contains("Windows") -> "windows"
                System.getProperty("os.name").contains("Linux") -> "linux"
                else -> "not supported"
            }
            val libExt = when (os) {
                "windows" -> "dll"
                "linux" -> "so"
                else -> "not supported"
            }
            val libName = when (os) {
                "windows" -> "driver_jni.${libExt}"
                "linux" -> "libdriver_jni.${libExt}"
                else -> "not supported"
            }

            // For example, 64-bit Linux gives "/NATIVE/x64/linux/libdriver_jni.so". An unsupported
            // OS yields a path that is never found.
            val nativeName = "/NATIVE/$arch/$os/$libName"
            // getResource returns null for a missing path, and the non-null URL type turns that
            // into an exception caught below.
            val resource: URL = MertechPrintScalesDriver::class.java.getResource(nativeName)
            val libResource = resource.readBytes()
            // System.load needs a real file path, so the library bytes are first copied out of the
            // jar into a temp file.
            val tmpLib = File.createTempFile("drv", ".${libExt}")
            tmpLib.deleteOnExit()
            tmpLib.writeBytes(libResource)
            System.load(tmpLib.absolutePath)
        } catch (ex: Throwable) {
            throw IOException(ex)
        }
        // -1 is the native failure value. The public methods below check for it and return -1,
        // null, "" or an empty array instead of calling native code.
        mHandle = create();
        if (mHandle == -1L) {
            println("Native open returns null")
            throw IOException()
        }
    }

    //region JNI methods
    private external fun create(): Long
    private external fun destroy(handle: Long): Int
    private external fun executeCommand(handle: Long = mHandle, command: Int): Int

    /**
     * \brief Sets an integer scales parameter.
     * \param[in] paramType Parameter type
     * \param[in] value Parameter value
     * \return Driver error
     */
    private external fun setIntParam(handle: Long = mHandle, paramType: Int, value: Int): Int

    /**
     * \brief Sets an string scales parameter.
     * \param[in] paramType Parameter type
     * \param[in] value Parameter value
     * \return Driver error
     */
    private external fun setStringParam(handle: Long = mHandle, paramType: Int, value: String): Int

    /**
     * \brief Sets an byte array scales parameter.
     * \param[in] paramType Parameter type
     * \param[in] value Parameter value
     * \return Driver error
     */
    private external fun setBytesArrayParam(handle: Long = mHandle, paramType: Int, value: ByteArray): Int

    /**
     * \brief Gets an integer scales parameter.
     * \param[in] paramType Parameter type
     * \param[in, out] result Received parameter
     * \return Driver error
     */
    private external fun getIntParam(handle: Long = mHandle, paramType: Int, result: DriverResult): Int

    /**
     * \brief Gets an string scales parameter.
     * \param[in] paramType Parameter type
     * \return Parameter value
     */
    private external fun getStringParam(handle: Long = mHandle, paramType: Int): String

    /**
     * \brief Gets a byte array scales parameter.
     * \param[in] paramType Parameter type
     * \return Parameter value
     */
    private external fun getBytesArrayParam(handle: Long = mHandle, paramType: Int): ByteArray
    //endregion

    class DriverResult(
        var iValue: Int = 0,
        var sValue: String = "",
        var boolValue: BooleanArray = BooleanArray(0),
        var notFound: Boolean = true,
        var isError: Int = -1
    )

    /**
     * notFound starts true and stays so unless the native call clears it, which gives null.
     */
    private fun parseIntResult(v: DriverResult): Int? = if (v.notFound) null else v.iValue

    /**
    \brief  Releases the native handle. Later calls return -1, null, "" or an empty array.
     \return 0 if everything went well, otherwise - error code
     */
    fun destroy() = if (mHandle == -1L) -1 else destroy(mHandle).also { mHandle = -1 }

    /**
    \brief  Sets an integer scales parameter.
     \param paramType Parameter type
     \param value Parameter value
     \return 0 if everything went well, otherwise - error code
     */
    fun setIntParam(paramType: ParamType, value: Int) =
        if (mHandle == -1L) -1 else setIntParam(mHandle, paramType.value, value)

    /**
    \brief  Sets an string scales parameter.
     \param paramType Parameter type
     \param value Parameter value
     \return 0 if everything went well, otherwise - error code
     */
    fun setStringParam(paramType: ParamType, value: String) =
        if (mHandle == -1L) -1 else setStringParam(mHandle, paramType.value, value)

    /**
    \brief  Sets an byte array scales parameter.
     \param paramType Parameter type
     \param value Parameter value
     \return 0 if everything went well, otherwise - error code
     */
    fun setBytesArrayParam(paramType: ParamType, value: ByteArray) =
        if (mHandle == -1L) -1 else setBytesArrayParam(mHandle, paramType.value, value)


    /**
    \brief  Command.
     \param comandType Command type
     \return 0 if everything went well, otherwise - error code
     */
    fun executeCommand(comandType: CommandType) =
        if (mHandle == -1L) -1 else executeCommand(mHandle, comandType.value)


    /**
    \brief  Returns an integer scales parameter.
     \param paramType Parameter type
     \return Parameter value
     */
    fun getIntParam(paramType: ParamType): Int? {
        // Starts with notFound = true and isError = -1, so without a valid handle the result is
        // null.
        val res = DriverResult()
        if (mHandle != -1L) {
            res.isError = 0
        }
        if (res.isError == 0)
            getIntParam(mHandle, paramType.value, res)
        return parseIntResult(res)
    }


    /**
    \brief  Returns an string scales parameter.
     \param paramType Parameter type
     \return Parameter value
     */
    fun getStringParam(paramType: ParamType): String =
        if (mHandle != -1L) {
            getStringParam(mHandle, paramType.value)
        } else {
            ""
        }


    /**
    \brief  Returns a byte array scales parameter.
     \param paramType Parameter type
     \return Parameter value
     */
    fun getBytesArrayParam(paramType: ParamType): ByteArray = if (mHandle != -1L) {
        getBytesArrayParam(mHandle, paramType.value)
    } else {
        ByteArray(0)
    }
}
