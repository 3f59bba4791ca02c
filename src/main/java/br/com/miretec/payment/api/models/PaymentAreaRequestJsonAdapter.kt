/*
 * Reads and writes PaymentAreaRequest as a JSON object, delegating metadata to its own adapter and
 * all four string lists to one shared adapter. fromJson gathers fields in any order. A bit mask
 * for supportedFeatures then picks either the plain constructor or the cached reflective defaults
 * constructor.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * {@link JsonAdapter} for {@link PaymentAreaRequest}.
 */
class PaymentAreaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentAreaRequest>() {
  /**
   * Index order here is the contract for the when branches: 0 is supportedCards and 4 is metadata.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("supportedCards",
      "supportedHeaders", "supportedActions", "supportedFeatures", "metadata")

  /**
   * One adapter serves all four list properties because they share the type List<String>; it is
   * typed nullable, so a JSON null yields a null list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedCards")

  private val metadataAdapter: JsonAdapter<PaymentAreaMetadataRequest> =
      moshi.adapter(PaymentAreaMetadataRequest::class.java, emptySet(), "metadata")

  /**
   * Cached reflective constructor, written on the first call that needs defaults.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentAreaRequest>? = null

  /**
   * Capacity 40 equals the output length: 21 + 18 + 1.
   */
  override fun toString(): String = buildString(40) {
          append("GeneratedJsonAdapter(")
          append("PaymentAreaRequest")
          append(')')
      }

  override fun fromJson(reader: JsonReader): PaymentAreaRequest {
    var metadata: PaymentAreaMetadataRequest? = null
    var supportedCards: List<String>? = null
    var supportedHeaders: List<String>? = null
    var supportedActions: List<String>? = null
    var supportedFeatures: List<String>? = null
    // All bits set asks for every default; bit 3 stands for supportedFeatures, the fourth
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> supportedCards = listOfStringAdapter.fromJson(reader)
        1 -> supportedHeaders = listOfStringAdapter.fromJson(reader)
        2 -> supportedActions = listOfStringAdapter.fromJson(reader)
        3 -> {
          supportedFeatures = listOfStringAdapter.fromJson(reader)
          // Clearing bit 3 means supportedFeatures was present, even as null: -1 and 0xfffffff7
          // yields -9.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // A JSON null for metadata fails here; a missing key fails after endObject.
        4 ->
            metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "metadata", "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -9 means supportedFeatures was supplied, so no defaults are needed.
    if (mask0 == -9) {
      return PaymentAreaRequest(
          supportedCards = supportedCards,
          supportedHeaders = supportedHeaders,
          supportedActions = supportedActions,
          supportedFeatures = supportedFeatures,
          metadata = metadata ?: throw Util.missingProperty("metadata", "metadata",
              reader)
      )
    } else {
      // Here supportedFeatures was absent, so the extra int mask and marker parameters let Kotlin
      // fill in its default, null, for each set bit.
      val localConstructor = constructorRef ?:
          PaymentAreaRequest::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, List::class.java, PaymentAreaMetadataRequest::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
      }
      return localConstructor.newInstance(
          supportedCards,
          supportedHeaders,
          supportedActions,
          supportedFeatures,
          metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws instead of writing JSON null; the five properties are written in declaration order,
   * with metadata last.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentAreaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedCards")
    listOfStringAdapter.toJson(writer, value_.supportedCards)
    writer.name("supportedHeaders")
    listOfStringAdapter.toJson(writer, value_.supportedHeaders)
    writer.name("supportedActions")
    listOfStringAdapter.toJson(writer, value_.supportedActions)
    writer.name("supportedFeatures")
    listOfStringAdapter.toJson(writer, value_.supportedFeatures)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
