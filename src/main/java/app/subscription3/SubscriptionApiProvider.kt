/*
 * Builds the SubscriptionApi implementation from a Retrofit instance the caller supplies, so base
 * URL and client settings come from that instance.
 */
package app.subscription3

import br.com.miretec.subscription.data.api.SubscriptionApi
import retrofit2.Retrofit

object SubscriptionApiProvider {

    fun createSubscriptionApi(retrofit: Retrofit): SubscriptionApi =
        retrofit.create(SubscriptionApi::class.java)
}
