/*
 * Converts EvveDexWalletBalanceResponse to and from a JSON object with a single balance key,
 * handled through Moshi's Long adapter. fromJson skips any other keys and throws unless balance is
 * present and non-null. toJson writes only balance.
 */
package br.com.miretec.qrcode.checkout.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EvveDexWalletBalanceResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvveDexWalletBalanceResponse>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("balance")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "balance")

  public override fun toString(): String =
      buildString(52) {
          append("GeneratedJsonAdapter(").append("EvveDexWalletBalanceResponse").append(')') }

  override fun fromJson(reader: JsonReader): EvveDexWalletBalanceResponse {
    var balance: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key fails at construction below. If
        // balance occurs twice, the last value is kept.
        0 -> balance = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance", "balance",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // balance has no default, so no mask or reflective constructor is needed and the constructor
    // is called directly.
    return EvveDexWalletBalanceResponse(
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: EvveDexWalletBalanceResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("balance")
    longAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }
}
