/*
 * Contract for converting a FeedProfileResponse into a FeedProfileModel; PaymentSession implements
 * it.
 */
package app.payment.di

import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse
import feedprofile2.FeedProfileModel

internal interface FeedProfileMapper {
    fun map(response: FeedProfileResponse): FeedProfileModel
}
