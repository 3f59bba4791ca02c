/*
 * Carries a named group of string tags tied to a menu item id, and writes it to and rebuilds it
 * from an Android Parcel in a fixed field order.
 */
package br.com.miretec.database.entity.menu

import android.os.Parcel
import android.os.Parcelable

data class ProductTagsEntity(
    val id: String,
    val menuItemId: String,
    val group: String,
    val tags: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(menuItemId)
        out.writeString(group)
        out.writeStringList(tags)
    }

    class Creator : Parcelable.Creator<ProductTagsEntity> {
        /**
         * Reads in the same order writeToParcel writes, and each !! throws if the parcel holds
         * null for that field, so none of them may be null.
         */
        override fun createFromParcel(parcel: Parcel) = ProductTagsEntity(
            id = parcel.readString()!!,
            menuItemId = parcel.readString()!!,
            group = parcel.readString()!!,
            tags = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductTagsEntity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTagsEntity> = Creator()
    }
}
