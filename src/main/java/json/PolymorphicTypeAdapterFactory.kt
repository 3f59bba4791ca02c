package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter factory returned by [PolymorphicAdapterFactory.of]: labels pick the subtype
 * through Moshi's PolymorphicJsonAdapterFactory, and a label that no subtype claims decodes as the
 * default subtype, when one is set, instead of failing.
 */
class PolymorphicTypeAdapterFactory<T> internal constructor(
    private val delegate: PolymorphicJsonAdapterFactory<T>,
    private val defaultSubtype: Class<out T>? = null
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String): PolymorphicTypeAdapterFactory<T> =
        PolymorphicTypeAdapterFactory(delegate.withSubtype(subtype, label), defaultSubtype)

    fun withDefaultSubtype(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> =
        PolymorphicTypeAdapterFactory(delegate, subtype)

    fun withDefaultValue(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> = withDefaultSubtype(subtype)

    fun withFallbackSubtype(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> = withDefaultSubtype(subtype)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val factory = defaultSubtype
            ?.let { delegate.withFallbackJsonAdapter(moshi.adapter<Any>(it as Type)) }
            ?: delegate
        return factory.create(type, annotations, moshi)
    }
}
