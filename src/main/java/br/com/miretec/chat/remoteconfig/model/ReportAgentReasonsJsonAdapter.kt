/*
 * Converts ReportAgentReasons to and from JSON objects with the keys agent and reasons. It reuses
 * adapters that Moshi supplies for strings and for lists of ReportChatReason. Reading stores each
 * known key in a local, skips unknown keys, and records in a bit mask whether reasons appeared. If
 * reasons appeared, the ordinary constructor is called; otherwise a cached reflective constructor
 * lets the data class apply its own default. Writing always emits both keys in a fixed order.
 */
package br.com.miretec.chat.remoteconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ReportAgentReasons] with Moshi.
 */
class ReportAgentReasonsJsonAdapter(moshi: Moshi) : JsonAdapter<ReportAgentReasons>() {
    /**
     * Index order matters: selectName returns 0 for agent and 1 for reasons, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agent",
            "reasons")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "agent")

    private val reasonsAdapter:
            JsonAdapter<List<ReportChatReason>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ReportChatReason::class.java), emptySet(), "reasons")

    /**
     * Looked up by reflection the first time it is needed and reused by later reads.
     */
    @Volatile
    private var constructorRef: Constructor<ReportAgentReasons>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ReportAgentReasons").append(')') }

    override fun fromJson(reader: JsonReader): ReportAgentReasons {
        var agent: String? = null
        var reasons: List<ReportChatReason>? = null
        // Starts with every bit set, and clearing bit 1 marks reasons as supplied, so -1 and ~2
        // gives -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for agent fails here, while a missing agent key fails
                    // only after the object ends; a repeated key keeps the last value.
                    agent = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("agent", "agent", reader)
                }
                1 -> {
                    reasons = reasonsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when reasons appeared, even with a null value, which is then kept instead of
        // being replaced by the empty-list default.
        if (mask0 == (1 shl 1).inv()) {
            return ReportAgentReasons(agent ?:
            throw Util.missingProperty("agent", "agent", reader), reasons)
        } else {
            val localConstructor: Constructor<ReportAgentReasons> = this.constructorRef ?:
                    ReportAgentReasons::class.java.getDeclaredConstructor(String::class.java,
                            MutableList::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    agent ?: throw Util.missingProperty("agent", "agent", reader),
                    reasons,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReportAgentReasons?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent")
        stringAdapter.toJson(writer, value.agent)
        writer.name("reasons")
        reasonsAdapter.toJson(writer, value.reasons)
        writer.endObject()
    }
}
