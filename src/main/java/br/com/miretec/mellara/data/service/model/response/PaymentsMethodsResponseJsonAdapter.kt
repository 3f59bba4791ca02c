/*
 * Maps PaymentsMethodsResponse to and from JSON through Moshi, with a list adapter for methods and
 * an ItemPriceResponse adapter for total. fromJson tracks in a mask whether methods appeared,
 * because only methods has a default. It rejects a total that is null or missing. When methods is
 * absent, it builds the object through a cached reflective constructor so the declared default of
 * null applies.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PaymentsMethodsResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<PaymentsMethodsResponse>() {
	@Volatile
	private var constructorRef: Constructor<PaymentsMethodsResponse>? = null

	private val options: JsonReader.Options = JsonReader.Options.of(
  			"methods", "total"
  	)

	/**
	 * The list type is built with Types.newParameterizedType, so the requested adapter covers
	 * List<PaymentMethodTypeResponse> rather than a raw List.
	 */
	private val nullableListOfPaymentMethodTypeResponseAdapter:
      JsonAdapter<List<PaymentMethodTypeResponse>?> =
  			moshi.adapter(
    			Types.newParameterizedType(List::class.java,
        PaymentMethodTypeResponse::class.java), emptySet(), "methods"
    	)

	private val itemPriceResponseAdapter: JsonAdapter<ItemPriceResponse> =
  			moshi.adapter(ItemPriceResponse::class.java, emptySet(), "total")

	override fun toString(): String {
    return buildString(45) {
  		append("GeneratedJsonAdapter(").append("PaymentsMethodsResponse").append(')') }
  }

	override fun fromJson(reader: JsonReader): PaymentsMethodsResponse {
    var methods: List<PaymentMethodTypeResponse>? = null
    var total: ItemPriceResponse? = null
    // Only bit 0x1 (methods) is meaningful here. Total has no default, so its absence is checked
    // directly instead of through the mask.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
  		when (reader.selectName(this.options)) {
        0 -> {
          methods = nullableListOfPaymentMethodTypeResponseAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

        // An explicit JSON null for total fails immediately with unexpectedNull. A total key that
        // never appears is caught after the loop with missingProperty instead.
        1 -> total = itemPriceResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
  }
    reader.endObject()

    // Every parameter with a default was read, so the plain constructor can be used
    if (mask == -2) {
      // -2 is -1 with bit 0x1 cleared, meaning methods was present. Total still has to be checked
      // because it is outside the mask.
      return PaymentsMethodsResponse(
          methods = methods,
          total = total ?: throw Util.missingProperty("total", "total", reader)
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PaymentsMethodsResponse> = this.constructorRef
        ?: PaymentsMethodsResponse::class.java.getDeclaredConstructor(
            List::class.java, ItemPriceResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // With {"total":{...}} alone, the mask stays -1, so bit 0 asks the constructor to use methods'
    // default of null. The final null fills the marker parameter.
    return localConstructor.newInstance(
        methods,
        total ?: throw Util.missingProperty("total", "total", reader),
        mask,
        null
    )
  }

	override fun toJson(writer: JsonWriter, value_: PaymentsMethodsResponse?) {
    if (value_ == null) {
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}

  writer.beginObject()
    writer.name("methods")
    nullableListOfPaymentMethodTypeResponseAdapter.toJson(writer, value_.methods)
    writer.name("total")
    itemPriceResponseAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
