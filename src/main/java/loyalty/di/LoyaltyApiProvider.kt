/*
 * Exposes a static function that turns a Retrofit instance into a LoyaltyApi client.
 */
package loyalty.di

import br.com.miretec.loyalty.data.LoyaltyApi
import retrofit2.Retrofit

object LoyaltyApiProvider {
    @JvmStatic
    fun provideLoyaltyApi(retrofit: Retrofit): LoyaltyApi {
        return retrofit.create(LoyaltyApi::class.java)
    }
}
