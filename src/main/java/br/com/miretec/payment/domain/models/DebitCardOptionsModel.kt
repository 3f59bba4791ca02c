/*
 * Carries a title and a list of debit options that Moshi can read from JSON and Android can pass
 * through a Parcel. writeToParcel writes the title, then the option count, then each option in
 * turn. CREATOR reads them back in exactly that order, so the two must change together.
 */
package br.com.miretec.payment.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DebitCardOptionsModel(
    val title: String,
    val options: List<DebitOptionModel>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count comes before the options so that createFromParcel knows how many to read.
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DebitCardOptionsModel> {
            override fun createFromParcel(parcel: Parcel): DebitCardOptionsModel {
                // Title is a non-null String when written, so the !! holds for parcels made by
                // writeToParcel.
                val title = parcel.readString()!!
                val optionList = mutableListOf<DebitOptionModel>().apply {
                    // Each option is read with DebitOptionModel.CREATOR in sequence, so the list
                    // keeps its written order.
                    repeat(parcel.readInt()) {
                        add(DebitOptionModel.CREATOR.createFromParcel(parcel))
                    }
                }
                return DebitCardOptionsModel(title, optionList)
            }

            override fun newArray(size: Int): Array<DebitCardOptionsModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
