/*
 * Builds Moshi instances from builders supplied by a MoshiBuilderProvider, which is constructed
 * with the extra adapter factories, and wraps a Moshi in a JsonConverter.
 */
package app.network.di

import app.json.converter.JsonConverter
import app.json.converter.MoshiConverterFactoryImpl
import br.com.miretec.webservice.jsonparse.DateIsoAdapter
import br.com.miretec.webservice.jsonparse.DateMillisAdapter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import payment.moshi.DefaultMoshiBuilderProvider
import payment.moshi.MoshiBuilderProvider

object MoshiModule {
    fun createMoshiBuilder(
        additionalAdapters: Set<@JvmSuppressWildcards JsonAdapter.Factory>
    ): MoshiBuilderProvider {
        return DefaultMoshiBuilderProvider(additionalAdapters)
    }

    fun createConverterFactory(moshi: Moshi): JsonConverter {
        return MoshiConverterFactoryImpl(moshi)
    }

    /**
     * Each call asks the provider for a builder and adds a date adapter last, so the ISO and
     * millis instances differ in the date adapter added here.
     */
    fun createIsoMoshi(moshiBuilder: MoshiBuilderProvider): Moshi {
        return moshiBuilder.getMoshiBuilder()
            .add(DateIsoAdapter())
            .build()
    }

    fun createMillisMoshi(moshiBuilder: MoshiBuilderProvider): Moshi {
        return moshiBuilder.getMoshiBuilder()
            .add(DateMillisAdapter())
            .build()
    }
}
