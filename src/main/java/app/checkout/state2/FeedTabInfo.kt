/*
 * Pairs a feed context with the string resource id of its tab title.
 */
package app.checkout.state2

import androidx.annotation.StringRes

data class FeedTabInfo(
    val feedContext: FeedContext,
    @StringRes val title: Int,
)
