/*
 * Reads and writes DonationExtraValueResponse as a JSON object through Moshi. fromJson collects
 * five keys in any order into nullable locals, routing strings, single values and the value list
 * to three adapters created once in the constructor. After endObject it rejects any property that
 * never appeared, then builds the immutable result. toJson emits the keys in declaration order.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DonationExtraValueResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<DonationExtraValueResponse>() {

    /**
     * selectName returns the index in this list, which the when branches in fromJson match, so the
     * two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title", "description", "minValue", "maxValue", "incrementalValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * minValue and maxValue share this single adapter because both have the same type.
     */
    private val donationValueResponseAdapter: JsonAdapter<DonationValueResponse> =
            moshi.adapter(DonationValueResponse::class.java, emptySet(), "minValue")

    private val listOfDonationValueResponseAdapter: JsonAdapter<List<DonationValueResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    DonationValueResponse::class.java), emptySet(), "incrementalValue")

    /**
     * 48 equals 21 for the prefix, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DonationExtraValueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DonationExtraValueResponse {
        var title: String? = null
        var description: String? = null
        var minValue: DonationValueResponse? = null
        var maxValue: DonationValueResponse? = null
        var incrementalValue: List<DonationValueResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"maxValue":{...},"title":"t"} branch 3 runs before branch 0; order does
            // not matter.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws a JsonDataException immediately, so null never
                    // reaches the missing-key checks below.
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                }
                2 -> {
                    minValue = donationValueResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minValue", "minValue", reader)
                }
                3 -> {
                    maxValue = donationValueResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxValue", "maxValue", reader)
                }
                4 -> {
                    incrementalValue = listOfDonationValueResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("incrementalValue", "incrementalValue", reader)
                }
                -1 -> {
                    // An unrecognised key and its whole value, even a nested object, are consumed
                    // and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object must be fully consumed before validation, so a later duplicate key still
        // overwrites an earlier one.
        reader.endObject()
        // An empty object {} fails on title first, since checks follow declaration order.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        if (minValue == null) {
            throw Util.missingProperty("minValue", "minValue", reader)
        }
        if (maxValue == null) {
            throw Util.missingProperty("maxValue", "maxValue", reader)
        }
        if (incrementalValue == null) {
            throw Util.missingProperty("incrementalValue", "incrementalValue", reader)
        }
        return DonationExtraValueResponse(title, description, minValue, maxValue,
                incrementalValue)
    }

    override fun toJson(writer: JsonWriter, value: DonationExtraValueResponse?) {
        // Writing a null value needs the nullSafe wrapper; this adapter only accepts real
        // instances.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("minValue")
        donationValueResponseAdapter.toJson(writer, value.minValue)
        writer.name("maxValue")
        donationValueResponseAdapter.toJson(writer, value.maxValue)
        writer.name("incrementalValue")
        listOfDonationValueResponseAdapter.toJson(writer, value.incrementalValue)
        writer.endObject()
    }
}
