// Stand-in for com.sendbird.android.AdminMessage (Sendbird chat SDK, not served): a message sent by the channel's admin.
package com.sendbird.android

open class AdminMessage(
    val message: String = "",
    messageId: Long = 0L,
    requestId: String = "",
    channelUrl: String = "",
    createdAt: Long = 0L,
    updatedAt: Long = 0L,
    sendingStatus: SendingStatus = SendingStatus.NONE,
    senderId: String = ""
) : BaseMessage(messageId, requestId, channelUrl, createdAt, updatedAt, sendingStatus, senderId)
