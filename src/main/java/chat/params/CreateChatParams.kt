/*
 * Carries what chat creation needs: the first message, an optional order uuid and the chat type.
 * It is written by hand as Parcelable so it can travel in a Bundle.
 */
package chat.params

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType

data class CreateChatParams(
    val firstMessage: String,
    val orderUuid: String?,
    val chatType: ChatType
) : Parcelable {

    class Creator : Parcelable.Creator<CreateChatParams> {

        /**
         * Fields are read in the order writeToParcel writes them. A null first message or type
         * name fails the !! check, and an unknown type name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): CreateChatParams {
            return CreateChatParams(
                firstMessage = parcel.readString()!!,
                orderUuid = parcel.readString(),
                chatType = ChatType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CreateChatParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstMessage)
        out.writeString(orderUuid)
        out.writeString(chatType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateChatParams> = CreateChatParams.Creator()
    }
}
