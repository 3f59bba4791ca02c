package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Moshi factory for enums: written by constant name; a name this version doesn't know reads as
 * null instead of failing the whole payload.
 */
class EnumAdapter : JsonAdapter.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val rawType = Types.getRawType(type)
        if (!rawType.isEnum) return null
        return EnumJsonAdapter.create(rawType as Class<out Enum<*>>).withUnknownFallback(null).nullSafe()
    }
}
