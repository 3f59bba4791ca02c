/*
 * Carries one document string across a Parcel. writeToParcel writes it and CREATOR reads it back,
 * both in the same single-field order. Because the constructor takes a non-null String,
 * createFromParcel asserts the read value with !!, so a null in that slot throws a
 * NullPointerException.
 */
package plugin.document

import android.os.Parcel
import android.os.Parcelable
import app.payment.base.ParcelableModel

data class DocumentPluginResult(val document: String) : ParcelableModel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(document)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentPluginResult> = object : Parcelable.Creator<DocumentPluginResult> {
            override fun createFromParcel(parcel: Parcel): DocumentPluginResult {
                return DocumentPluginResult(
                    document = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out DocumentPluginResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
