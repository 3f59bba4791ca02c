package club.sylemex

/**
 * A button of the club profile prompt (ProfilePromptModel): its text and the action it starts,
 * as GarroRexProfilePromptButtonResponse carries them.
 */
data class PromptButton(
    val text: String,
    val action: String?
)
