/*
 * Passes a recipient name, chat type and order id through a Parcel as three strings, written and
 * read in one fixed order.
 */
package chat2

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType

data class SendChatMessageDialogArgs(
    val recipientName: String,
    val chatType: ChatType,
    val orderId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(recipientName)
        // The enum goes in by its constant name, so valueOf below throws if no ChatType constant
        // has that name.
        out.writeString(chatType.name)
        out.writeString(orderId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendChatMessageDialogArgs> {
            override fun createFromParcel(parcel: Parcel) =
                SendChatMessageDialogArgs(
                    parcel.readString()!!,
                    ChatType.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<SendChatMessageDialogArgs?>(size)
        }
    }
}
