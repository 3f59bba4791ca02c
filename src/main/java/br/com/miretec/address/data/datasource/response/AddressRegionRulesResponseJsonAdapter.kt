/*
 * Converts AddressRegionRulesResponse to and from a JSON object whose only known key is "rules".
 * The list is read and written through a single List adapter that Moshi builds from the element
 * type, so each element is handled by whatever adapter Moshi has for AddressFieldsRulesResponse.
 * Other keys are skipped, and a missing "rules" leaves the list null.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AddressRegionRulesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressRegionRulesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rules")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can build a List adapter for
     * AddressFieldsRulesResponse rather than one for a raw List.
     */
    private val rulesListAdapter: JsonAdapter<List<AddressFieldsRulesResponse>?> = moshi.adapter<List<AddressFieldsRulesResponse>?>(
            Types.newParameterizedType(List::class.java, AddressFieldsRulesResponse::class.java),
            emptySet(), "rules")

    /**
     * The reader must be positioned at an object. A null or absent "rules" is accepted and gives
     * null.
     */
    override fun fromJson(reader: JsonReader): AddressRegionRulesResponse {
        reader.beginObject()
        var rules: List<AddressFieldsRulesResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "rules" appears more than once, the later list replaces the earlier one.
                0 -> rules = this.rulesListAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return AddressRegionRulesResponse(rules)
    }

    /**
     * Null input throws; wrap with nullSafe() to allow it. A null rules field is passed to the
     * list adapter as null.
     */
    override fun toJson(writer: JsonWriter, value: AddressRegionRulesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rules")
        this.rulesListAdapter.toJson(writer, value.rules)
        writer.endObject()
    }

    override fun toString(): String {
        // "GeneratedJsonAdapter(" + "AddressRegionRulesResponse" + ")" is 21 + 26 + 1 = 48
        // characters.
        val sb = StringBuilder(48)
        sb.append("GeneratedJsonAdapter(").append("AddressRegionRulesResponse").append(')')
        return sb.toString()
    }
}
