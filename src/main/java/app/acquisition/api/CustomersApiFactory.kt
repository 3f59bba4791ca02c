/*
 * Builds a Retrofit proxy for the CustomersApi interface from a caller-configured Retrofit
 * instance.
 */
package app.acquisition.api

import br.com.miretec.acquisition.data.datasource.service.CustomersApi
import retrofit2.Retrofit

internal class CustomersApiFactory {

    fun createCustomersApi(retrofit: Retrofit): CustomersApi = retrofit.create(CustomersApi::class.java)
}
