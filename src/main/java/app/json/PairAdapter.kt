package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Moshi factory for kotlin.Pair of two strings (a request header as the analytics queue stores it): a JSON array
 * [first, second], null as JSON null.
 */
class PairAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && Types.getRawType(type) == Pair::class.java) StringPairJsonAdapter().nullSafe() else null

    private class StringPairJsonAdapter : JsonAdapter<Pair<String, String>>() {
        override fun fromJson(reader: JsonReader): Pair<String, String> {
            reader.beginArray()
            val pair = reader.nextString() to reader.nextString()
            reader.endArray()
            return pair
        }

        override fun toJson(writer: JsonWriter, value: Pair<String, String>?) {
            writer.beginArray()
            writer.value(value?.first)
            writer.value(value?.second)
            writer.endArray()
        }
    }
}
