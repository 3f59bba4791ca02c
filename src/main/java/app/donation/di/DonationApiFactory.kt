/*
 * Builds a DonationAPI implementation from the Retrofit instance passed in, so its setup comes
 * from that instance.
 */
package app.donation.di

import br.com.miretec.donation.api.DonationAPI
import retrofit2.Retrofit

/**
 * Creates an instance of [DonationAPI].
 */
object DonationApiFactory {
    fun createDonationApi(retrofit: Retrofit): DonationAPI {
        return retrofit.create(DonationAPI::class.java)
    }
}
