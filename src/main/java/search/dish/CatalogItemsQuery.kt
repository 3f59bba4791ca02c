/*
 * Holds the parameters of one catalog item search, covering location, a search term, paired
 * from/to bounds on price, distance, delivery time, delivery fee and scheduling date, paging,
 * sorting and experiment data, as read-only properties. It also defines value semantics by hand:
 * equals compares every constructor property, hashCode folds in the same properties with the
 * multiply-by-31 scheme, and toString prints them in declaration order. Two queries built from the
 * same inputs therefore compare equal and hash alike, so they can serve as map or set keys.
 * Nothing here validates input, so a lower bound above its upper bound is kept as given.
 */
package search.dish

import java.util.Objects

/**
 * Only channel is non-nullable. Parameters without defaults (latitude, longitude, zipCode,
 * channel, term, page, searchId, experimentVariant, experimentDetails, test, testMerchants) must
 * be passed at every construction, even if only as null. size defaults to 100, but an explicit
 * null replaces that default, and equals and hashCode then see null rather than 100.
 */
class CatalogItemsQuery(
        /* location */
        val latitude: Double?,
        val longitude: Double?,
        val zipCode: String?,
        val channel: String,
        /* search */
        val term: String?,
        val maxPerMerchants: Int? = null,
        val categories: String? = null,
        val tags: List<String>? = null,
        val priceFrom: Double? = null,
        val priceTo: Double? = null,
        val paymentTypes: List<String>? = null,
        val features: List<String>? = null,
        val distanceFrom: Double? = null,
        val distanceTo: Double? = null,
        val deliveryTimeFrom: Int? = null,
        val deliveryTimeTo: Int? = null,
        val deliveryFeeFrom: Double? = null,
        val deliveryFeeTo: Double? = null,
        val schedulingDateFrom: String? = null,
        val schedulingDateTo: String? = null,
        val available: Boolean? = null,
        val size: Int? = 100,
        val page: Int?,
        val sort: String? = null,
        val searchId: String?,
        val country: String? = null,
        val state: String? = null,
        val city: String? = null,
        val timezone: String? = null,
        val experimentVariant: String?,
        val experimentDetails: String?,
        val merchantUuid: String? = null,
        val test: Boolean?,
        val testMerchants: String?,
        val wizardUserPreferences: String? = null,
        val merchantType: String? = null
) {
        // Double fields are compared with equals(), not IEEE 754 semantics, to stay consistent with hashCode()
        override fun equals(other: Any?): Boolean {
                // The identity check is the fast path, and the type check rejects null and every
                // other type, so equals never throws.
                if (this === other) return true
                if (other !is CatalogItemsQuery) return false

                // Objects.equals is null-safe on both sides: two null coordinates are equal, while
                // a null and a non-null one are not.
                if (!Objects.equals(latitude, other.latitude)) return false
                if (!Objects.equals(longitude, other.longitude)) return false
                // The String, Int and Boolean fields use Kotlin !=, which is null-safe and
                // delegates to equals. The first difference returns false, so the order of checks
                // affects only cost.
                if (zipCode != other.zipCode) return false
                if (channel != other.channel) return false
                if (term != other.term) return false
                if (maxPerMerchants != other.maxPerMerchants) return false
                if (categories != other.categories) return false
                // List equality is order-sensitive, so tags of ["a", "b"] and ["b", "a"] make two
                // queries unequal. Different List implementations holding the same elements in the
                // same order still compare equal.
                if (tags != other.tags) return false
                if (!Objects.equals(priceFrom, other.priceFrom)) return false
                if (!Objects.equals(priceTo, other.priceTo)) return false
                if (paymentTypes != other.paymentTypes) return false
                if (features != other.features) return false
                if (!Objects.equals(distanceFrom, other.distanceFrom)) return false
                if (!Objects.equals(distanceTo, other.distanceTo)) return false
                if (deliveryTimeFrom != other.deliveryTimeFrom) return false
                if (deliveryTimeTo != other.deliveryTimeTo) return false
                if (!Objects.equals(deliveryFeeFrom, other.deliveryFeeFrom)) return false
                if (!Objects.equals(deliveryFeeTo, other.deliveryFeeTo)) return false
                if (schedulingDateFrom != other.schedulingDateFrom) return false
                if (schedulingDateTo != other.schedulingDateTo) return false
                if (available != other.available) return false
                // size is compared as stored: a query left at the default 100 equals one passed
                // 100 explicitly, but not one passed null.
                if (size != other.size) return false
                if (page != other.page) return false
                if (sort != other.sort) return false
                if (searchId != other.searchId) return false
                if (country != other.country) return false
                if (state != other.state) return false
                if (city != other.city) return false
                if (timezone != other.timezone) return false
                if (experimentVariant != other.experimentVariant) return false
                if (experimentDetails != other.experimentDetails) return false
                if (merchantUuid != other.merchantUuid) return false
                if (test != other.test) return false
                if (testMerchants != other.testMerchants) return false
                if (wizardUserPreferences != other.wizardUserPreferences) return false
                if (merchantType != other.merchantType) return false

                return true
        }

        override fun hashCode(): Int {
                // Every property checked in equals is folded in here, and a null contributes 0, so
                // equal queries always get equal hashes. For example, with latitude, longitude and
                // zipCode all null, result is still 0 when channel is reached and becomes
                // channel.hashCode(). Int overflow wraps silently and never throws.
                var result = latitude?.hashCode() ?: 0
                result = 31 * result + (longitude?.hashCode() ?: 0)
                result = 31 * result + (zipCode?.hashCode() ?: 0)
                // channel is non-nullable, so it needs no null fallback.
                result = 31 * result + channel.hashCode()
                result = 31 * result + (term?.hashCode() ?: 0)
                result = 31 * result + (maxPerMerchants?.hashCode() ?: 0)
                result = 31 * result + (categories?.hashCode() ?: 0)
                result = 31 * result + (tags?.hashCode() ?: 0)
                // Boxed Double hashes come from the bit pattern, which matches the Objects.equals
                // comparison. So 0.0 and -0.0 compare unequal and also hash differently.
                result = 31 * result + (priceFrom?.hashCode() ?: 0)
                result = 31 * result + (priceTo?.hashCode() ?: 0)
                result = 31 * result + (paymentTypes?.hashCode() ?: 0)
                result = 31 * result + (features?.hashCode() ?: 0)
                result = 31 * result + (distanceFrom?.hashCode() ?: 0)
                result = 31 * result + (distanceTo?.hashCode() ?: 0)
                result = 31 * result + (deliveryTimeFrom?.hashCode() ?: 0)
                result = 31 * result + (deliveryTimeTo?.hashCode() ?: 0)
                result = 31 * result + (deliveryFeeFrom?.hashCode() ?: 0)
                result = 31 * result + (deliveryFeeTo?.hashCode() ?: 0)
                result = 31 * result + (schedulingDateFrom?.hashCode() ?: 0)
                result = 31 * result + (schedulingDateTo?.hashCode() ?: 0)
                result = 31 * result + (available?.hashCode() ?: 0)
                result = 31 * result + (size?.hashCode() ?: 0)
                result = 31 * result + (page?.hashCode() ?: 0)
                result = 31 * result + (sort?.hashCode() ?: 0)
                result = 31 * result + (searchId?.hashCode() ?: 0)
                result = 31 * result + (country?.hashCode() ?: 0)
                result = 31 * result + (state?.hashCode() ?: 0)
                result = 31 * result + (city?.hashCode() ?: 0)
                result = 31 * result + (timezone?.hashCode() ?: 0)
                result = 31 * result + (experimentVariant?.hashCode() ?: 0)
                result = 31 * result + (experimentDetails?.hashCode() ?: 0)
                result = 31 * result + (merchantUuid?.hashCode() ?: 0)
                result = 31 * result + (test?.hashCode() ?: 0)
                result = 31 * result + (testMerchants?.hashCode() ?: 0)
                result = 31 * result + (wizardUserPreferences?.hashCode() ?: 0)
                result = 31 * result + (merchantType?.hashCode() ?: 0)
                return result
        }

        override fun toString(): String {
                // Prints each constructor property in declaration order. Nulls appear as the text
                // null, and lists use their own toString.
                return "CatalogItemsQueryModel(latitude=$latitude, longitude=$longitude, zipCode=$zipCode, " +
                        "channel=$channel, term=$term, maxPerMerchants=$maxPerMerchants, categories=$categories, " +
                        "tags=$tags, priceFrom=$priceFrom, priceTo=$priceTo, paymentTypes=$paymentTypes, " +
                        "features=$features, distanceFrom=$distanceFrom, distanceTo=$distanceTo, " +
                        "deliveryTimeFrom=$deliveryTimeFrom, deliveryTimeTo=$deliveryTimeTo, " +
                        "deliveryFeeFrom=$deliveryFeeFrom, deliveryFeeTo=$deliveryFeeTo, " +
                        "schedulingDateFrom=$schedulingDateFrom, schedulingDateTo=$schedulingDateTo, " +
                        "available=$available, size=$size, page=$page, sort=$sort, searchId=$searchId, " +
                        "country=$country, state=$state, city=$city, timezone=$timezone, " +
                        "experimentVariant=$experimentVariant, experimentDetails=$experimentDetails, " +
                        "merchantUuid=$merchantUuid, test=$test, testMerchants=$testMerchants, " +
                        "wizardUserPreferences=$wizardUserPreferences, merchantType=$merchantType)"
        }
}
