/*
 * Supplies MidaTiaConfig timings by reading the data source on every call, so later changes show
 * up at once.
 */
package app.privoto

import midatia.MidaTiaAlviViaDataSource as RedeemIfoodCardFasterConfigDataSource

class MidaTiaAlviVia(
    private val midaTiaAlviViaDataSource: RedeemIfoodCardFasterConfigDataSource
) : MidaTiaConfig {

    override fun getTimeoutMillis(): Long {
        return midaTiaAlviViaDataSource.timeoutMillis
    }

    /**
     * Returns the data source's retryIntervalMillis.
     */
    override fun getRetryDelayMillis(): Long {
        return midaTiaAlviViaDataSource.retryIntervalMillis
    }
}
