/*
 * Reads and writes UpdateCustomerRequestBody as a JSON object with phone_validation_token and
 * identity_provider. fromJson matches each key by its index in options and skips unknown keys
 * together with their values. After endObject it requires identity_provider. toJson emits both
 * keys in a fixed order and rejects a null body.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCustomerRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCustomerRequestBody>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("phone_validation_token", "identity_provider")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneValidationToken")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "identityProvider")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UpdateCustomerRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateCustomerRequestBody {
    var phoneValidationToken: String? = null
    var identityProvider: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave the token null, so the body cannot tell the two
        // cases apart.
        0 -> phoneValidationToken = nullableStringAdapter.fromJson(reader)
        // Here the two cases differ: an explicit null throws from inside the loop, while an absent
        // key is caught only when the body is built below.
        1 -> identityProvider = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("identityProvider", "identity_provider", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCustomerRequestBody(
        phoneValidationToken = phoneValidationToken,
        identityProvider = identityProvider ?: throw Util.missingProperty("identityProvider",
            "identity_provider", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateCustomerRequestBody?) {
    // A null body is refused outright; a caller that needs null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_validation_token")
    nullableStringAdapter.toJson(writer, value.phoneValidationToken)
    writer.name("identity_provider")
    stringAdapter.toJson(writer, value.identityProvider)
    writer.endObject()
  }
}
