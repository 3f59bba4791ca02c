/*
 * Moshi adapter that reads and writes BenefitsResponse as a JSON object with "vouchers" and
 * "benefitsToken" keys, and hands each value to an adapter obtained from the Moshi instance.
 * fromJson tracks which keys it has seen in a bit mask. It then picks either the plain constructor
 * or a default-argument constructor found by reflection. toJson writes both keys in the same
 * order.
 */
package br.com.miretec.voucher.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class BenefitsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsResponse>() {
  /**
   * The index order here fixes what selectName returns: 0 for "vouchers", 1 for "benefitsToken",
   * and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vouchers",
      "benefitsToken")

  private val listOfVoucherAdapter: JsonAdapter<List<BenefitsResponse.Voucher>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BenefitsResponse.Voucher::class.java), emptySet(), "vouchers")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "benefitsToken")

  @Volatile
  private var constructorRef: Constructor<BenefitsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "BenefitsResponse" + ")"

  override fun fromJson(reader: JsonReader): BenefitsResponse {
    var vouchers: List<BenefitsResponse.Voucher>? = null
    var benefitsToken: String? = null
    // Starts with all bits set, and reading a key clears its bit, so a bit that is still set marks
    // an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for "vouchers" throws here, whereas a missing "vouchers" key
          // only leaves bit 0 set.
          vouchers = listOfVoucherAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("vouchers", "vouchers", reader)
          mask0 = mask0 and 0x0000000000000001.inv().toInt()
        }
        1 -> {

          benefitsToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.inv().toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // Clearing bits 0 and 1 of -1 gives 0xfffffffc, so this path runs only when both keys
    // appeared.
    if (mask0 == 0x00000000fffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BenefitsResponse(
        vouchers = vouchers as List<BenefitsResponse.Voucher>,
        benefitsToken = benefitsToken
      )
    } else {
      // Kotlin's default-argument constructor takes the mask after the fields and uses the default
      // for each parameter whose bit is still set; the lookup is cached in constructorRef after
      // first use.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = constructorRef
          ?: BenefitsResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      return localConstructorRef.newInstance(
          vouchers,
          benefitsToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vouchers")
    listOfVoucherAdapter.toJson(writer, value.vouchers)
    writer.name("benefitsToken")
    nullableStringAdapter.toJson(writer, value.benefitsToken)
    writer.endObject()
  }
}
