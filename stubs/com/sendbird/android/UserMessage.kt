// Stand-in for com.sendbird.android.UserMessage (Sendbird chat SDK, not served): a text message sent by a user.
package com.sendbird.android

open class UserMessage(
    val message: String = "",
    messageId: Long = 0L,
    requestId: String = "",
    channelUrl: String = "",
    createdAt: Long = 0L,
    updatedAt: Long = 0L,
    sendingStatus: SendingStatus = SendingStatus.NONE,
    senderId: String = ""
) : BaseMessage(messageId, requestId, channelUrl, createdAt, updatedAt, sendingStatus, senderId)
