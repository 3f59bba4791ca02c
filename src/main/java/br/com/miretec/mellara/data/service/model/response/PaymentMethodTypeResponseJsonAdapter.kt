/*
 * Maps one JSON object with nine optional keys to a PaymentMethodTypeResponse and back, through
 * Moshi. A string adapter handles id and type, and one PaymentMethodResponse adapter handles the
 * seven method keys. fromJson fills local variables and records in a bit mask which keys appeared.
 * It then uses the direct constructor when all nine keys were present. Otherwise it uses a cached
 * reflective constructor that applies defaults for the missing ones. toJson writes the same nine
 * names in a fixed order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PaymentMethodTypeResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<PaymentMethodTypeResponse>() {
	/**
	 * Looked up on the first read that misses any key, then reused. Two threads racing may each
	 * look it up, and both store an equivalent constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<PaymentMethodTypeResponse>? = null

	/**
	 * The order of these names fixes the indexes that selectName returns, so 0 is id and 8 is type
	 * in fromJson's branches.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
  			"id", "cash", "credit", "debit", "digitalWallet", "foodVoucher", "mealVoucher",
      "qrCode", "type"
  	)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
  			String::class.java, emptySet(), "id"
  	)

	/**
	 * One adapter instance is shared by all seven payment-method keys, from cash through qrCode.
	 */
	private val nullablePaymentMethodResponseAdapter: JsonAdapter<PaymentMethodResponse?> =
			moshi.adapter(PaymentMethodResponse::class.java, emptySet(), "cash")

	override fun toString(): String {
    return buildString(47) {
  		append("GeneratedJsonAdapter(").append("PaymentMethodTypeResponse").append(')') }
  }

	override fun fromJson(reader: JsonReader): PaymentMethodTypeResponse {
    // Starts with every bit set, and each key read clears its own bit (id 0x1 up to type 0x100). A
    // set bit later means the constructor should use that parameter's default. If a key appears
    // twice, the later value replaces the earlier one.
    var mask = -1
    var id: String? = null
    var cash: PaymentMethodResponse? = null
    var credit: PaymentMethodResponse? = null
    var debit: PaymentMethodResponse? = null
    var digitalWallet: PaymentMethodResponse? = null
    var foodVoucher: PaymentMethodResponse? = null
    var mealVoucher: PaymentMethodResponse? = null
    var qrCode: PaymentMethodResponse? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
  		// Returns the index of the matched name in options, or -1 for any name not listed.
  		when (reader.selectName(this.options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

        1 -> {
          cash = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }

        2 -> {
          credit = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }

        3 -> {
          debit = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }

        4 -> {
          digitalWallet = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }

        5 -> {
          foodVoucher = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }

        6 -> {
          mealVoucher = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }

        7 -> {
          qrCode = nullablePaymentMethodResponseAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }

        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's value must be consumed so the reader stays aligned on the next name.
          reader.skipValue()
        }
      }
  }
    reader.endObject()

    // Every parameter with a default was read, so the plain constructor can be used
    if (mask == -512) {
  			// -512 is -1 with its low nine bits (0x1FF) cleared, which is reached only when all
  			// nine keys appeared at least once.
  			return PaymentMethodTypeResponse(
          id = id,
          cash = cash,
          credit = credit,
          debit = debit,
          digitalWallet = digitalWallet,
          foodVoucher = foodVoucher,
          mealVoucher = mealVoucher,
          qrCode = qrCode,
          type = type
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<PaymentMethodTypeResponse> = this.constructorRef
        ?: PaymentMethodTypeResponse::class.java.getDeclaredConstructor(
            String::class.java, PaymentMethodResponse::class.java, PaymentMethodResponse::class.java,
            PaymentMethodResponse::class.java, PaymentMethodResponse::class.java,
            PaymentMethodResponse::class.java, PaymentMethodResponse::class.java,
            PaymentMethodResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Still-set mask bits tell the constructor which parameters to default, and the trailing null
    // fills the marker slot. For example, JSON with only id and type gives -1 & ~0x1 & ~0x100 =
    // -258, so cash through qrCode take their defaults.
    return localConstructor.newInstance(
        id,
        cash,
        credit,
        debit,
        digitalWallet,
        foodVoucher,
        mealVoucher,
        qrCode,
        type,
        mask,
        null
    )
  	}

	/**
	 * A null value is rejected here, so callers that need nullable output must wrap the adapter
	 * with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value_: PaymentMethodTypeResponse?) {
    if (value_ == null) {
  			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  		}

  // Every name is written even when its value is null, so whether null pairs appear in the output
  // depends on the writer's serializeNulls setting.
  writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("cash")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.cash)
    writer.name("credit")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.credit)
    writer.name("debit")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.debit)
    writer.name("digitalWallet")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.digitalWallet)
    writer.name("foodVoucher")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.foodVoucher)
    writer.name("mealVoucher")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.mealVoucher)
    writer.name("qrCode")
    nullablePaymentMethodResponseAdapter.toJson(writer, value_.qrCode)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
