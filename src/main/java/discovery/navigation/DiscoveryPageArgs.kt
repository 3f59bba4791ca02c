/*
 * Carries the arguments for opening a discovery page and writes them to a Parcel by hand.
 * writeToParcel writes the fields in a fixed order: the page id as a nested Parcelable, the two
 * enums by name, booleans as ints, then the nullable strings. CREATOR.createFromParcel reads them
 * back in exactly that order, so adding or moving a field means changing both sides together.
 */
package discovery.navigation

import android.os.Parcel
import android.os.Parcelable
import app.navigation6.PageId
import br.com.miretec.core.domain.model.analytics.TabOrigin
import tracking.accesspoint.ListAccessPoint

data class DiscoveryPageArgs(
    val discoveryPageId: PageId,
    val listAccessPoint: ListAccessPoint,
    val tabOrigin: TabOrigin,
    val hasCover: Boolean,
    val pageTitle: String?,
    val deliveryContext: String? = null,
    val deliveryNotes: String? = null,
    val showBackButton: Boolean = true,
    val merchantId: String? = null,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(discoveryPageId, flags)
        out.writeString(listAccessPoint.name)
        out.writeString(tabOrigin.name)
        // Booleans are stored as 1 or 0; the reader treats any non-zero int as true.
        out.writeInt(if (hasCover) 1 else 0)
        out.writeString(pageTitle)
        out.writeString(deliveryContext)
        out.writeString(deliveryNotes)
        out.writeInt(if (showBackButton) 1 else 0)
        out.writeString(merchantId)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoveryPageArgs> {
        override fun createFromParcel(parcel: Parcel): DiscoveryPageArgs {
            return DiscoveryPageArgs(
                discoveryPageId = parcel.readParcelable(DiscoveryPageArgs::class.java.classLoader)!!,
                listAccessPoint = ListAccessPoint.valueOf(parcel.readString()!!),
                tabOrigin = TabOrigin.valueOf(parcel.readString()!!),
                hasCover = parcel.readInt() != 0,
                pageTitle = parcel.readString(),
                deliveryContext = parcel.readString(),
                deliveryNotes = parcel.readString(),
                showBackButton = parcel.readInt() != 0,
                merchantId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiscoveryPageArgs?> {
            return arrayOfNulls(size)
        }
    }
}
