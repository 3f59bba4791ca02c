/*
 * Models a question whose options and answer go straight to Question, adding only an isHorizontal
 * flag that nothing here reads.
 */
package survey4

class ChoiceQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<Option>,
    answer: List<Option>,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
    val isHorizontal: Boolean
) : Question(
    id,
    title,
    subtitle,
    options,
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
