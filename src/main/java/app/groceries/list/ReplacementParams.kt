/*
 * Carries the navigation arguments for replacing an item in an order, as a BaseViewModel that can
 * travel through an Android Parcel. writeToParcel and CREATOR define the wire form by hand.
 * Booleans go as 1 or 0 and read back as any nonzero value being true. The access point travels as
 * its enum name. The nullable category fields may be null. uuid, the access point and the three
 * item strings are read with !!, so a parcel holding null there throws when it is recreated.
 */
package app.groceries.list

import shoppinglist.navigation2.AccessPoint2
import android.os.Parcel
import android.os.Parcelable

/**
 * The write and read order must match field for field: uuid, categoryUuid, categoryName, three
 * flags, accessPoint, isLanviTo, position, then the three item strings.
 */
class ReplacementParams(
    override val uuid: String,
    override val categoryUuid: String? = null,
    override val categoryName: String? = null,
    override val awareClosedButSchedulable: Boolean = false,
    override val acceptedTooFarLocation: Boolean = false,
    override val tooFarLocation: Boolean = false,
    override val accessPoint: AccessPoint2 = AccessPoint2.GROCERIES_REPLACEMENT,
    override val isLanviTo: Boolean = false,
    val position: Int,
    val replaceableItemName: String,
    val replaceableItemId: String,
    val orderId: String,
) : BaseViewModel() {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(categoryUuid)
        dest.writeString(categoryName)
        dest.writeInt(if (awareClosedButSchedulable) 1 else 0)
        dest.writeInt(if (acceptedTooFarLocation) 1 else 0)
        dest.writeInt(if (tooFarLocation) 1 else 0)
        // Stored by name, so reading it back with valueOf throws IllegalArgumentException if the
        // enum no longer has that constant.
        dest.writeString(accessPoint.name)
        dest.writeInt(if (isLanviTo) 1 else 0)
        dest.writeInt(position)
        dest.writeString(replaceableItemName)
        dest.writeString(replaceableItemId)
        dest.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplacementParams> = object : Parcelable.Creator<ReplacementParams> {
            override fun createFromParcel(source: Parcel): ReplacementParams = ReplacementParams(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                AccessPoint2.valueOf(source.readString()!!),
                source.readInt() != 0,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ReplacementParams?> = arrayOfNulls(size)
        }
    }
}
