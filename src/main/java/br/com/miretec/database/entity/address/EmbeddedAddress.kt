/*
 * Carries an address through Android parcels. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order: uuid, an id presence flag with the id, street number, the
 * nested EmbeddedLocation, then complement.
 */
package br.com.miretec.database.entity.address

import android.os.Parcel
import android.os.Parcelable

data class EmbeddedAddress(
    val uuid: String?,
    val addressId: Long?,
    val streetNumber: String?,
    val location: EmbeddedLocation,
    val complement: String?,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uuid)
        // presence flag precedes the optional address id
        when (addressId) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                out.writeLong(addressId)
            }
        }
        out.writeString(streetNumber)
        // The location is written inline by its own writeToParcel, so the reader must call
        // EmbeddedLocation.CREATOR at this same position.
        location.writeToParcel(out, flags)
        out.writeString(complement)
    }

    class Creator : Parcelable.Creator<EmbeddedAddress> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order; a flag of
         * 0 gives a null addressId, and any other flag reads the long that follows.
         */
        override fun createFromParcel(parcel: Parcel): EmbeddedAddress {
            return EmbeddedAddress(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                EmbeddedLocation.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmbeddedAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmbeddedAddress> = Creator()
    }
}
