/*
 * Parcelable arguments for the chat evaluation screen, written and read one field at a time in the
 * same order, with chatType stored by its enum name.
 */
package chat.evaluation

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType

data class ChatEvaluationFragmentArgs(
    val chatId: String,
    val chatExternalId: String?,
    val orderUuid: String?,
    val chatType: ChatType,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatId)
        parcel.writeString(chatExternalId)
        parcel.writeString(orderUuid)
        // Stored by name so ChatType.valueOf can rebuild it; a name ChatType does not know throws
        // on read.
        parcel.writeString(chatType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ChatEvaluationFragmentArgsCreator : Parcelable.Creator<ChatEvaluationFragmentArgs> {
        override fun createFromParcel(parcel: Parcel) = ChatEvaluationFragmentArgs(
            chatId = parcel.readString()!!,
            chatExternalId = parcel.readString(),
            orderUuid = parcel.readString(),
            chatType = ChatType.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<ChatEvaluationFragmentArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ChatEvaluationFragmentArgs> = ChatEvaluationFragmentArgsCreator()
    }
}
