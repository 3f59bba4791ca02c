/*
 * Maps SendBird sending states onto the app's message status, which has no separate canceled or
 * idle state.
 */
package app.factory2

import chat.model.MessageStatus
import com.sendbird.android.BaseMessage

class MessageStatusMapper {

    fun toMessageStatus(from: BaseMessage.SendingStatus): MessageStatus {
        return when (from) {
            // NONE and SUCCEEDED both show as SENT, and CANCELED is treated like FAILED.
            BaseMessage.SendingStatus.NONE -> MessageStatus.SENT
            BaseMessage.SendingStatus.PENDING -> MessageStatus.SENDING
            BaseMessage.SendingStatus.FAILED -> MessageStatus.FAILED
            BaseMessage.SendingStatus.SUCCEEDED -> MessageStatus.SENT
            BaseMessage.SendingStatus.CANCELED -> MessageStatus.FAILED
        }
    }
}
