/*
 * Turns a poll-vote JSON payload from the server into an event holding a poll id, per-option vote
 * counts and a timestamp. The factory reads each field through the private helpers at the end,
 * which turn wrongly typed values into null and log object or array mismatches. It then puts -1 in
 * place of a missing id or timestamp and drops count entries that are incomplete. Malformed
 * results are logged but still returned, so callers must check for -1 and for an empty list
 * themselves.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import log.Logger

internal class PollVoteEvent(val pollId: Long, val updatedVoteCounts: List<UpdatedVoteCount>, val ts: Long) {
    override fun toString(): String {
        return "PollVoteEvent(pollId=$pollId, updatedVoteCounts=$updatedVoteCounts, ts=$ts)"
    }

    internal class UpdatedVoteCount(val optionId: Long, val voteCount: Long) {
        /**
         * Two entries are equal when both option id and count match, and hashCode combines the
         * same two fields so that it agrees with this.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is UpdatedVoteCount) {
                return false
            }
            return optionId == o.optionId &&
                voteCount == o.voteCount
        }

        override fun hashCode(): Int {
            var result = optionId.hashCode()
            result = 31 * result + voteCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "UpdatedVoteCount(optionId=$optionId, voteCount=$voteCount)"
        }

        companion object UpdatedVoteCountFactory {
            /**
             * Returns null instead of throwing, so the event factory can skip the entry; for
             * example, {"option_id": 5} with no "vote_count" logs a warning and yields null.
             */
            fun fromJson(jsonObject: JsonObject?): UpdatedVoteCount? {
                if (jsonObject == null) {
                    Logger.warn("jsonObject is null")
                    return null
                }
                val optionId = if (jsonObject.has("option_id")) getLongFromJson(jsonObject["option_id"]) else null
                if (optionId == null) {
                    Logger.warn("optionId is null. jsonObject=$jsonObject")
                    return null
                }
                val voteCount = if (jsonObject.has("vote_count")) getLongFromJson(jsonObject["vote_count"]) else null
                if (voteCount == null) {
                    Logger.warn("voteCount is null. jsonObject=$jsonObject")
                    return null
                }
                return UpdatedVoteCount(optionId, voteCount)
            }
        }
    }

    companion object PollVoteEventFactory {
        @JvmStatic
        fun fromJson(obj: JsonObject): PollVoteEvent {
            // A missing key, JSON null or unparseable value all become -1; for example, "poll_id":
            // "42" reads as 42, while "abc" fails to parse, gives null and then -1.
            val pollId = if (obj.has("poll_id")) getLongFromJson(obj["poll_id"]) ?: -1L else -1L
            val updatedVoteCountsJson =
                if (obj.has("updated_vote_counts")) getJsonArrayFromJson(obj["updated_vote_counts"]) else null
            val updatedVoteCounts = mutableListOf<UpdatedVoteCount>().also {
                // An absent or non-array list iterates an empty array, which leaves the result
                // empty.
                for (el in updatedVoteCountsJson ?: JsonArray(0)) {
                    // Entries that are not JSON objects are passed on as null and skipped.
                    val pollMessageEntry = UpdatedVoteCount.fromJson(el as? JsonObject) ?: continue
                    it.add(pollMessageEntry)
                }
            }
            val ts = if (obj.has("ts")) getLongFromJson(obj["ts"]) ?: -1L else -1L

            // Only warns: the event is still built with the -1 or empty values, and a real -1 from
            // the server cannot be told apart from a missing one.
            if (-1L == pollId || updatedVoteCounts.isEmpty() || -1L == ts) {
                Logger.warn("malformed data from server:$obj")
            }
            return PollVoteEvent(pollId, updatedVoteCounts, ts)
        }
    }
}

// Reads a value as a long: objects and arrays are logged as type errors, JSON null and unreadable primitives give null.
private fun getLongFromJson(element: JsonElement?): Long? {
    return when (element) {
        is JsonPrimitive -> try {
            // A boolean or non-numeric string throws here and is turned into null.
            element.asLong
        } catch (e: Exception) {
            null
        }
        is JsonObject, is JsonArray -> {
            // Logged rather than thrown, so a badly typed field does not abort parsing.
            Logger.logException(ClassCastException("${element?.javaClass?.name} cannot be cast to java.lang.Long"))
            null
        }
        else -> null
    }
}

// Reads a value as a JSON array: an object is logged as a type error, anything else that is not an array gives null.
private fun getJsonArrayFromJson(element: JsonElement?): JsonArray? {
    // JSON null, primitives and a null argument fall to the else branch without logging.
    return when (element) {
        is JsonArray -> element
        is JsonObject -> {
            Logger.logException(
                ClassCastException("${element.javaClass.name} cannot be cast to com.sendbird.android.shadow.com.google.gson.JsonArray")
            )
            null
        }
        else -> null
    }
}
