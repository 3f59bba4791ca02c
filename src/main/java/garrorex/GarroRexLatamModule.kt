package garrorex

import br.com.miretec.garrorex.data.api.GarroRexLatamApi
import retrofit2.Retrofit

internal object GarroRexLatamModule {

    /**
     * Same pattern as GarroRexModule, but for the Latam API interface.
     */
    fun provideGarroRexLatamApi(retrofit: Retrofit): GarroRexLatamApi {
        return retrofit.create(GarroRexLatamApi::class.java)
    }
}
