/*
 * Converts AlteTecInputResponse to and from JSON with Moshi. fromJson reads keys in any order and
 * delegates each value to a field adapter chosen by its index in options. It throws only for
 * scoreRange and isInputRequired when they are null or absent. options and manualInput are passed
 * through as they were read, so they may end up null. toJson writes all four keys in a fixed
 * order.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlteTecInputResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecInputResponse>() {
    /**
     * The position of each name is the index that selectName returns, so it must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scoreRange", "options",
        "manualInput", "isInputRequired")
    private val scoreRangeAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "scoreRange"
        )
    private val optionsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "options"
        )
    /**
     * Delegates to whatever adapter Moshi supplies for AlteTecManualInputResponse, so the nested
     * object is parsed by that adapter's rules.
     */
    private val manualInputAdapter: JsonAdapter<AlteTecManualInputResponse> =
        moshi.adapter(
            AlteTecManualInputResponse::class.java,
            emptySet(), "manualInput"
        )
    private val isInputRequiredAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java,
            emptySet(), "isInputRequired")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AlteTecInputResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlteTecInputResponse {
        var scoreRange: List<Int>? = null
        var options: List<String>? = null
        var manualInput: AlteTecManualInputResponse? = null
        var isInputRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is needed because the local var options, the parsed list, shadows the
            // field.
            when (reader.selectName(this.options)) {
                0 -> scoreRange = scoreRangeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("scoreRange", "scoreRange",
                            reader)
                // These two optional fields have no null check, so a JSON null or a missing key
                // leaves them null.
                1 -> options = optionsAdapter.fromJson(reader)
                2 -> manualInput = manualInputAdapter.fromJson(reader)
                // A JSON null for this Boolean fails here instead of defaulting to false.
                3 -> isInputRequired = isInputRequiredAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isInputRequired", "isInputRequired",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"scoreRange":[1,5],"isInputRequired":true} builds a response with options and
        // manualInput null. Dropping isInputRequired would throw here.
        return AlteTecInputResponse(scoreRange
            ?: throw Util.missingProperty("scoreRange", "scoreRange", reader),
            options, manualInput,
            isInputRequired ?: throw Util.missingProperty("isInputRequired", "isInputRequired",
                reader))
    }

    /**
     * Writes every key, including the nullable ones, in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value: AlteTecInputResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scoreRange")
        scoreRangeAdapter.toJson(writer, value.scoreRange)
        writer.name("options")
        optionsAdapter.toJson(writer, value.options)
        writer.name("manualInput")
        manualInputAdapter.toJson(writer, value.manualInput)
        writer.name("isInputRequired")
        isInputRequiredAdapter.toJson(writer, value.isInputRequired)
        writer.endObject()
    }
}
