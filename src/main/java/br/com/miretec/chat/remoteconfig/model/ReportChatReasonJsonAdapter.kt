/*
 * Converts ReportChatReason to and from JSON objects with the keys reason, title,
 * showConfirmationText and sendToHelp. Strings and nullable Booleans go through adapters obtained
 * from Moshi. Reading fills locals, skips unknown keys, and clears one mask bit for each flag that
 * appears. The plain constructor is used only when both flags appear; otherwise a reflectively
 * found constructor receives the mask, so absent flags take their declared defaults. Writing emits
 * all four keys in order.
 */
package br.com.miretec.chat.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ReportChatReason] with Moshi.
 */
class ReportChatReasonJsonAdapter(moshi: Moshi) : JsonAdapter<ReportChatReason>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reason", "title",
            "showConfirmationText", "sendToHelp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "reason")

    /**
     * Uses the boxed Boolean type so the adapter matches the nullable flag fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "showConfirmationText")

    /**
     * Cached after the first read that leaves out a flag.
     */
    @Volatile
    private var constructorRef: Constructor<ReportChatReason>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ReportChatReason").append(')') }

    override fun fromJson(reader: JsonReader): ReportChatReason {
        var reason: String? = null
        var title: String? = null
        var showConfirmationText: Boolean? = null
        var sendToHelp: Boolean? = null
        // Bit 2 tracks showConfirmationText and bit 3 tracks sendToHelp, and a cleared bit means
        // the key appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null reason or title fails at once, and a duplicate key keeps the last
                    // value read.
                    reason = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("reason", "reason", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    showConfirmationText = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    sendToHelp = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both flags were seen, -1 and ~4 and ~8 gives -13, which equals the right side. If
        // only showConfirmationText appeared, the mask stays -5, so the branch below runs and
        // sendToHelp takes its default of false.
        if (mask0 == (1 shl 2).inv() and (1 shl 3).inv()) {
            return ReportChatReason(
                reason ?: throw Util.missingProperty("reason", "reason", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                showConfirmationText,
                sendToHelp)
        } else {
            val localConstructor: Constructor<ReportChatReason> = this.constructorRef ?:
                    ReportChatReason::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the ordinary one.
            return localConstructor.newInstance(
                    reason ?: throw Util.missingProperty("reason", "reason", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    showConfirmationText,
                    sendToHelp,
                    mask0,
                    null
            )
        }
    }

    /**
     * Rejects a null value outright, so callers that must write nulls have to wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ReportChatReason?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("showConfirmationText")
        booleanAdapter.toJson(writer, value.showConfirmationText)
        writer.name("sendToHelp")
        booleanAdapter.toJson(writer, value.sendToHelp)
        writer.endObject()
    }
}
