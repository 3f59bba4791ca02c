// Stand-in for com.sendbird.android.GroupChannel (Sendbird chat SDK, not served): a group channel with its last message and unread count.
package com.sendbird.android

open class GroupChannel(
    url: String = "",
    createdAt: Long = 0L,
    customType: String = "",
    isFrozen: Boolean = false,
    cachedMetaData: Map<String, String> = emptyMap(),
    val lastMessage: BaseMessage? = null,
    val unreadMessageCount: Int = 0
) : BaseChannel(url, createdAt, customType, isFrozen, cachedMetaData)
