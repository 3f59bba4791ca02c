/*
 * Converts CreateAccountResponseBody to and from JSON by passing the user and authentication
 * objects to adapters that Moshi supplies for UserAccountResponse and JwtResponse. Both keys are
 * required. fromJson rejects a JSON null for either key inside the loop and a missing key after
 * endObject, and ignores any other key. toJson writes user first, then authentication.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateAccountResponseBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "authentication")

  /**
   * Looked up once at construction, so nested parsing follows whatever adapter the Moshi instance
   * resolves for that type.
   */
  private val userAccountResponseAdapter: JsonAdapter<UserAccountResponse> =
      moshi.adapter(UserAccountResponse::class.java, emptySet(), "user")

  private val jwtResponseAdapter: JsonAdapter<JwtResponse> =
      moshi.adapter(JwtResponse::class.java, emptySet(), "authentication")

  /**
   * Capacity 47 is 21 for the prefix, 25 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateAccountResponseBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateAccountResponseBody {
    var user: UserAccountResponse? = null
    var authentication: JwtResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> user = userAccountResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
            "user", reader)
        1 -> authentication = jwtResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("authentication", "authentication", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateAccountResponseBody(
        user = user ?: throw Util.missingProperty("user", "user", reader),
        authentication = authentication ?: throw Util.missingProperty("authentication",
            "authentication", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateAccountResponseBody?) {
    // Only the outer body is checked here; the nested user and authentication values are non-null
    // by their declared types.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAccountResponseAdapter.toJson(writer, value.user)
    writer.name("authentication")
    jwtResponseAdapter.toJson(writer, value.authentication)
    writer.endObject()
  }
}
