/*
 * Reads and writes CreateChatResponse JSON with Moshi, where all three keys are optional. fromJson
 * records in mask0 which keys appeared. When all three did, it calls the primary constructor;
 * otherwise it calls the cached defaults constructor, so omitted keys take their declared
 * defaults. toJson writes the keys in fixed order.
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
internal class CreateChatResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChatResponse>() {
    
    /**
     * Positions 0 to 2 here must match the when branches and the bits cleared in fromJson.
     */
    private val options: Options = Options.of("chatId", "chatType", "isDeduplicated")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "chatId")
    
    /**
     * javaObjectType requests the boxed Boolean type, matching the nullable isDeduplicated
     * property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isDeduplicated")
    
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CreateChatResponse").append(')')
    }
    
    public override fun fromJson(reader: JsonReader): CreateChatResponse {
        var chatId: String? = null
        var chatType: String? = null
        var isDeduplicated: Boolean? = null
        // Bits 0, 1 and 2 stand for chatId, chatType and isDeduplicated; 0xfffffff8 is -1 with all
        // three bits cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chatId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    chatType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit null is stored and clears bit 2, so the result holds null
                    // instead of the false default.
                    isDeduplicated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read: the primary constructor is enough
        if (mask0 == 0xfffffff8.toInt()) {
            return CreateChatResponse(
                chatId = chatId,
                chatType = chatType,
                isDeduplicated = isDeduplicated
            )
        } else {
            // Example: {"chatId":"a"} leaves mask0 at 0xfffffffe, so chatType takes null and
            // isDeduplicated takes false from the defaults. The constructor is found once and kept
            // in constructorRef.
            val localConstructor: Constructor<CreateChatResponse> = this.constructorRef ?:
                CreateChatResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                chatId,
                chatType,
                isDeduplicated,
                mask0,
                null
            )
        }
    }
    
    /**
     * Null properties are still named; the writer's serializeNulls setting decides whether such
     * pairs reach the output.
     */
    public override fun toJson(writer: JsonWriter, value_: CreateChatResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatId")
        nullableStringAdapter.toJson(writer, value_.chatId)
        writer.name("chatType")
        nullableStringAdapter.toJson(writer, value_.chatType)
        writer.name("isDeduplicated")
        nullableBooleanAdapter.toJson(writer, value_.isDeduplicated)
        writer.endObject()
    }
    
    @Volatile
    private var constructorRef: Constructor<CreateChatResponse>? = null
}
