/*
 * Closed set of share targets: either none specified, or Instagram with a title.
 */
package app.share.di2

sealed class ShareDestination {
    object UnspecifiedDestination : ShareDestination()
    data class Instagram(val title: String) : ShareDestination()
}
