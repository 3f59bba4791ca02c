/*
 * Builds the MidaTiaApi client from a supplied Retrofit instance.
 */
package payment.privoto

import br.com.miretec.payment.midatia.api.MidaTiaApi
import retrofit2.Retrofit
import retrofit2.create

object MidaTiaModule {

    fun provideApi(
        retrofit: Retrofit
    ): MidaTiaApi = retrofit.create()
}
