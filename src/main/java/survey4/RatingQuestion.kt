/*
 * Models a rating question whose scale ends come from option values.
 */
package survey4

class RatingQuestion(
    id: String,
    title: String?,
    subtitle: String?,
    options: List<Option>,
    answer: List<Option>,
    visibilityDependencies: List<Dependency>,
    questionRequiredDependencies: List<Dependency>,
    visible: Boolean,
    required: Boolean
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
) {
    /**
     * A non-numeric last value gives options.size, e.g. "a","b","c" gives 3; no options gives 0.
     */
    fun getLastValue() = options.getOrNull(options.size - 1)?.value?.toIntOrNull() ?: options.size
    /**
     * A missing or non-numeric first value gives 0.
     */
    fun getFirstValue() = options.getOrNull(0)?.value?.toIntOrNull() ?: 0
}
