/*
 * Turns one group channel's message collection into a stream of full snapshots, each pairing the
 * mapped channel with all of its mapped messages. The collection is built at construction with a
 * handler: every add, update or delete republishes the whole snapshot, a reset emits
 * ChannelEventEmpty and a channel deletion emits ChannelEventNone. initialize starts the
 * collection and reports each load outcome on its own flow. The snapshots go to a separate state
 * flow read through getMessageEvents, which holds null until initialize or a handler call sets it.
 */
package app.chat.data

import app.factory2.ChannelMapper
import app.factory2.SendBirdErrorMapper
import app.loader.di.ChannelMessageMapper
import chat.callbacks.CollectionHandler
import chat.callbacks.GroupChannelContext as ChannelCallbackContext
import chat.callbacks.MessageCollectionHandler
import chat.callbacks.MessageCollectionInitPolicy
import chat.callbacks.MessageContext
import chat.model.CacheResult
import chat.model.ChannelEvent
import chat.model.ChannelMessageConfiguration
import chat.model.ChannelMessageModel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.MessageCollection
import com.sendbird.android.MessageListParams
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow

class ChannelMessageEventProvider(
    private val channelMapper: ChannelMapper,
    private val messageMapper: ChannelMessageMapper,
    private val exceptionMapper: SendBirdErrorMapper,
    private val groupChannel: GroupChannel,
    private val configuration: ChannelMessageConfiguration
) : ChannelMessageEventSource {

    /**
     * Holds only the latest event: collectors get the current value first, and a new value equal
     * to the current one is not re-emitted.
     */
    private val messageEvents = MutableStateFlow<ChannelEvent?>(null)

    /**
     * Built when the provider is constructed, so each provider owns one collection for the
     * groupChannel it was given.
     */
    private val collection: MessageCollection = MessageCollection.Builder(
        groupChannel,
        MessageListParams().apply {
            p(configuration.pageSize)
            o(configuration.pageSize)
        }
    ).b(createCollectionHandler())
        .a()

    /**
     * Rebuilds the entire snapshot from the collection each time rather than applying the change
     * that triggered it, so every call remaps all messages.
     */
    private fun publishState() {
        val channel = channelMapper.toChannel(collection.channel)
        val messages = collectMessages()
        messageEvents.value = ChannelEvent.OnDataChanged(channel, messages)
    }

    /**
     * Orders pending, then failed, then succeeded, with each group reversed. For example,
     * succeeded [s1, s2], failed [f1] and pending [p1] become [p1, f1, s2, s1]. Messages the
     * mapper maps to null are dropped.
     */
    private fun collectMessages(): List<ChannelMessageModel> {
        val succeededMessages = collection.succeededMessages
        val failedMessages = collection.failedMessages
        val pendingMessages = collection.pendingMessages

        return (succeededMessages + failedMessages + pendingMessages)
            .reversed()
            .mapNotNull(messageMapper::map)
    }

    /**
     * Gives the channel's n a callback that ignores both of its arguments and republishes the
     * whole state each time it runs.
     */
    private fun observeCollection(channel: GroupChannel) {
        channel.n { _, _ ->
            publishState()
        }
    }

    private fun createCollectionHandler(): MessageCollectionHandler =
        object : MessageCollectionHandler {
            override fun onReset() {
                messageEvents.value = ChannelEvent.ChannelEventEmpty
            }

            // The added, updated and deleted callbacks ignore their message lists and republish
            // the full snapshot.
            override fun onMessagesAdded(
                messageContext: MessageContext,
                groupChannel: GroupChannel,
                messagesAdded: List<BaseMessage>
            ) {
                publishState()
            }

            override fun onMessagesUpdated(
                messageContext: MessageContext,
                groupChannel: GroupChannel,
                messagesUpdated: List<BaseMessage>
            ) {
                publishState()
            }

            override fun onMessagesDeleted(
                messageContext: MessageContext,
                groupChannel: GroupChannel,
                messagesDeleted: List<BaseMessage>
            ) {
                publishState()
            }

            override fun onChannelChanged(channelContext: ChannelCallbackContext, groupChannel: GroupChannel) {
                // Uses collection.channel rather than the groupChannel argument.
                observeCollection(collection.channel)
            }

            override fun onChannelDeleted(channelContext: ChannelCallbackContext, channelUrl: String) {
                // Unlike onReset, this emits ChannelEventNone, so collectors can tell a deleted
                // channel from a reset one.
                messageEvents.value = ChannelEvent.ChannelEventNone
            }
        }

    /**
     * Starts the collection with cached messages first, then replaced by API results. Each outcome
     * is sent as a CacheResult whose collectionSize is the size of the returned message list, or null when
     * no list is returned.
     */
    override fun initialize(): Flow<CacheResult> = callbackFlow {
        // When the handler gets an exception, it is mapped to a domain error and carried inside
        // the result; it does not close the flow.
        collection.z0(
            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
            object : CollectionHandler {
                override fun onSuccess(
                    messages: List<BaseMessage>?,
                    exception: SendBirdException?
                ) {
                    // Runs before the send, so getMessageEvents already holds the new snapshot
                    // when the Api result goes out.
                    publishState()
                    // trySend does not suspend and its result is ignored, so a result sent after
                    // the flow has closed is dropped.
                    trySend(
                        CacheResult.Api(
                            collectionSize = messages?.size,
                            exception = exception?.let(exceptionMapper::toDomainError)
                        )
                    )
                }

                override fun onError(
                    messages: List<BaseMessage>?,
                    exception: SendBirdException?
                ) {
                    // This path publishes no snapshot itself. It hands the channel to
                    // observeCollection and sends a Cache result.
                    observeCollection(collection.channel)
                    trySend(
                        CacheResult.Cache(
                            collectionSize = messages?.size,
                            exception = exception?.let(exceptionMapper::toDomainError)
                        )
                    )
                }
            }
        )
        // Keeps the flow open until the collector cancels; the flow never completes on its own.
        awaitClose { cancel() }
    }

    override fun dispose() {
        collection.b()
    }

    /**
     * Read-only view of the same state flow, so callers cannot set events.
     */
    override fun getMessageEvents(): Flow<ChannelEvent?> = messageEvents.asStateFlow()

    /**
     * Returns the interface type, so callers depend only on ChannelMessageEventSource.
     */
    companion object Factory {
        fun create(
            channelMapper: ChannelMapper,
            messageMapper: ChannelMessageMapper,
            exceptionMapper: SendBirdErrorMapper,
            groupChannel: GroupChannel,
            configuration: ChannelMessageConfiguration
        ): ChannelMessageEventSource = ChannelMessageEventProvider(
            channelMapper = channelMapper,
            messageMapper = messageMapper,
            exceptionMapper = exceptionMapper,
            groupChannel = groupChannel,
            configuration = configuration
        )
    }
}
