/*
 * Converts between JSON objects and OrdersDeltaResponse through Moshi's streaming API. fromBag,
 * fromPayments and toBag must each be present and non-null; toPayments may be null or absent. One
 * bag-summary adapter decodes both bag fields, while toPayments has its own nullable payments
 * adapter. Whether toPayments appeared is tracked in mask0, which chooses between the primary
 * constructor and a cached default-argument constructor.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class OrdersDeltaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrdersDeltaResponse>() {
  /**
   * Indexes 0 to 3 from selectName follow this order and map to the when branches below.
   */
  private val options: Options = Options.of("fromBag", "fromPayments", "toBag", "toPayments")

  /**
   * Shared by fromBag and toBag, which have the same type.
   */
  private val bagSummaryResponseAdapter: JsonAdapter<BagSummaryResponse> =
      moshi.adapter(BagSummaryResponse::class.java, emptySet(), "fromBag")

  private val paymentsMethodsResponseAdapter: JsonAdapter<PaymentsMethodsResponse> =
      moshi.adapter(PaymentsMethodsResponse::class.java, emptySet(), "fromPayments")

  private val nullablePaymentsMethodsResponseAdapter: JsonAdapter<PaymentsMethodsResponse?> =
      moshi.adapter(PaymentsMethodsResponse::class.java, emptySet(), "toPayments")

  @Volatile
  private var constructorRef: Constructor<OrdersDeltaResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrdersDeltaResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrdersDeltaResponse {
    var fromBag: BagSummaryResponse? = null
    var fromPayments: PaymentsMethodsResponse? = null
    var toBag: BagSummaryResponse? = null
    var toPayments: PaymentsMethodsResponse? = null
    // Only bit 3, for toPayments, is ever cleared; it stays set when the name is absent, which
    // asks the constructor for toPayments' default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required fields clear no bit; a JSON null throws here, and absence throws after the
        // loop.
        0 -> fromBag = bagSummaryResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("fromBag", "fromBag", reader)
        1 -> fromPayments = paymentsMethodsResponseAdapter.fromJson(reader) ?: throw
            unexpectedNull("fromPayments", "fromPayments", reader)
        2 -> toBag = bagSummaryResponseAdapter.fromJson(reader) ?: throw unexpectedNull("toBag",
            "toBag", reader)
        3 -> {
          toPayments = nullablePaymentsMethodsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffff7 only when toPayments was read, even as an explicit null, so the primary
    // constructor receives the value that was read. With no toPayments name, mask0 stays -1 and
    // the else branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return OrdersDeltaResponse(
        fromBag = fromBag ?: throw missingProperty("fromBag", "fromBag", reader),
        fromPayments = fromPayments ?: throw missingProperty("fromPayments", "fromPayments",
            reader),
        toBag = toBag ?: throw missingProperty("toBag", "toBag", reader),
        toPayments = toPayments
      )
    } else {
      // Reflection runs only while constructorRef is null, and the result is stored for later
      // decodes. The argument types are the four properties, the Int mask and the marker.
      val localConstructor = this.constructorRef ?: OrdersDeltaResponse::class.java.
          getDeclaredConstructor(BagSummaryResponse::class.java,
          PaymentsMethodsResponse::class.java, BagSummaryResponse::class.java,
          PaymentsMethodsResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A mask0 with bit 3 set makes the constructor use toPayments' declared default, null; the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          fromBag ?: throw missingProperty("fromBag", "fromBag", reader),
          fromPayments ?: throw missingProperty("fromPayments", "fromPayments", reader),
          toBag ?: throw missingProperty("toBag", "toBag", reader),
          toPayments,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four names in a fixed order; a null toPayments goes through the nullable adapter,
   * and a null response is rejected.
   */
  override fun toJson(writer: JsonWriter, response: OrdersDeltaResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromBag")
    bagSummaryResponseAdapter.toJson(writer, response.fromBag)
    writer.name("fromPayments")
    paymentsMethodsResponseAdapter.toJson(writer, response.fromPayments)
    writer.name("toBag")
    bagSummaryResponseAdapter.toJson(writer, response.toBag)
    writer.name("toPayments")
    nullablePaymentsMethodsResponseAdapter.toJson(writer, response.toPayments)
    writer.endObject()
  }
}
