/*
 * Converts a survey question between JSON and SurveyQuestionResponse, using a field adapter that
 * each property takes once from the Moshi instance at construction. fromJson collects the eight
 * recognised keys in any order into nullable locals and skips unknown keys. After the object
 * closes, it checks that every non-nullable field arrived; title and description are the only keys
 * that may be absent or null. Nested values (question type, options, rules) are parsed by their
 * own adapters, so an exception inside one of them ends this parse too. toJson writes all eight
 * keys in a fixed order.
 */
package br.com.miretec.evaluating.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SurveyQuestionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SurveyQuestionResponse>() {
    /**
     * The branch numbers in fromJson are positions in this list, from 0 for "id" to 7 for "rules",
     * so a new name must go at the end or the branches must be renumbered with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "description",
            "required",
            "visible",
            "questionType",
            "options",
            "rules",
        )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Serves both title and description; unlike the idAdapter reads, its results are stored
     * without a null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Built for the primitive boolean type; required and visible share it, and both must be
     * present.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "required",
        )

    private val questionTypeAdapter: JsonAdapter<SurveyQuestionTypeResponse> =
        moshi.adapter(SurveyQuestionTypeResponse::class.java, emptySet(), "questionType")

    /**
     * The list adapter reads a JSON array and parses each element as a SurveyOptionResponse
     * through the same Moshi instance.
     */
    private val optionsAdapter: JsonAdapter<List<SurveyOptionResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SurveyOptionResponse::class.java,
            ),
            emptySet(),
            "options",
        )

    private val rulesAdapter: JsonAdapter<List<SurveyRuleResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SurveyRuleResponse::class.java,
            ),
            emptySet(),
            "rules",
        )

    /**
     * 44 is the exact length: the 21-character prefix, the 22-character class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("SurveyQuestionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SurveyQuestionResponse {
                // Each local stays null until its key is read; if a key appears twice, the later
                // value overwrites the earlier one.
                var builderId: String? = null
                var builderTitle: String? = null
                var builderDescription: String? = null
                var builderRequired: Boolean? = null
                var builderVisible: Boolean? = null
                var builderQuestionType: SurveyQuestionTypeResponse? = null
                var builderOptions: List<SurveyOptionResponse>? = null
                var builderRules: List<SurveyRuleResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is dropped together with its whole value, including any
                    // nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> builderId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                // A JSON null and an absent key both leave title null in the result.
                1 -> builderTitle = stringAdapter.fromJson(reader)
                2 -> builderDescription = stringAdapter.fromJson(reader)
                3 -> builderRequired = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("required", "required", reader)
                4 -> builderVisible = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("visible", "visible", reader)
                5 -> builderQuestionType = questionTypeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("questionType", "questionType", reader)
                6 -> builderOptions = optionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "options_",
                    "options",
                    reader,
                )
                7 -> builderRules = rulesAdapter.fromJson(reader) ?: throw unexpectedNull("rules", "rules", reader)
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, in argument order; for example, an object
        // holding only "id" and "title" fails on "required" first.
        return SurveyQuestionResponse(
            id = builderId ?: throw missingProperty("id", "id", reader),
            title = builderTitle,
            description = builderDescription,
            required = builderRequired ?: throw missingProperty("required", "required", reader),
            visible = builderVisible ?: throw missingProperty("visible", "visible", reader),
            questionType = builderQuestionType ?: throw missingProperty("questionType", "questionType", reader),
            options = builderOptions ?: throw missingProperty("options_", "options", reader),
            rules = builderRules ?: throw missingProperty("rules", "rules", reader),
                )
    }

    override fun toJson(writer: JsonWriter, response: SurveyQuestionResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, response.id)
        writer.name("title")
        stringAdapter.toJson(writer, response.title)
        writer.name("description")
        stringAdapter.toJson(writer, response.description)
        writer.name("required")
        booleanAdapter.toJson(writer, response.required)
        writer.name("visible")
        booleanAdapter.toJson(writer, response.visible)
        writer.name("questionType")
        questionTypeAdapter.toJson(writer, response.questionType)
        writer.name("options")
        optionsAdapter.toJson(writer, response.options)
        writer.name("rules")
        rulesAdapter.toJson(writer, response.rules)
        writer.endObject()
    }
}
