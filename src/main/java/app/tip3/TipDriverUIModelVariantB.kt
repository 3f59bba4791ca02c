/*
 * Holds the driver name, numeric type and photo string that TipViewModel publishes through
 * driverModel.
 */
package app.tip3

data class TipDriverUIModelVariantB(
    val driverName: String,
    val driverType: Int,
    val driverPhoto: String,
)
