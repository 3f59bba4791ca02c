/*
 * Creates the GarroRexApi client from the Retrofit instance the caller passes in.
 */
package garrorex

import br.com.miretec.garrorex.data.api.GarroRexApi
import retrofit2.Retrofit

internal object GarroRexModule {

    fun provideGarroRexApi(retrofit: Retrofit): GarroRexApi {
        return retrofit.create(GarroRexApi::class.java)
    }
}
