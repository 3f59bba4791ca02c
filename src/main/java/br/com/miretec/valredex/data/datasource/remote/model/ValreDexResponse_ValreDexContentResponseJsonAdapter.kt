/*
 * Reads and writes ValreDexContentResponse with Moshi across seven keys. fromJson fills local
 * variables as keys arrive in any order and records each seen key by clearing its bit in a mask.
 * It then builds the object directly when all seven keys appeared, or through the default-argument
 * constructor otherwise. toJson writes the seven keys in a fixed order. The six string properties
 * share one adapter, and enabled uses a Boolean adapter.
 */
package br.com.miretec.valredex.data.datasource.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class ValreDexResponse_ValreDexContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValreDexResponse.ValreDexContentResponse>() {
    /**
     * The position of each name is both its selectName index below and the mask bit it clears:
     * backgroundColor is bit 0x1 and icon is bit 0x40.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "title",
            "description", "textColor", "enabled", "contentDescription", "icon")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    /**
     * Uses the boxed Boolean class, matching the nullable enabled property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<ValreDexResponse.ValreDexContentResponse>? =
            null

    override fun fromJson(reader: JsonReader): ValreDexResponse.ValreDexContentResponse {
        reader.beginObject()
        var backgroundColor: String? = null
        var title: String? = null
        var description: String? = null
        var textColor: String? = null
        var enabled: Boolean? = null
        var contentDescription: String? = null
        var icon: String? = null
        // Starts with all bits set, and one of the seven low bits is cleared per key read. A
        // repeated key clears the same bit again, and its later value wins.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    enabled = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    contentDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    icon = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Keys outside the seven are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 through 6 cleared, meaning all seven keys appeared, so every
        // argument is known.
        if (mask0 == -128) {
            return ValreDexResponse.ValreDexContentResponse(
                backgroundColor,
                title,
                description,
                textColor,
                enabled,
                contentDescription,
                icon
            )
        }
        // For example, a body with only title and enabled gives mask -1 & ~0x2 & ~0x10 = -19. Its
        // remaining set low bits tell the cached reflective constructor to use null defaults for
        // the other five properties.
        val constructorRef = this.constructorRef
                ?: ValreDexResponse.ValreDexContentResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java).also{ this.constructorRef = it }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return constructorRef.newInstance(backgroundColor,
                title,
                description,
                textColor,
                enabled,
                contentDescription,
                icon,
                mask0,
                null
        )
    }

    /**
     * Writes keys in declaration order regardless of the order they were read in. A null value_
     * fails with IllegalArgumentException from requireNotNull.
     */
    override fun toJson(writer: JsonWriter, value_: ValreDexResponse.ValreDexContentResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("textColor")
        stringAdapter.toJson(writer, value_.textColor)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
                    append("GeneratedJsonAdapter(").append("ValreDexResponse.ValreDexContentResponse").append(')')
                }
}
