/*
 * Converts the AlteTecUIModel, the type DialogMapper returns, into the SurveyUiModel used by the
 * survey screen. mapFrom goes through toGenericRequest, which copies the plain fields and converts
 * the dialog, success dialog, images and additional input. It also adds a fixed set of five rating
 * answers whose labels are resolved through the injected string resolver. Option lists become
 * Compose snapshot state lists, and an entry for any manual input is appended at the end.
 */
package dataservices

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import app.core.mapping.Mapper
import app.donation.resources.SurveyDrawables
import app.donation.resources.SurveyStrings
import app.ui.StringResolver
import survey.ui.Answer
import survey.ui.AdditionalInput
import survey.ui.Dialog
import survey.ui.GenericAdditionalInput
import survey.ui.GenericDialog
import survey.ui.GenericInput
import survey.ui.GenericInputOption
import survey.ui.GenericManualInput
import survey.ui.GenericSuccessDialog
import survey.ui.AlteTecImage
import survey.ui.AlteTecUIModel
import survey.ui.Input
import survey.ui.InputOption
import survey.ui.ManualInput
import survey.ui.SuccessDialog
import survey.ui.SurveyImage
import survey.ui.SurveyUiModel

/**
 * The string resolver is used only to look up the rating labels, and it is called again on every
 * mapping.
 */
class GenericDialogRequestMapper(private val stringResourceProvider: StringResolver) :
    Mapper<AlteTecUIModel, SurveyUiModel> {

    /**
     * Scores run 1 to 5 in ascending order, each pairing its matching unselected and selected
     * drawable with its label. The list is rebuilt on each call and does not depend on the input
     * model.
     */
    private fun buildRatingOptions(): List<Answer.Csat> {
        return listOf(
            Answer.Csat(
                score = 1,
                unselectedImage = SurveyDrawables.rating1Unselected,
                selectedImage = SurveyDrawables.rating1Selected,
                selectionLabel = stringResourceProvider.getString(SurveyStrings.ratingLabel1)
            ),
            Answer.Csat(
                score = 2,
                unselectedImage = SurveyDrawables.rating2Unselected,
                selectedImage = SurveyDrawables.rating2Selected,
                selectionLabel = stringResourceProvider.getString(SurveyStrings.ratingLabel2)
            ),
            Answer.Csat(
                score = 3,
                unselectedImage = SurveyDrawables.rating3Unselected,
                selectedImage = SurveyDrawables.rating3Selected,
                selectionLabel = stringResourceProvider.getString(SurveyStrings.ratingLabel3)
            ),
            Answer.Csat(
                score = 4,
                unselectedImage = SurveyDrawables.rating4Unselected,
                selectedImage = SurveyDrawables.rating4Selected,
                selectionLabel = stringResourceProvider.getString(SurveyStrings.ratingLabel4)
            ),
            Answer.Csat(
                score = 5,
                unselectedImage = SurveyDrawables.rating5Unselected,
                selectedImage = SurveyDrawables.rating5Selected,
                selectionLabel = stringResourceProvider.getString(SurveyStrings.ratingLabel5)
            )
        )
    }

    /**
     * Each input keeps its score range and required flag, and its options gain the manual-input
     * entry described at toOptions.
     */
    private fun toGenericInputs(genericInputs: List<GenericInput>): List<Input> {
        return genericInputs.map {
            Input(
                scoreRange = it.scoreRange,
                options = toOptions(it.options, it.manualInput),
                manualInput = toManualInputResponse(it.manualInput),
                isInputRequired = it.isInputRequired
            )
        }
    }

    /**
     * Returns null for a null additional input, matching the nullable field in SurveyUiModel.
     */
    private fun toAdditionalInput(genericAdditionalInput: GenericAdditionalInput?): AdditionalInput? {
        return genericAdditionalInput?.let {
            AdditionalInput(
                question = genericAdditionalInput.question,
                inputs = toGenericInputs(genericAdditionalInput.inputs)
            )
        }
    }

    private fun toGenericDialog(genericDialog: GenericDialog): Dialog {
        return Dialog(
            image = genericDialog.image,
            leaveButtonTitle = genericDialog.leaveButtonTitle
        )
    }

    /**
     * Pairs each image with its score range; a null list stays null rather than becoming empty.
     */
    private fun toSurveyImages(alteTecImages: List<AlteTecImage>?): List<SurveyImage>? {
        return alteTecImages?.map {
            SurveyImage(it.scoreRange, it.image)
        }
    }

    /**
     * Returns null when there is no manual input; otherwise the message, hint and required flag
     * are copied as they are.
     */
    private fun toManualInputResponse(genericManualInputResponse: GenericManualInput?): ManualInput? {
        return genericManualInputResponse?.run {
                ManualInput(
                    message = message,
                    hint = hint,
                    isFillingRequired = isFillingRequired
                )
            }

    }

    /**
     * Copies each option's text and checked state, then appends one extra option whose text is the
     * manual input's message, if a manual input exists. For example, options A and B with the
     * manual message "Other" yield three entries: A, B, Other. toMutableStateList returns a new
     * observable list, so changes to it can trigger Compose recomposition.
     */
    private fun toOptions(options: List<GenericInputOption>, genericManualInput: GenericManualInput?): SnapshotStateList<InputOption> {
        return options.map { InputOption(text = it.text, isChecked = it.isChecked) }
            .toMutableList()
            .withManualInput(genericManualInput)
            .toMutableStateList()
    }

    private fun toSuccessDialog(genericSuccessDialog: GenericSuccessDialog): SuccessDialog {
        return genericSuccessDialog.run {
            SuccessDialog(title = title, subtitle = subtitle)
        }
    }

    /**
     * surveyAnswers is not taken from the input model; it is always the fixed five-point rating
     * list built above.
     */
    private fun toGenericRequest(from: AlteTecUIModel): SurveyUiModel {
        return with(from) {
            SurveyUiModel(
                id = id,
                dialog = toGenericDialog(dialog),
                successDialog = toSuccessDialog(successDialog),
                surveyQuestion = surveyQuestion,
                submitButtonTitle = submitButtonTitle,
                screenTitle = screenTitle,
                surveyAnswers = buildRatingOptions(),
                surveyImages = toSurveyImages(surveyImages),
                additionalInput = toAdditionalInput(additionalInput)
            )
        }
    }

    override fun mapFrom(from: AlteTecUIModel): SurveyUiModel {
        return toGenericRequest(from)
    }
}
