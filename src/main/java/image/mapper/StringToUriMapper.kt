/*
 * Parses any string into a Uri with toUri, without validation, and always returns a value.
 */
package image.mapper

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as ImageRequestOptions

class StringToUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: ImageRequestOptions): Uri {
        return data.toUri()
    }
}
