/*
 * Represents one change to a message: the message removed (if any), the message put in its place,
 * and the kind of transition. Equality and hashing cover all three fields, so change sets can be
 * compared or kept in hash-based collections.
 */
package com.sendbird.android

class MessageChangeSet(val deletedMessage: BaseMessage?, val upsertedMessage: BaseMessage, val type: ChangeType) {

    enum class ChangeType {
        PENDING_CREATED,
        PENDING_TO_FAILED,
        PENDING_TO_SUCCEEDED,
        FAILED_TO_SUCCEEDED,
        FAILED_TO_PENDING,
        NOTHING
    }

    override fun toString(): String {
        return "[$type] ${deletedMessage?.requestId}[${deletedMessage?.messageId}] -> ${upsertedMessage.requestId}[${upsertedMessage.messageId}]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageChangeSet) return false

        return deletedMessage == other.deletedMessage &&
                upsertedMessage == other.upsertedMessage &&
                type == other.type
    }

    override fun hashCode(): Int {
        // A null deletedMessage hashes as 0, which agrees with equals treating two null deletions
        // as equal.
        var result = deletedMessage?.hashCode() ?: 0
        result = 31 * result + upsertedMessage.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
