/*
 * Converts MetadataResponse to and from a JSON object whose only recognised key is "metadata", a
 * string-to-string map handled by a Moshi map adapter built once per instance. Reading uses a
 * bitmask to choose between the plain constructor and a cached reflective defaults constructor.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Objects
import kotlin.jvm.internal.DefaultConstructorMarker

class MetadataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetadataResponse>() {
    @Volatile
    private var constructorRef: Constructor<MetadataResponse>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("metadata")
    /**
     * The adapter is typed nullable, so a JSON null under "metadata" yields a null map rather than
     * failing.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "metadata")

    override fun toString(): String = "GeneratedJsonAdapter(MetadataResponse)"

    override fun fromJson(reader: JsonReader): MetadataResponse {
        var metadata: Map<String, String>? = null
        // Each cleared bit marks a constructor parameter that was read from JSON
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    metadata = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, marking metadata as read even when its
                    // value was null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the single parameter was present; an absent key leaves -1 and falls through to
        // the defaults path.
        if (mask0 == -2) {
            return MetadataResponse(metadata)
        }
        // Missing properties fall back to their defaults through the synthetic constructor
        val localConstructor = this.constructorRef
            ?: MetadataResponse::class.java.getDeclaredConstructor(MutableMap::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
                .also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with defaults; null
        // fills the marker slot.
        return localConstructor.newInstance(metadata, mask0, null)
    }

    override fun toJson(writer: JsonWriter, response: MetadataResponse?) {
        // A null response throws here instead of writing JSON null.
        Objects.requireNonNull<MetadataResponse?>(response, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("metadata")
        this.nullableMapOfStringStringAdapter.toJson(writer, response!!.metadata)
        writer.endObject()
    }
}
