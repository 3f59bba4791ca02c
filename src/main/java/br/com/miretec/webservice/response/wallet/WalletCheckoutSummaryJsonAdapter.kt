/*
 * Reads and writes WalletCheckoutSummary JSON with Moshi, using one String adapter for currency
 * and one primitive Long adapter shared by totalValue and walletValue. All three keys are
 * required: a JSON null fails while that key is being read, and a missing key fails after the
 * object closes. Unknown keys are skipped, and toJson writes the keys in the same order as the
 * name table.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * A `JsonAdapter` for [WalletCheckoutSummary] with Moshi.
 */
public class WalletCheckoutSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<WalletCheckoutSummary>() {
  /**
   * selectName maps these keys to 0, 1 and 2, which match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "totalValue",
      "walletValue")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  /**
   * Also serves walletValue, which has the same non-null Long type.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "totalValue")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("WalletCheckoutSummary").append(')') }

  /**
   * For {"currency":"BRL","totalValue":500,"walletValue":200,"extra":1}, the extra key is skipped
   * and the summary holds totalValue 500 and walletValue 200.
   */
  public override fun fromJson(reader: JsonReader): WalletCheckoutSummary {
    var currency: String? = null
    var totalValue: Long? = null
    var walletValue: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
            "currency", reader)
        1 -> totalValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalValue",
            "totalValue", reader)
        2 -> walletValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletValue",
            "walletValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Given {"currency":"BRL","totalValue":500}, the whole object is read and then missingProperty
    // is thrown for walletValue.
    reader.endObject()
    return WalletCheckoutSummary(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        totalValue = totalValue ?: throw Util.missingProperty("totalValue", "totalValue", reader),
        walletValue = walletValue ?: throw Util.missingProperty("walletValue", "walletValue", reader)
    )
  }

  /**
   * Null input throws; wrap this adapter with nullSafe() to allow a null summary.
   */
  public override fun toJson(writer: JsonWriter, value_: WalletCheckoutSummary?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("totalValue")
    longAdapter.toJson(writer, value_.totalValue)
    writer.name("walletValue")
    longAdapter.toJson(writer, value_.walletValue)
    writer.endObject()
  }
}
