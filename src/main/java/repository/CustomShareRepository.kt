package repository

import app.result2.Result2
import errors.ErrorModel
import share.domain.ShortUrl

/**
 * Turns a link with its title, description and image into a short link.
 */
interface CustomShareRepository {
    suspend fun share(url: String, title: String, description: String, image: String): Result2<ShortUrl, out ErrorModel>
}
