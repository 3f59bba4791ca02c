/*
 * Builds the Retrofit service proxies for the QuavoNor API and the benefits account link API from
 * a Retrofit instance the caller supplies.
 */
package voucher

import br.com.miretec.enterprise.quavonor.data.api.BenefitsAccountLinkApi
import br.com.miretec.enterprise.quavonor.data.api.QuavoNorApi
import retrofit2.Retrofit

object QuavoNorApiModule {
    @JvmStatic
    fun provideQuavoNorApi(retrofit: Retrofit): QuavoNorApi = retrofit.create(QuavoNorApi::class.java)
    /**
     * The base URL, converters and client come from the Retrofit instance passed in, so both
     * services share them.
     */
    fun provideBenefitsAccountLinkApi(retrofit: Retrofit): BenefitsAccountLinkApi = retrofit.create(BenefitsAccountLinkApi::class.java)
}
