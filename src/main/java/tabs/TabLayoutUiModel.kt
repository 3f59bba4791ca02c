/*
 * Holds a tab's name together with a tag string.
 */
package tabs

data class TabLayoutUiModel(
    val tabName: String,
    val tag: String,
)
