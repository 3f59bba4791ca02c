/*
 * Turns an OkHttp HttpUrl into its string form and never returns null.
 */
package image.mapper

import coil.request.Options as ImageRequestOptions
import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {

    override fun map(data: HttpUrl, options: ImageRequestOptions): String {
        return data.toString()
    }
}
