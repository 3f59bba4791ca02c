/*
 * Converts Data to and from a JSON object with nine keys. fromJson collects each value in a local
 * and uses a bit mask to track which defaulted Int keys were seen. If both were seen, it calls the
 * primary constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor, found
 * by reflection and cached in constructorRef. toJson writes all nine keys in declaration order and
 * emits JSON null for null strings.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ordersCount", "voucherAmount",
      "source", "pushEventSource", "pushCampaignId", "daysToExpire", "targetOrders",
      "currentOrders", "remainingOrders")

  /**
   * Shared by ordersCount and daysToExpire.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "ordersCount")

  /**
   * Shared by all seven string keys; results are stored without a null check, so a JSON null is
   * kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "voucherAmount")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  @Override
  public override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Data").append(')')
  }

  @Override
  public override fun fromJson(reader: JsonReader): Data {
    // These starting 0s are placeholders only: when a key is absent, its mask bit stays set and
    // the constructor substitutes the declared default.
    var ordersCount: Int? = 0
    var voucherAmount: String? = null
    var source: String? = null
    var pushEventSource: String? = null
    var pushCampaignId: String? = null
    var daysToExpire: Int? = 0
    var targetOrders: String? = null
    var currentOrders: String? = null
    var remainingOrders: String? = null
    // With all bits set, every parameter is first treated as needing its default, and bits are
    // cleared as keys are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ordersCount = intAdapter.fromJson(reader)
          if (ordersCount == null) {
            throw Util.unexpectedNull("ordersCount", "ordersCount", reader)
          } else {
            // Clearing bit 0 marks ordersCount as supplied, so -1 becomes -2.
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        }
        1 -> voucherAmount = nullableStringAdapter.fromJson(reader)
        2 -> source = nullableStringAdapter.fromJson(reader)
        3 -> pushEventSource = nullableStringAdapter.fromJson(reader)
        4 -> pushCampaignId = nullableStringAdapter.fromJson(reader)
        5 -> {
          daysToExpire = intAdapter.fromJson(reader)
          if (daysToExpire == null) {
            throw Util.unexpectedNull("daysToExpire", "daysToExpire", reader)
          } else {
            // Clearing bit 5 (value 32) marks daysToExpire as supplied; with bit 0 also cleared,
            // the mask becomes -34.
            mask0 = mask0 and 0xffffffdf.toInt()
          }
        }
        6 -> targetOrders = nullableStringAdapter.fromJson(reader)
        7 -> currentOrders = nullableStringAdapter.fromJson(reader)
        8 -> remainingOrders = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -34 means both defaulted int fields were present, so the primary constructor can be used
    return if (mask0 == -34) {
      Data(
          ordersCount = ordersCount!!,
          voucherAmount = voucherAmount,
          source = source,
          pushEventSource = pushEventSource,
          pushCampaignId = pushCampaignId,
          daysToExpire = daysToExpire!!,
          targetOrders = targetOrders,
          currentOrders = currentOrders,
          remainingOrders = remainingOrders
      )
    } else {
      // Example: JSON containing only ordersCount leaves mask0 at -2, so this branch runs and bit
      // 5 makes daysToExpire take its default of 0.
      val localConstructor: Constructor<Data>? = this.constructorRef
      val tmp_localConstructor =
      if (localConstructor == null) {
        // This parameter list mirrors the synthetic constructor: the nine properties, one int
        // mask, then the marker type. Changing Data's properties requires changing both this list
        // and the newInstance arguments to match.
        Data::class.java.getDeclaredConstructor(Integer.TYPE, String::class.java, String::class.java,
            String::class.java, String::class.java, Integer.TYPE, String::class.java,
            String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
          this.constructorRef = it
        }
      } else {
        localConstructor
      }
      // The trailing null fills the marker parameter. Mask bits for the string fields have no
      // effect, because those parameters have no defaults.
      tmp_localConstructor.newInstance(
          ordersCount,
          voucherAmount,
          source,
          pushEventSource,
          pushCampaignId,
          daysToExpire,
          targetOrders,
          currentOrders,
          remainingOrders,
          mask0,
          null
      )
    }
  }

  @Override
  public override fun toJson(writer: JsonWriter, data: Data?) {
    // Throws instead of writing null, so wrap the adapter with nullSafe() to allow null Data.
    if (data == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ordersCount")
    intAdapter.toJson(writer, data.ordersCount)
    writer.name("voucherAmount")
    nullableStringAdapter.toJson(writer, data.voucherAmount)
    writer.name("source")
    nullableStringAdapter.toJson(writer, data.source)
    writer.name("pushEventSource")
    nullableStringAdapter.toJson(writer, data.pushEventSource)
    writer.name("pushCampaignId")
    nullableStringAdapter.toJson(writer, data.pushCampaignId)
    writer.name("daysToExpire")
    intAdapter.toJson(writer, data.daysToExpire)
    writer.name("targetOrders")
    nullableStringAdapter.toJson(writer, data.targetOrders)
    writer.name("currentOrders")
    nullableStringAdapter.toJson(writer, data.currentOrders)
    writer.name("remainingOrders")
    nullableStringAdapter.toJson(writer, data.remainingOrders)
    writer.endObject()
  }
}
