/*
 * One selectable option with its text, unchecked unless isChecked is given.
 */
package survey.ui

data class InputOption(
    val text: String,
    val isChecked: Boolean = false
)
