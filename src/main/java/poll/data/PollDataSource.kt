/*
 * Declares storage operations for Sendbird Poll objects, looked up by poll id.
 */
package poll.data

import com.sendbird.android.Poll

internal interface PollDataSource {
    fun findPoll(pollId: Long): Poll?

    /**
     * Clear all poll data.
     */
    fun clear(): Int

    fun upsertPoll(poll: Poll): Poll?
}
