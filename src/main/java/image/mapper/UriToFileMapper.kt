/*
 * Turns a Uri into a File only for local absolute paths. Asset URIs and schemes other than file
 * are rejected, a null scheme passes, and getLocalPath must be non-null.
 */
package image.mapper

import android.net.Uri
import app.image2.getLocalPath
import app.image2.isAssetUri
import coil.request.Options
import java.io.File

class UriToFileMapper : Mapper<Uri, File> {

    private fun isFileUri(data: Uri): Boolean {
        return if (isAssetUri(data)) {
            false
        } else {
            val scheme = data.scheme
            if (scheme != null && scheme != "file") {
                false
            } else {
                val path: String = data.path ?: ""
                if (path.startsWith('/')) {
                    getLocalPath(data) != null
                } else {
                    false
                }
            }
        }

    }

    override fun map(data: Uri, options: Options): File? {
        // The !! cannot fail here, because isFileUri requires a path starting with '/' and a null
        // path never passes that check.
        return if (!isFileUri(data)) null else File(data.path!!)
    }
}
