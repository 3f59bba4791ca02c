/*
 * Creates the ReOrderApi service proxy from a caller-supplied Retrofit; @JvmStatic allows static
 * calls from Java.
 */
package reorder.api

import br.com.miretec.reorder.data.api.ReOrderApi
import retrofit2.Retrofit

object ReOrderApiProvider {

    @JvmStatic
    fun provideReOrderApi(retrofit: Retrofit): ReOrderApi {
        return retrofit.create(ReOrderApi::class.java)
    }
}
