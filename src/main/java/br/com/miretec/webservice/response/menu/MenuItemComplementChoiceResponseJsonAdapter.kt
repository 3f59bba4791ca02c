/*
 * Converts between JSON objects and MenuItemComplementChoiceResponse, whose eight JSON keys match
 * the property names exactly. Five delegate adapters are created once in the constructor and
 * shared by every call: required and optional strings, required and optional BigDecimal, and an
 * optional Boolean. The optional string adapter serves details, availability and logoUrl. fromJson
 * fills local variables while walking the keys and checks the three required values after the
 * object closes. toJson writes all eight keys in declaration order.
 */
package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class MenuItemComplementChoiceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenuItemComplementChoiceResponse>() {
    /**
     * Position in this list is the index that selectName returns, so reordering the list requires
     * reordering the when branches; for example, "unitPrice" is 3 and "logoUrl" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
        "details", "unitPrice", "availability", "enabled", "addition", "logoUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "details")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "unitPrice")

    /**
     * The boxed Boolean type lets enabled stay null when the JSON value is null or the key is
     * absent.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "addition")

    /**
     * 54 equals 21 for the prefix, 32 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("MenuItemComplementChoiceResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItemComplementChoiceResponse {
        var code: String? = null
        var description: String? = null
        var details: String? = null
        var unitPrice: BigDecimal? = null
        var availability: String? = null
        var enabled: Boolean? = null
        var addition: BigDecimal? = null
        var logoUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> details = nullableStringAdapter.fromJson(reader)
                // Unlike details on the line before, a null unitPrice fails here instead of being
                // stored as null.
                3 -> unitPrice = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                4 -> availability = nullableStringAdapter.fromJson(reader)
                5 -> enabled = nullableBooleanAdapter.fromJson(reader)
                6 -> addition = nullableBigDecimalAdapter.fromJson(reader)
                7 -> logoUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional properties that are absent from the JSON stay null, while a missing code,
        // description or unitPrice throws, checked in that order.
        return MenuItemComplementChoiceResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            details = details,
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            availability = availability,
            enabled = enabled,
            addition = addition,
            logoUrl = logoUrl
        )
    }

    override fun toJson(writer: JsonWriter, response: MenuItemComplementChoiceResponse?) {
        if (response == null) {
            // Writing null directly is refused; wrapping this adapter with nullSafe handles null
            // values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, response.code)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("details")
        nullableStringAdapter.toJson(writer, response.details)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, response.unitPrice)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, response.availability)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, response.enabled)
        writer.name("addition")
        nullableBigDecimalAdapter.toJson(writer, response.addition)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, response.logoUrl)
        writer.endObject()
    }
}
