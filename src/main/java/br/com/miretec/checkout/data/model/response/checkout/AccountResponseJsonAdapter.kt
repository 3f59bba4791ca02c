/*
 * Parses and writes AccountResponse as a JSON object with seven keys, handing each value to a
 * Moshi adapter built once in the constructor. fromJson collects the values into nullable locals,
 * then builds the response after endObject. Phone entries go through a list adapter that uses the
 * PhoneResponse adapter for each element. toJson writes all seven keys in a fixed order.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [AccountResponse].
 */
class AccountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccountResponse>() {
    /**
     * Each name's index here is the branch number matched in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "name",
        "email",
        "cpf",
        "phones",
        "tags",
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    /**
     * MutableList::class.java is java.util.List, so this asks Moshi for a List<PhoneResponse>
     * adapter.
     */
    private val nullablePhoneResponseListAdapter: JsonAdapter<List<AccountResponse.PhoneResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AccountResponse.PhoneResponse::class.java
            ), emptySet(), "phones"
        )
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "tags"
        )

    override fun fromJson(reader: JsonReader): AccountResponse {
        reader.beginObject()

        // id is a nullable local so that, after the loop, a missing key can be told apart from a
        // value that was read.
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var email: String? = null
        var cpf: String? = null
        var phones: List<AccountResponse.PhoneResponse>? = null
        var tags: List<String>? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
            // the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is rejected here rather than stored.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    cpf = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    phones = nullablePhoneResponseListAdapter.fromJson(reader)
                }

                6 -> {
                    tags = nullableListOfNullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so fields the model lacks do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"name":"A"} with no id throws a missing-property error naming id, while
        // every other absent key simply becomes null.
        return AccountResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uuid = uuid,
            name = name,
            email = email,
            cpf = cpf,
            phones = phones,
            tags = tags,
        )
    }

    override fun toJson(writer: JsonWriter, response: AccountResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, response.id)

        // Every nullable key is written even when its value is null; the writer's serializeNulls
        // setting decides whether such null pairs appear in the output.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, response.uuid)

        writer.name("name")
        nullableStringAdapter.toJson(writer, response.name)

        writer.name("email")
        nullableStringAdapter.toJson(writer, response.email)

        writer.name("cpf")
        nullableStringAdapter.toJson(writer, response.cpf)

        writer.name("phones")
        nullablePhoneResponseListAdapter.toJson(writer, response.phones)

        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, response.tags)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountResponse)"
}
