/*
 * Translates between a flat string-to-string config map and the typed market or restaurant config
 * objects. Reading a map, the note length falls back to 140 when the value is missing or not
 * numeric. The document requirement accepts either the legacy key set to "S" or the newer key
 * parsed as a boolean. The pizza-flavor charge turns on when either charge key holds a non-empty
 * value other than "INDIVIDUAL". extractConfigs goes the other way and writes only the newer keys.
 */
package app.mapper

import app.merchant.cart.MarketConfigs
import app.merchant.cart.RestaurantConfigs
import app.merchant.cart.RestaurantRule

class MerchantConfigMapper : MerchantConfigMapper2 {

    /**
     * Either key alone turns this on, so a legacy "S" with the new key "false" still gives true.
     * The legacy check is case-sensitive, so "s" counts as false. The new value goes through
     * String.toBoolean, which is true only for "true" in any letter case.
     */
    private fun isCpfRequired(configs: Map<String, String>): Boolean {
        val legacy = configs[LEGACY_CONFIG_KEY_CPF_REQUIRED] == "S"
        val new = configs[CONFIG_KEY_CPF_REQUIRED]?.toBoolean() == true

        return legacy || new
    }

    /**
     * For example, COBRANCA set to "INDIVIDUAL" with no new key gives false, while
     * chargeDifferentToppingsMode set to "HIGHEST" gives true whatever the legacy key holds.
     */
    private fun isChargeEnabled(configs: Map<String, String>): Boolean {
        val legacy = hasNonIndividualValue(configs, CONFIG_KEY_CHARGE)
        val new = hasNonIndividualValue(configs, CONFIG_KEY_CHARGE_DIFFERENT_TOPPINGS_MODE)

        return legacy || new
    }

    override fun buildFeeConfig(configs: Map<String, String>): MarketConfigs {
        return MarketConfigs(
            bagItemNoteLength = readBagItemNoteLength(configs),
            isDocumentRequired = isCpfRequired(configs),
            maxItemsPerOrder = readMaxItemsPerOrder(configs)
        )
    }

    override fun buildDeliveryConfig(configs: Map<String, String>): RestaurantConfigs {
        return RestaurantConfigs(
            bagItemNoteLength = readBagItemNoteLength(configs),
            isDocumentRequired = isCpfRequired(configs),
            shouldChargeForHighestPizzaFlavor = isChargeEnabled(configs)
        )
    }

    /**
     * Any RestaurantRule other than the two handled types yields an empty map. The restaurant
     * branch always writes three keys, and neither branch writes the legacy keys.
     */
    override fun extractConfigs(merchantConfigs: RestaurantRule): Map<String, String> {
        return when (merchantConfigs) {
            is RestaurantConfigs -> {
                mapOf(
                    CONFIG_KEY_BAG_ITEM_NOTE_LENGTH to merchantConfigs.bagItemNoteLength.toString(),
                    CONFIG_KEY_CPF_REQUIRED to merchantConfigs.isDocumentRequired.toString(),
                    CONFIG_KEY_CHARGE_DIFFERENT_TOPPINGS_MODE to toppingsModeValue(merchantConfigs)
                )
            }

            is MarketConfigs -> {
                buildMap {
                    put(CONFIG_KEY_BAG_ITEM_NOTE_LENGTH, merchantConfigs.bagItemNoteLength.toString())
                    put(CONFIG_KEY_CPF_REQUIRED, merchantConfigs.isDocumentRequired.toString())

                    // A null limit is left out of the map, so reading the map back gives null
                    // again.
                    merchantConfigs.maxItemsPerOrder?.let {
                        put(CONFIG_KEY_MAX_ITEMS_PER_ORDER, it.toString())
                    }
                }
            }

            else -> emptyMap()
        }
    }

    /**
     * A value that is present but not numeric, such as "abc", falls back to the default exactly
     * like a missing key.
     */
    private fun readBagItemNoteLength(configs: Map<String, String>): Int {
        return configs[CONFIG_KEY_BAG_ITEM_NOTE_LENGTH]?.let {
            it.toIntOrNull()
        } ?: DEFAULT_NOTE_LENGTH
    }

    /**
     * No default here: a missing or non-numeric value gives null.
     */
    private fun readMaxItemsPerOrder(configs: Map<String, String>): Int? {
        return configs[CONFIG_KEY_MAX_ITEMS_PER_ORDER]?.let {
            it.toIntOrNull()
        }
    }

    /**
     * The comparison with INDIVIDUAL is exact and case-sensitive, so "individual" counts as a
     * non-individual value and enables charging.
     */
    private fun hasNonIndividualValue(configs: Map<String, String>, configKey: String): Boolean {
        return configs[configKey].isNullOrEmpty().not() && configs[configKey].equals(INDIVIDUAL_VALUE).not()
    }

    // Without topping business rules the toppings are charged individually
    private fun toppingsModeValue(merchantConfigs: RestaurantConfigs) =
        if (!merchantConfigs.isChargingHighestPizzaFlavor) INDIVIDUAL_VALUE else HIGHEST_VALUE

    private companion object {
        @Suppress("VariableNaming")
        val CONFIG_KEY_BAG_ITEM_NOTE_LENGTH = "bagItemNoteLength"

        @Suppress("VariableNaming")
        val CONFIG_KEY_CPF_REQUIRED = "nationalIdentificationNumberRequired"

        /**
         * Read only by isCpfRequired, where it is compared against "S", and never written by
         * extractConfigs.
         */
        @Suppress("VariableNaming")
        val LEGACY_CONFIG_KEY_CPF_REQUIRED = "CPF_OBRIGATORIO"

        /**
         * Read only as the legacy charge flag and never written by extractConfigs.
         */
        @Suppress("VariableNaming")
        val CONFIG_KEY_CHARGE = "COBRANCA"

        @Suppress("VariableNaming")
        val CONFIG_KEY_MAX_ITEMS_PER_ORDER = "maxItemsPerOrder"

        @Suppress("VariableNaming")
        val CONFIG_KEY_CHARGE_DIFFERENT_TOPPINGS_MODE = "chargeDifferentToppingsMode"

        @Suppress("VariableNaming")
        val INDIVIDUAL_VALUE = "INDIVIDUAL"

        @Suppress("VariableNaming")
        val HIGHEST_VALUE = "HIGHEST"

        // This value will be used if the config is missing for some reason
        @Suppress("VariableNaming")
        val DEFAULT_NOTE_LENGTH = 140
    }
}
