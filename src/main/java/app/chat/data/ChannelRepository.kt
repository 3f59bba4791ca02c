/*
 * Loads Sendbird group channels and exposes the SDK's callback API as suspend functions. Each
 * public call wraps an SDK request in suspendCoroutine and hands the continuation to an inner
 * callback, which resumes it with the channel data or with an exception. SDK errors go through the
 * injected SendBirdErrorMapper, and GroupChannelException covers the cases it leaves unmapped.
 * getChannels builds a configured list query from the requested ids before running it.
 */
package app.chat.data

import app.factory2.SendBirdErrorMapper
import chat.model.GroupChannelException
import com.sendbird.android.GroupChannel
import com.sendbird.android.c1_2
import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class ChannelRepository(
    private val exceptionMapper: SendBirdErrorMapper
) : ChannelDataSource {

    /**
     * Builds the query object from GroupChannel.c0 with four setter calls: three take true and the
     * last takes the requested ids.
     */
    private fun createChannelListQuery(channelIds: List<String>): c1_2 =
        GroupChannel.c0().apply {
            G(true)
            H(true)
            I(true)
            E(channelIds)
        }

    override suspend fun getChannels(channelIds: List<String>): List<GroupChannel> =
        suspendCoroutine { continuation ->
            createChannelListQuery(channelIds).C(ChannelListCallback(continuation))
        }

    override suspend fun getChannel(channelId: String): GroupChannel =
        suspendCoroutine { continuation ->
            GroupChannel.e0(channelId, GetChannelCallback(continuation))
        }

    private inner class ChannelListCallback(
        private val continuation: Continuation<List<GroupChannel>>
    ) : c1_2.f_2 {
        override fun a(
            groupChannelList: List<GroupChannel>?,
            e: SendBirdException?
        ) {
            // Success needs both a non-null list and no error, so a list that arrives together
            // with an error still counts as a failure.
            if (groupChannelList != null && e == null)
                continuation.resume(groupChannelList)
            else
                // An unmapped or missing SDK error falls back to a generic channel error
                e?.let { exceptionMapper.toDomainError(it) }
                    ?.let {
                        // Every branch resumes the continuation once. suspendCoroutine needs this,
                        // because a second resume throws.
                        continuation.resumeWithException(it)
                    } ?: continuation.resumeWithException(GroupChannelException())
        }
    }

    private inner class GetChannelCallback(
        private val continuation: Continuation<GroupChannel>
    ) : GroupChannel.i_2 {
        override fun a(channel: GroupChannel?, e: SendBirdException?) {
            // Uses the same rule as the list callback: the channel counts only when no error comes
            // with it.
            if (channel != null && e == null)
                continuation.resume(channel)
            else
                e?.let { exceptionMapper.toDomainError(it) }
                    ?.let {
                        continuation.resumeWithException(it)
                    } ?: continuation.resumeWithException(GroupChannelException())
        }
    }
}
