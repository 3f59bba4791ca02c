package app.groceries.jaldatec

import br.com.miretec.groceries.lanvito.data.remote.api.JaldaTecApi
import retrofit2.Retrofit

object JaldaTecApiProvider {

    /**
     * Each call asks the given Retrofit for a new JaldaTecApi instance bound to its base URL and
     * converters.
     */
    fun createJaldaTecApi(retrofit: Retrofit): JaldaTecApi {
        return retrofit.create(JaldaTecApi::class.java)
    }
}
