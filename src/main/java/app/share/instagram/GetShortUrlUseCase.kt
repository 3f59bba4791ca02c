/*
 * Contract for fetching a short share URL. As an operator invoke, an instance is called like a
 * function and returns a Result2 of ShortUrl or an ErrorModel.
 */
package app.share.instagram

import app.result2.Result2
import errors.ErrorModel
import share.domain.ShortUrl

interface GetShortUrlUseCase {

    suspend operator fun invoke(
        url: String,
        title: String,
        description: String,
        image: String,
    ): Result2<ShortUrl, out ErrorModel>
}
