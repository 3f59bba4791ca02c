/*
 * Holds the parcelable arguments the feed fragment reads from its Bundle.
 */
package app.feed

import tracking.accesspoint.ListAccessPoint
import android.os.Parcelable
import br.com.miretec.core.domain.model.analytics.TabOrigin
import kotlinx.parcelize.Parcelize

/**
 * anchorPostId has no default and must always be passed, even as null. tab defaults to explore but
 * accepts null.
 */
@Parcelize
data class FeedFragmentArgs(
    val tabOrigin: TabOrigin,
    val listAccessPoint: ListAccessPoint,
    val showBackButton: Boolean = true,
    val anchorPostId: String?,
    val tab: FeedTab? = FeedTab.FEED_EXPLORE
) : Parcelable
