/*
 * Models a question that starts with no options and no answer, so a visible and required one keeps
 * Survey.isComplete false until an answer is set.
 */
package survey4

class HeaderQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
    val isHeader: Boolean
) : Question(
    id,
    title,
    subtitle,
    emptyList(),
    emptyList(),
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
