/*
 * Converts the survey domain model into its UI model through nested private conversions. map hands
 * off to toSurveyDialog, which builds the dialog, the success dialog and the optional selectable
 * question. The selectable question then maps each of its inputs, their options and their manual
 * input. The optional pair supplies the dialog image as its first element and the survey images as
 * its second, and a null pair leaves both null. No state is kept, so calls can run in any order.
 */
package dataservices

import android.graphics.drawable.Drawable
import altetec.AlteTecDialogModel
import altetec.AlteTecInputModel
import altetec.AlteTecManualInputModel
import altetec.AlteTecModel
import altetec.AlteTecSelectableQuestionModel
import altetec.AlteTecSuccessDialogModel
import survey.ui.GenericAdditionalInput
import survey.ui.GenericDialog
import survey.ui.GenericInput
import survey.ui.GenericInputOption
import survey.ui.GenericManualInput
import survey.ui.GenericSuccessDialog
import survey.ui.AlteTecImage
import survey.ui.AlteTecUIModel

class DialogMapperImpl : DialogMapper {

    private fun toDialog(dialog: AlteTecDialogModel, dialogImage: Drawable?) =
        GenericDialog(
            image = dialogImage,
            leaveButtonTitle = dialog.leaveButtonTitle
        )

    /**
     * A null pair gives a dialog with no image and null survey images, while every other field is
     * copied straight from the model or converted below.
     */
    private fun toSurveyDialog(
        from: AlteTecModel,
        dialogImageAndAlteTecImagesPair: Pair<Drawable, List<AlteTecImage>>?
    ) =
        AlteTecUIModel(
            id = from.id,
            dialog = toDialog(from.dialog, dialogImageAndAlteTecImagesPair?.first),
            successDialog = toSuccessDialog(from.successDialog),
            surveyQuestion = from.surveyQuestion,
            submitButtonTitle = from.submitButtonTitle,
            screenTitle = from.screenTitle,
            surveyImages = dialogImageAndAlteTecImagesPair?.second,
            additionalInput = toSelectableQuestion(from.selectableQuestion)
        )

    /**
     * Returns null when the model has no selectable question, so the UI model's additional input
     * is absent rather than empty.
     */
    private fun toSelectableQuestion(selectableQuestion: AlteTecSelectableQuestionModel?): GenericAdditionalInput? {
        return selectableQuestion?.let {
            GenericAdditionalInput(
                question = selectableQuestion.question,
                inputs = toInputs(selectableQuestion.inputs)
            )
        }
    }

    private fun toInputs(inputs: List<AlteTecInputModel>): List<GenericInput> {
        return inputs.map {
            GenericInput(
                scoreRange = it.scoreRange,
                options = toOptions(it.options),
                manualInput = toManualInput(it.manualInput),
                isInputRequired = it.isInputRequired
            )
        }
    }

    private fun toManualInput(manualInput: AlteTecManualInputModel?): GenericManualInput? {
        return manualInput?.let {
            GenericManualInput(
                message = it.message,
                isFillingRequired = it.isFillingRequired,
                hint = it.hint
            )
        }
    }

    /**
     * A null option list becomes an empty mutable list, so the options are never null; for example
     * ["A", "B"] becomes two GenericInputOption entries with those texts.
     */
    private fun toOptions(options: List<String>?): MutableList<GenericInputOption> {
        return options?.asIterable()
            ?.map { GenericInputOption(text = it) }
            ?.toMutableList()
            ?: mutableListOf()
    }

    /**
     * The success dialog is required here, so its title and subtitle are always copied over.
     */
    private fun toSuccessDialog(successDialog: AlteTecSuccessDialogModel): GenericSuccessDialog {
        return GenericSuccessDialog(
            title = successDialog.title,
            subtitle = successDialog.subtitle
        )
    }

    override fun map(
        from: AlteTecModel,
        dialogImageAndAlteTecImagesPair: Pair<Drawable, List<AlteTecImage>>?
    ): AlteTecUIModel {
        return toSurveyDialog(from, dialogImageAndAlteTecImagesPair)
    }
}
