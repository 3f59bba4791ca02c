/*
 * Carries a merchant id and an optional cuisine together as one Serializable value.
 */
package app.payment6

import java.io.Serializable

data class MerchantProfileTabArgs(
    val merchantId: String,
    val cuisine: String?
) : Serializable {
    override fun toString(): String {
        return "MerchantProfileTabFragmentArgs(merchantId=$merchantId, cuisine=$cuisine)"
    }
}
