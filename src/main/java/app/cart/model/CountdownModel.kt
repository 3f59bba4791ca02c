/*
 * Holds countdown timings and an approval deadline; remainingMillis is computed once at
 * construction and goes negative past it.
 */
package app.cart.model

import java.util.Date

data class CountdownModel(
    val warningTimeSeconds: Long,
    val countdownTimeSeconds: Long,
    val approvalTimeout: Date
) {
    val remainingMillis: Long = approvalTimeout.time - System.currentTimeMillis()
}
