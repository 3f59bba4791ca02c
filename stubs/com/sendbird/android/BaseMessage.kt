// Stand-in for com.sendbird.android.BaseMessage (Sendbird chat SDK, not served): a channel message's times, channel, sending status and sender.
package com.sendbird.android

abstract class BaseMessage(
    val messageId: Long = 0L,
    val requestId: String = "",
    val channelUrl: String = "",
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L,
    val sendingStatus: SendingStatus = SendingStatus.NONE,
    val senderId: String = ""
) {
    enum class SendingStatus { NONE, PENDING, FAILED, SUCCEEDED, CANCELED }
}
