package app.resume

/**
 * The texts of the action block: a caption, the value its label format shows, a subtitle and the
 * secondary line.
 */
data class ResumeViewState(
    val caption: String? = null,
    val labelValue: String? = null,
    val subtitle: String? = null,
    val secondaryText: String? = null
)
