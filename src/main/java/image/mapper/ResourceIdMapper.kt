package image.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options as ImageRequestOptions

class ResourceIdMapper : Mapper<Int, Uri> {

    override fun map(data: Int, options: ImageRequestOptions): Uri? {
        return options.mapResourceId(data)
    }

    private fun ImageRequestOptions.mapResourceId(data: Int): Uri? {
        return if (!data.isValidResourceId(context)) null
            else "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$data".toUri()
    }

    private fun Int.isValidResourceId(context: Context): Boolean {
        // An unknown id throws NotFoundException, which becomes false, so map returns null instead
        // of throwing.
        try {
            return context.resources.getResourceEntryName(this) != null
        } catch (e: Resources.NotFoundException) {
            return false
        }
    }

}
