/*
 * Contract for picking or capturing a photo and turning its Uri into a compressed file.
 */
package app.photo

import android.net.Uri
import androidx.fragment.app.Fragment
import java.io.File

interface PhotoSource {
  fun openGallery(fragment: Fragment)
  fun openCamera(fragment: Fragment)
  fun getCapturedFile(resultCode: Int): File?
  suspend fun loadCompressedImage(uri: Uri): File?    
}
