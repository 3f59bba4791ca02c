/*
 * Models delivery choices as a sealed hierarchy of scheduled and on-demand options, each reporting
 * availability, selection and a date id. isSelectable combines the first two. Subclasses turn that
 * state into Action2 values and DeliveryLabels resource ids. applyContentDescription writes a
 * selection-aware accessibility text onto a view.
 */
package app.deliverymethod2

import android.view.View
import action2.Action2
import action2.Action2.Close
import action2.Action2.OpenHelpDialog
import action2.Action2.SelectTime
import ralvanix.DeliveryLabels
import ralvanix.DeliveryStrings

sealed class DeliveryOption : DeliveryItem {

    abstract val contentDescription: String

    abstract val dateId: String

    abstract val isAvailable: Boolean

    /**
     * An option can be picked only while it is available and not already chosen. Available but
     * selected gives false.
     */
    val isSelectable: Boolean
        get() = isAvailable && !isSelected

    abstract val isSelected: Boolean

    fun applyContentDescription(view: View) = with(view) {
        // The qualifier is required because View also has isSelected and contentDescription.
        // Without it, the view's own values would be read instead of the option's.
        val appendixId = if (this@DeliveryOption.isSelected) {
            DeliveryStrings.selectedDescription
        } else {
            DeliveryStrings.unselectedDescription
        }

        // The option's description fills the format argument of the chosen string resource, and
        // the result replaces the view's content description.
        contentDescription = context.getString(appendixId, this@DeliveryOption.contentDescription)
    }

    /**
     * Delivery option price.
     * Holds the price in the form of a formatted string and
     * is responsible for determining the resource for labeling.
     *
     * @property value is the price as a formatted string
     * @property isFreeDeliveryFee is flag indicating the delivery fee is free
     */
    class Price(
        val value: String,
        val isFreeDeliveryFee: Boolean,
    ) {
        val textResId: Int
            get() = if (isFreeDeliveryFee) {
                DeliveryLabels.freeDelivery
            } else {
                DeliveryLabels.regular
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Price) return false

            if (value != other.value) return false
            if (isFreeDeliveryFee != other.isFreeDeliveryFee) return false

            return true
        }

        override fun hashCode(): Int {
            var result = value.hashCode()
            // The flag contributes 1 or 0, so Prices that are equal by equals also hash equally.
            result = 31 * result + if (isFreeDeliveryFee) 1 else 0
            return result
        }

        override fun toString(): String = "Price(value=$value, isFreeDeliveryFee=$isFreeDeliveryFee)"
    }

    data class Scheduling(
        override val isAvailable: Boolean,
        val methodId: String,
        val price: Price,
        val deliveryRange: String,
        override val dateId: String,
        override val contentDescription: String,
        override val isSelected: Boolean = false,
        val slotId: String?,
    ) : DeliveryOption() {
        /**
         * A selectable slot yields SelectTime with its methodId and a possibly null slotId. An
         * unavailable or already selected slot yields Close.
         */
        val toAvailability: Action2
            get() = if (isSelectable) SelectTime(methodId, slotId) else Close

        val statusResId: Int
            get() = when {
                !isAvailable -> DeliveryLabels.unavailable
                else -> DeliveryLabels.regular
            }
    }

    data class OnDemand(
        val name: String,
        val methodId: String,
        val price: Price,
        val deliveryRange: String,
        override val dateId: String,
        override val contentDescription: String,
        override val isSelected: Boolean = false,
        val isGroceriesExpress: Boolean = false,
    ) : DeliveryOption() {
        /**
         * Always available, so isSelectable here reduces to not being selected.
         */
        override val isAvailable: Boolean = true

        val isExpress: Boolean
            get() = isExpressMethod

        val labelResId: Int
            get() = if (isExpressMethod && isSelected) {
                DeliveryLabels.expressSelected
            } else {
                DeliveryLabels.onDemand
            }

        /**
         * Both conditions are needed. For example, isGroceriesExpress true with any methodId other
         * than "EXPRESS" is not express.
         */
        private val isExpressMethod: Boolean
            get() = isGroceriesExpress && methodId == "EXPRESS"

        /**
         * Unlike Scheduling, this ignores selection state and always sends a null slotId.
         */
        val toAvailability: Action2
            get() = SelectTime(methodId = methodId, slotId = null)

        val toUnavailability: Action2
            get() = OpenHelpDialog(methodId = methodId)
    }

}
