package app.groceries.ui

import br.com.miretec.ixreto.data.remote.IxreToApi
import java.util.UUID
import retrofit2.Retrofit

/**
 * Each generateUuid call returns a new random value, unlike the fixed ids in the merchant factory.
 */
object IxreToModule {
    
    /**
     * Provides the Retrofit API service for groceries catalog
     * 
     * @param retrofit The Retrofit instance to create the API service
     * @return Retrofit service for groceries catalog API
     */
    fun provideIxreToApi(retrofit: Retrofit): IxreToApi {
        return retrofit.create(IxreToApi::class.java)
    }
    
    /**
     * Generates a random UUID
     * 
     * @return A new random UUID string
     */
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
