/*
 * Runs the driver in its usual call order. It sets the address, connects, fills label fields,
 * prints, reads the values back and then destroys the driver, printing each command's result code.
 */
package driver

/**
 * Opens a driver, connects to the scale at the address given as `<ip> <port>` and prints one
 * label, then releases the driver. An argument left out is not set, so CONNECT then reports its
 * error code.
 */
fun main(args: Array<String>) {
    val driver = MertechPrintScalesDriver()
    args.getOrNull(0)?.let { driver.setStringParam(ParamType.Ip, it) }
    // A port argument that is not a number makes toInt throw NumberFormatException before CONNECT
    // runs.
    args.getOrNull(1)?.let { driver.setIntParam(ParamType.Port, it.toInt()) }
    println("CONNECT: ${driver.executeCommand(CommandType.CONNECT)}")
    driver.setStringParam(ParamType.NameFirst, "Milk")
    driver.setIntParam(ParamType.Price, 8990)
    println("PRINT_LABEL: ${driver.executeCommand(CommandType.PRINT_LABEL)}")
    println("Port: ${driver.getIntParam(ParamType.Port)}")
    println("NameFirst: ${driver.getStringParam(ParamType.NameFirst)}")
    println("Price: ${driver.getIntParam(ParamType.Price)}")
    driver.destroy()
}
