/*
 * A padded LinearLayout with one image filling it, loaded from the logo URL with a picked local
 * fallback.
 */
package ui.logo

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.payment2.ImageUrlType
import app.resources.ids9.Dimens
import dish.ui.RandomResourcePicker
import ui.image.loader.loadUrlOfType

internal class LogoView(context: Context, logoUrl: String) : LinearLayout(context) {

    init {
        addLogoImage(context, logoUrl)
    }

    private fun addLogoImage(context: Context, logoUrl: String) {
        // Picked once, so the placeholder and the error image show the same resource.
        val defaultImageRes = RandomResourcePicker.pickFromListThree()

        val logoImageView = AppCompatImageView(context).apply {
            // FIT_XY stretches the image to the bounds without keeping aspect ratio, and
            // clipToOutline clips it to the view outline.
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clipToOutline = true
            loadUrlOfType(urlType = ImageUrlType.DishUrl(logoUrl)) {
                setPlaceholderResId(defaultImageRes)
                setErrorResId(defaultImageRes)
            }
        }

        addView(logoImageView)

        // Padding goes on the layout, insetting the image equally on all sides.
        val logoImagePadding = resources.getDimensionPixelSize(Dimens.logoPadding)
        setPadding(logoImagePadding, logoImagePadding, logoImagePadding, logoImagePadding)
    }
}
