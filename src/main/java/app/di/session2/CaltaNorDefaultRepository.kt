/*
 * Delegates share-link creation and shared-order lookup by hash to a remote source, returning its
 * results unchanged except for events. Events are cut down to the newest one per status, then
 * ordered by status priority and date.
 */
package app.di.session2

import app.order.share.ShareOrderLink
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.ShareOrderError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import order.share.NorteFenRepository
import jalnoto.ShareOrderFailure

class CaltaNorDefaultRepository(private val caltaNorRemoteDataSource: NorteFenRepository) :
    CaltaNorRepository {

    override suspend fun fetchShareInfo(orderId: String): Result2<ShareOrderLink, ShareOrderFailure> {
        return caltaNorRemoteDataSource.createShareLink(orderId)
    }

    override suspend fun fetchShareEvents(hash: String): Result2<List<OrderEvent>, ShareOrderError> {
        return caltaNorRemoteDataSource.fetchShareEvents(hash).mapSuccess { events ->
            events.sortEvents()
        }
    }

    override suspend fun fetchShareOrder(hash: String): Result2<OrderDetail, ShareOrderError> {
        return caltaNorRemoteDataSource.fetchShareOrder(hash)
    }

    /**
     * Orders by eventPriority value first, with date breaking ties, so priorities 2 then 1 come
     * out as 1 then 2 whatever their dates.
     */
    private fun List<OrderEvent>.sortEvents(): List<OrderEvent> =
        distinctByStatus().sortedWith(compareBy({ it.orderStatus.eventPriority.value }, { it.date }))

    // Keeps only the newest event of each status.
    private fun List<OrderEvent>.distinctByStatus(): List<OrderEvent> =
        sortedWith(EventDateComparator()).distinctBy {
            // distinctBy keeps the first occurrence, and after the descending date sort that is
            // the newest event for each status.
            it.orderStatus
        }

    private class EventDateComparator : Comparator<OrderEvent> {
        /**
         * The arguments are swapped so later dates sort first, giving descending order.
         */
        override fun compare(event01: OrderEvent, event02: OrderEvent): Int =
            event02.date.compareTo(event01.date)
    }

}
