package survey.ui

/**
 * Immutable survey screen state; images and additional input are nullable, and every other field
 * is required.
 */
data class SurveyUiModel(
    val id: String,
    val dialog: Dialog,
    val successDialog: SuccessDialog,
    val surveyQuestion: String,
    val submitButtonTitle: String,
    val screenTitle: String,
    val surveyAnswers: List<Answer.Csat>,
    val surveyImages: List<SurveyImage>?,
    val additionalInput: AdditionalInput?,
)
