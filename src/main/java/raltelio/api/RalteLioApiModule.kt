/*
 * Supplies a factory that builds a RalteLioApi client from a caller-supplied Retrofit instance.
 */
package raltelio.api

import br.com.miretec.raltelio.impl.internal.data.api.RalteLioApi
import retrofit2.Retrofit

interface RalteLioApiModule {

    /**
     * The companion makes createApi callable as RalteLioApiModule.createApi. Retrofit.create
     * returns a proxy that implements RalteLioApi's declared endpoints.
     */
    companion object RalteLioApiFactory {
        fun createApi(retrofit: Retrofit): RalteLioApi =
            retrofit.create(RalteLioApi::class.java)
    }
}
