/*
 * Wraps one ActionType so it can cross a Parcel. writeToParcel stores only the enum constant's
 * name as a string, and CREATOR rebuilds the holder by looking that name up again.
 */
package action

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

class ActionHolder(val action: ActionType) : ParcelableModel {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionHolder> =
            object : Parcelable.Creator<ActionHolder> {
                override fun createFromParcel(parcel: Parcel): ActionHolder {
                    // valueOf throws on a name that is not an ActionType constant, and !! throws
                    // on a null string, so a renamed constant cannot be read back from an older
                    // parcel.
                    return ActionHolder(ActionType.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<ActionHolder?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
