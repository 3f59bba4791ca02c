/*
 * Converts BrandModelPaymentMethodSourceRequest to and from a JSON object. fromJson maps keys via
 * the options table and reads id, name and description through a non-null string adapter and regex
 * through a nullable one. It skips unknown keys, and id, name and description must be present and
 * non-null. toJson writes all four keys in declaration order.
 */
package br.com.miretec.webservice.request.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BrandModelPaymentMethodSourceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BrandModelPaymentMethodSourceRequest>() {
    /**
     * Positions 0 to 3 must match the when branches in fromJson; reordering either side breaks the
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "regex",
        "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "regex")

    /**
     * Capacity 58 equals the built text: 21 prefix characters, 36 for the class name and 1
     * bracket.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("BrandModelPaymentMethodSourceRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandModelPaymentMethodSourceRequest {
        var id: String? = null
        var name: String? = null
        var regex: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Only regex skips the null check, so a JSON null and an absent key both leave it
                // null.
                2 -> regex = nullableStringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
            }
        }
        reader.endObject()
        // Duplicate keys are not rejected; the last value read wins before these presence checks
        // run.
        id ?: throw Util.missingProperty("id", "id", reader)
        name ?: throw Util.missingProperty("name", "name", reader)
        description ?: throw Util.missingProperty("description", "description",
            reader)
        return BrandModelPaymentMethodSourceRequest(
            id = id,
            name = name,
            regex = regex,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: BrandModelPaymentMethodSourceRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // When regex is null, the writer's serializeNulls setting decides whether this key appears
        // in the output.
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value.regex)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
