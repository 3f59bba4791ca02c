package json

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Entry point for polymorphic JSON adapters: the subtype of a base class is chosen by the value of
 * one label field. Hands on to Moshi's PolymorphicJsonAdapterFactory; withSubtype and
 * withDefaultSubtype calls chain on the returned factory.
 */
object PolymorphicAdapterFactory {
    fun <T> of(baseType: Class<T>, labelKey: String): PolymorphicTypeAdapterFactory<T> =
        PolymorphicTypeAdapterFactory(PolymorphicJsonAdapterFactory.of(baseType, labelKey), null, baseType, labelKey)
}
