/*
 * Carries the merchant id, post id and a callback to the report screen as a Parcelable. The two
 * strings and the callback are written in that order, and the nested creator reads them back in
 * the same order. Equality and hash use all three fields.
 */
package app.di.socialpostreport

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class PostReportArgs(
    val merchantId: String,
    val postId: String,
    val blockPostReportedAction: () -> Unit
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostReportArgs) return false

        if (merchantId != other.merchantId) return false
        if (postId != other.postId) return false
        if (blockPostReportedAction != other.blockPostReportedAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = merchantId.hashCode()
        result = 31 * result + postId.hashCode()
        result = 31 * result + blockPostReportedAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialPostReportOpenOptionsListArgs(" +
                "merchantId=$merchantId, " +
                "postId=$postId, " +
                "blockPostReportedAction=$blockPostReportedAction)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel. The callback is written as a
     * Serializable, so the lambda passed in has to be one.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(merchantId)
            writeString(postId)
            writeSerializable(blockPostReportedAction as Serializable)
        }
    }

    class PostReportArgsCreator : Parcelable.Creator<PostReportArgs> {
        override fun createFromParcel(parcel: Parcel): PostReportArgs {
            return PostReportArgs(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readSerializable() as () -> Unit
            )
        }

        override fun newArray(size: Int): Array<PostReportArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up the creator
         * when unparcelling.
         */
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<PostReportArgs> = PostReportArgsCreator()
    }
}
