/*
 * Forwards event lookups by hash to the repository's fetchShareEvents with no extra handling.
 */
package jalnoto

import app.di.session2.CaltaNorRepository

class GetOrderEventsImpl(
    private val caltaNorRepository: CaltaNorRepository
) : GetOrderEvents2 {
    override suspend fun invoke(hash: String) = caltaNorRepository.fetchShareEvents(hash)
}
