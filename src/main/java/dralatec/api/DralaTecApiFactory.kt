/*
 * Builds the two API interfaces from a supplied Retrofit instance. The reified create extension
 * infers each interface from the declared return type.
 */
package dralatec.api

import br.com.miretec.purchaseifoodcard.api.DralaTecApi
import br.com.miretec.purchaseifoodcard.pix.data.remote.DralaTecPixApi
import retrofit2.Retrofit
import retrofit2.create

object DralaTecApiFactory {
    fun createDralaTecApi(retrofit: Retrofit): DralaTecApi = retrofit.create()
    fun createDralaTecPixApi(retrofit: Retrofit): DralaTecPixApi = retrofit.create()
}
