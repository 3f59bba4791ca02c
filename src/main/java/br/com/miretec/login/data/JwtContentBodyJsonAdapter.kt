/*
 * Converts JwtContentBody to and from a JSON object keyed test_scope, iat and exp. fromJson
 * matches each key against the option list, decodes it with a nullable adapter and skips unknown
 * keys; toJson writes all three keys in a fixed order.
 */
package br.com.miretec.login.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JwtContentBodyJsonAdapter(moshi: Moshi) : JsonAdapter<JwtContentBody>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson, so reordering these names means
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("test_scope", "iat", "exp")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "test_scope")
    /**
     * javaObjectType gives the boxed Long so a JSON null fits; exp reuses this adapter, and "iat"
     * only labels Moshi's error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "iat")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("JwtContentBody").append(')')
    }

    override fun fromJson(reader: JsonReader): JwtContentBody {
        var test_scope: String? = null
        var iat: Long? = null
        var exp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value and a missing one stays null: {"iat":5} yields
            // iat 5 with test_scope and exp null.
            when (reader.selectName(options)) {
                0 -> test_scope = nullableStringAdapter.fromJson(reader)
                1 -> iat = nullableLongAdapter.fromJson(reader)
                2 -> exp = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JwtContentBody(
            test_scope = test_scope,
            iat = iat,
            exp = exp
        )
    }

    override fun toJson(writer: JsonWriter, value_: JwtContentBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("test_scope")
        nullableStringAdapter.toJson(writer, value_.test_scope)
        writer.name("iat")
        nullableLongAdapter.toJson(writer, value_.iat)
        writer.name("exp")
        nullableLongAdapter.toJson(writer, value_.exp)
        writer.endObject()
    }
}
