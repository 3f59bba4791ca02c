/*
 * Serializes a balance widget's identifier, title, optional text value, optional amount in cents,
 * optional banner and optional navigation action into a Parcel, and restores them in the same
 * sequence. The optional amount and banner each get an int presence flag, while the action goes
 * through writeParcelable, which also records its class name.
 */
package com.evvedex.movilepaysdk.model

import android.os.Parcel
import android.os.Parcelable
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction

/**
 * Model class of the balance widget.
 *
 * @param identifier Unique identifier of the widget.
 * @param title The widget's title.
 * @param value The widget's value.
 * @param banner Optional banner at the bottom of the widget.
 */
data class EvveDexBalanceWidget(
    val identifier: String,
    val title: String,
    val value: String?,
    val amountCents: Long?,
    val banner: EvveDexBalanceBanner?,
    val action: NavigationAction?
) : Widget(identifier) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(identifier)
            writeString(title)
            writeString(value)
            // A nullable Long has no null form in a parcel, so a flag of 1 comes before the value.
            // For example, 1500 cents writes 1 then 1500, and null writes only 0.
            amountCents?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)
            banner?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            // The action is read back with this class's class loader, which must be able to load
            // the action's concrete type.
            writeParcelable(action, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<EvveDexBalanceWidget> {
        override fun createFromParcel(parcel: Parcel): EvveDexBalanceWidget {
            return EvveDexBalanceWidget(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) {
                    EvveDexBalanceBanner.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                parcel.readParcelable(EvveDexBalanceWidget::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EvveDexBalanceWidget?> {
            return arrayOfNulls(size)
        }
    }
}
