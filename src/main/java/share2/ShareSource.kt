package share2

import android.graphics.Bitmap
import android.net.Uri

/**
 * Saves a bitmap as a shareable file under the given folder and file name and returns its Uri.
 */
interface ShareSource {
    suspend fun getBitmapUri(typeDir: String, typeFileName: String, bitmap: Bitmap): Uri
}
