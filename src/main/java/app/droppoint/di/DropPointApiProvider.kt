/*
 * Builds the drop point web service interface from a Retrofit instance the caller supplies.
 */
package app.droppoint.di

import br.com.miretec.droppoint.data.webservice.DropPointApi
import retrofit2.Retrofit

internal object DropPointApiProvider {

    fun createDropPointApi(retrofit: Retrofit): DropPointApi = retrofit.create(DropPointApi::class.java)
}
