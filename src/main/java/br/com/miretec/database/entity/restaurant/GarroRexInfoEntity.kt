/*
 * Bundles an optional banner and an optional bottom sheet into one parcelable. Each part is
 * written as a presence flag followed by that entity's own parcel data. createFromParcel reads the
 * flags in the same order and rebuilds each present part through its parcelize creator.
 */
package br.com.miretec.database.entity.restaurant

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class GarroRexInfoEntity(
    val banner: GarroRexBannerEntity? = null,
    val bottomSheet: GarroRexBottomSheetEntity? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Without this 0/1 flag the reader could not tell whether banner bytes follow, and it
        // would misread the bottom sheet's flag.
        if (banner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }

        if (bottomSheet == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bottomSheet.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<GarroRexInfoEntity> {
        override fun createFromParcel(parcel: Parcel): GarroRexInfoEntity {
            return GarroRexInfoEntity(
                if (parcel.readInt() == 0) null else parcelableCreator<GarroRexBannerEntity>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<GarroRexBottomSheetEntity>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GarroRexInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
