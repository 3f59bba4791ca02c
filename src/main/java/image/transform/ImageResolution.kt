/*
 * Lists square target sizes from 900 down to 150. prefixedName adds "t_" to the lowercase key, so
 * MEDIUM gives "t_medium".
 */
package image.transform

enum class ImageResolution(
    private val resolutionName: String,
    val width: Float,
    val height: Float
) {

    HIGH(
        resolutionName = "high",
        width = 900F,
        height = 900F
    ),
    MEDIUM(
        resolutionName = "medium",
        width = 600F,
        height = 600F
    ),
    LOW(
        resolutionName = "low",
        width = 300F,
        height = 300F
    ),
    THUMBNAIL(
        resolutionName = "thumbnail",
        width = 150F,
        height = 150F
    );

    val prefixedName: String
        get() = "t_$resolutionName"
}
