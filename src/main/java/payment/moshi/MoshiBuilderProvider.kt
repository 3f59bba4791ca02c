package payment.moshi

import com.squareup.moshi.Moshi

/**
 * Provides a [Moshi.Builder] preconfigured with the default app adapters.
 */
interface MoshiBuilderProvider {

    /**
     * Returns a builder so callers can add their own adapters before building.
     */
    fun getMoshiBuilder(): Moshi.Builder
}
