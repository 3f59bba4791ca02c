/*
 * Models a poll as an id, a title and optional details, and converts it to and from a flat JSON
 * object and bytes. Incoming JSON goes through fromJson, which reads id and title and lets
 * Details.deserialize read the detail fields from the same object. When asked, and when the
 * feature flag is on, the result is passed to PollStore.upsert. merge reconciles an incoming poll
 * with a stored one of the same id, and keeps the stored one when compareLatestVotes finds it
 * strictly newer. Both readers rely on the private valueOrNull helpers, which turn missing or
 * mistyped fields into null so that defaults can apply.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import logging.Logger
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Converts this element to [T], or null when it cannot be converted.
 */
private inline fun <reified T> JsonElement.toValueOrNull(): T? = try {
    // Dispatches on the reified class to the matching Gson accessor, so only the fifteen listed
    // types convert; any other requested type falls to the else branch and yields null.
    when (T::class) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArray::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        else -> null
    }
} catch (e: Exception) {
    // A failing accessor, such as asLong on a non-numeric string, is swallowed here, so callers
    // see null and fall back to their own default.
    null
}

/**
 * Reads [key] as [T]: primitives are converted, objects and arrays are cast, anything else gives null.
 */
private inline fun <reified T> JsonObject.valueOrNull(key: String): T? {
    // A missing key returns null without logging, unlike the failures caught below.
    if (!has(key)) return null
    return try {
        when (val element = this[key]) {
            is JsonPrimitive -> element.toValueOrNull<T>()
            is JsonObject, is JsonArray -> element as T
            else -> null
        }
    } catch (e: Exception) {
        // Reached when an object or array element is cast to a mismatched reified type, such as
        // reading "options" as Long; the failure is logged and null is returned.
        Logger.logException(e)
        null
    }
}

/**
 * The id and title are always present, while details is null when the source JSON carried none of
 * the detail keys.
 */
internal data class Poll(
    val id: Long,
    val title: String,
    val details: Details?
) {
    companion object {
        /**
         * Byte conversion goes through toJsonObject and fromJson with saveToDb false, so decoding
         * bytes never writes to PollStore.
         */
        private val SERIALIZER = object : JsonBytesConverter<Poll>() {
            override fun fromJson(jsonObject: JsonObject): Poll = fromJson(jsonObject, false)
            override fun toJson(instance: Poll): JsonObject = instance.toJsonObject()
        }

        /**
         * Returns true when the first poll was changed later than the second one, or null when either has no details.
         */
        @JvmStatic
        internal fun compareLatestVotes(pollToApply: Poll?, basePoll: Poll?): Boolean? {
            // Either poll lacking details ends the comparison with null, which merge treats like
            // false.
            val latestUpdatedAtIncoming = pollToApply?.details?.updatedAt ?: return null
            val latestUpdatedAtBase = basePoll?.details?.updatedAt ?: return null
            val latestVotedAtIncoming = pollToApply?.details?.options?.maxByOrNull { pollOption -> pollOption.createdAt }
            val latestVotedAtBase = basePoll?.details?.options?.maxByOrNull { pollOption -> pollOption.createdAt }

            // A poll's version is the later of its updatedAt and its newest option createdAt, or
            // -1 with no options. For example, updatedAt 100 with an option created at 150 gives
            // 150.
            val currentVersion = maxOf(
                latestUpdatedAtIncoming,
                latestVotedAtIncoming?.createdAt ?: -1
            )
            val newVersion = maxOf(latestUpdatedAtBase, latestVotedAtBase?.createdAt ?: -1)

            // Strictly greater, so equal versions return false. For example, 150 against a base of
            // updatedAt 120 with no options gives true.
            return currentVersion > newVersion
        }

        @Suppress("CyclomaticComplexMethod")
        internal fun merge(pollToApply: Poll, basePoll: Poll): Poll {
            // Polls with different ids are not merged, and the incoming poll replaces the base
            // unchanged.
            if (basePoll.id != pollToApply.id) {
                return pollToApply
            }
            var merged = basePoll
            // The arguments are swapped here, so the question is whether the base is strictly
            // newer. Only then is the base kept as is; false or null lets the incoming data win.
            if (compareLatestVotes(basePoll, pollToApply) != true) {
                val mergedTitle = pollToApply.title
                // If the base has no details, the incoming details are used. If the incoming poll
                // has none, the base details are kept. Otherwise the two are combined field by
                // field.
                val mergedDetails = when {
                    basePoll.details == null -> pollToApply.details
                    pollToApply.details != null -> {
                        Logger.log("pollToApply: $pollToApply\nbasePoll: $basePoll")
                        // Only options from the incoming poll survive, and options present only in
                        // the base are dropped. An option without a base match is compared with
                        // itself.
                        val mergedOptions = pollToApply.details.options.map { pollOption ->
                            val fromBase = basePoll.details.options.firstOrNull { it.id == pollOption.id } ?: pollOption
                            val mergedPollOption = when {
                                // An incoming option with a null or empty votedBy inherits the
                                // base option's voters. A non-empty list from the incoming option
                                // is kept as it is.
                                pollOption.votedBy == null -> pollOption.copy(votedBy = fromBase.votedBy)
                                pollOption.votedBy.isEmpty() && fromBase.votedBy != null -> pollOption.copy(votedBy = fromBase.votedBy)
                                else -> pollOption
                            }
                            mergedPollOption
                        }
                        Details(
                            data = pollToApply.details.data,
                            voterCount = pollToApply.details.voterCount,
                            options = mergedOptions,
                            createdBy = pollToApply.details.createdBy,
                            anonymous = pollToApply.details.anonymous,
                            allowUserSuggestion = pollToApply.details.allowUserSuggestion,
                            allowMultipleVotes = pollToApply.details.allowMultipleVotes,
                            createdAt = pollToApply.details.createdAt,
                            updatedAt = pollToApply.details.updatedAt,
                            closeAt = pollToApply.details.closeAt,
                            status = pollToApply.details.status,
                            votedOptionIds = if (pollToApply.details.votedOptionIds.isNullOrEmpty()) {
                                // Null or empty incoming voted ids fall back to the base's list,
                                // so an update without the caller's votes does not erase them.
                                basePoll.details.votedOptionIds
                            } else {
                                pollToApply.details.votedOptionIds
                            }
                        )
                    }
                    else -> basePoll.details
                }
                // The base id equals the incoming id here, because of the earlier id check.
                merged = Poll(basePoll.id, mergedTitle, mergedDetails)
            }

            return merged
        }

        internal fun fromBytes(data: ByteArray): Poll = SERIALIZER.fromBytes(data)

        @JvmStatic
        internal fun fromJson(obj: JsonObject, saveToDb: Boolean = true): Poll {
            // A missing or unreadable id becomes -1, and a missing title becomes the placeholder
            // string.
            val pollId = obj.valueOrNull<Long>("id") ?: -1L
            val title = obj.valueOrNull<String>("title") ?: "DEFAULT_POLL_TITLE"
            val detail = Details.deserialize(obj)
            val poll = Poll(pollId, title, detail)
            // With saveToDb true and the flag on, the caller gets whatever PollStore.upsert
            // returns instead of the freshly parsed poll.
            return if (saveToDb && FeatureFlags.isPollsEnabled()) PollStore.upsert(poll) else poll
        }
    }

    internal fun markRemoved(): Poll {
        // Only the status changes. A poll without details is returned with details still null.
        return copy(details = details?.copy(status = PollStatus.REMOVED))
    }

    internal fun toBytes(): ByteArray = SERIALIZER.toBytes(this)

    /**
     * Detail fields are written at the top level beside id and title, matching what
     * Details.deserialize reads back. A poll without details serializes to id and title only, so
     * it deserializes with null details again.
     */
    internal fun toJsonObject() = JsonObject().apply {
        addProperty("id", id)
        addProperty("title", title)
        if (details != null) {
            add("data", details.data?.toJson())
            addProperty("voter_count", details.voterCount)
            add("options", JsonArray().apply { details.options.forEach { add(it.toJson()) } })
            addProperty("created_by", details.createdBy)
            addProperty("is_anonymous", details.anonymous)
            addProperty("allow_user_suggestion", details.allowUserSuggestion)
            addProperty("allow_multiple_votes", details.allowMultipleVotes)
            addProperty("created_at", details.createdAt)
            addProperty("updated_at", details.updatedAt)
            addProperty("close_at", details.closeAt)
            addProperty("status", details.status.key)
            // The key is omitted when votedOptionIds is null, so a round trip keeps null distinct
            // from an empty list.
            details.votedOptionIds?.also {
                add("voted_option_ids", JsonArray().apply { it.forEach { add(it) } })
            }
        }
    }

    /**
     * Timestamps read from JSON default to -1 when absent, except closeAt, which defaults to
     * Long.MIN_VALUE.
     */
    internal data class Details(
        val data: PollData?,
        val voterCount: Long,
        val options: List<PollOption>,
        val createdBy: String?,
        val anonymous: Boolean,
        val allowUserSuggestion: Boolean,
        val allowMultipleVotes: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val closeAt: Long,
        val status: PollStatus,
        val votedOptionIds: List<Long>?
    ) {
        companion object {
            /**
             * These are the keys toJsonObject writes for details. The presence of any one of them
             * makes deserialize build a Details object.
             */
            private val KNOWN_KEYS = setOf(
                "data",
                "voter_count",
                "options",
                "created_by",
                "is_anonymous",
                "allow_user_suggestion",
                "allow_multiple_votes",
                "created_at",
                "updated_at",
                "close_at",
                "status",
                "voted_option_ids"
            )

            fun deserialize(obj: JsonObject): Details? {
                val keys = obj.keySet()
                val intersection = keys.intersect(KNOWN_KEYS)
                // An object holding no detail key, such as one with only id and title, yields null
                // details rather than a Details full of defaults.
                return if (intersection.isEmpty()) {
                    null
                } else {
                    val data = PollData.fromJson(obj["data"])
                    val voterCount = obj.valueOrNull<Long>("voter_count") ?: -1L
                    // Non-object entries are skipped, as are entries for which PollOption.fromJson
                    // returns null. A missing or mistyped array gives an empty list.
                    val options = obj.valueOrNull<JsonArray>("options")
                        ?.filter { it.isJsonObject }
                        ?.mapNotNull { PollOption.fromJson(it.asJsonObject) }
                        ?: listOf()
                    val createdBy = obj.valueOrNull<String>("created_by") ?: "POLL_DETAILS_DEFAULT_CREATED_BY"
                    val anonymous = obj.valueOrNull<Boolean>("is_anonymous") ?: false
                    val allowUserSuggestion = obj.valueOrNull<Boolean>("allow_user_suggestion") ?: false
                    val allowMultipleVotes = obj.valueOrNull<Boolean>("allow_multiple_votes") ?: false
                    val createdAt = obj.valueOrNull<Long>("created_at") ?: -1L
                    val updatedAt = obj.valueOrNull<Long>("updated_at") ?: -1L
                    val closeAt = obj.valueOrNull<Long>("close_at") ?: Long.MIN_VALUE
                    val status = PollStatus.from(obj.valueOrNull<String>("status"))
                    // Entries that cannot be read as Long are dropped. A missing key leaves the
                    // list null instead of empty.
                    val votedOptionIds = obj.valueOrNull<JsonArray>("voted_option_ids")?.map {
                        it.runCatching { asLong }.getOrNull()
                    }?.filterNotNull()
                    Details(data, voterCount, options, createdBy, anonymous, allowUserSuggestion, allowMultipleVotes, createdAt, updatedAt, closeAt, status, votedOptionIds)
                }
            }
        }
    }

    internal enum class PollStatus(internal val key: String) {
        OPEN("open"),
        CLOSED("closed"),
        REMOVED("removed");

        companion object {
            @JvmStatic
            internal fun from(key: String?): PollStatus {
                // Matching ignores case, so "OPEN" maps to OPEN. A null or unknown key such as
                // "archived" falls back to REMOVED.
                return values().find { it.key.equals(key, true) } ?: REMOVED
            }

            /**
             * Lets callers tell a real "removed" status from the fallback in from. A null key
             * matches nothing and gives false.
             */
            fun hasKey(key: String?): Boolean {
                return values().any { it.key.equals(key, true) }
            }
        }
    }
}
