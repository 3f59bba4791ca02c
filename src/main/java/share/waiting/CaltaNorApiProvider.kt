/*
 * Creates the CaltaNor API implementation from the given Retrofit instance.
 */
package share.waiting

import br.com.miretec.waiting.share.data.api.CaltaNorApi
import retrofit2.Retrofit

class CaltaNorApiProvider {
    fun provideCaltaNorApi(retrofit: Retrofit): CaltaNorApi =
        retrofit.create(CaltaNorApi::class.java)
}
