/*
 * Models a question that hands Question an empty option list and stores maxSize and
 * isMainSurveyComment, which nothing here checks.
 */
package survey4

class CommentQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    val maxSize: Long,
    answer: List<Option>,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
    val isMainSurveyComment: Boolean
) : Question(
    id,
    title,
    subtitle,
    emptyList(),
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
