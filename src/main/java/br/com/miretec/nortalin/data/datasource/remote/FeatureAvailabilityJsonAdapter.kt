/*
 * Reads and writes FeatureAvailability as JSON while keeping its Kotlin default values. fromJson
 * records in a bit mask which of the four defaulted keys it saw. It calls the primary constructor
 * only when all four were present; otherwise it invokes the default-aware constructor so that
 * Kotlin fills in the missing values. That constructor is looked up once and cached in
 * constructorRef, and toJson writes all six keys through one shared string adapter.
 */
package br.com.miretec.nortalin.data.datasource.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FeatureAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureAvailability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("home_feed_feature",
      "quick_journey_availability", "groceries_ordering_itens_tico_enabled", "merchantFlow",
      "itemReplacements", "lowStockIndication")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "homeFeedFeature")

  /**
   * Filled lazily; it is volatile so other threads see the stored value, and a race only repeats
   * the lookup with an equal result.
   */
  @Volatile
  private var constructorRef: Constructor<FeatureAvailability>? = null

  override fun fromJson(reader: JsonReader): FeatureAvailability {
    var homeFeedFeature: String? = null
    var quickJourneyFeature: String? = null
    var orderingItemsTicoEnabled: String? = null
    var merchantFlow: String? = null
    var itemReplacements: String? = null
    var lowStockIndication: String? = null
    // All bits start set, meaning "use the default". Reading a defaulted key clears its bit, from
    // bit 2 for orderingItemsTicoEnabled through bit 5 for lowStockIndication, matching the
    // parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> homeFeedFeature = stringAdapter.fromJson(reader)
        1 -> quickJourneyFeature = stringAdapter.fromJson(reader)
        2 -> {
          orderingItemsTicoEnabled = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          merchantFlow = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          itemReplacements = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          lowStockIndication = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Pule nome e valor preservando reader em um estado consistente.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 2 to 5 are all cleared; bits 0 and 1 are never touched and are
    // part of the expected value. For example, a missing merchantFlow leaves 0x8 set, so mask0
    // becomes 0x34.inv() and the else branch runs.
    return if (mask0 == 0x0000003C.inv()) {
      FeatureAvailability(
          homeFeedFeature = homeFeedFeature,
          quickJourneyFeature = quickJourneyFeature,
          orderingItemsTicoEnabled = orderingItemsTicoEnabled,
          merchantFlow = merchantFlow,
          itemReplacements = itemReplacements,
          lowStockIndication = lowStockIndication
          )
    } else {
      val localConstructor: Constructor<FeatureAvailability> = this.constructorRef ?:
          FeatureAvailability::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Set bits make Kotlin substitute the declared default, for example "{}" for a missing
      // orderingItemsTicoEnabled; the trailing null fills the marker parameter.
      localConstructor.newInstance(homeFeedFeature, quickJourneyFeature, orderingItemsTicoEnabled, merchantFlow,
          itemReplacements, lowStockIndication, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeatureAvailability?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Null fields go to the string adapter, and whether their keys appear depends on the writer's
    // serializeNulls setting.
    writer.name("home_feed_feature")
    stringAdapter.toJson(writer, value_.homeFeedFeature)
    writer.name("quick_journey_availability")
    stringAdapter.toJson(writer, value_.quickJourneyFeature)
    writer.name("groceries_ordering_itens_tico_enabled")
    stringAdapter.toJson(writer, value_.orderingItemsTicoEnabled)
    writer.name("merchantFlow")
    stringAdapter.toJson(writer, value_.merchantFlow)
    writer.name("itemReplacements")
    stringAdapter.toJson(writer, value_.itemReplacements)
    writer.name("lowStockIndication")
    stringAdapter.toJson(writer, value_.lowStockIndication)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "FeatureAvailability" + ")"
}
