/*
 * Parcelable record of the post id, merchant id, title, tab origin and access point that the feed
 * detail screen is opened with. Every field is non-null.
 */
package feeddetail2

import android.os.Parcelable
import tracking.accesspoint.ListAccessPoint
import br.com.miretec.core.domain.model.analytics.TabOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedDetailFragmentArgs(
    val postId: String,
    val merchantId: String,
    val title: String,
    val tabOrigin: TabOrigin,
    val listAccessPoint: ListAccessPoint
) : Parcelable
