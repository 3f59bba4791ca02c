/*
 * Converts MerchantItemFacetsResponse to and from JSON with Moshi. fromJson reads each key, by its
 * index in options, into a nullable local. It also tracks in mask0 whether the defaulted
 * takeoutTime key appeared. When it did, the primary constructor is called directly; otherwise a
 * reflected Kotlin defaults constructor is used so that takeoutTime gets its declared default.
 * That constructor is looked up once and cached in constructorRef, and toJson writes all six keys
 * in a fixed order.
 */
package br.com.miretec.webservice.response.merchantmenu

import br.com.miretec.webservice.response.restaurant.KeyCountResponse
import br.com.miretec.webservice.response.restaurant.MinMaxResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class MerchantItemFacetsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantItemFacetsResponse>() {
  /**
   * Indexes here match the when branches in fromJson; index 5, takeoutTime, is the one tied to
   * mask bit 0x20.
   */
  private val options: Options = Options.of("available", "deliveryFee", "deliveryTime", "features",
      "userRating", "takeoutTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "available")

  /**
   * Shared by the three required range fields; fromJson throws when it yields null for any of
   * them.
   */
  private val minMaxResponseAdapter: JsonAdapter<MinMaxResponse> =
      moshi.adapter(MinMaxResponse::class.java, emptySet(), "deliveryFee")

  private val listOfKeyCountResponseAdapter: JsonAdapter<List<KeyCountResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, KeyCountResponse::class.java),
      emptySet(), "features")

  /**
   * A separate nullable adapter, so an explicit null for takeoutTime is accepted.
   */
  private val nullableMinMaxResponseAdapter: JsonAdapter<MinMaxResponse?> =
      moshi.adapter(MinMaxResponse::class.java, emptySet(), "takeoutTime")

  @Volatile
  private var constructorRef: Constructor<MerchantItemFacetsResponse>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MerchantItemFacetsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MerchantItemFacetsResponse {
    var available: Int? = null
    var deliveryFee: MinMaxResponse? = null
    var deliveryTime: MinMaxResponse? = null
    var features: List<KeyCountResponse>? = null
    var userRating: MinMaxResponse? = null
    var takeoutTime: MinMaxResponse? = null
    // Every bit starts set, meaning use the default; only bit 5 (0x20), for the sixth parameter
    // takeoutTime, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> available = intAdapter.fromJson(reader) ?: throw unexpectedNull("available",
            "available", reader)
        1 -> deliveryFee = minMaxResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("deliveryFee", "deliveryFee", reader)
        2 -> deliveryTime = minMaxResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("deliveryTime", "deliveryTime", reader)
        3 -> features = listOfKeyCountResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("features", "features", reader)
        4 -> userRating = minMaxResponseAdapter.fromJson(reader) ?:
            throw unexpectedNull("userRating", "userRating", reader)
        // Even an explicit null counts as present and clears the bit, so null is passed instead of
        // the default.
        5 -> {
          takeoutTime = nullableMinMaxResponseAdapter.fromJson(reader)
          // Clear the bit of the defaulted takeoutTime parameter once it is present.
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with takeoutTime present, mask0 is -1 with 0x20 cleared, which is 0x20.inv() = -33,
    // so the direct call runs; without it mask0 stays -1 and the else branch runs.
    if (mask0 == 0x20.inv()) {
      return MerchantItemFacetsResponse(
          available = available ?: throw missingProperty("available", "available", reader),
          deliveryFee = deliveryFee ?: throw missingProperty("deliveryFee", "deliveryFee", reader),
          deliveryTime = deliveryTime ?: throw missingProperty("deliveryTime", "deliveryTime",
              reader),
          features = features ?: throw missingProperty("features", "features", reader),
          userRating = userRating ?: throw missingProperty("userRating", "userRating", reader),
          takeoutTime = takeoutTime
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors the defaults constructor: the six properties, an int mask,
        // then the marker type; a mismatch throws NoSuchMethodException.
        localConstructor = MerchantItemFacetsResponse::class.java.getDeclaredConstructor(
          Integer.TYPE,
          MinMaxResponse::class.java,
          MinMaxResponse::class.java,
          List::class.java,
          MinMaxResponse::class.java,
          MinMaxResponse::class.java,
          Integer.TYPE,
          DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
          constructorRef = this
        }
      }
      // Set bits in mask0 tell the constructor to ignore the passed takeoutTime and use its
      // default, and the final null fills the marker slot; required fields still throw when
      // missing.
      return localConstructor.newInstance(
          available ?: throw missingProperty("available", "available", reader),
          deliveryFee ?: throw missingProperty("deliveryFee", "deliveryFee", reader),
          deliveryTime ?: throw missingProperty("deliveryTime", "deliveryTime", reader),
          features ?: throw missingProperty("features", "features", reader),
          userRating ?: throw missingProperty("userRating", "userRating", reader),
          takeoutTime,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MerchantItemFacetsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    intAdapter.toJson(writer, value.available)
    writer.name("deliveryFee")
    minMaxResponseAdapter.toJson(writer, value.deliveryFee)
    writer.name("deliveryTime")
    minMaxResponseAdapter.toJson(writer, value.deliveryTime)
    writer.name("features")
    listOfKeyCountResponseAdapter.toJson(writer, value.features)
    writer.name("userRating")
    minMaxResponseAdapter.toJson(writer, value.userRating)
    // takeoutTime is handed to the nullable adapter even when it is null.
    writer.name("takeoutTime")
    nullableMinMaxResponseAdapter.toJson(writer, value.takeoutTime)
    writer.endObject()
  }
}
