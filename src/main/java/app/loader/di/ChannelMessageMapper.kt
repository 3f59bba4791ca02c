/*
 * Sends a Sendbird message to the mapper for its concrete subtype and returns the model that
 * mapper builds.
 */
package app.loader.di

import chat.model.ChannelMessageModel
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.UserMessage

class ChannelMessageMapper(
    private val userMessageMapper: UserMessageMapper,
    private val fileMessageMapper: FileMessageMapper,
    private val adminMessageMapper: AdminMessageMapper
) {
    /**
     * Any subtype other than a user, file or admin message yields null, so callers must handle or
     * filter out the null result.
     */
    fun map(from: BaseMessage): ChannelMessageModel? = when (from) {
        is UserMessage -> userMessageMapper.map(from)
        is FileMessage -> fileMessageMapper.map(from)
        is AdminMessage -> adminMessageMapper.map(from)
        else -> null
    }
}
