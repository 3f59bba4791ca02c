/*
 * Writes a bitmap as a full-quality JPEG into a given directory and returns a FileProvider content
 * URI for it. If opening or writing the file fails with an I/O error, it returns Uri.EMPTY
 * instead.
 */
package app.imageshare

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class ImageSaver(applicationContext: Context) : app.image.ImageSaver {
    private val context: Context = applicationContext
    override fun saveImage(imageDir: File, imageName: String, bitmap: Bitmap): Uri {
        return try {
            val imageFile = File(imageDir, imageName)
            imageDir.mkdirs()
            val uriImage =
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", imageFile)
            // A file that already exists under this name is kept as it is and its URI returned, so
            // reusing a name never rewrites the image.
            if (!imageFile.exists()) {
                val fos = FileOutputStream(imageFile)
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                } finally {
                    fos.close()
                }
            }
            return uriImage
        } catch (e: FileNotFoundException) {
            Uri.EMPTY
        } catch (e: IOException) {
            Uri.EMPTY
        }
    }
}
