/*
 * Defines the contract that turns a merchant's delivery-method data into a MerchantMenuAnalytics
 * result, and the input bundle it takes. InputData carries the available methods, the selected
 * method in two models, the express flag and an optional locale. Its hand-written equals, hashCode
 * and toString give it value semantics like a data class.
 */
package app.delivery.mapper2

import app.merchant.cart.SelectedDeliveryMethodModel
import checkout.model.DeliveryMethodModel
import merchant.menu.header.MerchantMenuAnalytics
import java.util.Locale

interface DeliveryMethodsMapper {
    fun map(from: InputData): MerchantMenuAnalytics

    class InputData(
        val merchantId: String,
        val availableDeliveryMethods: List<DeliveryMethodModel>,
        val selectedDeliveryMethodModel: DeliveryMethodModel,
        val selectedDeliveryMethod: SelectedDeliveryMethodModel,
        val supportsExpressDelivery: Boolean,
        val locale: Locale?
    ) {

        /**
         * Compares field by field in declaration order and returns false at the first difference;
         * locale may be null on either side.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is InputData) return false

            if (merchantId != other.merchantId) return false
            if (availableDeliveryMethods != other.availableDeliveryMethods) return false
            if (selectedDeliveryMethodModel != other.selectedDeliveryMethodModel) return false
            if (selectedDeliveryMethod != other.selectedDeliveryMethod) return false
            if (supportsExpressDelivery != other.supportsExpressDelivery) return false
            if (locale != other.locale) return false

            return true
        }

        /**
         * Folds each field in with the usual 31 multiplier, so inputs equal under equals get the
         * same hash; a null locale adds 0 and the Boolean adds 1 or 0.
         */
        override fun hashCode(): Int {
            var result = merchantId.hashCode()
            result = 31 * result + availableDeliveryMethods.hashCode()
            result = 31 * result + selectedDeliveryMethodModel.hashCode()
            result = 31 * result + selectedDeliveryMethod.hashCode()
            result = 31 * result + (if (supportsExpressDelivery) 1 else 0)
            result = 31 * result + (locale?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InputData(" +
                "merchantId=$merchantId, " +
                "availableDeliveryMethods=$availableDeliveryMethods, " +
                "selectedDeliveryMethodModel=$selectedDeliveryMethodModel, " +
                "selectedDeliveryMethod=$selectedDeliveryMethod, " +
                "supportsExpressDelivery=$supportsExpressDelivery, " +
                "locale=$locale" +
                ")"
        }
    }
}
