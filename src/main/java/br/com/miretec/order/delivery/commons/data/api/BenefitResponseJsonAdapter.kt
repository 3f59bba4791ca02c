/*
 * Converts between JSON objects and BenefitResponse values by hand. While parsing, each field goes
 * into a local variable, and the object is built only after the closing brace. Names are matched
 * against a fixed options table, and its order decides which branch handles each index.
 * description and value are required; type, target and targetId may be absent or null. Writing
 * always emits all five names in one fixed order.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BenefitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitResponse>() {
    /**
     * selectName returns 0 for "type" through 4 for "value" and -1 for any other name, so
     * reordering this list means renumbering the when branches below.
     */
    private val options = JsonReader.Options.of(
        "type",
        "description",
        "target",
        "targetId",
        "value"
    )

    /**
     * Shared by type, target and targetId; a null result is stored as it is, without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Used only for description, where a null result is turned into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): BenefitResponse = reader.run {
        var type: String? = null
        var description: String? = null
        var target: String? = null
        var targetId: String? = null
        var value: Long? = null

        beginObject()
        // A key that appears twice overwrites the earlier local, so its last occurrence wins.
        while (hasNext()) {
            when (selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "description", "description", reader
                    )
                2 -> target = nullableStringAdapter.fromJson(reader)
                3 -> targetId = nullableStringAdapter.fromJson(reader)
                // Error messages name the property as value__ and the JSON key as value.
                4 -> value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value",
                    reader
                )
                -1 -> {
                    // Unknown name: skip it together with its value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // Runs after endObject, so a missing key is caught only once the whole object has been
        // read; for example, {"description":"x"} throws missingProperty for value.
        BenefitResponse(
            type = type,
            description = description ?: throw Util.missingProperty("description", "description", reader),
            target = target,
            targetId = targetId,
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, benefitResponse: BenefitResponse?) {
        // Null input is rejected rather than written as JSON null.
        benefitResponse ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.run {
            beginObject()
            name("type")
            nullableStringAdapter.toJson(this, benefitResponse.type)
            name("description")
            stringAdapter.toJson(this, benefitResponse.description)
            name("target")
            nullableStringAdapter.toJson(this, benefitResponse.target)
            name("targetId")
            nullableStringAdapter.toJson(this, benefitResponse.targetId)
            name("value")
            longAdapter.toJson(this, benefitResponse.value)
            endObject()
        }
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(BenefitResponse)": 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BenefitResponse").append(')')
    }
}
