/*
 * Carries a drop point id and an optional name across Android Parcel boundaries, with value
 * equality over both fields. writeToParcel writes the id and then the name, and CREATOR reads them
 * back in that same order, so the two must change together.
 */
package dropPoint

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class DropPointPluginResult(
    val dropPointId: String,
    val dropPointName: String?,
) : ParcelableModel {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dropPointId)
        out.writeString(dropPointName)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropPointPluginResult> = object : Parcelable.Creator<DropPointPluginResult> {
            // If the parcel holds a null id, the !! throws NullPointerException. The name may stay
            // null.
            override fun createFromParcel(parcel: Parcel) = DropPointPluginResult(
                parcel.readString()!!,
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<DropPointPluginResult?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropPointPluginResult) return false
        if (dropPointId != other.dropPointId) return false
        if (dropPointName != other.dropPointName) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal objects hash alike. A null name
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = dropPointId.hashCode()
        result = 31 * result + (dropPointName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DropPointPluginResult(dropPointId=$dropPointId, dropPointName=$dropPointName)"
    }
}
