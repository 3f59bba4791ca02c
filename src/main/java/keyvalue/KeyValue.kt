/*
 * Holds a name and value pair that can travel through Android Parcels. Equality and hashing use
 * both fields, but toString shows only the humanized name.
 */
package keyvalue

import android.os.Parcel
import android.os.Parcelable
import text.humanize

class KeyValue(val name: String, val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is KeyValue) {
            return false
        }
        val keyValue = other as KeyValue?
        if (name != keyValue!!.name) {
            return false
        }
        return if (value != keyValue.value) {
            false
        } else true
    }

    /**
     * Computes 31 × name.hashCode() + value.hashCode(), so any two pairs that are equal by both
     * fields get the same hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return name.humanize()
    }

    /**
     * Writes name, then value; createFromParcel reads them back in the same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(value)
    }

    class KeyValueCreator : Parcelable.Creator<KeyValue> {
        override fun createFromParcel(parcel: Parcel): KeyValue? {
            // A null string read from the parcel throws at the !! assertion.
            return KeyValue(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KeyValue?>? {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * unmarshalling looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = KeyValueCreator()
    }
}
