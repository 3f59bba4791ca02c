/*
 * Keeps a live list of mapped chat channels for one configuration, backed by a group-channel
 * collection. The collection is built once at construction from a query made from the
 * configuration, and its listener rebuilds the whole list into a state flow on every add, update
 * or remove. loadChannels runs a query through Q when P() returns true; otherwise it republishes
 * what the collection already holds. Both paths also return a freshly mapped list to the caller,
 * and getChannels exposes the same state flow.
 */
package app.chat.data

import app.factory2.ChannelMapper
import app.factory2.SendBirdErrorMapper
import chat.callbacks.ChannelCallback
import chat.callbacks.GroupChannelContext as ChannelCallbackContext
import chat.model.ChannelConfiguration
import chat.model.ChannelModel
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelCollection
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The configuration is a plain constructor parameter, not a property, because it is read only
 * while the collection is built.
 */
class ChannelListRepository(
    private val channelModelMapper: ChannelMapper,
    private val exceptionMapper: SendBirdErrorMapper,
    configuration: ChannelConfiguration
) : ChannelListSource {

    /**
     * Starts as an empty list, so collectors see empty until the first refresh. It is declared
     * above the collection so that it is already initialized if the listener fires.
     */
    private val channels: MutableStateFlow<List<ChannelModel>> =
        MutableStateFlow(emptyList())

    private val channelListQuery = GroupChannelCollection.Builder(
        createChannelListQuery(configuration)
    )
        .b(createChannelListener())
        .a()

    /**
     * Reads only its argument, so it can run during property initialization.
     */
    private fun createChannelListQuery(channelConfiguration: ChannelConfiguration): GroupChannelListQuery {
        val query = GroupChannel.c0().apply {
            G(true)
            H(true)
            I(true)
            J(channelConfiguration.pageSize)
            E(channelConfiguration.filterByIds)
        }
        return query
    }

    /**
     * Maps the collection's whole current channel list rather than any callback payload; an empty
     * collection gives an empty list.
     */
    private fun buildChannelList(): List<ChannelModel> =
        channelListQuery.channelList.map(channelModelMapper::toChannel)

    private fun refreshChannels() {
        channels.value = buildChannelList()
    }

    private fun onQueryResult(
        continuation: Continuation<List<ChannelModel>>,
        channel: List<GroupChannel>?,
        e: SendBirdException?
    ) {
        // The channel list passed in is unused. On failure the mapped domain error is thrown from
        // loadChannels; on success the state flow is refreshed and a second, separately mapped
        // list is returned.
        if (e != null) continuation.resumeWithException(exceptionMapper.toDomainError(e))
        else {
            refreshChannels()
            continuation.resume(buildChannelList())
        }
    }

    private fun queryChannels(continuation: Continuation<List<ChannelModel>>) {
        channelListQuery.Q { channel, e ->
            onQueryResult(continuation, channel, e)
        }
    }

    /**
     * Each callback ignores its arguments and rebuilds the full list; if the result equals the
     * current value, the state flow does not emit again.
     */
    private fun createChannelListener(): ChannelCallback = object : ChannelCallback {
        override fun notifyAdded(context: ChannelCallbackContext, channels: List<GroupChannel>) {
            refreshChannels()
        }

        override fun notifyUpdated(
            context: ChannelCallbackContext,
            channels: List<GroupChannel>
        ) {
            refreshChannels()
        }

        override fun notifyRemoved(
            context: ChannelCallbackContext,
            deletedChannelUrls: List<String>
        ) {
            refreshChannels()
        }
    }

    override suspend fun loadChannels(): List<ChannelModel> = suspendCoroutine { continuation ->
        if (channelListQuery.P()) queryChannels(continuation)
        else {
            refreshChannels()
            continuation.resume(buildChannelList())
        }
    }

    override fun dispose() {
        channelListQuery.b()
    }

    override fun getChannels(): Flow<List<ChannelModel>> {
        return channels
    }

    companion object Factory {
        fun create(
            channelModelMapper: ChannelMapper,
            exceptionMapper: SendBirdErrorMapper,
            configuration: ChannelConfiguration
        ): ChannelListSource =
            ChannelListRepository(channelModelMapper, exceptionMapper, configuration)
    }
}
