/*
 * Holds the status that BestAddressViewModel publishes: Pending when no address could be set,
 * otherwise Done.
 */
package app.orderdetails.factory

import app.core.livedata.SingleLiveEvent2

class BestAddressState {

    val state = SingleLiveEvent2<Status2>()

    sealed class Status2{
        object Pending: Status2()
        object Done: Status2()
    }
}
