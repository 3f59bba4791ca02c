package image

import android.widget.ImageView
import app.payment2.ImageUrlType

/**
 * Loads a payment brand icon into this view, sized to the view; a null brand loads nothing.
 */
fun ImageView.loadImage(brand: ImageUrlType.BrandIconUrl?) {
    ImageLoader.loadImage(this, null, brand, null, null, null, null, null, null, null, null, null)
}
