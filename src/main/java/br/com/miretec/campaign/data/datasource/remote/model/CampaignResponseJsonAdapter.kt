/*
 * Converts CampaignResponse to and from JSON, delegating each property to a Moshi adapter for its
 * boxed type or for the ContentResponse list. toJson writes the six keys in a fixed order;
 * fromJson accepts them in any order, skips unknown names and records the keys it has seen in a
 * bitmask. When all six were seen it calls the primary constructor; otherwise it uses a
 * default-arguments constructor found by reflection, which fills in defaults for the rest.
 */
package br.com.miretec.campaign.data.datasource.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CampaignResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignResponse>() {

    /**
     * Name positions here are the indices selectName returns and must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("goal", "type", "campaignId", "contents", "blockTagUsage", "preApply")

    /**
     * javaObjectType asks for a boxed Double, so a JSON null can decode to null.
     */
    private val doubleNullableAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "goal")

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableListOfContentResponseAdapter: JsonAdapter<List<CampaignResponse.ContentResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CampaignResponse.ContentResponse::class.java),
            emptySet(),
            "contents"
        )

    private val booleanNullableAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "blockTagUsage")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CampaignResponse)"
    }

    override fun toJson(writer: JsonWriter, value: CampaignResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("goal")
        doubleNullableAdapter.toJson(writer, value.goal)
        writer.name("type")
        stringNullableAdapter.toJson(writer, value.type)
        writer.name("campaignId")
        stringNullableAdapter.toJson(writer, value.campaignId)
        writer.name("contents")
        nullableListOfContentResponseAdapter.toJson(writer, value.contents)
        writer.name("blockTagUsage")
        booleanNullableAdapter.toJson(writer, value.blockTagUsage)
        writer.name("preApply")
        booleanNullableAdapter.toJson(writer, value.preApply)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CampaignResponse {
        var goal: Double? = null
        var type: String? = null
        var campaignId: String? = null
        var contents: List<CampaignResponse.ContentResponse>? = null
        var blockTagUsage: Boolean? = null
        var preApply: Boolean? = null
        // Bits still set mark properties absent from the JSON; they take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch clears its own bit, from goal at bit 0 up to preApply at bit 5; an
                // explicit JSON null still clears the bit.
                0 -> { goal = doubleNullableAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { type = stringNullableAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { campaignId = stringNullableAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { contents = nullableListOfContentResponseAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { blockTagUsage = booleanNullableAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { preApply = booleanNullableAdapter.fromJson(reader); mask = mask and 32.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was read; if only goal were
        // missing, mask would be -63 and the reflective path would run.
        if (mask == -64) {
            return CampaignResponse(goal, type, campaignId, contents, blockTagUsage, preApply)
        }
        // Kotlin's synthetic default-arguments constructor, looked up on first need and then
        // reused from constructorRef.
        val constructor = constructorRef
            ?: CampaignResponse::class.java.getDeclaredConstructor(
                Double::class.javaObjectType,
                String::class.java, String::class.java,
                List::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        // Set bits in mask make the constructor use each property's default; the marker argument
        // is passed as null.
        return constructor.newInstance(goal, type, campaignId, contents, blockTagUsage, preApply, mask, null)
    }

    @Volatile private var constructorRef: Constructor<CampaignResponse>? = null
}
