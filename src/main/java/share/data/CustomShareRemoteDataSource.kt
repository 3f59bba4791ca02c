/*
 * Suspending remote call that shares a link with its title, description and image, returning a
 * ShortUrl result.
 */
package share.data

import share.domain.ShortUrl
import errors.ErrorModel
import app.result2.Result2

interface CustomShareRemoteDataSource {
    suspend fun share(
        url: String,
        title: String,
        description: String,
        image: String,
    ): Result2<ShortUrl, out ErrorModel>
}
