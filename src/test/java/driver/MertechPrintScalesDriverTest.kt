/*
 * Checks MertechPrintScalesDriver through its public calls. Commands fail with a nonzero code
 * until Ip and Port are set. Each typed setter returns 0 and its getter returns the stored value,
 * or null when nothing was stored. Values belong to a single instance. After destroy, setters
 * answer -1 and getters return null.
 */
package driver

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class MertechPrintScalesDriverTest {

    /**
     * JUnit Jupiter creates a new test-class instance for each test method by default, so every
     * test starts with a fresh driver and no parameters set.
     */
    private val driver = MertechPrintScalesDriver()

    @Test
    fun `connects once Ip and Port are set and runs commands only after`() {
        // Only a nonzero result is asserted, so the exact error code may change without breaking
        // this test.
        assertNotEquals(0, driver.executeCommand(CommandType.CONNECT))
        assertNotEquals(0, driver.executeCommand(CommandType.PRINT_LABEL))
        assertEquals(0, driver.setStringParam(ParamType.Ip, "localhost"))
        assertEquals(0, driver.setIntParam(ParamType.Port, 5001))
        assertEquals(0, driver.executeCommand(CommandType.CONNECT))
        assertEquals(0, driver.executeCommand(CommandType.PRINT_LABEL))
    }

    @Test
    fun `reads back a set int and null for one never set`() {
        assertEquals(0, driver.setIntParam(ParamType.Price, 12990))
        assertEquals(12990, driver.getIntParam(ParamType.Price))
        // Null rather than 0 marks a parameter that was never set.
        assertNull(driver.getIntParam(ParamType.Tare))
    }

    @Test
    fun `reads back a set string`() {
        assertEquals(0, driver.setStringParam(ParamType.NameFirst, "Молоко 3,2%"))
        assertEquals("Молоко 3,2%", driver.getStringParam(ParamType.NameFirst))
    }

    @Test
    fun `reads back a set byte array`() {
        // The negative value and the largest signed byte check that stored bytes come back
        // unchanged, and assertArrayEquals compares contents rather than references.
        val bytes = byteArrayOf(0, 1, -2, 127)
        assertEquals(0, driver.setBytesArrayParam(ParamType.FileBytesArray, bytes))
        assertArrayEquals(bytes, driver.getBytesArrayParam(ParamType.FileBytesArray))
    }

    @Test
    fun `two open drivers keep their own values`() {
        val other = MertechPrintScalesDriver()
        driver.setIntParam(ParamType.Port, 5001)
        other.setIntParam(ParamType.Port, 5002)
        assertEquals(5001, driver.getIntParam(ParamType.Port))
        assertEquals(5002, other.getIntParam(ParamType.Port))
    }

    @Test
    fun `destroy releases the handle once and later calls answer -1`() {
        driver.setIntParam(ParamType.Port, 5001)
        assertEquals(0, driver.destroy())
        // The second call gets -1, so the handle is released only once.
        assertEquals(-1, driver.destroy())
        assertEquals(-1, driver.setIntParam(ParamType.Port, 5001))
        assertNull(driver.getIntParam(ParamType.Port))
    }
}
