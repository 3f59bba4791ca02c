/*
 * Converts ChatSummaryResponse to and from JSON objects through Moshi. The constructor fetches one
 * sub-adapter per value type. fromJson matches each key against options, fills local variables and
 * tracks in mask0 which optional keys appeared. It then builds the object through the primary
 * constructor or through a reflective defaults constructor cached in constructorRef. toJson writes
 * the five keys back in fixed order with the same sub-adapters.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST", "ConstructorParameterNaming")
internal class ChatSummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatSummaryResponse>() {
    
    /**
     * Index order here must match the when branches in fromJson: channelUrl is 0 and lastMessage
     * is 4.
     */
    private val options: Options = Options.of("channelUrl", "unreadCount", "closed", "type",
        "lastMessage")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "channelUrl")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "unreadCount")
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "closed")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")
    
    private val nullableChatSummaryMessageResponseAdapter: JsonAdapter<ChatSummaryMessageResponse?> =
        moshi.adapter(ChatSummaryMessageResponse::class.java, emptySet(), "lastMessage")
    
    /**
     * Capacity 41 is exactly the result's length: 21 characters for the prefix with its
     * parenthesis, 19 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ChatSummaryResponse").append(')')
    }
    
    public override fun fromJson(reader: JsonReader): ChatSummaryResponse {
        var channelUrl: String? = null
        var unreadCount: Int? = null
        var closed: Boolean? = null
        var type: String? = null
        var lastMessage: ChatSummaryMessageResponse? = null
        // Starts with all bits set. Reading type clears bit 3 (0x8) and reading lastMessage clears
        // bit 4 (0x10), matching their parameter positions, so 0xffffffe7 means both keys were
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The three required values reject an explicit JSON null here with unexpectedNull,
                // while an absent key is caught later by missingProperty.
                0 -> channelUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("channelUrl", "channelUrl", reader)
                
                1 -> unreadCount = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("unreadCount", "unreadCount", reader)
                
                2 -> closed = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("closed", "closed", reader)
                
                3 -> {
                    // An explicit null is kept and still clears the bit, so it replaces the
                    // constructor default rather than falling back to it.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    lastMessage = nullableChatSummaryMessageResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value; a repeated known
                    // key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read: the primary constructor is enough
        if (mask0 == 0xffffffe7.toInt()) {
            return ChatSummaryResponse(
                channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channelUrl",
                    reader),
                unreadCount = unreadCount ?: throw Util.missingProperty("unreadCount",
                    "unreadCount", reader),
                closed = closed ?: throw Util.missingProperty("closed", "closed", reader),
                type = type,
                lastMessage = lastMessage
            )
        } else {
            // Kotlin's defaults constructor takes the five values plus the bit mask and a marker,
            // and a bit still set makes it use that parameter's default. For example, JSON with
            // type but no lastMessage leaves mask0 at 0xfffffff7, so lastMessage gets its default.
            // The constructor is looked up on first use and reused from constructorRef afterwards.
            val localConstructor: Constructor<ChatSummaryResponse> = this.constructorRef ?:
                ChatSummaryResponse::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                ChatSummaryMessageResponse::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                channelUrl ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
                unreadCount ?: throw Util.missingProperty("unreadCount", "unreadCount", reader),
                closed ?: throw Util.missingProperty("closed", "closed", reader),
                type,
                lastMessage,
                mask0,
                null
            )
        }
    }
    
    /**
     * Each key is named even when its value is null; whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: ChatSummaryResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value_.channelUrl)
        writer.name("unreadCount")
        intAdapter.toJson(writer, value_.unreadCount)
        writer.name("closed")
        booleanAdapter.toJson(writer, value_.closed)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("lastMessage")
        nullableChatSummaryMessageResponseAdapter.toJson(writer, value_.lastMessage)
        writer.endObject()
    }
    
    @Volatile
    private var constructorRef: Constructor<ChatSummaryResponse>? = null
}
