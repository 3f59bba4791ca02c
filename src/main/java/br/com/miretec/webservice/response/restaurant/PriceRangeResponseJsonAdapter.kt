/*
 * Converts PriceRangeResponse to and from JSON. fromJson records which of the five keys appeared
 * in a bit mask, with one bit per constructor parameter in declaration order. When every key
 * appeared, it calls the plain constructor; otherwise it calls the defaults constructor, found by
 * reflection, so absent fields take their declared defaults. toJson writes all five keys in a
 * fixed order.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PriceRangeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceRangeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cheapest", "cheap", "moderate",
      "expensive", "mostExpensive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cheapest")

  /**
   * The field is volatile so that a constructor stored by one thread is visible to the others; two
   * racing first calls may each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<PriceRangeResponse>? = null

  public override fun fromJson(reader: JsonReader): PriceRangeResponse? {
    reader.beginObject()
    var cheapest: Int? = null
    var cheap: Int? = null
    var moderate: Int? = null
    var expensive: Int? = null
    var mostExpensive: Int? = null
    // Every bit starts set, and bit n is cleared when the key at options index n is read, even
    // when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cheapest = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cheap = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          moderate = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expensive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          mostExpensive = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all five keys clears bits 0 to 4, which leaves 0xffffffe0, so every parameter is
    // known and no defaults are needed.
    if (mask0 == 0xffffffe0.toInt()) {
      return PriceRangeResponse(
          cheapest = cheapest,
          cheap = cheap,
          moderate = moderate,
          expensive = expensive,
          mostExpensive = mostExpensive
      )
    }
    // Some properties were absent: use the synthetic defaults constructor with the mask.
    val localConstructor: Constructor<PriceRangeResponse> = this.constructorRef ?:
        PriceRangeResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // For example, if only cheap and moderate are present, bits 1 and 2 are cleared and the mask
    // is 0xfffffff9. The bits still set (0, 3 and 4) tell the constructor to use defaults for
    // cheapest, expensive and mostExpensive. The trailing null fills the marker parameter.
    return localConstructor.newInstance(cheapest,
        cheap,
        moderate,
        expensive,
        mostExpensive,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, response: PriceRangeResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cheapest")
    // A null property is passed to the writer as a JSON null rather than skipped here.
    nullableIntAdapter.toJson(writer, response.cheapest)
    writer.name("cheap")
    nullableIntAdapter.toJson(writer, response.cheap)
    writer.name("moderate")
    nullableIntAdapter.toJson(writer, response.moderate)
    writer.name("expensive")
    nullableIntAdapter.toJson(writer, response.expensive)
    writer.name("mostExpensive")
    nullableIntAdapter.toJson(writer, response.mostExpensive)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("PriceRangeResponse").append(')') }
}
