package app.image2

import android.graphics.Bitmap

/**
 * The config to make a copy of a bitmap with: its own config, or ARGB_8888 when it has none.
 */
object BitmapConfigHelper {
    @JvmStatic
    fun getConfig(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888
}
