/*
 * Holds a creation time and the deadline by which approval must happen.
 */
package app.cart.model

import java.util.Date

data class UpdateCountdownData(val createdAt: Date, val approvalTimeout: Date)
