// Stand-in for json.SubtypeAdapterFactory, another name of Moshi's PolymorphicJsonAdapterFactory (moshi-adapters); hands on to the real factory.
package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

class SubtypeAdapterFactory<T> private constructor(
    private val factory: PolymorphicJsonAdapterFactory<T>
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String): SubtypeAdapterFactory<T> =
        SubtypeAdapterFactory(factory.withSubtype(subtype, label))

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        factory.create(type, annotations, moshi)

    companion object {
        fun <T> of(baseType: Class<T>, labelKey: String): SubtypeAdapterFactory<T> =
            SubtypeAdapterFactory(PolymorphicJsonAdapterFactory.of(baseType, labelKey))
    }
}
