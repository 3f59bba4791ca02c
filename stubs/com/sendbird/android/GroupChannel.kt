// Stand-in for com.sendbird.android.GroupChannel (Sendbird chat SDK, not served): a group channel with its last message and unread count, kept by an in-process chat server.
package com.sendbird.android

import java.io.File

open class GroupChannel(
    url: String = "",
    createdAt: Long = 0L,
    customType: String = "",
    isFrozen: Boolean = false,
    cachedMetaData: Map<String, String> = emptyMap(),
    val lastMessage: BaseMessage? = null,
    val unreadMessageCount: Int = 0,
    val memberIds: List<String> = emptyList()
) : BaseChannel(url, createdAt, customType, isFrozen, cachedMetaData) {

    /** getChannel's handler: the channel (a), or the error. */
    fun interface i_2 {
        fun a(channel: GroupChannel?, e: SendBirdException?)
    }

    fun interface CompletionHandler {
        fun onResult(e: SendBirdException?)
    }

    fun interface MetaDataHandler {
        fun onResult(metaData: Map<String, String>?, e: SendBirdException?)
    }

    fun interface SendMessageHandler<M : BaseMessage> {
        fun onSent(message: M?, e: SendBirdException?)
    }

    fun interface GetMessagesHandler {
        fun onResult(messages: List<BaseMessage>?, e: SendBirdException?)
    }

    internal fun withoutMetaData() =
        GroupChannel(url, createdAt, customType, isFrozen, emptyMap(), lastMessage, unreadMessageCount, memberIds)

    private fun copy(
        metaData: Map<String, String> = cachedMetaData,
        last: BaseMessage? = lastMessage,
        unread: Int = unreadMessageCount
    ) = GroupChannel(url, createdAt, customType, isFrozen, metaData, last, unread, memberIds)

    /** markAsRead: the channel's unread count drops to zero. */
    fun markAsRead(handler: CompletionHandler) {
        val current = stored(url) ?: return handler.onResult(notFound())
        save(current.copy(unread = 0))
        handler.onResult(null)
    }

    /** updateMetaData: the keys given replace those of the channel. */
    fun updateMetaData(metaData: Map<String, String>, handler: MetaDataHandler) {
        val current = stored(url) ?: return handler.onResult(null, notFound())
        val updated = current.copy(metaData = current.cachedMetaData + metaData)
        save(updated)
        handler.onResult(metaData, null)
        SendBird.channelHandlers().forEach { it.onMetaDataUpdated(updated) }
    }

    /** sendUserMessage: the text is added to the channel as the connected user's. */
    fun sendUserMessage(message: String, handler: SendMessageHandler<UserMessage>) {
        val senderId = SendBird.currentUser()?.d() ?: return handler.onSent(null, notConnected())
        val now = System.currentTimeMillis()
        val sent = UserMessage(message, nextMessageId(), "", url, now, now, BaseMessage.SendingStatus.SUCCEEDED, senderId)
        append(sent)
        handler.onSent(sent, null)
    }

    /** sendFileMessage: the file is added to the channel as the connected user's, at the file's own address. */
    fun sendFileMessage(file: File, handler: SendMessageHandler<FileMessage>) {
        val senderId = SendBird.currentUser()?.d() ?: return handler.onSent(null, notConnected())
        val now = System.currentTimeMillis()
        val sent = FileMessage(
            file.toURI().toString(), file.name, nextMessageId(), "", url, now, now,
            BaseMessage.SendingStatus.SUCCEEDED, senderId
        )
        append(sent)
        handler.onSent(sent, null)
    }

    /** getNextMessagesByTimestamp: the channel's messages sent after the time given, oldest first. */
    fun getNextMessagesByTimestamp(timestamp: Long, handler: GetMessagesHandler) {
        if (stored(url) == null) return handler.onResult(null, notFound())
        val found = synchronized(channels) { messages[url].orEmpty().filter { it.createdAt > timestamp } }
        handler.onResult(found, null)
    }

    private fun append(message: BaseMessage) {
        val updated = synchronized(channels) {
            messages.getOrPut(url) { mutableListOf() }.add(message)
            (channels[url] ?: this).copy(last = message).also { channels[url] = it }
        }
        SendBird.channelHandlers().forEach { it.onChannelChanged(updated) }
    }

    companion object {
        /** The in-process chat server's channels and messages, by channel url. */
        private val channels = LinkedHashMap<String, GroupChannel>()
        private val messages = LinkedHashMap<String, MutableList<BaseMessage>>()
        /** The custom type and metadata the app's server gave each channel it opened, by channel url. */
        private val opened = LinkedHashMap<String, Pair<String, Map<String, String>>>()
        private var lastMessageId = 0L

        private fun nextMessageId() = synchronized(channels) { ++lastMessageId }

        private fun stored(url: String) = synchronized(channels) { channels[url] }

        private fun save(channel: GroupChannel) = synchronized(channels) { channels[channel.url] = channel }

        private fun notFound() = SendBirdException("Channel not found.", 400201)

        private fun notConnected() = SendBirdException("Connection must be made before the call.", 800101)

        /**
         * The app's server opens a chat's channel (the platform API's create): its custom type (the chat's type)
         * and metadata; the channel joins the in-process server's channels when a user first looks it up.
         */
        @JvmStatic
        fun openByServer(url: String, customType: String, metaData: Map<String, String>) {
            synchronized(channels) { opened[url] = customType to metaData }
        }

        /**
         * The channels of the urls given (every known one without urls): the app's server opens them,
         * so a url not seen yet opens a channel of the connected user, with the custom type and metadata the
         * server gave it (none for a url it didn't open). Null once the error went to onError.
         */
        internal fun query(
            urls: List<String>?,
            onError: (List<GroupChannel>?, SendBirdException?) -> Unit
        ): List<GroupChannel>? {
            val userId = SendBird.currentUser()?.d()
            if (userId == null) {
                onError(null, notConnected())
                return null
            }
            return synchronized(channels) {
                urls?.map { url ->
                    channels.getOrPut(url) {
                        val (customType, metaData) = opened[url] ?: ("" to emptyMap())
                        GroupChannel(
                            url, System.currentTimeMillis(), customType, cachedMetaData = metaData,
                            memberIds = listOf(userId)
                        )
                    }
                } ?: channels.values.toList()
            }
        }

        /** getChannel. */
        @JvmStatic
        fun e0(channelUrl: String, handler: i_2) {
            val found = query(listOf(channelUrl)) { _, e -> handler.a(null, e) } ?: return
            handler.a(found.first(), null)
        }

        /** createMyGroupChannelListQuery. */
        @JvmStatic
        fun c0(): c1_2 = c1_2()
    }
}
