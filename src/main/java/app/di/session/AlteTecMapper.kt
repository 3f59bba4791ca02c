/*
 * Converts a survey response into its model tree, giving each nested part its own private mapper
 * and copying scalar fields unchanged. mapFrom is the public entry and calls mapResponse.
 * mapResponse builds the top-level model and calls the dialog, image and selectable-question
 * mappers. The selectable-question mapper in turn maps the inputs, and each input's manual input.
 */
package app.di.session

import br.com.miretec.survey.generic.data.model.response.AlteTecDialogResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecImageResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecInputResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecManualInputResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecSelectableQuestionResponse
import br.com.miretec.survey.generic.data.model.response.AlteTecSuccessDialogResponse
import altetec.AlteTecDialogModel
import altetec.AlteTecImageModel
import altetec.AlteTecInputModel
import altetec.AlteTecManualInputModel
import altetec.AlteTecModel
import altetec.AlteTecSelectableQuestionModel
import altetec.AlteTecSuccessDialogModel

/**
 * Turns a AlteTecResponse into the model. Dialog and successDialog are required and are
 * mapped as they are. Images, the selectable question and each manual input stay nullable and
 * become null when absent.
 */
class AlteTecMapper : AlteTecResponseMapper {

    /**
     * mapResponse returns null only for a null argument. The parameter here is non-null, so the
     * assertion does not throw.
     */
    override fun mapFrom(from: AlteTecResponse): AlteTecModel {
        return mapResponse(from)!!
    }

    private fun mapResponse(response: AlteTecResponse?): AlteTecModel? {
        return if (response != null) {
            AlteTecModel(
                id = response.id,
                dialog = mapDialog(response.dialog),
                successDialog = mapSuccessDialog(response.successDialog),
                surveyQuestion = response.surveyQuestion,
                submitButtonTitle = response.submitButtonTitle,
                screenTitle = response.screenTitle,
                surveyImages = mapImages(response.surveyImages),
                selectableQuestion = mapSelectableQuestion(response.selectableQuestion)
            )
        } else null
    }

    /**
     * A null list stays null, an empty list maps to an empty list, and the order of images is
     * kept.
     */
    private fun mapImages(surveyImages: List<AlteTecImageResponse>?): List<AlteTecImageModel>? {
        return surveyImages?.map {
            AlteTecImageModel(
                scoreRange = it.scoreRange,
                image = it.image
            )
        }
    }

    /**
     * Only the image and the leave-button title are carried over.
     */
    private fun mapDialog(dialog: AlteTecDialogResponse): AlteTecDialogModel {
        return AlteTecDialogModel(
            image = dialog.image,
            leaveButtonTitle = dialog.leaveButtonTitle
        )
    }

    /**
     * Title and subtitle are copied as given.
     */
    private fun mapSuccessDialog(successDialog: AlteTecSuccessDialogResponse): AlteTecSuccessDialogModel {
        return AlteTecSuccessDialogModel(
            title = successDialog.title,
            subtitle = successDialog.subtitle,
        )
    }

    /**
     * inputs is mapped without a null check, so a present question always carries a list, which
     * may be empty.
     */
    private fun mapSelectableQuestion(selectableQuestion: AlteTecSelectableQuestionResponse?): AlteTecSelectableQuestionModel? {
        return if (selectableQuestion != null) {
            AlteTecSelectableQuestionModel(
                question = selectableQuestion.question,
                inputs = mapInputs(selectableQuestion.inputs)
            )
        } else null
    }

    /**
     * Input order is kept. Options and the required flag pass through unchanged.
     */
    private fun mapInputs(inputs: List<AlteTecInputResponse>): List<AlteTecInputModel> {
        return inputs.map {
            AlteTecInputModel(
                scoreRange = it.scoreRange,
                options = it.options,
                manualInput = mapManualInput(it.manualInput),
                isInputRequired = it.isInputRequired
            )
        }
    }

    private fun mapManualInput(manualInputResponse: AlteTecManualInputResponse?): AlteTecManualInputModel? {
        return if (manualInputResponse != null)
            AlteTecManualInputModel(
                message = manualInputResponse.message,
                hint = manualInputResponse.hint,
                isFillingRequired = manualInputResponse.isFillingRequired
            )
        else null
    }
}
