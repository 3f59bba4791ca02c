/*
 * Builds the Moshi adapter factory that decodes a section header operation into the matching
 * OperationResponse subclass. The subclass is chosen by the operation's "type" value, which is
 * compared with the type string of a FilterType entry. A value that matches no registered entry
 * decodes as UnknownOperationResponse, so new server operations do not need a matching class to be
 * read.
 */
package discovery.filters

import br.com.miretec.nortalin.data.response.section.header.operation.ComplexLegacyFilterOperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.DeliveryTimeRangeFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.DistanceFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.KeywordToggleFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.OperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterDeliveryFeeOperationResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterIfoodDeliveryFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterMerchantTypeResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterMerchantTypeV2Response
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterSuperRestaurantFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterTakeoutFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.QuickFilterVRFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.SortFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.TotalPriceRangeFilterResponse
import br.com.miretec.nortalin.data.response.section.header.operation.UnknownOperationResponse
import com.squareup.moshi.JsonAdapter
import app.filter.type.FilterType
import json.PolymorphicAdapterFactory

/**
 * Holds no state; each call to createAdapterFactory builds and returns a new factory.
 */
object FilterOperationAdapter {
    /**
     * @return a factory that knows how to decode operation types. If no registered operation is found,
     * [UnknownOperationResponse] will be used.
     */
    fun createAdapterFactory(): JsonAdapter.Factory {
        // Each withSubtype pairs one response class with one FilterType type string; for example,
        // a type equal to FilterType.SortFilter.type decodes as SortFilterResponse. Class names do
        // not always mirror the FilterType names (QuickFilterVRFilterResponse goes with
        // MealTicketFilter), so go by these pairs. A new operation needs its own line here, or its
        // JSON falls through to the default subtype at the end.
        return PolymorphicAdapterFactory.of(OperationResponse::class.java, "type")
            .withSubtype(ComplexLegacyFilterOperationResponse::class.java, FilterType.ComplexLegacyFilter.type)
            .withSubtype(QuickFilterDeliveryFeeOperationResponse::class.java, FilterType.QuickFilterDeliveryFee.type)
            .withSubtype(QuickFilterSuperRestaurantFilterResponse::class.java, FilterType.QuickFilterSuperRestaurant.type)
            .withSubtype(QuickFilterIfoodDeliveryFilterResponse::class.java, FilterType.QuickFilterIfoodDelivery.type)
            .withSubtype(QuickFilterTakeoutFilterResponse::class.java, FilterType.QuickFilterTakeout.type)
            .withSubtype(QuickFilterMerchantTypeResponse::class.java, FilterType.QuickFilterMerchantType.type)
            .withSubtype(QuickFilterMerchantTypeV2Response::class.java, FilterType.QuickFilterMerchantTypeV2.type)
            .withSubtype(SortFilterResponse::class.java, FilterType.SortFilter.type)
            .withSubtype(DistanceFilterResponse::class.java, FilterType.DistanceFilter.type)
            .withSubtype(QuickFilterVRFilterResponse::class.java, FilterType.MealTicketFilter.type)
            .withSubtype(TotalPriceRangeFilterResponse::class.java, FilterType.TotalPriceRangeFilter.type)
            .withSubtype(DeliveryTimeRangeFilterResponse::class.java, FilterType.DeliveryTimeRangeFilter.type)
            .withSubtype(KeywordToggleFilterResponse::class.java, FilterType.KeywordToggle.type)
            .withDefaultSubtype(UnknownOperationResponse::class.java)
    }
}
