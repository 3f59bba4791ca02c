/*
 * Converts OfficeActivationRequest to and from a JSON object with four required string keys and an
 * optional linkOption. fromJson reads keys in any order into nullable locals and uses a bit mask
 * to record whether linkOption appeared. After endObject it calls the primary constructor if
 * linkOption appeared, and otherwise a defaulting constructor found by reflection and cached in
 * constructorRef. toJson writes all five keys in a fixed order through the two string adapters,
 * which are taken from the Moshi instance once, at construction.
 */
package br.com.miretec.enterprise.office.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class OfficeActivationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeActivationRequest>() {
    /**
     * The order of these names sets the indexes that selectName returns, so it must match the when
     * branches 0 to 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("customerId", "customerEmail", "customerName", "corporateEmail", "linkOption")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "customerId"
    )

    /**
     * This is the same String type as stringAdapter but held as nullable, so an explicit JSON null
     * for linkOption stays null, while a null for the four required keys throws unexpectedNull.
     */
    private val linkOptionAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "linkOption"
    )

    @Volatile
    private var constructorRef: Constructor<OfficeActivationRequest>? = null

    override fun fromJson(reader: JsonReader): OfficeActivationRequest {
        var customerId: String? = null
        var customerEmail: String? = null
        var customerName: String? = null
        var corporateEmail: String? = null
        var linkOption: String? = null
        // All 32 bits start set, and bit 4 (0x10), which matches linkOption's parameter position,
        // is cleared only when that key is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    customerId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerId",
                        "customerId",
                        reader
                    )
                }
                1 -> {
                    customerEmail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerEmail",
                        "customerEmail",
                        reader
                    )
                }
                2 -> {
                    customerName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerName",
                        "customerName",
                        reader
                    )
                }
                3 -> {
                    corporateEmail = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "corporateEmail",
                        "corporateEmail",
                        reader
                    )
                }
                4 -> {
                    linkOption = this.linkOptionAdapter.fromJson(reader)
                    // Example: -1 is 0xFFFFFFFF, and ANDing it with 0xFFFFFFEF clears only 0x10,
                    // which leaves 0xFFFFFFEF, the value tested after endObject.
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
            }
        }
        reader.endObject()

        // Only linkOption was read explicitly: the primary constructor can be used directly
        if (mask0 == 0xFFFFFFEF.toInt()) {
            // Missing required keys throw missingProperty; the checks run in parameter order, so
            // the first absent key in that order is the one reported.
            return OfficeActivationRequest(
                customerId = customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
                customerEmail = customerEmail ?: throw Util.missingProperty("customerEmail", "customerEmail", reader),
                customerName = customerName ?: throw Util.missingProperty("customerName", "customerName", reader),
                corporateEmail = corporateEmail ?: throw Util.missingProperty("corporateEmail", "corporateEmail", reader),
                linkOption = linkOption
            )
        }

        // This path runs when linkOption was absent. Kotlin's synthetic constructor takes the
        // extra int mask and marker, and a set bit for a parameter with a declared default makes
        // it use that default instead of the value passed.
        val localConstructor: Constructor<OfficeActivationRequest> = this.constructorRef ?: OfficeActivationRequest::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        val args = arrayOfNulls<Any>(7)
        args[0] = customerId ?: throw Util.missingProperty("customerId", "customerId", reader)
        args[1] = customerEmail ?: throw Util.missingProperty("customerEmail", "customerEmail", reader)
        args[2] = customerName ?: throw Util.missingProperty("customerName", "customerName", reader)
        args[3] = corporateEmail ?: throw Util.missingProperty("corporateEmail", "corporateEmail", reader)
        args[4] = linkOption
        // On this path mask0 is still -1, so bit 4 stays set and the null in args[4] is not used
        // for linkOption.
        args[5] = mask0
        // This slot fills the marker parameter, which only makes the synthetic signature distinct
        // and is passed as null.
        args[6] = null

        return localConstructor.newInstance(*args)
    }

    override fun toJson(writer: JsonWriter, value_: OfficeActivationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        this.stringAdapter.toJson(writer, value_.customerId)
        writer.name("customerEmail")
        this.stringAdapter.toJson(writer, value_.customerEmail)
        writer.name("customerName")
        this.stringAdapter.toJson(writer, value_.customerName)
        writer.name("corporateEmail")
        this.stringAdapter.toJson(writer, value_.corporateEmail)
        writer.name("linkOption")
        // A null linkOption goes to the writer as a null value, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        this.linkOptionAdapter.toJson(writer, value_.linkOption)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of GeneratedJsonAdapter(OfficeActivationRequest): 21 + 23 + 1
        // characters.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(")
        sb.append("OfficeActivationRequest")
        sb.append(')')
        return sb.toString()
    }
}
