/*
 * Requests a shortened share URL from the remote API and converts the reply into the domain
 * ShortUrl. share packs the deep link and its three tags into a ShortUrlRequest and runs the call
 * inside safeApiCall, which yields a Result2. A success is mapped through ShortUrlResponseMapper,
 * and a failure's ErrorModel is passed on.
 */
package app.share.di

import br.com.miretec.custom.share.data.remote.CustomShareApi
import br.com.miretec.custom.share.data.remote.request.ShortUrlRequest
import br.com.miretec.custom.share.data.remote.request.ShortUrlTagsRequest
import errors.ErrorModel
import app.result2.Result2
import share.data.CustomShareRemoteDataSource
import app.share.mapper.ShortUrlResponseMapper
import share.domain.ShortUrl
import webservice.toolkit.safeApiCall

internal class CustomShareServiceDataSource(
    private val customShareApi: CustomShareApi,
    private val shortUrlResponseToModelMapper: ShortUrlResponseMapper
) : CustomShareRemoteDataSource {

    override suspend fun share(
        deepLink: String, firstTag: String, secondTag: String, thirdTag: String
    ): Result2<ShortUrl, ErrorModel> {
        val body = safeApiCall {
            customShareApi.getShortURL(
                ShortUrlRequest(
                    deepLink,
                    ShortUrlTagsRequest(
                        firstTag,
                        secondTag,
                        thirdTag
                    )
                )
            )
        }

        // The failure is rebuilt because its success type changes from the response to ShortUrl,
        // while the ErrorModel itself is carried over as is.
        return when (body) {
            is Result2.Success -> Result2.Success(value = shortUrlResponseToModelMapper.map(body.value))
            is Result2.Failure -> Result2.Failure(value = body.value)
        }
    }
}
