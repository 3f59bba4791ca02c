/*
 * Single-method callback that is invoked to request a refresh.
 */
package app.feedprofile.view

interface FeedProfileRefreshListener {
    fun onRefresh()
}
