/*
 * Bundles an optional chat id, optional creation parameters, a new-chat flag and two optional
 * strings into a Parcelable with hand-written parcel code.
 */
package chat

import android.os.Parcel
import android.os.Parcelable
import chat.params.CreateChatParams

data class ChatArgs(
    val chatId: String? = null,
    val createChatArgs: CreateChatParams? = null,
    val isNewChat: Boolean = false,
    val cesType: String? = null,
    val cesTitle: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel must read them back in exactly
     * that order. The Boolean travels as an int, 1 for true and 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chatId)
        out.writeParcelable(createChatArgs, flags)
        out.writeInt(if (isNewChat) 1 else 0)
        out.writeString(cesType)
        out.writeString(cesTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatArgs> = object : Parcelable.Creator<ChatArgs> {
            override fun createFromParcel(parcel: Parcel): ChatArgs {
                return with(parcel) {
                    // readParcelable uses this class's class loader to rebuild CreateChatParams.
                    // Any non-zero int read back counts as true.
                    ChatArgs(readString(), readParcelable(ChatArgs::class.java.classLoader), readInt() != 0, readString(), readString())
                }
            }

            override fun newArray(size: Int): Array<ChatArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
