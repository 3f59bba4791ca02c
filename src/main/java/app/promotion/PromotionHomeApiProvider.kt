/*
 * Exposes the promotion API factory as a Java static method that delegates to
 * PromotionHomeApiModule's companion.
 */
package app.promotion

import br.com.miretec.promotion.data.remote.PromotionHomeCardstackApi
import retrofit2.Retrofit

object PromotionHomeApiProvider {
    @JvmStatic
    fun createPromotionHomeApi(retrofit: Retrofit): PromotionHomeCardstackApi {
        return PromotionHomeApiModule.createPromotionHomeApi(retrofit)
    }
}
