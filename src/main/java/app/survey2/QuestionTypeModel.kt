package app.survey2

/**
 * A question's type: the server's derivation id beside the known [QuestionType].
 */
data class QuestionTypeModel(
    val id: String,
    val type: QuestionType
)
