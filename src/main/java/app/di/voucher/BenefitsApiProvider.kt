/*
 * Static factory that lets Retrofit generate the benefits API implementation from its interface.
 */
package app.di.voucher

import br.com.miretec.voucher.data.datasource.service.BenefitsApi
import retrofit2.Retrofit

object BenefitsApiProvider{
    @JvmStatic
    fun createBenefitsApi(retrofit: Retrofit) : BenefitsApi {
        return retrofit.create(BenefitsApi::class.java)
    }
}
