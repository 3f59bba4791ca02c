/*
 * Models a question whose options and answer go unchanged to Question, adding an
 * allowMultipleSelection flag; nothing here limits how many options answer holds.
 */
package survey4

class MultipleChoiceQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<Option>,
    answer: List<Option>,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
    val allowMultipleSelection: Boolean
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
