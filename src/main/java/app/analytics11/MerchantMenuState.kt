/*
 * Models the merchant menu analytics state as either an empty marker or content wrapping a
 * nullable analytics model, where two content instances are equal when their models are equal.
 */
package app.analytics11

import app.merchantmenu2.MerchantMenuAnalyticsModel

sealed class MerchantMenuState {
    object Empty : MerchantMenuState()

    class Content(val merchantMenuAnalyticsModel: MerchantMenuAnalyticsModel?) :
        MerchantMenuState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (merchantMenuAnalyticsModel != other.merchantMenuAnalyticsModel) return false

            return true
        }

        override fun hashCode(): Int {
            // A null model hashes to 0, so any two contents without a model are equal and share a
            // hash.
            return merchantMenuAnalyticsModel?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Content(merchantMenuAnalyticsModel=$merchantMenuAnalyticsModel)"
        }
    }
}
