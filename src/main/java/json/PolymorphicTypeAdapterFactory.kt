package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Polymorphic adapter factory returned by [PolymorphicAdapterFactory.of]: labels pick the subtype
 * through Moshi's PolymorphicJsonAdapterFactory, and a label that no subtype claims decodes as the
 * default subtype, when one is set, instead of failing. A label key with dots ("component.type")
 * names a field of a nested object, which Moshi's factory can't read: such a label is looked up
 * along its path here.
 */
class PolymorphicTypeAdapterFactory<T> internal constructor(
    private val delegate: PolymorphicJsonAdapterFactory<T>,
    private val defaultSubtype: Class<out T>? = null,
    private val baseType: Class<T>,
    private val labelKey: String,
    private val subtypes: Map<String, Class<out T>> = emptyMap()
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String): PolymorphicTypeAdapterFactory<T> =
        PolymorphicTypeAdapterFactory(delegate.withSubtype(subtype, label), defaultSubtype, baseType, labelKey, subtypes + (label to subtype))

    fun withDefaultSubtype(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> =
        PolymorphicTypeAdapterFactory(delegate, subtype, baseType, labelKey, subtypes)

    fun withDefaultValue(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> = withDefaultSubtype(subtype)

    fun withFallbackSubtype(subtype: Class<out T>): PolymorphicTypeAdapterFactory<T> = withDefaultSubtype(subtype)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if ('.' in labelKey) {
            return if (Types.getRawType(type) == baseType && annotations.isEmpty()) NestedLabelAdapter(moshi).nullSafe() else null
        }
        val factory = defaultSubtype
            ?.let { delegate.withFallbackJsonAdapter(moshi.adapter<Any>(it as Type)) }
            ?: delegate
        return factory.create(type, annotations, moshi)
    }

    /** Reads the whole value, finds its label along the key's path, and decodes it as the label's subtype (or the default). */
    private inner class NestedLabelAdapter(private val moshi: Moshi) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            val value = reader.readJsonValue()
            val label = labelKey.split('.').fold(value) { node, name -> (node as? Map<*, *>)?.get(name) } as? String
            val subtype = subtypes[label] ?: defaultSubtype
                ?: throw JsonDataException("Missing label for $labelKey")
            return moshi.adapter<Any>(subtype as Type).fromJsonValue(value)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            moshi.adapter<Any>(value!!.javaClass as Type).toJson(writer, value)
        }
    }
}
