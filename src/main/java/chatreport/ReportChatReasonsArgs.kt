/*
 * Carries the order id, chat id and chat type to the report-reasons screen as a Parcelable,
 * writing every field as a string.
 */
package chatreport

import android.os.Parcel
import android.os.Parcelable
import br.com.miretec.chat.domain.model.ChatType

data class ReportChatReasonsArgs(
    val orderUuid: String,
    val chatId: String,
    val chatType: ChatType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderUuid)
        parcel.writeString(chatId)
        // The enum goes in by its name, so reading it back depends on that name still matching a
        // ChatType constant.
        parcel.writeString(chatType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportChatReasonsArgs> {
            // Fields are read in the order writeToParcel wrote them; a null string fails at !! and
            // an unknown type name throws in valueOf.
            override fun createFromParcel(parcel: Parcel): ReportChatReasonsArgs = ReportChatReasonsArgs(
                orderUuid = parcel.readString()!!,
                chatId = parcel.readString()!!,
                chatType = ChatType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ReportChatReasonsArgs?> = arrayOfNulls(size)
        }
    }
}
