/*
 * Supplies a Moshi.Builder that already holds the app's BigDecimal, Locale, TimeZone and Boolean
 * adapters, the purchase-error factory and any extra factories. Every call builds a fresh Moshi
 * and returns newBuilder(), so each caller can add further adapters without affecting other
 * callers.
 */
package payment.moshi

import br.com.miretec.webservice.jsonparse.BigDecimalAdapter
import br.com.miretec.webservice.jsonparse.BooleanAdapter
import br.com.miretec.webservice.jsonparse.LocaleAdapter
import br.com.miretec.webservice.jsonparse.TimeZoneAdapter
import br.com.miretec.webservice.response.payment.PurchaseErrorResponseJsonAdapterFactory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Default [MoshiBuilderProvider] implementation providing a [Moshi.Builder]
 * with the base app adapters, the [PurchaseErrorResponseJsonAdapterFactory] factory
 * and the given additional [JsonAdapter.Factory] instances.
 */
class DefaultMoshiBuilderProvider(
    private val additionalAdapters: Collection<JsonAdapter.Factory>
) : MoshiBuilderProvider {

    override fun getMoshiBuilder() = Moshi.Builder()
        .add(BigDecimalAdapter())
        .add(LocaleAdapter())
        .add(TimeZoneAdapter())
        .add(BooleanAdapter())
        .add(PurchaseErrorResponseJsonAdapterFactory.get())
        .apply {
            // The extra factories are added after the base adapters. Moshi consults adapters in
            // the order they were added, so a base adapter still wins for a type both can handle.
            additionalAdapters.forEach(::add)
        }.build().newBuilder()
}
