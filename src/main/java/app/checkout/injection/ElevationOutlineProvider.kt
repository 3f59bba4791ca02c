/*
 * Builds a rounded outline a little larger than the view's background bounds, so the shadow
 * spreads further. It copies the bounds, grows them about their centre, and rounds the corners by
 * the itemSpacing dimension.
 */
package app.checkout.injection

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import app.ids2.DimenIds

/**
 * Provide a bigger shadow, with a larger spread radius.
 */
class ElevationOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (view != null) {
            val rect = Rect()
            // With no background the rect stays empty at 0,0,0,0, and scaling keeps it empty.
            view.background?.copyBounds(rect)
            scaleRect(rect, 1.005f, 1.08f)
            val borderRadius = view.resources.getDimension(DimenIds.itemSpacing)
            outline?.setRoundRect(rect, borderRadius)
        }
    }

    /**
     * Grows the rect evenly on both sides. For a 200 by 100 rect at 0,0, factor 1.005 gives a
     * delta of 0.5, and toInt truncation maps -0.5 to 0 and 200.5 to 200, so the width does not
     * change. Factor 1.08 gives a delta of 4, making top -4 and bottom 104.
     */
    private fun scaleRect(rect: Rect, factorX: Float, factorY: Float) {
        val previousFactorWidth = rect.width() * factorX
        val deltaWidth = (previousFactorWidth - rect.width()) / 2
        val previousFactorHeight = rect.height() * factorY
        val deltaHeight = (previousFactorHeight - rect.height()) / 2
        rect.set(
            (rect.left - deltaWidth).toInt(),
            (rect.top - deltaHeight).toInt(),
            (rect.right + deltaWidth).toInt(),
            (rect.bottom + deltaHeight).toInt()
        )
    }

    companion object
}
