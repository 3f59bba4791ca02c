/*
 * Builds an OfficeApi from a caller-configured Retrofit instance through Retrofit.create.
 */
package app.office

import br.com.miretec.enterprise.office.data.api.OfficeApi
import retrofit2.Retrofit

internal object OfficeApiFactory {

    @JvmStatic
    fun createOfficeApi(retrofit: Retrofit): OfficeApi {
        return retrofit.create(OfficeApi::class.java)
    }
}
