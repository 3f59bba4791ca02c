package image.callback

import android.graphics.Bitmap

/** Told once how a load that needs the image itself ended: the loaded bitmap, or an error. */
interface ImageDrawableCallback {
    fun onBitmapReady(bitmap: Bitmap)

    fun onError()
}
