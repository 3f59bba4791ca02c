/*
 * Enum of sort choices, mapped to the discovery service's SortOption (depending on content type)
 * and to string codes; the companion maps codes back.
 */
package br.com.miretec.core.model

import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.webservice.service.discovery.DiscoveryService.SortOption

enum class SortFilter {
    PRICE,
    DELIVERY_TIME,
    DELIVERY_FEE,
    RATING,
    DISTANCE,
    SUPER,
    NONE;

    fun toServiceSortOption(contentType: DiscoveryContentType): SortOption? {
        return when (this) {
            PRICE -> {
                // Dishes sort by PRICE; any other content type sorts by AVERAGE_PRICE.
                if (contentType == DiscoveryContentType.DISH) {
                    SortOption.PRICE
                } else {
                    SortOption.AVERAGE_PRICE
                }
            }
            DELIVERY_TIME -> SortOption.DELIVERY_TIME
            DELIVERY_FEE -> SortOption.DELIVERY_FEE
            RATING -> SortOption.EVALUATION
            // SUPER shares the evaluation sort with RATING.
            SUPER -> SortOption.EVALUATION
            DISTANCE -> SortOption.DISTANCE
            NONE -> null
        }
    }

    fun toServiceSortCode(): String? {
        return when (this) {
            PRICE -> "PRICE"
            DELIVERY_TIME -> "TIME"
            DELIVERY_FEE -> "DELIVERY_FEE"
            RATING -> "EVAL_AVG"
            // SUPER also emits EVAL_AVG, so a round trip through fromServiceSortCode returns
            // RATING, not SUPER.
            SUPER -> "EVAL_AVG"
            DISTANCE -> "DISTANCE"
            NONE -> null
        }
    }

    companion object {
        /**
         * Null or unrecognised codes fall back to NONE; SUPER comes back only from the literal
         * "SUPER".
         */
        fun fromServiceSortCode(value: String?): SortFilter {
            return when (value) {
                "PRICE" -> PRICE
                "TIME" -> DELIVERY_TIME
                "DELIVERY_FEE" -> DELIVERY_FEE
                "EVAL_AVG" -> RATING
                "DISTANCE" -> DISTANCE
                "SUPER" -> SUPER
                else -> NONE
            }
        }
    }
}
