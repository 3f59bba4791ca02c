/*
 * Maps WalletCheckoutResponse to and from JSON with Moshi, handing each of its three members to
 * the adapter Moshi supplies for that member's type. fromJson accepts the keys in any order, skips
 * unknown ones and builds the response once the object closes. toJson writes moneyRequest, summary
 * and wallet in that fixed order. Only moneyRequest is required.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * A `JsonAdapter` for [WalletCheckoutResponse] with Moshi.
 */
public class WalletCheckoutResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WalletCheckoutResponse>() {
  /**
   * The branch numbers in fromJson are positions in this list: moneyRequest is 0, summary is 1 and
   * wallet is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("moneyRequest", "summary", "wallet")

  private val walletMoneyRequestAdapter: JsonAdapter<WalletMoneyRequest> =
      moshi.adapter(WalletMoneyRequest::class.java, emptySet(), "moneyRequest")

  private val nullableWalletCheckoutSummaryAdapter: JsonAdapter<WalletCheckoutSummary?> =
      moshi.adapter(WalletCheckoutSummary::class.java, emptySet(), "summary")

  private val nullableWalletContentResponseAdapter: JsonAdapter<WalletContentResponse?> =
      moshi.adapter(WalletContentResponse::class.java, emptySet(), "wallet")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WalletCheckoutResponse").append(')') }

  /**
   * If the input repeats a key, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): WalletCheckoutResponse {
    var moneyRequest: WalletMoneyRequest? = null
    var summary: WalletCheckoutSummary? = null
    var wallet: WalletContentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for moneyRequest fails at once and reports its JSON path.
        0 -> moneyRequest = walletMoneyRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moneyRequest", "moneyRequest", reader)
        // summary and wallet accept null, and leaving either key out gives the same null result.
        1 -> summary = nullableWalletCheckoutSummaryAdapter.fromJson(reader)
        2 -> wallet = nullableWalletContentResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A missing moneyRequest is detected only here, after the closing brace has been read.
    reader.endObject()
    return WalletCheckoutResponse(
        moneyRequest = moneyRequest ?: throw Util.missingProperty("moneyRequest", "moneyRequest",
            reader),
        summary = summary,
        wallet = wallet
    )
  }

  /**
   * Null input throws; wrap this adapter with nullSafe() to write a possibly absent response.
   */
  public override fun toJson(writer: JsonWriter, value_: WalletCheckoutResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moneyRequest")
    walletMoneyRequestAdapter.toJson(writer, value_.moneyRequest)
    writer.name("summary")
    nullableWalletCheckoutSummaryAdapter.toJson(writer, value_.summary)
    writer.name("wallet")
    nullableWalletContentResponseAdapter.toJson(writer, value_.wallet)
    writer.endObject()
  }
}
