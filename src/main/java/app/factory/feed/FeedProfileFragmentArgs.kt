/*
 * Parcelable arguments for the feed profile fragment; @Parcelize generates the parceling code for
 * all four fields.
 */
package app.factory.feed

import tracking.accesspoint.ListAccessPoint
import android.os.Parcelable
import br.com.miretec.core.domain.model.analytics.TabOrigin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedProfileFragmentArgs(
    val authorId: String,
    val name: String,
    val tabOrigin: TabOrigin,
    val accessPoint: ListAccessPoint
) : Parcelable
