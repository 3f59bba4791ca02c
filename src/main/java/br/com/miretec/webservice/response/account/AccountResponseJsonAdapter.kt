/*
 * Converts AccountResponse to and from JSON with Moshi. fromJson matches keys against a fixed name
 * table, hands each value to a per-type adapter, and tracks in a bit mask which defaulted
 * parameters were read. When both were read it calls the normal constructor; otherwise it uses a
 * reflected default-filling constructor that is cached after first use. toJson writes all nine
 * fields in declaration order through the same adapters.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountResponse>() {

    /**
     * Caches the reflected constructor so getDeclaredConstructor runs only when the cache is
     * empty; two threads calling first at the same time may each look it up, and either result
     * ends up stored.
     */
    @Volatile
    private var constructorRef: Constructor<AccountResponse>? = null

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "facebookId", "email", "cpf", "phones", "externalToken", "tags")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableListOfPhoneResponseAdapter: JsonAdapter<List<PhoneResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PhoneResponse::class.java), emptySet(), "phones")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    /**
     * Capacity 37 is the exact output length: 21 characters of "GeneratedJsonAdapter(", 15 of the
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountResponse {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var facebookId: String? = null
        var email: String? = null
        var cpf: String? = null
        var phones: List<PhoneResponse>? = null
        var externalToken: String? = null
        var tags: List<String>? = null
        // Every bit starts set, marking each parameter as "use default"; a bit is cleared only for
        // a parameter that has a default and whose key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null id fails here, while an absent id fails later as a missing
                // property; a repeated key simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> {
                    facebookId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 (value 8) marks facebookId as supplied, even when the JSON
                    // value was null.
                    mask0 = mask0 and -9
                }
                4 -> email = nullableStringAdapter.fromJson(reader)
                5 -> cpf = nullableStringAdapter.fromJson(reader)
                6 -> phones = nullableListOfPhoneResponseAdapter.fromJson(reader)
                7 -> {
                    externalToken = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 7 (value 128) marks externalToken as supplied: -1 minus 8 minus
                    // 128 gives -137.
                    mask0 = mask0 and -129
                }
                8 -> tags = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys make selectName return -1, and both the name and its whole
                    // value, nested or not, are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -137 means both defaulted parameters were read; otherwise the synthetic default constructor fills the rest
        return if (mask0 == -137) {
            AccountResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                uuid = uuid,
                name = name,
                facebookId = facebookId,
                email = email,
                cpf = cpf,
                phones = phones,
                externalToken = externalToken,
                tags = tags
            )
        } else {
            // The parameter list mirrors the primary constructor plus an int mask and a marker,
            // which is the shape Kotlin gives the synthetic constructor for default arguments.
            val localConstructor: Constructor<AccountResponse> = this.constructorRef ?:
                AccountResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor replace the passed null with the
            // declared default.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                uuid,
                name,
                facebookId,
                email,
                cpf,
                phones,
                externalToken,
                tags,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, response: AccountResponse?) {
        if (response == null) {
            // A null value has no representation here, so callers that need to write null must
            // wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, response.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, response.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)
        writer.name("facebookId")
        nullableStringAdapter.toJson(writer, response.facebookId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, response.email)
        writer.name("cpf")
        nullableStringAdapter.toJson(writer, response.cpf)
        writer.name("phones")
        nullableListOfPhoneResponseAdapter.toJson(writer, response.phones)
        writer.name("externalToken")
        nullableStringAdapter.toJson(writer, response.externalToken)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, response.tags)
        writer.endObject()
    }
}
