/*
 * Contract for drawing a share image. The result is written into resultBitmap, using imageBitmap,
 * a title and a target height, and nothing is returned.
 */
package app.share.instagram

import android.content.Context
import android.graphics.Bitmap

interface ShareImageRenderer {

    fun render(
        context: Context,
        resultBitmap: Bitmap,
        imageBitmap: Bitmap,
        title: String,
        height: Int,
    )
}
