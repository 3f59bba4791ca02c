// Stand-in for com.sendbird.android.FileMessage (Sendbird chat SDK, not served): a file sent to a channel, with its address and name.
package com.sendbird.android

open class FileMessage(
    val url: String = "",
    val name: String = "",
    messageId: Long = 0L,
    requestId: String = "",
    channelUrl: String = "",
    createdAt: Long = 0L,
    updatedAt: Long = 0L,
    sendingStatus: SendingStatus = SendingStatus.NONE,
    senderId: String = ""
) : BaseMessage(messageId, requestId, channelUrl, createdAt, updatedAt, sendingStatus, senderId)
