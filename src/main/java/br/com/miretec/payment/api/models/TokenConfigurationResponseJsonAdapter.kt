/*
 * Parses and writes TokenConfigurationResponse. No property has a default, so fromJson always
 * calls the primary constructor directly, with no mask or reflection. id and providers must be
 * present and non-null, while voucher may be absent or null. Provider entries are converted by
 * whatever adapter Moshi resolves for List<TokenProviderResponse>.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TokenConfigurationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenConfigurationResponse>() {
  private val options: Options = Options.of("id", "voucher", "providers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "voucher")

  /**
   * Types.newParameterizedType keeps the element type, so each array element is read as a
   * TokenProviderResponse rather than a raw map.
   */
  private val listOfTokenProviderResponseAdapter: JsonAdapter<List<TokenProviderResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TokenProviderResponse::class.java),
      emptySet(), "providers")

  override fun fromJson(reader: JsonReader): TokenConfigurationResponse {
    var id: String? = null
    var voucher: Boolean? = null
    var providers: List<TokenProviderResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // There is no null check here, so a JSON null and a missing key both leave voucher null.
        1 -> voucher = booleanAdapter.fromJson(reader)
        2 -> providers = listOfTokenProviderResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providers", "providers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TokenConfigurationResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        voucher = voucher,
        providers = providers ?: throw Util.missingProperty("providers", "providers", reader)
    )
  }

  /**
   * Rejects a null response with IllegalArgumentException. voucher is written through the nullable
   * Boolean adapter.
   */
  override fun toJson(writer: JsonWriter, response: TokenConfigurationResponse?): Unit {
    requireNotNull(response) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, response.id)
    writer.name("voucher")
    booleanAdapter.toJson(writer, response.voucher)
    writer.name("providers")
    listOfTokenProviderResponseAdapter.toJson(writer, response.providers)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the result: 21 for the prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TokenConfigurationResponse").append(')') }
}
