package survey.ui

data class SurveyUIModel(
    val id: String,
    val dialog: Dialog2,
    val successDialog: SuccessDialog,
    val surveyQuestion: String,
    val submitButtonTitle: String,
    val screenTitle: String,
    val surveyAnswers: List<CsatAnswer>,
    val surveyImages: List<SurveyImage>?,
    val additionalInput: AdditionalInput?,
)
