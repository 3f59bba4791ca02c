/*
 * Moshi adapter for BenefitsResponse.CampaignResponse that maps nine JSON keys onto the
 * constructor parameters of the same names. Every value is nullable, so an explicit null is stored
 * rather than rejected. Only an absent key is treated differently, because fromJson records which
 * keys it saw in a bit mask. When all nine keys appear it calls the constructor directly.
 * Otherwise it goes through the Kotlin default-argument constructor, which it finds once by
 * reflection and keeps in constructorRef.
 */
package br.com.miretec.voucher.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class BenefitsResponse_CampaignResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitsResponse.CampaignResponse>() {
  /**
   * Positions 0 to 8 match the when branches, and each key clears mask bit 1 shl index; for
   * example, "promoTerms" at index 6 clears 0x40.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "code", "startsAt", "endsAt", "promoDescription", "promoShortDescription", "promoTerms",
      "conditions", "effects")

  /**
   * This one adapter instance serves all six string-valued keys, not just "id".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "promoTerms")

  private val nullableListOfConditionResponseAdapter:
      JsonAdapter<List<BenefitsResponse.ConditionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsResponse.ConditionResponse::class.java),
      emptySet(), "conditions")

  private val nullableListOfEffectResponseAdapter: JsonAdapter<List<BenefitsResponse.EffectResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BenefitsResponse.EffectResponse::class.java), emptySet(),
      "effects")

  @Volatile
  private var constructorRef: Constructor<BenefitsResponse.CampaignResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "BenefitsResponse.CampaignResponse" +
      ")"

  override fun fromJson(reader: JsonReader): BenefitsResponse.CampaignResponse {
    var id: String? = null
    var code: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var promoDescription: String? = null
    var promoShortDescription: String? = null
    var promoTerms: List<String>? = null
    var conditions: List<BenefitsResponse.ConditionResponse>? = null
    var effects: List<BenefitsResponse.EffectResponse>? = null
    // The low nine bits, one per key, start set. If only "id" and "code" arrive, the mask ends as
    // 0xfffffffc, with bits 2 to 8 still set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unrecognised key is skipped along with its value, so extra fields in the payload do
          // not stop parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {

          // A null value still clears the bit, so it counts as present, and null is passed to the
          // constructor instead of that parameter's default.
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000001.inv().toInt()
        }
        1 -> {

          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000002.inv().toInt()
        }
        2 -> {

          startsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000004.inv().toInt()
        }
        3 -> {

          endsAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000008.inv().toInt()
        }
        4 -> {

          promoDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000010.inv().toInt()
        }
        5 -> {

          promoShortDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000020.inv().toInt()
        }
        6 -> {

          promoTerms = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000040.inv().toInt()
        }
        7 -> {

          conditions = nullableListOfConditionResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000080.inv().toInt()
        }
        8 -> {

          effects = nullableListOfEffectResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000000000000100.inv().toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, reached only when all nine keys were read.
    // A repeated key clears the same bit again, and its later value replaces the earlier one.
    if (mask0 == 0x00000000fffffe00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BenefitsResponse.CampaignResponse(
        id = id,
        code = code,
        startsAt = startsAt,
        endsAt = endsAt,
        promoDescription = promoDescription,
        promoShortDescription = promoShortDescription,
        promoTerms = promoTerms,
        conditions = conditions,
        effects = effects
      )
    } else {
      // The reflected signature is the nine field types plus the Int mask and the marker
      // parameter. It is looked up on the first object with a missing key and reused after that.
      // The field is volatile, so other threads see the cached value, and two threads racing here
      // only repeat the lookup.
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = constructorRef
          ?: BenefitsResponse.CampaignResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter, and the bits still set in mask0 make the
      // constructor apply defaults for exactly the absent keys.
      return localConstructorRef.newInstance(
          id,
          code,
          startsAt,
          endsAt,
          promoDescription,
          promoShortDescription,
          promoTerms,
          conditions,
          effects,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse.CampaignResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, each through the same adapter that reads it.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("startsAt")
    nullableStringAdapter.toJson(writer, value.startsAt)
    writer.name("endsAt")
    nullableStringAdapter.toJson(writer, value.endsAt)
    writer.name("promoDescription")
    nullableStringAdapter.toJson(writer, value.promoDescription)
    writer.name("promoShortDescription")
    nullableStringAdapter.toJson(writer, value.promoShortDescription)
    writer.name("promoTerms")
    nullableListOfStringAdapter.toJson(writer, value.promoTerms)
    writer.name("conditions")
    nullableListOfConditionResponseAdapter.toJson(writer, value.conditions)
    writer.name("effects")
    nullableListOfEffectResponseAdapter.toJson(writer, value.effects)
    writer.endObject()
  }
}
