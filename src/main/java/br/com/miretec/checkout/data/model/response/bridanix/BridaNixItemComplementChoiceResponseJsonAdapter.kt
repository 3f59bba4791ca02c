/*
 * Converts BridaNixItemComplementChoiceResponse to and from JSON with Moshi streaming calls. Five
 * child adapters are taken from Moshi at construction and reused, and the plain and nullable
 * String adapters are each shared by several properties. fromJson gathers each known key into a
 * nullable local and constructs the choice once the object closes. Explicit nulls for the four
 * required fields are rejected immediately, and absent ones at the end. toJson writes all nine
 * keys in declaration order.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

/**
 * Reads and writes BridaNixItemComplementChoiceResponse; JSON keys match the property names
 * one to one.
 */
class BridaNixItemComplementChoiceResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BridaNixItemComplementChoiceResponse>() {
    /**
     * Indices 0 to 8 returned by selectName map to the when branches in fromJson, so any added or
     * moved key must change both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "code",
            "description",
            "logoUrl",
            "unitPrice",
            "availability",
            "posCode",
            "tags",
            "enabled",
        )
    /**
     * Used for the three required strings id, code and description.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Used for logoUrl, availability and posCode, which may each be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "logoUrl")
    /**
     * Moshi has no built-in BigDecimal adapter, so the Moshi instance given to the constructor
     * must supply one; otherwise this lookup fails when the adapter is created.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "unitPrice")
    /**
     * A nullable list whose elements go through Moshi's String adapter. A null or absent tags key
     * leaves tags null, not an empty list.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "tags",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * Example: {"id":"1","code":"K","description":"Cheese","unitPrice":2.50} yields a choice whose
     * unitPrice is read by the BigDecimal adapter, with null logoUrl, availability, posCode, tags
     * and enabled.
     */
    override fun fromJson(reader: JsonReader): BridaNixItemComplementChoiceResponse {
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var logoUrl: String? = null
        var unitPrice: BigDecimal? = null
        var availability: String? = null
        var posCode: String? = null
        var tags: List<String>? = null
        var enabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "code",
                    "code",
                    reader,
                )
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader,
                )
                3 -> logoUrl = nullableStringAdapter.fromJson(reader)
                // unitPrice is required: an explicit null throws here, whereas a missing key is
                // caught after endObject.
                4 -> unitPrice = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "unitPrice",
                    "unitPrice",
                    reader,
                )
                5 -> availability = nullableStringAdapter.fromJson(reader)
                6 -> posCode = nullableStringAdapter.fromJson(reader)
                // If tags or any other key repeats, the last value wins, since each branch
                // overwrites its local.
                7 -> tags = listOfStringAdapter.fromJson(reader)
                8 -> enabled = nullableBooleanAdapter.fromJson(reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id, code, description and unitPrice are checked; the five optional locals pass
        // through unchanged, null included.
        return BridaNixItemComplementChoiceResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader,
            ),
            logoUrl = logoUrl,
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            availability = availability,
            posCode = posCode,
            tags = tags,
            enabled = enabled,
        )
    }

    /**
     * A null value throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BridaNixItemComplementChoiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the same order as the options list. Nullable fields are handed to the
        // nullable adapters, so null values are not rejected.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("unitPrice")
        bigDecimalAdapter.toJson(writer, value.unitPrice)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value.availability)
        writer.name("posCode")
        nullableStringAdapter.toJson(writer, value.posCode)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value.tags)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    /**
     * 62 is only the initial builder capacity; the string names the model type this adapter
     * handles.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("BridaNixItemComplementChoiceResponse").append(
            ')',
        )
    }
}
