/*
 * Carries the arguments for a post-report confirmation across an Android Parcel: merchant and post
 * ids, the PostReport and a callback. writeToParcel and ArgsCreator.createFromParcel must handle
 * the four fields in the same order. The companion's CREATOR is what the platform uses to rebuild
 * instances. equals, hashCode and toString are written by hand over the same four fields.
 */
package app.socialpost

import android.os.Parcel
import android.os.Parcelable
import app.postreport2.PostReport
import java.io.Serializable

class SocialPostReportConfirmationArgs(
    val merchantId: String,
    val postId: String,
    val postReport: PostReport,
    val blockPostReportedAction: () -> Unit
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as merchantId, postId, postReport, then the action. createFromParcel
     * reads them in that order, so reordering either side misaligns the data.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(merchantId)
        out.writeString(postId)
        out.writeValue(postReport)
        // The callback goes through Java serialization, so it is cast to Serializable here and
        // cast back to a function type when read.
        out.writeSerializable(blockPostReportedAction as Serializable)
    }

    class ArgsCreator : Parcelable.Creator<SocialPostReportConfirmationArgs> {
        /**
         * Both ids are asserted non-null with !!, matching the non-null values written. The class
         * loader given to readValue is used to resolve the PostReport class.
         */
        override fun createFromParcel(parcel: Parcel) = SocialPostReportConfirmationArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readValue(SocialPostReportConfirmationArgs::class.java.classLoader) as PostReport,
            parcel.readSerializable() as () -> Unit
        )

        override fun newArray(size: Int): Array<SocialPostReportConfirmationArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialPostReportConfirmationArgs> = ArgsCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SocialPostReportConfirmationArgs) {
            return false
        }
        if (this.merchantId != other.merchantId) {
            return false
        }
        if (this.postId != other.postId) {
            return false
        }
        if (this.postReport != other.postReport) {
            return false
        }
        // All four fields take part in equality, so equals and hashCode must stay in step if a
        // field is added.
        if (this.blockPostReportedAction != other.blockPostReportedAction) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 step, wrapping on Int overflow. For example, field hashes
        // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        var result = this.merchantId.hashCode()
        result = ((result * 31) + this.postId.hashCode())
        result = ((result * 31) + this.postReport.hashCode())
        result = ((result * 31) + this.blockPostReportedAction.hashCode())
        return result
    }

    override fun toString(): String {
        return "SocialPostReportConfirmationTypeArgs(merchantId=${this.merchantId}, postId=${this.postId}, postReport=${this.postReport}, blockPostReportedAction=${this.blockPostReportedAction})"
    }
}
