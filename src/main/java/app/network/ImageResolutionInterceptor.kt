/*
 * Replaces the ":resolution" placeholder in a String path with the prefixed name of an image
 * resolution chosen from the view's width and height, then passes the rebuilt value on through the
 * chain.
 */
package app.network

import fw2.i_2
import image.transform.ImageResolution

class ImageResolutionInterceptor : aw2.b_2 {
    /**
     * Scores each resolution by the average of the view-to-resolution width and height ratios and
     * keeps the highest score that is at most 1. For a 400x400 view, a 400x400 resolution scores 1
     * and is kept, while a 200x200 one scores 2 and is rejected. On ties the earlier value wins,
     * and MEDIUM is the result when no score is above 0.
     */
    private fun pickResolution(viewWidth: Int, viewHeight: Int): ImageResolution {
        return ImageResolution.values().fold(ImageResolution.MEDIUM to 0f) { memo, r ->
            val currentPercentage = ((viewWidth / r.width + viewHeight / r.height) / 2).toFloat()
            if (currentPercentage > memo.second && currentPercentage <= 1f)
                r to currentPercentage
            else
                memo
        }.first
    }

    /**
     * A zero width or height skips scoring and yields MEDIUM.
     */
    private fun resolutionLabel(
            viewWidth: Int,
            viewHeight: Int
    ): String = (if (viewWidth == 0 || viewHeight == 0) ImageResolution.MEDIUM else pickResolution(viewWidth, viewHeight)).prefixedName

    override suspend fun a(chain: aw2.b_2.a_2): i_2 {
        val request = when (val path = chain.b().m()) {
            is String -> {
                // Width and height count only when the values are gw2.c_2.a_2, and are 0
                // otherwise, which leads to MEDIUM.
                val width = when (val value = chain.a().b()) {
                    is gw2.c_2.a_2 -> { value.a }
                    else -> 0
                }
                val height = when (val value = chain.a().a()) {
                    is gw2.c_2.a_2 -> { value.a }
                    else -> 0
                }

                val updatedPath = path.replace(":resolution", resolutionLabel(width, height))
                chain.b().Q(chain.b().l()).d(updatedPath).c()
            }
            else -> chain.b()
        }

        return chain.c(request)
    }
}
