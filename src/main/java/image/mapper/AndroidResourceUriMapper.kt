/*
 * Rewrites an android.resource URI that names a resource by type and name into one that names it
 * by numeric id. Other URIs yield null.
 */
package image.mapper

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as ImageRequestOptions

class AndroidResourceUriMapper : Mapper<Uri, Uri> {

    private fun Uri.isAndroidResourceUri(): Boolean {
        return scheme == ContentResolver.SCHEME_ANDROID_RESOURCE
                && authority.isNullOrBlank().not()
                && pathSegments.size == 2
    }

    override fun map(data: Uri, options: ImageRequestOptions): Uri? {
        if (!data.isAndroidResourceUri()) return null

        val authority = data.authority ?: ""
        val resources = options.context.packageManager.getResourcesForApplication(authority)
        val pathSegments = data.pathSegments
        val type = pathSegments[0]
        val name = pathSegments[1]
        val id = resources.getIdentifier(name, type, authority)
        // A name that getIdentifier cannot match throws IllegalStateException rather than
        // returning null.
        check(id != 0) { "Invalid android.resource URI: $data" }
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$authority/$id".toUri()
    }
}
