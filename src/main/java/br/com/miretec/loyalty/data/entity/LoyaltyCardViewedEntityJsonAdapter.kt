/*
 * Reads and writes LoyaltyCardViewedEntity as a JSON object with uuid, currentStep and targetGoal,
 * all required and non-null. fromJson collects each matched key into a nullable local and throws
 * as soon as a present key holds null. After the object ends, it throws for any key that was never
 * seen. Unknown keys are skipped, and one Int adapter serves both counters. toJson writes the
 * three keys in a fixed order and rejects a null entity.
 */
package br.com.miretec.loyalty.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoyaltyCardViewedEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyCardViewedEntity>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson, so reordering this list without
     * changing those branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "currentStep",
        "targetGoal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "uuid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(),
        "currentStep")

    public override fun fromJson(reader: JsonReader): LoyaltyCardViewedEntity {
        // The locals start null so that an absent key can be told apart from a present one. For
        // example, {"uuid":"a","currentStep":2} passes the loop but fails on targetGoal below.
        var uuid: String? = null
        var currentStep: Int? = null
        var targetGoal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected at once, so {"uuid":null} fails even if
                    // uuid appears again later in the object.
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                }
                1 -> {
                    currentStep = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentStep",
                        "currentStep", reader)
                }
                2 -> {
                    targetGoal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetGoal", "targetGoal",
                        reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked in declaration order, so when several keys are absent,
        // uuid is the one reported.
        return LoyaltyCardViewedEntity(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            currentStep = currentStep ?: throw Util.missingProperty("currentStep", "currentStep", reader),
            targetGoal = targetGoal ?: throw Util.missingProperty("targetGoal", "targetGoal", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, entity: LoyaltyCardViewedEntity?) {
        if (entity == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, entity.uuid)
        writer.name("currentStep")
        intAdapter.toJson(writer, entity.currentStep)
        writer.name("targetGoal")
        intAdapter.toJson(writer, entity.targetGoal)
        writer.endObject()
    }

    public override fun toString(): String {
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("LoyaltyCardViewedEntity").append(')')
        return sb.toString()
    }
}
