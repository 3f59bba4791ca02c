/*
 * Draws an Instagram share image into resultBitmap through a Canvas. The canvas is first filled
 * black, then imageBitmap is scaled into a horizontal band centred on half of the given height,
 * and last the localized title is drawn near the bottom. Each step paints over the one before, so
 * the background must come first or it would hide the image and the title. The height argument is
 * used for all vertical placement, while the image width comes from the canvas itself.
 */
package app.share.instagram

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import customshare.R

class InstagramShareImageRenderer : ShareImageRenderer {

    override fun render(
        context: Context,
        resultBitmap: Bitmap,
        imageBitmap: Bitmap,
        title: String,
        height: Int,
    ) {
        Canvas(resultBitmap).apply {
            fillBackground(context, android.R.color.black)
            drawCenteredImage(imageBitmap, height)
            // The raw title is wrapped in the share_instagram_title string resource before it is
            // drawn, so the text on the image is the formatted resource, not the bare title.
            drawTitle(context, context.getString(R.string.share_instagram_title, title), height)
        }
    }

    private fun Canvas.fillBackground(context: Context, color: Int) {
        drawColor(ContextCompat.getColor(context, color))
    }

    private fun Canvas.drawTitle(context: Context, title: String, height: Int) {
        val paint = Paint()
        paint.typeface = ResourcesCompat.getFont(context, R.font.title_font)
        paint.color = ContextCompat.getColor(context, R.color.title_text_color)
        paint.textSize = context.resources.getDimensionPixelSize(R.dimen.title_text_size).toFloat()
        val rect = Rect()
        // The measured text bounds are used only for their height. The baseline is placed one
        // text-height above the given height: with height 1920 and bounds 60 px tall, the text is
        // drawn at y = 1860.
        paint.getTextBounds(title, 0, title.length, rect)
        drawText(
            title,
            context.resources.getDimensionPixelSize(R.dimen.title_margin_start).toFloat(),
            height - rect.height().toFloat(),
            paint
        )
    }

    private fun Canvas.drawCenteredImage(bitmap: Bitmap, height: Int) {
        // Integer division truncates an odd height: height 1921 gives centerY 960.
        val centerY = height / 2
        // A null source rect scales the whole bitmap into the destination, which covers the full
        // canvas width and 405 px above and below centerY. With height 1920 that band is 555 to
        // 1365. The image's own aspect ratio is not kept.
        drawBitmap(
            bitmap,
            null,
            RectF(
                0f,
                (centerY - 405).toFloat(),
                width.toFloat(),
                (centerY + 405).toFloat()
            ),
            null
        )
    }
}
