/*
 * Writes a bitmap as a JPEG into a subfolder of the app's external pictures directory and returns
 * a FileProvider content Uri for that file. The work runs on the IO dispatcher. Security, argument
 * and IO exceptions are caught and turned into Uri.EMPTY instead of being thrown, so callers must
 * check for that value. FileProvider throws IllegalArgumentException when the file lies outside
 * its configured paths.
 */
package app.share.di2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import share2.ShareSource

class AppGetBitmapUriProvider(
    private val applicationContext: Context
) : ShareSource {

    override suspend fun getBitmapUri(
        typeDir: String,
        typeFileName: String,
        bitmap: Bitmap
    ): Uri = withContext(Dispatchers.IO) {
        try {
            val uri: Uri = File("${applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath}/$typeDir").let { path ->
                File(path, typeFileName).also {
                    // The subfolder is created before the file is opened for writing; mkdirs does
                    // nothing if the folder already exists.
                    path.mkdirs()
                }
            }.let { file ->
                FileProvider.getUriForFile(
                    applicationContext,
                    applicationContext.packageName + ".fileprovider",
                    file
                ) to file
            }.let { (uri, filePath) ->
                filePath.outputStream().also {
                    // Quality 100 is the highest JPEG quality, and outputStream overwrites any
                    // earlier file with the same name.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                    it.flush()
                    it.close()
                }
                uri
            }
            uri
        } catch (securityException: SecurityException) {
            Uri.EMPTY
        } catch (illegalArgumentException: IllegalArgumentException) {
            Uri.EMPTY
        } catch (ioException: IOException) {
            Uri.EMPTY
        }
    }
}
