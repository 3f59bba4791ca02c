// Stand-in for com.sendbird.android.BaseChannel (Sendbird chat SDK, not served): the channel fields its callers read.
package com.sendbird.android

open class BaseChannel(
    val url: String = "",
    val createdAt: Long = 0L,
    val customType: String = "",
    val isFrozen: Boolean = false,
    val cachedMetaData: Map<String, String> = emptyMap()
)
