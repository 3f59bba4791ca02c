package pathdraw

/**
 * One option of the dislike feedback list: its label and whether the user checked it. An option
 * starts unchecked; checking it makes a copy with [selected] set.
 */
data class DislikeOption(
    val label: String,
    val selected: Boolean = false
)
