/*
 * Fulfills CustomShareRepository by passing each share request unchanged to the remote data source
 * and returning its Result2 as is, with no caching, mapping or error handling added.
 */
package share.data

import repository.CustomShareRepository
import share.domain.ShortUrl
import errors.ErrorModel
import app.result2.Result2

class CustomShareRepositoryImpl(
    private val customShareRemoteDataSource: CustomShareRemoteDataSource,
) : CustomShareRepository {
    override suspend fun share(url: String, title: String, description: String, image: String): Result2<ShortUrl, out ErrorModel> {
        return customShareRemoteDataSource.share(url, title, description, image)
    }
}
