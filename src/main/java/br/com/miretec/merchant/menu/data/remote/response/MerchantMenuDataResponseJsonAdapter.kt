/*
 * Converts MerchantMenuDataResponse to and from a JSON object with the keys "merchant" and
 * "merchantExtra", passing each value to the Moshi adapter for its own type. Reading tolerates
 * missing keys, which leave their field null, and skips unknown ones, while writing emits both
 * keys every time.
 */
package br.com.miretec.merchant.menu.data.remote.response

import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantVisibilityModifier")
public class MerchantMenuDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MerchantMenuDataResponse>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "merchantExtra")

  private val merchantMenuResponseAdapter: JsonAdapter<MerchantMenuResponse> =
      moshi.adapter(MerchantMenuResponse::class.java, emptySet(), "merchantMenuResponse")

  private val merchantExtraResponseAdapter: JsonAdapter<MerchantExtraResponse> =
      moshi.adapter(MerchantExtraResponse::class.java, emptySet(), "merchantExtraResponse")

  public override fun fromJson(reader: JsonReader): MerchantMenuDataResponse {
    var merchantMenuResponse: MerchantMenuResponse? = null
    var merchantExtraResponse: MerchantExtraResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> merchantMenuResponse = merchantMenuResponseAdapter.fromJson(reader)
        1 -> merchantExtraResponse = merchantExtraResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key repeated in the input keeps the last value read, since each match simply overwrites
    // the local variable.
    return MerchantMenuDataResponse(
        merchantMenuResponse, 
        merchantExtraResponse)
  }

  public override fun toJson(writer: JsonWriter, value: MerchantMenuDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant")
    merchantMenuResponseAdapter.toJson(writer, value.merchantMenuResponse)
    writer.name("merchantExtra")
    merchantExtraResponseAdapter.toJson(writer, value.merchantExtraResponse)
    writer.endObject()
  }

  /**
   * The 46 only sizes the builder's initial buffer.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MerchantMenuDataResponse").append(')')
  }
}
