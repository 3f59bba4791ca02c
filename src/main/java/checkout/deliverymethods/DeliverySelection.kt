/*
 * Identifies what the user picked: a method with a time slot, or an on-demand method alone. Both
 * subtypes compare by value, so selections built separately from the same ids are equal.
 */
package checkout.deliverymethods

sealed class DeliverySelection {
    abstract val methodId: String

    class Slot constructor(
        override val methodId: String,
        val slotId: String,
    ) : DeliverySelection() {
        /**
         * Two Slots are equal only if both methodId and slotId match; a Slot never equals an
         * OnDemand, even with the same methodId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Slot) return false
            if (methodId != other.methodId) return false
            if (slotId != other.slotId) return false
            return true
        }

        /**
         * Combines both ids with the usual 31 multiplier, keeping hashCode consistent with equals.
         */
        override fun hashCode(): Int {
            var result = methodId.hashCode()
            result = 31 * result + slotId.hashCode()
            return result
        }

        override fun toString(): String {
            return "Slot(methodId=$methodId, slotId=$slotId)"
        }
    }

    class OnDemand constructor(
        override val methodId: String,
    ) : DeliverySelection() {
        /**
         * Equality rests only on methodId.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDemand) return false

            if (methodId != other.methodId) return false

            return true
        }

        override fun hashCode(): Int {
            return methodId.hashCode()
        }

        override fun toString(): String {
            return "OnDemand(methodId=$methodId)"
        }
    }
}
