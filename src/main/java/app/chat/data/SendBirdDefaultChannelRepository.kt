/*
 * Implements the channel repository on top of the SendBird SDK, turning its callback APIs into
 * suspend functions and flows. Each suspend operation first resolves the SDK channel through
 * groupChannelRepository. It then suspends with suspendCoroutine and hands the continuation to a
 * small handler object that resumes it with mapped results. The handlers call back into this class
 * for messageMapper, sendBirdChannelMapper, mapException and mapMessages, which is why those
 * members are internal. Channel change events come from an SDK handler registered under an
 * identifier inside a callbackFlow.
 */
package app.chat.data

import chatevent.ChannelMessageEventFactory
import chatmapper.ExceptionToChatSDKExceptionMapper
import chatmapper.SendBirdChannelMapper
import chatmodel.ChannelCollectionConfiguration
import chatmodel.ChannelEvent
import chatmodel.ChannelMessageEventConfiguration
import chatmodel.ChannelNotFoundException
import chatmodel.ChatChannel
import chatmodel.ChatMessage
import chatmodel.ChatSDKException
import chatparams.MessageListParamsBuilder
import chatutil.GroupChannelConverter
import com.sendbird.android.FileMessageParams
import com.sendbird.android.d3_2
import com.sendbird.android.l_2
import com.sendbird.android.o_2
import com.sendbird.android.q_2
import com.sendbird.android.r3_2
import com.sendbird.android.t0_2
import com.sendbird.android.w0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import messagemapper.MessageMapper
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SendBirdDefaultChannelRepository(
    internal val messageMapper: MessageMapper,
    internal val sendBirdChannelMapper: SendBirdChannelMapper,
    private val exceptionToChatSDKExceptionMapper: ExceptionToChatSDKExceptionMapper,
    private val channelCollectionFactory: ChannelCollectionFactory,
    private val channelMessageEventFactory: ChannelMessageEventFactory,
    private val groupChannelRepository: GroupChannelRepository,
) : ChannelRepository, CoroutineScope {

    /**
     * CoroutineScope() adds a Job when none is given, so coroutines launched on this repository
     * run on Dispatchers.Default under a Job tied to this instance.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private suspend fun fetchSendBirdChannel(channelId: String): w0_2 =
        groupChannelRepository.getChannel(channelId)

    /**
     * Looks the channel up through the list call and keeps only the entry whose id matches, so a
     * missing or differently identified result raises ChannelNotFoundException.
     */
    override suspend fun oldGetChannel(channelId: String): ChatChannel =
        oldGetChannels(listOf(channelId)).firstOrNull { it.id == channelId }
            ?: throw ChannelNotFoundException()

    override suspend fun oldGetPreviousMessages(channelId: String): List<ChatMessage> {
        val channel = fetchSendBirdChannel(channelId)
        // If channel.l() returns null, the continuation is resumed with an error rather than left
        // suspended forever; otherwise up to 50 messages are requested.
        return suspendCoroutine { cont ->
            channel.l()?.t(MESSAGE_PAGE_SIZE, true, PreviousMessagesHandler(cont, this))
                ?: cont.resumeWithException(ChatSDKException("No selected channel"))
        }
    }

    /**
     * Requests up to 50 messages of every type anchored at datetime, which is passed to the SDK
     * unchanged.
     */
    override suspend fun oldGetNextMessages(channelId: String, datetime: Long): List<ChatMessage> {
        val channel = fetchSendBirdChannel(channelId)
        return suspendCoroutine { cont ->
            channel.x(
                datetime,
                MessageListParamsBuilder()
                    .setLimit(MESSAGE_PAGE_SIZE)
                    .setMessageType(l_2.d0_2.ALL)
                    .build(),
                OldMessagesHandler(cont, this)
            )
        }
    }

    /**
     * Yields true only when the SDK reports no error; otherwise MarkAsReadHandler resumes with the
     * mapped error, or with a CancellationException if the caller is already inactive.
     */
    override suspend fun markAsRead(channelId: String): Boolean {
        val channel = fetchSendBirdChannel(channelId)
        return suspendCoroutine { cont ->
            channel.C0(MarkAsReadHandler(cont, this))
        }
    }

    /**
     * Output keeps the order of whatever groupChannelRepository returns; ids it does not return
     * are simply absent.
     */
    override suspend fun oldGetChannels(channelIds: List<String>): List<ChatChannel> =
        groupChannelRepository.getChannels(channelIds).map { sendBirdChannelMapper.toChannel(it) }

    /**
     * UserMessageSendHandler resumes with the mapped message, a ChatSDKException when mapping
     * yields null, or a cancellation if the caller is no longer active.
     */
    override suspend fun sendMessage(channelId: String, message: String): ChatMessage {
        val channel = fetchSendBirdChannel(channelId)
        return suspendCoroutine { cont ->
            channel.P(
                r3_2()
                    .C(message)
                    .F(q_2.b_2.SUPPRESS),
                UserMessageSendHandler(cont, this)
            )
        }
    }

    /**
     * Only the channel lookup suspends; the provider is built synchronously by the factory from
     * the SDK channel and the configuration.
     */
    override suspend fun createChannelMessageEventProvider(
        configuration: ChannelMessageEventConfiguration,
    ): ChannelMessageEventProvider {
        val channel = fetchSendBirdChannel(configuration.channelId)
        return channelMessageEventFactory.create(channel, configuration)
    }

    /**
     * No channel is fetched here; the configuration goes straight to the factory.
     */
    override fun createChannelListSource(configuration: ChannelCollectionConfiguration): ChannelCollection {
        return channelCollectionFactory.create(configuration)
    }

    /**
     * Calls d3_2.K with the identifier, the same call the change flow uses to drop a handler
     * registered under that identifier.
     */
    override fun setCurrentChannel(identifier: String) {
        d3_2.K(identifier)
    }

    /**
     * The flow is cold, so nothing is registered until collection starts. Two collectors using the
     * same identifier displace each other's handler because of the K call below.
     */
    override fun oldListenChannelChanges(identifier: String): Flow<ChannelEvent> =
        callbackFlow {
            // Drop any handler registered under the same identifier before adding the new one
            d3_2.K(identifier)
            val listener = createChannelListenerInstance(this)
            d3_2.f(identifier, listener)
            // Runs when the collector stops; it removes the handler through d3_2.K and cancels the
            // producer scope.
            awaitClose {
                d3_2.K(identifier)
                UnsubscribeAction(this).invoke()
            }
        }

    /**
     * a emits ChannelChanged, p and r emit MetadataChanged, and k and l emit MessageReceived.
     * Channel events use trySend, which drops the event if the buffer is full or closed. Message
     * events use trySendBlocking, which waits for space on the SDK's calling thread.
     */
    private fun createChannelListenerInstance(producer: ProducerScope<ChannelEvent>): d3_2.n_2 {
        return object : d3_2.n_2() {
            override fun a(channel: l_2?) {
                // Channels the converter cannot turn into a group channel produce no event.
                GroupChannelConverter.toGroupChannel(channel)?.let {
                    val mappedChannel = sendBirdChannelMapper.toChannel(it)
                    producer.trySend(ChannelEvent.ChannelChanged(mappedChannel))
                }
            }

            override fun p(channel: l_2?, metaData: Map<String, String>?) {
                emitChannelEvent(producer, channel)
            }

            override fun r(channel: l_2?, metaData: Map<String, String>?) {
                emitChannelEvent(producer, channel)
            }

            override fun k(channel: l_2, message: o_2) {
                // Messages the mapper returns null for are not emitted.
                val mappedMessage = messageMapper.map(message) ?: return
                producer.trySendBlocking(ChannelEvent.MessageReceived(mappedMessage))
            }

            override fun l(channel: l_2?, message: o_2?) {
                // This callback receives nullable arguments, so a null message returns before
                // mapping.
                val mappedMessage = messageMapper.map(message ?: return) ?: return
                producer.trySendBlocking(ChannelEvent.MessageReceived(mappedMessage))
            }
        }
    }

    private fun emitChannelEvent(producer: ProducerScope<ChannelEvent>, channel: l_2?) {
        val groupChannel = GroupChannelConverter.toGroupChannel(channel) ?: return
        val mappedChannel = sendBirdChannelMapper.toChannel(groupChannel)
        producer.trySend(ChannelEvent.MetadataChanged(mappedChannel))
    }

    /**
     * Sends a single-entry map, so only the named key is written. The result is the channel
     * fetched here, mapped again, not the metadata the SDK returns.
     */
    override suspend fun setMetadata(channelId: String, metadataName: String, metadataValue: String): ChatChannel {
        val channel = fetchSendBirdChannel(channelId)
        val metaData = mapOf(metadataName to metadataValue)
        return suspendCoroutine { cont ->
            channel.X(metaData, MetadataSetHandler(this, channel, cont))
        }
    }

    override suspend fun sendFileMessage(channelId: String, file: File): ChatMessage {
        val thumbnailSizes = arrayListOf(t0_2.c_2(100, 100))
        // The value passed to B is the length divided by 1024 and truncated: a 1,536-byte file
        // gives 1, and a 1,000-byte file gives 0.
        val fileMessageParams = FileMessageParams()
            .z(file)
            .A(file.name)
            .B((file.length() / 1024).toInt())
            .G("image/*")
            .K(thumbnailSizes)
            .I(q_2.b_2.DEFAULT)
        val channel = fetchSendBirdChannel(channelId)
        return suspendCoroutine { cont ->
            channel.N(fileMessageParams, FileMessageSendHandler(this, cont))
        }
    }

    /**
     * Used by every handler to turn SDK errors into ChatSDKExceptions.
     */
    internal fun mapException(exception: Exception) = exceptionToChatSDKExceptionMapper.map(exception)

    /**
     * mapNotNull drops messages the mapper cannot convert, so the result can be shorter than the
     * page the SDK returned.
     */
    internal fun mapMessages(sendBirdMessages: List<o_2>) =
        sendBirdMessages.mapNotNull { messageMapper.map(it) }

    companion object {
        /**
         * Limit applied to both the previous-page and next-page message queries.
         */
        private const val MESSAGE_PAGE_SIZE = 50
    }
}
