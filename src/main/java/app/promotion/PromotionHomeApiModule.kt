/*
 * Builds the promotion home card-stack API by asking the given Retrofit instance to create an
 * implementation of the interface.
 */
package app.promotion

import br.com.miretec.promotion.data.remote.PromotionHomeCardstackApi
import retrofit2.Retrofit

interface PromotionHomeApiModule {

    companion object PromotionHomeApiFactory {
        fun createPromotionHomeApi(retrofit: Retrofit): PromotionHomeCardstackApi {
            return retrofit.create(PromotionHomeCardstackApi::class.java)
        }
    }
}
