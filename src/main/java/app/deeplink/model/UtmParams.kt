/*
 * Holds three optional UTM values and carries them through an Android Parcel, with value equality
 * over all three fields.
 */
package app.deeplink.model

import android.os.Parcel
import android.os.Parcelable

class UtmParams(
    val source: String? = null,
    val campaign: String? = null,
    val medium: String? = null
) : Parcelable {

    /**
     * Null and the empty string both count as missing, so source "" with campaign and medium null
     * gives true.
     */
    fun isEmpty(): Boolean = source.isNullOrEmpty() && campaign.isNullOrEmpty() && medium.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the values land in the
     * wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(source)
        out.writeString(campaign)
        out.writeString(medium)
    }

    class UtmParamsCreator : Parcelable.Creator<UtmParams> {

        override fun newArray(size: Int): kotlin.Array<UtmParams?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): UtmParams = UtmParams(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is UtmParams) {
            return false
        }

        if (source != other.source) {
            return false
        }

        if (campaign != other.campaign) {
            return false
        }

        if (medium != other.medium) {
            return false
        }

        return true
    }

    /**
     * A null field contributes 0, so all three null hash to 0, and equal objects hash alike
     * because equals compares the same three fields.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (campaign?.hashCode() ?: 0)
        result = 31 * result + (medium?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Utm(source=$source, campaign=$campaign, medium=$medium)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtmParams> = UtmParamsCreator()
    }
}
