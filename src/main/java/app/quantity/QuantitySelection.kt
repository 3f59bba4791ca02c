package app.quantity

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType

sealed class QuantitySelection(
    open val selectedUnitType: UnitType,
    open val currentQuantity: Int
) {
    /**
     * The private constructor means only the nested UnitQuantity and WeightQuantity can extend it, and each fixes
     * its own unit type.
     */
    sealed class BoundedQuantity(
        private val minimum: Int,
        private val current: Int,
        syteVexUiModel: UnitType,
    ) : QuantitySelection(syteVexUiModel, current) {

        /**
         * Parameter order is current then minimum, the reverse of WeightQuantity, so positional calls must
         * follow each class.
         */
        data class UnitQuantity(
            val current: Int,
            val minimum: Int,
            val incremental: Int
        ) : BoundedQuantity(minimum, current, UnitType.UNIT) {
            override fun toString(): String {
                return "UnitQuantity(current=$current, minimum=$minimum, incremental=$incremental)"
            }
        }

        data class WeightQuantity(
            val minimum: Int,
            val current: Int,
            val incremental: Int
        ) : BoundedQuantity(minimum, current, UnitType.WEIGHT) {
            override fun toString(): String {
                return "WeightQuantity(minimum=$minimum, current=$current, incremental=$incremental)"
            }

        }

    }

    /**
     * Holds counts for both units; selectedUnitType is passed in rather than fixed, and
     * currentQuantity overrides the base value.
     */
    data class WeightAndUnit(
        override val currentQuantity: Int,
        val currentWeight: Int,
        private val incrementalWeight: Int,
        val minWeight: Int,
        override val selectedUnitType: UnitType,
        val incrementalUnit: Int,
    ) : QuantitySelection(selectedUnitType, currentQuantity) {
        override fun toString(): String {
            return "WeightAndUnit(currentQuantity=$currentQuantity, currentWeight=$currentWeight, incrementalWeight=$incrementalWeight, minWeight=$minWeight, selectedUnitType=$selectedUnitType, incrementalUnit=$incrementalUnit)"
        }
    }
}
