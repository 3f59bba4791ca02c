/*
 * Converts DecodedPixBrCodeResponse to and from JSON objects. fromJson matches each key against a
 * fixed options table and hands the value to a per-type adapter that was obtained from Moshi at
 * construction, keeping each result in a local. Once the object closes, it builds the result and
 * throws if a required key never appeared. Required keys also reject an explicit null as soon as
 * it is read, while transaction_amount and postal_code accept both null and absence. toJson writes
 * all twelve keys back in the same order as options.
 */
package br.com.miretec.qrcode.reader.data.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("RedundantVisibilityModifier", "FunctionName")
internal class DecodedPixBrCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DecodedPixBrCodeResponse>() {
  /**
   * The position of each name in this list is the index selectName returns, so the numbered when
   * branches in fromJson depend on this exact order; inserting or reordering a key means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("initiation_method", "transaction_amount", "transaction_currency",
      "reference_label", "merchant_category_code", "merchant_name", "merchant_city", "postal_code", "crc", "payment_provider",
      "payment_arrangements", "proprietary_data")

  /**
   * One String adapter serves every non-null String property, not just initiationMethod.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "initiationMethod")

  /**
   * Uses the boxed Long class so that a JSON null becomes a null amount instead of failing.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "transactionAmount")

  /**
   * Same String type as stringAdapter, but its null results are kept rather than rejected, because
   * postalCode is optional.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "postalCode")

  /**
   * Built from a parameterized List type, so each element is decoded by the adapter Moshi provides
   * for PaymentArrangementResponse.
   */
  private val listOfPaymentArrangementResponseAdapter: JsonAdapter<List<PaymentArrangementResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      PaymentArrangementResponse::class.java), emptySet(), "paymentArrangements")

  private val proprietaryDataResponseAdapter: JsonAdapter<ProprietaryDataResponse> =
      moshi.adapter(ProprietaryDataResponse::class.java, emptySet(), "proprietaryData")

  /**
   * Every local starts null, so after the loop a null means the key never arrived; a key that
   * appears twice keeps its last value. Example: {"crc":"ABCD"} alone fills crc, then fails at
   * initiationMethod, the first required property checked.
   */
  override fun fromJson(reader: JsonReader): DecodedPixBrCodeResponse {
    var initiationMethod: String? = null
    var transactionAmount: Long? = null
    var transactionCurrency: String? = null
    var referenceLabel: String? = null
    var merchantCategoryCode: String? = null
    var merchantName: String? = null
    var merchantCity: String? = null
    var postalCode: String? = null
    var crc: String? = null
    var paymentProvider: String? = null
    var paymentArrangements: List<PaymentArrangementResponse>? = null
    var proprietaryData: ProprietaryDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value of the unknown key is consumed as well, so the reader is positioned at the
          // next name.
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails right here, naming both the Kotlin and JSON names, whereas an
          // absent key is reported only after the loop.
          initiationMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "initiationMethod", "initiation_method", reader)
        }
        1 -> {
          // No null check here: a JSON null and an absent key both leave transactionAmount null.
          transactionAmount = longAdapter.fromJson(reader)
        }
        2 -> {
          transactionCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transactionCurrency", "transaction_currency", reader)
        }
        3 -> {
          referenceLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "referenceLabel", "reference_label", reader)
        }
        4 -> {
          merchantCategoryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "merchantCategoryCode", "merchant_category_code", reader)
        }
        5 -> {
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName",
              "merchant_name", reader)
        }
        6 -> {
          merchantCity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantCity",
              "merchant_city", reader)
        }
        7 -> {
          // Null is accepted here and stored as it is.
          postalCode = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          crc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crc", "crc",
              reader)
        }
        9 -> {
          paymentProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "paymentProvider", "payment_provider", reader)
        }
        10 -> {
          // Only the list itself must be non-null; how null elements are handled is left to the
          // element adapter.
          paymentArrangements = listOfPaymentArrangementResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("paymentArrangements",
                  "payment_arrangements", reader)
        }
        11 -> {
          proprietaryData = proprietaryDataResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("proprietaryData",
                  "proprietary_data", reader)
        }
      }
    }
    // The object is closed before validation, so missing-property errors are raised only after the
    // whole object has been read.
    reader.endObject()
    return DecodedPixBrCodeResponse(
      initiationMethod = initiationMethod ?: throw Util.missingProperty("initiationMethod",
          "initiation_method", reader),
      transactionAmount = transactionAmount,
      transactionCurrency = transactionCurrency ?: throw Util.missingProperty("transactionCurrency",
          "transaction_currency", reader),
      referenceLabel = referenceLabel ?: throw Util.missingProperty("referenceLabel",
          "reference_label", reader),
      merchantCategoryCode = merchantCategoryCode ?: throw Util.missingProperty("merchantCategoryCode",
          "merchant_category_code", reader),
      merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name",
          reader),
      merchantCity = merchantCity ?: throw Util.missingProperty("merchantCity", "merchant_city",
          reader),
      postalCode = postalCode,
      crc = crc ?: throw Util.missingProperty("crc", "crc", reader),
      paymentProvider = paymentProvider ?: throw Util.missingProperty("paymentProvider",
          "payment_provider", reader),
      paymentArrangements = paymentArrangements ?: throw Util.missingProperty("paymentArrangements",
          "payment_arrangements", reader),
      proprietaryData = proprietaryData ?: throw Util.missingProperty("proprietaryData",
          "proprietary_data", reader)
    )
  }

  /**
   * A null value throws NullPointerException instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DecodedPixBrCodeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initiation_method")
    stringAdapter.toJson(writer, value.initiationMethod)

    writer.name("transaction_amount")
    // A null amount is written as JSON null, or dropped together with its name when the writer
    // does not serialize nulls.
    longAdapter.toJson(writer, value.transactionAmount)

    writer.name("transaction_currency")
    stringAdapter.toJson(writer, value.transactionCurrency)

    writer.name("reference_label")
    stringAdapter.toJson(writer, value.referenceLabel)

    writer.name("merchant_category_code")
    stringAdapter.toJson(writer, value.merchantCategoryCode)

    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)

    writer.name("merchant_city")
    stringAdapter.toJson(writer, value.merchantCity)

    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value.postalCode)

    writer.name("crc")
    stringAdapter.toJson(writer, value.crc)

    writer.name("payment_provider")
    stringAdapter.toJson(writer, value.paymentProvider)

    writer.name("payment_arrangements")
    listOfPaymentArrangementResponseAdapter.toJson(writer, value.paymentArrangements)

    writer.name("proprietary_data")
    proprietaryDataResponseAdapter.toJson(writer, value.proprietaryData)

    writer.endObject()
  }

  /**
   * Capacity 46 is exactly the label's length, 21 characters for the prefix plus 24 for the class
   * name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("DecodedPixBrCodeResponse").append(')') }
}
