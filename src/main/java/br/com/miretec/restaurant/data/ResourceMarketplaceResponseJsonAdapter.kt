/*
 * Converts a JSON object with the string keys "fileName" and "type" into a
 * ResourceMarketplaceResponse and back. fromJson stores each known key and clears its bit in a
 * mask: bit 0 for "fileName" and bit 1 for "type". If both keys were seen it calls the primary
 * constructor; otherwise it uses a cached reflective constructor that fills the missing ones with
 * defaults. toJson writes both keys, "fileName" first.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ResourceMarketplaceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResourceMarketplaceResponse>() {
    /**
     * The positions here, 0 for "fileName" and 1 for "type", are the indexes the when branches
     * test.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("fileName", "type")

    /**
     * A single string adapter reads and writes both keys.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "fileName")

    @Volatile
    private var constructorRef: Constructor<ResourceMarketplaceResponse>? = null

    override fun fromJson(reader: JsonReader): ResourceMarketplaceResponse {
        var fileName: String? = null
        var type: String? = null
        // All bits start set; each key read clears its own bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fileName = stringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised names are consumed along with their values, however deeply
                    // nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both bit 0 and bit 1 were cleared, so every key was read.
        if (mask == -4) {
            return ResourceMarketplaceResponse(
                fileName = fileName,
                type = type
            )
        }
        // For example, an object holding only "type" leaves mask -1 and not 2, which is -3, so
        // fileName takes its default here; an empty object leaves -1 and both take defaults. The
        // constructor is looked up once and then reused.
        val localConstructor: Constructor<ResourceMarketplaceResponse> = this.constructorRef ?:
        ResourceMarketplaceResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Integer.TYPE,
            DefaultConstructorMarker::class.java
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(fileName, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ResourceMarketplaceResponse?) {
        // A null argument throws; nullable use goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileName")
        stringAdapter.toJson(writer, value.fileName)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("ResourceMarketplaceResponse")
        append(')')
    }
}
