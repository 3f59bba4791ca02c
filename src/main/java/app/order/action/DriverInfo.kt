package app.order.action

/**
 * Driver shown on the order screen once the driver's data and photo address are known.
 */
data class DriverInfo(
    val name: String,
    val uuid: String,
    val photoUrl: String,
    val type: String,
    val vehicleType: String
)
