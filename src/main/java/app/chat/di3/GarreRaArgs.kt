/*
 * Bundles a chat's identifiers with optional resolution and agent reviews into a Parcelable.
 * writeToParcel writes the three strings, then, for each review, an int presence flag followed by
 * that review's own fields. The Parcel constructor reads them back in exactly that order. Equality
 * and hashing cover all five fields.
 */
package app.chat.di3

import android.os.Parcel
import android.os.Parcelable

class GarreRaArgs(
    val chatId: String,
    val chatExternalId: String?,
    val orderUuid: String?,
    val resolutionReview: ResolutionReviewArgs? = null,
    val agentReview: AgentReviewArgs? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarreRaArgs) return false

        return chatId == other.chatId &&
                chatExternalId == other.chatExternalId &&
                orderUuid == other.orderUuid &&
                resolutionReview == other.resolutionReview &&
                agentReview == other.agentReview
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme and counts a null field as 0, so
     * objects that are equal also get the same hash.
     */
    override fun hashCode(): Int {
        var result = chatId.hashCode()
        result = 31 * result + (chatExternalId?.hashCode() ?: 0)
        result = 31 * result + (orderUuid?.hashCode() ?: 0)
        result = 31 * result + (resolutionReview?.hashCode() ?: 0)
        result = 31 * result + (agentReview?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GarreRaArgs(chatId=$chatId, chatExternalId=$chatExternalId, orderUuid=$orderUuid, " +
                "resolutionReview=$resolutionReview, agentReview=$agentReview)"
    }

    /**
     * Reads fields in write order. The !! throws if the first string in the parcel is null, and a
     * flag of 0 yields a null review without consuming any review data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ResolutionReviewArgs.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { AgentReviewArgs.CREATOR.createFromParcel(parcel) },
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatId)
        out.writeString(chatExternalId)
        out.writeString(orderUuid)
        // The 0/1 flag tells the reader whether review data follows; writing the review without it
        // would shift every later read.
        if (resolutionReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            resolutionReview!!.writeToParcel(out, flags)
        }
        if (agentReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            agentReview!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = GarreRaArgsCreator()
    }

    class GarreRaArgsCreator : Parcelable.Creator<GarreRaArgs> {
        override fun createFromParcel(parcel: Parcel): GarreRaArgs {
            return GarreRaArgs(parcel)
        }

        override fun newArray(size: Int): Array<GarreRaArgs?> {
            return arrayOfNulls(size)
        }
    }
}
