/*
 * Delegates order detail lookups by id directly to the repository's fetchShareInfo.
 */
package jalnoto

import app.di.session2.CaltaNorRepository

class GetOrderDetailsImpl(
    private val caltaNorRepository: CaltaNorRepository,
) : GetOrderDetails {

    override suspend operator fun invoke(
        orderId: String
    ) = caltaNorRepository.fetchShareInfo(orderId)
}
