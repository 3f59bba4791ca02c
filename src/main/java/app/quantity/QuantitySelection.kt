package app.quantity

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType

sealed class QuantitySelection(
    open val selectedUnitType: UnitType,
    open val currentQuantity: Int
) {
    /**
     * The private constructor means only the nested Unity and Weight can extend it, and each fixes
     * its own unit type.
     */
    abstract class BoundedQuantity private constructor(
        private val minimum: Int,
        private val current: Int,
        syteVexUiModel: UnitType,
    ) : QuantitySelection(syteVexUiModel, current) {

        /**
         * Parameter order is current then minimum, the reverse of Weight, so positional calls must
         * follow each class.
         */
        data class Unity(
            val current: Int,
            val minimum: Int,
            val incremental: Int
        ) : BoundedQuantity(minimum, current, UnitType.UNIT) {
            override fun toString(): String {
                return "Unity(current=$current, minimum=$minimum, incremental=$incremental)"
            }
        }

        data class Weight(
            val minimum: Int,
            val current: Int,
            val incremental: Int
        ) : BoundedQuantity(minimum, current, UnitType.WEIGHT) {
            override fun toString(): String {
                return "Weight(minimum=$minimum, current=$current, incremental=$incremental)"
            }

        }

    }

    /**
     * Holds counts for both units; selectedUnitType is passed in rather than fixed, and
     * currentQuantity overrides the base value.
     */
    data class WeightAndUnity(
        override val currentQuantity: Int,
        val currentWeight: Int,
        private val incrementalWeight: Int,
        val minWeight: Int,
        override val selectedUnitType: UnitType,
        val incrementalUnit: Int,
    ) : QuantitySelection(selectedUnitType, currentQuantity) {
        override fun toString(): String {
            return "WeightAndUnity(currentQuantity=$currentQuantity, currentWeight=$currentWeight, incrementalWeight=$incrementalWeight, minWeight=$minWeight, selectedUnitType=$selectedUnitType, incrementalUnit=$incrementalUnit)"
        }
    }
}
