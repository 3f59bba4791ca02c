/*
 * Reads and writes an AlteTecResponse as a JSON object with eight keys. Six of them are required
 * and must not be null, while surveyImages and selectableQuestion may be null or left out. Nested
 * objects and the image list are handed to adapters that are fetched from Moshi once, at
 * construction. fromJson collects values into locals while it scans the object and builds the data
 * class after endObject. toJson writes every key in the same fixed order.
 */
package br.com.miretec.survey.generic.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlteTecResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlteTecResponse>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match on, from 0 for id through 7 for selectableQuestion.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "dialog", "successDialog", "surveyQuestion", "submitButtonTitle", "screenTitle", "surveyImages", "selectableQuestion")
    /**
     * This one String adapter serves id, surveyQuestion, submitButtonTitle and screenTitle.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val dialogAdapter: JsonAdapter<AlteTecDialogResponse> = moshi.adapter(AlteTecDialogResponse::class.java, emptySet(), "dialog")
    private val successDialogAdapter: JsonAdapter<AlteTecSuccessDialogResponse> = moshi.adapter(AlteTecSuccessDialogResponse::class.java, emptySet(), "successDialog")
    /**
     * newParameterizedType builds the type List<AlteTecImageResponse>, so each array element is
     * decoded by Moshi's adapter for AlteTecImageResponse.
     */
    private val surveyImagesAdapter: JsonAdapter<List<AlteTecImageResponse>?> = moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java, AlteTecImageResponse::class.java), emptySet(), "surveyImages")
    private val selectableQuestionAdapter: JsonAdapter<AlteTecSelectableQuestionResponse?> = moshi.adapter(AlteTecSelectableQuestionResponse::class.java, emptySet(), "selectableQuestion")

    /**
     * Every local starts null to mean not seen yet; a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): AlteTecResponse {
        var id: String? = null
        var dialog: AlteTecDialogResponse? = null
        var successDialog: AlteTecSuccessDialogResponse? = null
        var surveyQuestion: String? = null
        var submitButtonTitle: String? = null
        var screenTitle: String? = null
        var surveyImages: List<AlteTecImageResponse>? = null
        var selectableQuestion: AlteTecSelectableQuestionResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For the six required keys, an explicit JSON null throws unexpectedNull right
                // away; an absent key is only caught after the object closes.
                0 -> id = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader))

                1 -> dialog = (dialogAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dialog", "dialog", reader))

                2 -> successDialog = (successDialogAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("successDialog", "successDialog", reader))

                3 -> surveyQuestion = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("surveyQuestion", "surveyQuestion", reader))

                4 -> submitButtonTitle = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("submitButtonTitle", "submitButtonTitle", reader))

                5 -> screenTitle = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenTitle", "screenTitle", reader))

                // There is no null check here, so whatever the adapter returns is kept, and a key
                // that never appears also leaves the value null.
                6 -> surveyImages = surveyImagesAdapter.fromJson(reader)

                7 -> selectableQuestion = selectableQuestionAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        // The required checks run in argument order, so the first missing key in that order is the
        // one reported; a body lacking both dialog and screenTitle fails on dialog.
        return AlteTecResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dialog = dialog ?: throw Util.missingProperty("dialog", "dialog", reader),
                successDialog = successDialog ?: throw Util.missingProperty("successDialog", "successDialog", reader),
                surveyQuestion = surveyQuestion ?: throw Util.missingProperty("surveyQuestion", "surveyQuestion", reader),
                submitButtonTitle = submitButtonTitle ?: throw Util.missingProperty("submitButtonTitle", "submitButtonTitle", reader),
                screenTitle = screenTitle ?: throw Util.missingProperty("screenTitle", "screenTitle", reader),
                surveyImages = surveyImages,
                selectableQuestion = selectableQuestion
        )
    }

    /**
     * Both optional properties are written under their keys even when they are null, with the
     * value left to their adapters.
     */
    override fun toJson(writer: JsonWriter, response: AlteTecResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)
        writer.name("dialog")
        dialogAdapter.toJson(writer, response.dialog)
        writer.name("successDialog")
        successDialogAdapter.toJson(writer, response.successDialog)
        writer.name("surveyQuestion")
        stringAdapter.toJson(writer, response.surveyQuestion)
        writer.name("submitButtonTitle")
        stringAdapter.toJson(writer, response.submitButtonTitle)
        writer.name("screenTitle")
        stringAdapter.toJson(writer, response.screenTitle)
        writer.name("surveyImages")
        surveyImagesAdapter.toJson(writer, response.surveyImages)
        writer.name("selectableQuestion")
        selectableQuestionAdapter.toJson(writer, response.selectableQuestion)
        writer.endObject()
    }

    /**
     * 43 is just the builder's starting capacity; the result is the label
     * GeneratedJsonAdapter(AlteTecResponse).
     */
    override fun toString(): String {
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("AlteTecResponse").append(')').toString()
    }
}
