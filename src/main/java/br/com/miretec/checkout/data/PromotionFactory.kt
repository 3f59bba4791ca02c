/*
 * Builds a Promotion from a type string, matching case-insensitively; a null value becomes an
 * empty string.
 */
package br.com.miretec.checkout.data

import java.util.Locale

class PromotionFactory {
    companion object {
        /**
         * "FIXED_DISCOUNT" with "10" gives Fixed("10"), while "cashback" gives
         * Conventional("cashback") and a null type gives Conventional("").
         */
        fun getPromotion(type: String?, value: String?): Promotion =
            when (type?.lowercase(Locale.getDefault())) {
                "fixed_discount" -> Promotion.Fixed(value ?: "")
                "percentage_discount" -> Promotion.Percentage(value ?: "")
                "free_delivery" -> Promotion.DeliveryFree
                else -> Promotion.Conventional(type ?: "")
            }
    }
}
