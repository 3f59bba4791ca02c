// Stand-in for the minified name ka1.a_2: Moshi's PolymorphicJsonAdapterFactory (moshi-adapters); a() is of(), c() is withSubtype(); hands on to the real factory.
package ka1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.lang.reflect.Type

class a_2<T> private constructor(
    private val factory: PolymorphicJsonAdapterFactory<T>
) : JsonAdapter.Factory {

    fun c(subtype: Class<out T>, label: String): a_2<T> = a_2(factory.withSubtype(subtype, label))

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
        factory.create(type, annotations, moshi)

    companion object {
        @JvmField
        val g: Companion = this

        fun <T> a(baseType: Class<T>, labelKey: String): a_2<T> =
            a_2(PolymorphicJsonAdapterFactory.of(baseType, labelKey))
    }
}
