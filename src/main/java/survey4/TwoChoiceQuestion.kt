/*
 * Models a question with exactly two options, passed to Question as [firstOption, secondOption] so
 * options[0] is always firstOption.
 */
package survey4

class TwoChoiceQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    val firstOption: Option,
    val secondOption: Option,
    answer: List<Option>,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean,
) : Question(
    id,
    title,
    subtitle,
    listOf(firstOption, secondOption),
    answer,
    visibilityDependencies,
    questionRequiredDependencies,
    visible,
    required
)
