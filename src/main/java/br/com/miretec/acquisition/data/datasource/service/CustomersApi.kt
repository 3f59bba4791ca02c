/*
 * Declares a suspending Retrofit GET that returns the current customer's data attributes as a
 * UserDataAttributesResponse.
 */
package br.com.miretec.acquisition.data.datasource.service

import br.com.miretec.acquisition.data.datasource.service.response.UserDataAttributesResponse
import retrofit2.http.GET

interface CustomersApi {

    @GET("/adtech/v1/customers/me")
    suspend fun getUserDataAttributes(): UserDataAttributesResponse
}
