// Stand-in for com.sendbird.android.c1_2 (Sendbird chat SDK, not served; the shortened name of its GroupChannelListQuery): lists the in-process channels.
package com.sendbird.android

class c1_2 internal constructor() {

    /** Told the channels found (a), or the error. */
    fun interface f_2 {
        fun a(groupChannelList: List<GroupChannel>?, e: SendBirdException?)
    }

    private var includeEmpty = false
    private var includeFrozen = true
    private var includeMetaData = false
    private var channelUrls: List<String>? = null

    /** setIncludeEmpty. */
    fun G(include: Boolean) { includeEmpty = include }

    /** setIncludeFrozen. */
    fun H(include: Boolean) { includeFrozen = include }

    /** setIncludeMetaData. */
    fun I(include: Boolean) { includeMetaData = include }

    /** setChannelUrlsFilter. */
    fun E(channelUrls: List<String>?) { this.channelUrls = channelUrls }

    /** next: the channels of the filter (all known ones without it). */
    fun C(handler: f_2) {
        val found = GroupChannel.query(channelUrls, handler::a) ?: return
        handler.a(
            found.filter { (includeEmpty || it.lastMessage != null) && (includeFrozen || !it.isFrozen) }
                .map { if (includeMetaData) it else it.withoutMetaData() },
            null
        )
    }
}
