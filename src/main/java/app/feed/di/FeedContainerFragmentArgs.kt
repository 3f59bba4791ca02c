/*
 * Carries the arguments for a feed container fragment and flattens them into a Parcel and back, so
 * they can be passed in a Bundle. The three enums are stored by name and restored with valueOf,
 * and the Boolean is stored as an Int.
 */
package app.feed.di

import android.os.Parcel
import android.os.Parcelable
import app.checkout.state2.FeedContext
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

data class FeedContainerFragmentArgs(
    val feedContext: FeedContext,
    val tabOrigin: TabOrigin,
    val listAccessPoint: ListAccessPoint,
    val showBackButton: Boolean,
    val anchorPostId: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel. The three enum names are
     * read back with !!, so they are expected to be present.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(feedContext.name)
        out.writeString(tabOrigin.name)
        out.writeString(listAccessPoint.name)
        out.writeInt(if (showBackButton) 1 else 0)
        out.writeString(anchorPostId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedContainerFragmentArgs> = object : Parcelable.Creator<FeedContainerFragmentArgs> {
            // valueOf throws IllegalArgumentException if a stored name matches no constant of the
            // enum being read.
            override fun createFromParcel(parcel: Parcel) = FeedContainerFragmentArgs(
                feedContext = FeedContext.valueOf(parcel.readString()!!),
                tabOrigin = TabOrigin.valueOf(parcel.readString()!!),
                listAccessPoint = ListAccessPoint.valueOf(parcel.readString()!!),
                showBackButton = parcel.readInt() != 0,
                anchorPostId = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FeedContainerFragmentArgs>(size)
        }
    }
}
