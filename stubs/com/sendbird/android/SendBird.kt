// Stand-in for com.sendbird.android.SendBird (Sendbird chat SDK, not served; its minified entry points as the app calls them): an in-process connection that opens for the given user.
package com.sendbird.android

import android.content.Context
import chat.callbacks.SendbirdInitCallback

object SendBird {

    enum class ConnectionState { CONNECTING, OPEN, CLOSED }

    /** Told when the connection is reconnecting (a), reconnected (b) or failed to reconnect (c). */
    interface ConnectionHandler {
        fun a()
        fun b()
        fun c()
    }

    fun interface ConnectHandler {
        fun onConnected(user: User?, e: SendBirdException?)
    }

    fun interface DisconnectHandler {
        fun onDisconnected()
    }

    private var appId: String? = null
    private var useCaching = false
    private var state = ConnectionState.CLOSED
    private var currentUser: User? = null
    private val connectionHandlers = LinkedHashMap<String, ConnectionHandler>()
    private val channelHandlers = LinkedHashMap<String, ChannelHandler>()

    /** Told of the channels' changes: a message from another member, a changed channel, changed metadata. */
    abstract class ChannelHandler {
        open fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}
        open fun onChannelChanged(channel: BaseChannel) {}
        open fun onMetaDataUpdated(channel: BaseChannel) {}
    }

    /** init: keeps the app id and the caching choice. */
    @JvmStatic
    fun C(appId: String, context: Context, useCaching: Boolean, handler: SendbirdInitCallback): Boolean {
        this.appId = appId
        this.useCaching = useCaching
        handler.onInitSucceed()
        return true
    }

    /** connect: opens the connection as the user. */
    @JvmStatic
    fun i(userId: String, accessToken: String?, handler: ConnectHandler) {
        if (appId == null) {
            handler.onConnected(null, SendBirdException("SendBird instance hasn't been initialized.", 800100))
            return
        }
        val user = User(userId)
        currentUser = user
        state = ConnectionState.OPEN
        handler.onConnected(user, null)
    }

    /** disconnect. */
    @JvmStatic
    fun j(handler: DisconnectHandler?) {
        currentUser = null
        state = ConnectionState.CLOSED
        handler?.onDisconnected()
    }

    /** getConnectionState. */
    @JvmStatic
    fun q(): ConnectionState = state

    /** addConnectionHandler. */
    @JvmStatic
    fun g(identifier: String, handler: ConnectionHandler) {
        connectionHandlers[identifier] = handler
    }

    /** removeConnectionHandler. */
    @JvmStatic
    fun L(identifier: String): ConnectionHandler? = connectionHandlers.remove(identifier)

    /** isUsingLocalCaching. */
    @JvmStatic
    fun H(): Boolean = useCaching

    /** getCurrentUser: the connected user, or null. */
    @JvmStatic
    fun currentUser(): User? = currentUser

    /** addChannelHandler: replaces the handler of the same identifier. */
    @JvmStatic
    fun addChannelHandler(identifier: String, handler: ChannelHandler) {
        synchronized(channelHandlers) { channelHandlers[identifier] = handler }
    }

    /** removeChannelHandler. */
    @JvmStatic
    fun removeChannelHandler(identifier: String): ChannelHandler? =
        synchronized(channelHandlers) { channelHandlers.remove(identifier) }

    internal fun channelHandlers(): List<ChannelHandler> = synchronized(channelHandlers) { channelHandlers.values.toList() }
}
