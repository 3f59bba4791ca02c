/*
 * Converts LoyaltyCards to and from JSON with Moshi and treats all eight properties as required
 * and non-null. fromJson reads the object once. It matches each key against a fixed options table
 * and sends the value to a String, Goal or List<Progress> delegate. It builds the data class only
 * after the object closes. toJson writes the same eight keys in a fixed order with the same
 * delegates.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LoyaltyCardsJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyCards>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "achievementId",
        "userId",
        "goalId",
        "status",
        "createdAt",
        "merchantId",
        "goal",
        "progress"
    )

    /**
     * This one String delegate is reused for all six string properties, not just achievementId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "achievementId"
    )

    private val goalAdapter: JsonAdapter<Goal> = moshi.adapter(
        Goal::class.java, emptySet(), "goal"
    )

    private val listOfProgressAdapter: JsonAdapter<List<Progress>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Progress::class.java), emptySet(), "progress"
    )

    /**
     * An explicit JSON null for a key throws at once, but an absent key is only caught after
     * endObject. Example: {"status":"x","extra":1} skips extra, then fails because achievementId
     * is missing.
     */
    override fun fromJson(reader: JsonReader): LoyaltyCards {
        var achievementId: String? = null
        var userId: String? = null
        var goalId: String? = null
        var status: String? = null
        var createdAt: String? = null
        var merchantId: String? = null
        var goal: Goal? = null
        var progress: List<Progress>? = null

        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> achievementId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("achievementId", "achievementId", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("userId", "userId", reader)
                2 -> goalId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("goalId", "goalId", reader)
                3 -> status = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("status", "status", reader)
                4 -> createdAt = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("createdAt", "createdAt", reader)
                5 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("merchantId", "merchantId", reader)
                6 -> goal = goalAdapter.fromJson(reader)
                    ?: throw unexpectedNull("goal", "goal", reader)
                7 -> progress = listOfProgressAdapter.fromJson(reader)
                    ?: throw unexpectedNull("progress", "progress", reader)
                -1 -> {
                    // For an unknown key (selectName gives -1), both the name and the value are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The elvis checks turn the nullable locals into non-null constructor arguments; the first
        // absent property, in the order written, is the one named in the error.
        return LoyaltyCards(
            achievementId = achievementId ?: throw missingProperty("achievementId", "achievementId", reader),
            userId = userId ?: throw missingProperty("userId", "userId", reader),
            goalId = goalId ?: throw missingProperty("goalId", "goalId", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            merchantId = merchantId ?: throw missingProperty("merchantId", "merchantId", reader),
            goal = goal ?: throw missingProperty("goal", "goal", reader),
            progress = progress ?: throw missingProperty("progress", "progress", reader)
        )
    }

    /**
     * Passing null throws NullPointerException, so callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LoyaltyCards?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievementId")
        stringAdapter.toJson(writer, value.achievementId)

        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.name("goalId")
        stringAdapter.toJson(writer, value.goalId)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("createdAt")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)

        writer.name("goal")
        goalAdapter.toJson(writer, value.goal)

        writer.name("progress")
        listOfProgressAdapter.toJson(writer, value.progress)

        writer.endObject()
    }

    /**
     * Returns a fixed label that names the model type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(LoyaltyCards)"
}
