package cachekey

import android.content.ContentResolver
import android.net.Uri
import imagerequest.ImageRequestOptions
import imageutils.configurationKey

class UriCacheKeyFactory : CacheKeyFactory<Uri> {

    override fun createCacheKey(data: Uri, options: ImageRequestOptions): String {
        // Other URIs map to their full string form, so equal URIs always share one key.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            // Android resource URIs also carry a value taken from the current configuration.
            "$data-${options.context.resources.configuration.configurationKey()}"
        } else {
            data.toString()
        }
    }
}
