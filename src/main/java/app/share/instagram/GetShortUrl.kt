/*
 * Fetches a short share URL by passing the url, title, description and image straight to
 * CustomShareRepository.share. The caller gets back the repository's Result2, success or failure,
 * unchanged.
 */
package app.share.instagram

import app.result2.Result2
import errors.ErrorModel
import share.domain.ShortUrl
import repository.CustomShareRepository

class GetShortUrl(
    private val customShareRepository: CustomShareRepository
) : GetShortUrlUseCase {

    /**
     * The four arguments are passed positionally in this order, so they must keep matching the
     * order of the repository's parameters.
     */
    override suspend fun invoke(
        url: String,
        title: String,
        description: String,
        image: String,
    ): Result2<ShortUrl, out ErrorModel> {
        val result = customShareRepository.share(
            url,
            title,
            description,
            image,
        )
        if (result is Result2.Success) {
            // The rewrapped success is discarded; the repository result is returned as is.
            Result2.Success(result.value)
        }
        return result
    }
}
