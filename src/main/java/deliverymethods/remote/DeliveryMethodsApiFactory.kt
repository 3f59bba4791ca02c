/*
 * Builds the DeliveryMethodsApi implementation from an already configured Retrofit instance.
 */
package deliverymethods.remote

import br.com.miretec.deliverymethods.data.remote.DeliveryMethodsApi
import retrofit2.Retrofit

class DeliveryMethodsApiFactory {

    fun createDeliveryMethodsApi(retrofit: Retrofit): DeliveryMethodsApi =
        retrofit.create(DeliveryMethodsApi::class.java)

}
