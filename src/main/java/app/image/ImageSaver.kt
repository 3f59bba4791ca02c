/*
 * Contract for writing a bitmap under a given directory and name, returning a Uri for the saved
 * image.
 */
package app.image

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

interface ImageSaver {
    fun saveImage(imageDir: File, imageName: String, bitmap: Bitmap): Uri
}
