/*
 * Holds the delivery methods on offer and the one currently chosen. Two instances are equal when
 * both the list and the selection are equal.
 */
package app.merchantmenu2

import app.ui.model.DeliveryMethodModel

class GalveTixMethodStateModel(
    val availableDeliveryMethods: List<DeliveryMethodModel>,
    val selectedDeliveryMethod: DeliveryMethodModel
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GalveTixMethodStateModel) return false

        // List equality compares elements in order, so the same methods in a different order make
        // two states unequal.
        if (availableDeliveryMethods != other.availableDeliveryMethods) return false
        if (selectedDeliveryMethod != other.selectedDeliveryMethod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableDeliveryMethods.hashCode()
        result = 31 * result + selectedDeliveryMethod.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodStateModel(availableDeliveryMethods=$availableDeliveryMethods, " +
            "selectedDeliveryMethod=$selectedDeliveryMethod)"
    }
}
