package club.sylemex

/**
 * The image of the club profile prompt (ProfilePromptModel): its address and size, as
 * GarroRexProfilePromptImageResponse carries them.
 */
data class PromptImage(
    val url: String,
    val width: Float,
    val height: Float
)
