package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SubjectProcessPaymentRequest as a JSON object with id, type, amount and
 * payload, and hands amount to the adapter Moshi supplies for AmountSourceProcessPaymentRequest.
 * fromJson gathers the fields into nullable locals, throws for a null or missing id, type or
 * amount, and uses mask0 to track whether payload appeared. If it did, the primary constructor is
 * called. Otherwise the reflected defaults constructor, looked up once and kept in constructorRef,
 * receives the mask so that payload takes its default.
 */
class SubjectProcessPaymentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubjectProcessPaymentRequest>() {
  private val options: Options = Options.of("id", "type", "amount", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountSourceProcessPaymentRequestAdapter: JsonAdapter<AmountSourceProcessPaymentRequest> =
      moshi.adapter(AmountSourceProcessPaymentRequest::class.java, emptySet(), "amount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "payload")

  @Volatile
  private var constructorRef: Constructor<SubjectProcessPaymentRequest>? = null

  override fun fromJson(reader: JsonReader): SubjectProcessPaymentRequest {
    var id: String? = null
    var type: String? = null
    var amount: AmountSourceProcessPaymentRequest? = null
    var payload: String? = null
    // Bit 3 (value 8) marks payload, the fourth parameter and the only one with a default. The
    // defaults constructor ignores the other set bits.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // A JSON null for amount is rejected here, while an absent amount is rejected only after
        // the object ends.
        2 -> amount = amountSourceProcessPaymentRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amount", "amount", reader)
        3 -> {
          payload = nullableStringAdapter.fromJson(reader)
          // Example: -1 and 0xfffffff7 leaves 0xfffffff7 (-9), which matches the test after the
          // loop. A repeated payload key just clears the bit again.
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
    if (mask0 == 0xfffffff7.toInt()) {
      return SubjectProcessPaymentRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        payload = payload
      )
    } else {
      // Concurrent first calls may each perform the lookup, and each stores an equivalent
      // constructor.
      val localConstructor = this.constructorRef ?:
          SubjectProcessPaymentRequest::class.java.getDeclaredConstructor(String::class.java, 
          String::class.java, AmountSourceProcessPaymentRequest::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter of the synthetic constructor.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          payload,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubjectProcessPaymentRequest?): Unit {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("amount")
    amountSourceProcessPaymentRequestAdapter.toJson(writer, value_.amount)
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubjectProcessPaymentRequest").append(')') }
}
