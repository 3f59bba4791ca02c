package app.privoto

import datasource.RedeemIfoodCardFasterConfigDataSource

/**
 * Reads timeout and retry delay from the data source on every call, so changed values apply
 * without rebuilding.
 */
class MidaTiaAlviVia(
    private val midaTiaAlviViaDataSource: RedeemIfoodCardFasterConfigDataSource
) : MidaTiaConfig {

    override fun getTimeoutMillis(): Long {
        return midaTiaAlviViaDataSource.getTimeoutMillis()
    }

    override fun getRetryDelayMillis(): Long {
        return midaTiaAlviViaDataSource.getRetryDelayMillis()
    }
}
