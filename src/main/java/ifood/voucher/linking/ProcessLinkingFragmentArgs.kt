/*
 * Carries the nullable hash and traceParent to the linking screen as a Parcelable. Equality and
 * hashing compare both fields by value.
 */
package ifood.voucher.linking

import android.os.Parcel
import android.os.Parcelable

class ProcessLinkingFragmentArgs(
    val hash: String?,
    val traceParent: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessLinkingFragmentArgs) return false

        if (hash != other.hash) return false
        if (traceParent != other.traceParent) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two null fields hash to 0, and a lone traceParent hashes to
        // 31 * 0 + its own hash.
        var result = hash?.hashCode() ?: 0
        result = 31 * result + (traceParent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuavoNorBenefitsProcessLinkingFragmentArgs(" +
                "hash=" + hash + ", " +
                "traceParent=" + traceParent +
                ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads hash first and traceParent second, in this write order, so
        // changing one side alone swaps the two values.
        out.writeString(hash)
        out.writeString(traceParent)
    }

    /**
     * The companion is named CREATOR so that Android's parcel framework can find it when it
     * rebuilds the args.
     */
    companion object CREATOR : Parcelable.Creator<ProcessLinkingFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): ProcessLinkingFragmentArgs {
            return ProcessLinkingFragmentArgs(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProcessLinkingFragmentArgs?> = arrayOfNulls(size)
    }
}
