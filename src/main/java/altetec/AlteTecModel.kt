/*
 * Full survey description: id, both dialogs, question, titles, plus optional images and selectable
 * question.
 */
package altetec

data class AlteTecModel(
    val id: String,
    val dialog: AlteTecDialogModel,
    val successDialog: AlteTecSuccessDialogModel,
    val surveyQuestion: String,
    val submitButtonTitle: String,
    val screenTitle: String,
    val surveyImages: List<AlteTecImageModel>?,
    val selectableQuestion: AlteTecSelectableQuestionModel?
)
