/*
 * Builds a Retrofit proxy implementing ServerToServerApi from whatever Retrofit instance the
 * caller supplies.
 */
package app.acquisition.api

import br.com.miretec.acquisition.data.datasource.service.ServerToServerApi
import retrofit2.Retrofit

internal class ServerToServerApiFactory {

    fun createServerToServerApi(retrofit: Retrofit): ServerToServerApi = retrofit.create(ServerToServerApi::class.java)
}
