/*
 * Converts Goal to and from a JSON object with Moshi. Each property is handed to a per-type
 * adapter that is obtained once from the Moshi instance when this adapter is built. Reading stores
 * each known key in a nullable local and builds Goal only after the object closes, so keys may
 * arrive in any order. A JSON null for a required key fails as soon as it is read, while an absent
 * required key fails only when Goal is constructed. Writing emits the keys in the same order as
 * the options list.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {
    /**
     * Each name's position in this list is the branch number matched in fromJson, so reordering it
     * requires renumbering the when branches; for example, "reward" is index 10.
     */
    private val options = JsonReader.Options.of("id", "code", "description", "daysToExpire", "maxUses", "repeat",
        "validFrom", "expirationDate", "enabled", "merchantId", "reward", "screenAttributes")
    /**
     * This one adapter reads and writes all five non-null String properties, not just id, even
     * though "id" is the label passed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "daysToExpire")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")
    /**
     * This is the same String type as stringAdapter, but its result is kept as nullable, so a JSON
     * null for merchantId is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchantId")
    private val rewardAdapter: JsonAdapter<Reward> = moshi.adapter(Reward::class.java, emptySet(), "reward")
    private val screenAttributesAdapter: JsonAdapter<ScreenAttributes> =
        moshi.adapter(ScreenAttributes::class.java, emptySet(), "screenAttributes")

    /**
     * Expects the reader to be at the start of an object. A repeated key overwrites the earlier
     * value, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): Goal {
        reader.beginObject()
        // Null in these locals means the key has not been seen yet, which keeps absent keys
        // distinguishable until the checks after endObject.
        var id: String? = null
        var code: String? = null
        var description: String? = null
        var daysToExpire: Int? = null
        var maxUses: Int? = null
        var repeat: Int? = null
        var validFrom: String? = null
        var expirationDate: String? = null
        var enabled: Boolean? = null
        var merchantId: String? = null
        var reward: Reward? = null
        var screenAttributes: ScreenAttributes? = null

        while (reader.hasNext()) {
            // selectName returns the index of the next key in options, or -1 for any key that is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null value throws unexpectedNull here, before any
                    // remaining keys are read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    daysToExpire = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("daysToExpire", "daysToExpire", reader)
                }
                4 -> {
                    maxUses = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxUses", "maxUses", reader)
                }
                5 -> {
                    repeat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("repeat", "repeat", reader)
                }
                6 -> {
                    validFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validFrom", "validFrom", reader)
                }
                7 -> {
                    expirationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                }
                8 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                9 -> {
                    // There is no null check, so merchantId ends up null whether its key is absent
                    // or holds a JSON null.
                    merchantId = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    reward = rewardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reward", "reward", reader)
                }
                11 -> {
                    screenAttributes = screenAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenAttributes",
                        "screenAttributes",
                        reader
                    )
                }
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object or
                    // array, must be consumed so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any required key that was never seen throws missingProperty here. For example, input
        // complete except for "maxUses" reaches this point and fails at that argument.
        return Goal(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            daysToExpire ?: throw Util.missingProperty("daysToExpire", "daysToExpire", reader),
            maxUses ?: throw Util.missingProperty("maxUses", "maxUses", reader),
            repeat ?: throw Util.missingProperty("repeat", "repeat", reader),
            validFrom ?: throw Util.missingProperty("validFrom", "validFrom", reader),
            expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            merchantId,
            reward ?: throw Util.missingProperty("reward", "reward", reader),
            screenAttributes ?: throw Util.missingProperty("screenAttributes", "screenAttributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Goal?) {
        // Null is rejected outright; callers that need null support wrap this adapter with
        // nullSafe(), which handles null before calling in.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Unknown keys that fromJson skipped are not kept on Goal, so writing a parsed Goal back
        // out emits only these twelve names.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("daysToExpire")
        intAdapter.toJson(writer, value_.daysToExpire)
        writer.name("maxUses")
        intAdapter.toJson(writer, value_.maxUses)
        writer.name("repeat")
        intAdapter.toJson(writer, value_.repeat)
        writer.name("validFrom")
        stringAdapter.toJson(writer, value_.validFrom)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("merchantId")
        nullableStringAdapter.toJson(writer, value_.merchantId)
        writer.name("reward")
        rewardAdapter.toJson(writer, value_.reward)
        writer.name("screenAttributes")
        screenAttributesAdapter.toJson(writer, value_.screenAttributes)
        writer.endObject()
    }

    /**
     * The capacity of 26 is the exact length of "GeneratedJsonAdapter(Goal)": 21 characters for
     * the prefix, 4 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Goal").append(')')
    }
}
