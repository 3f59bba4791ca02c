/*
 * Reads and writes ValreDexResponse with Moshi, handling its single visualContents key. fromJson
 * records in a bit mask whether the key was seen and then picks between the plain constructor and
 * the default-filling one. toJson writes the key with whatever list the value holds.
 */
package br.com.miretec.valredex.data.datasource.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class ValreDexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValreDexResponse>() {
    /**
     * Only one name is matched, so selectName returns index 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visualContents")

    private val tagsContentAdapter: JsonAdapter<List<ValreDexResponse.ValreDexVisualContent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValreDexResponse.ValreDexVisualContent::class.java), emptySet(), "tagsContent")

    @Volatile
    private var constructorRef: Constructor<ValreDexResponse>? = null

    override fun fromJson(reader: JsonReader): ValreDexResponse {
        reader.beginObject()
        var tagsContent: List<ValreDexResponse.ValreDexVisualContent>? = null
        // All bits start set, and a cleared bit marks a key that appeared, even when its value was
        // a JSON null.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tagsContent = tagsContentAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning visualContents was present, so the ordinary
        // constructor is used.
        if (mask0 == -2) {
            return ValreDexResponse(
                tagsContent
            )
        }
        // Otherwise the default-argument constructor is looked up once by reflection and cached.
        // It takes the mask and a null marker, and a set bit tells it to apply that property's
        // default.
        val constructorRef = this.constructorRef
                ?: ValreDexResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                    this.constructorRef = it
                }
        return constructorRef.newInstance(tagsContent, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ValreDexResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("visualContents")
        tagsContentAdapter.toJson(writer, value_.tagsContent)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
                    append("GeneratedJsonAdapter(").append("ValreDexResponse").append(')')
                }
}
