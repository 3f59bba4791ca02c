/*
 * Models one dish in a search result with its prices and owning restaurant, and adapts it to
 * PricedItemModel. Each dish-prefixed override returns one private field unchanged. equals and
 * hashCode cover every constructor property, including the restaurant. Item equality therefore
 * also depends on RestaurantEntity's own equals and hashCode. All fields are val, so each adapter
 * property returns the value given to the constructor.
 */
package search.dish

import br.com.miretec.core.domain.model.pricing.PricedItemModel
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import java.math.BigDecimal

/**
 * code, unitPrice and restaurant are non-null; every other field may be null.
 */
class SearchDishItem (
        val code: String,
        private val logoUrl: String?,
        private val description: String?,
        private val details: String?,
        private val tags: List<String>?,
        private val unitPrice: BigDecimal,
        private val unitOriginalPrice: BigDecimal?,
        private val unitMinPrice: BigDecimal?,
        private val minimumPromotionalPrice: BigDecimal?,
        private val promotionalPrice: BigDecimal?,
        private val restaurant: RestaurantEntity
) : PricedItemModel {

        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SearchDishItem) return false

                if (code != other.code) return false
                if (logoUrl != other.logoUrl) return false
                if (description != other.description) return false
                if (details != other.details) return false
                if (tags != other.tags) return false
                // BigDecimal equality includes scale, so a unitPrice of 10.0 and one of 10.00 make
                // two items unequal. The same holds for every price compared below.
                if (unitPrice != other.unitPrice) return false
                if (unitOriginalPrice != other.unitOriginalPrice) return false
                if (unitMinPrice != other.unitMinPrice) return false
                if (minimumPromotionalPrice != other.minimumPromotionalPrice) return false
                if (promotionalPrice != other.promotionalPrice) return false
                // Delegates to RestaurantEntity.equals, so two items with identical dish fields
                // are equal only if that method says their restaurants are.
                if (restaurant != other.restaurant) return false

                return true
        }

        override fun hashCode(): Int {
                var result = code.hashCode()
                result = 31 * result + (logoUrl?.hashCode() ?: 0)
                result = 31 * result + (description?.hashCode() ?: 0)
                result = 31 * result + (details?.hashCode() ?: 0)
                result = 31 * result + (tags?.hashCode() ?: 0)
                // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
                // scale-sensitive equals, so equal items always hash alike.
                result = 31 * result + unitPrice.hashCode()
                result = 31 * result + (unitOriginalPrice?.hashCode() ?: 0)
                result = 31 * result + (unitMinPrice?.hashCode() ?: 0)
                result = 31 * result + (minimumPromotionalPrice?.hashCode() ?: 0)
                result = 31 * result + (promotionalPrice?.hashCode() ?: 0)
                result = 31 * result + restaurant.hashCode()
                return result
        }

        override fun toString(): String {
                // Embeds the restaurant's own toString, so the length of this text depends on that
                // entity.
                return "SearchDishItem(code=$code, logoUrl=$logoUrl, description=$description, details=$details, " +
                        "tags=$tags, unitPrice=$unitPrice, unitOriginalPrice=$unitOriginalPrice, " +
                        "unitMinPrice=$unitMinPrice, minimumPromotionalPrice=$minimumPromotionalPrice, " +
                        "promotionalPrice=$promotionalPrice, restaurant=$restaurant)"
        }

        /**
         * The overrides below fulfil PricedItemModel by returning the private fields unchanged, so
         * dishCode and code always yield the same string.
         */
        override val dishCode: String
                get() {
                        return code
                }

        override val dishUnitPrice: BigDecimal
                get() {
                        return unitPrice
                }

        override val dishUnitMinPrice: BigDecimal?
                get() {
                        return unitMinPrice
                }

        override val dishLogoUrl: String?
                get() {
                        return logoUrl
                }

        /**
         * The interface's unit promotional price is backed by promotionalPrice, while
         * dishMinimumPromotionalPrice below reads minimumPromotionalPrice. Swapping the two fields
         * would swap what callers of the interface receive.
         */
        override val dishUnitPromotionalPrice: BigDecimal?
                get() {
                        return promotionalPrice
                }

        override val dishUnitOriginalPrice: BigDecimal?
                get() {
                        return unitOriginalPrice
                }

        override val dishMinimumPromotionalPrice: BigDecimal?
                get() {
                        return minimumPromotionalPrice
                }

        /**
         * Returns the list reference stored by the constructor, not a copy.
         */
        override val dishTags: List<String>?
                get() {
                        return tags
                }

        override val dishDetails: String?
                get() {
                        return details
                }

        override val dishDescription: String?
                get() {
                        return description
                }
}
