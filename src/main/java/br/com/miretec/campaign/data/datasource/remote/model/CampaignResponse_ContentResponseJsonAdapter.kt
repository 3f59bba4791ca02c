/*
 * Converts CampaignResponse.ContentResponse to and from JSON, passing all seven string properties
 * through one Moshi String adapter. fromJson reads keys in any order, skips unknown names and
 * clears one mask bit per key read. When every key was seen it builds the object directly;
 * otherwise it invokes the default-arguments constructor found by reflection and cached in
 * constructorRef, so missing properties get their defaults.
 */
package br.com.miretec.campaign.data.datasource.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class CampaignResponse_ContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignResponse.ContentResponse>() {

    /**
     * Indices 0 to 6 follow this order and must line up with the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "icon", "message", "messageSingular", "backgroundColor",
        "progressColor", "action", "state"
    )

    private val stringNullableAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CampaignResponse.ContentResponse)"
    }

    /**
     * Rejects a null root value and otherwise emits every key in declaration order.
     */
    override fun toJson(writer: JsonWriter, value: CampaignResponse.ContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        stringNullableAdapter.toJson(writer, value.icon)
        writer.name("message")
        stringNullableAdapter.toJson(writer, value.message)
        writer.name("messageSingular")
        stringNullableAdapter.toJson(writer, value.messageSingular)
        writer.name("backgroundColor")
        stringNullableAdapter.toJson(writer, value.backgroundColor)
        writer.name("progressColor")
        stringNullableAdapter.toJson(writer, value.progressColor)
        writer.name("action")
        stringNullableAdapter.toJson(writer, value.action)
        writer.name("state")
        stringNullableAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CampaignResponse.ContentResponse {
        var icon: String? = null
        var message: String? = null
        var messageSingular: String? = null
        var backgroundColor: String? = null
        var progressColor: String? = null
        var action: String? = null
        var state: String? = null
        // Bits still set mark properties absent from the JSON; they take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // icon clears bit 0, and so on through state at bit 6; a name outside options yields
            // -1 and its value is skipped.
            when (reader.selectName(options)) {
                0 -> { icon = stringNullableAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> { message = stringNullableAdapter.fromJson(reader); mask = mask and 2.inv() }
                2 -> { messageSingular = stringNullableAdapter.fromJson(reader); mask = mask and 4.inv() }
                3 -> { backgroundColor = stringNullableAdapter.fromJson(reader); mask = mask and 8.inv() }
                4 -> { progressColor = stringNullableAdapter.fromJson(reader); mask = mask and 16.inv() }
                5 -> { action = stringNullableAdapter.fromJson(reader); mask = mask and 32.inv() }
                6 -> { state = stringNullableAdapter.fromJson(reader); mask = mask and 64.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared; if only state were absent, mask would stay
        // -64 and the object would be built reflectively.
        if (mask == -128) {
            return CampaignResponse.ContentResponse(icon, message, messageSingular, backgroundColor, progressColor, action, state)
        }
        // The parameter list matches the synthetic constructor: seven strings, then the Int mask
        // and the DefaultConstructorMarker.
        val constructor = constructorRef
            ?: CampaignResponse.ContentResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
            ).also { constructorRef = it }
        // The mask tells the constructor which properties to default; null fills the marker slot.
        return constructor.newInstance(icon, message, messageSingular, backgroundColor, progressColor, action, state, mask, null)
    }

    /**
     * Volatile so a constructor cached on one thread is visible on others.
     */
    @Volatile private var constructorRef: Constructor<CampaignResponse.ContentResponse>? = null
}
