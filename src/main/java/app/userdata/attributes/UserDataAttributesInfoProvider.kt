package app.userdata.attributes

import java.util.Date

/**
 * The user's order facts as read from the adtech user profile (used when the remote config enables
 * it instead of the order attributes).
 */
interface UserDataAttributesInfoProvider {

    /** True when the profile counts no order yet. */
    suspend fun isFirstOrder(): Boolean

    /** The number of orders the profile counts. */
    suspend fun totalOrders(): Int

    /** The date of the last order, or null when none is known. */
    suspend fun lastOrderDate(): Date?
}
