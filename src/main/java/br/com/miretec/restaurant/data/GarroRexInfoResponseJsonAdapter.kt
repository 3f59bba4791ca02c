/*
 * Converts JSON to a GarroRexInfoResponse and back, where banner and bottomSheet are both optional
 * and may be null. While reading, a bitmask records which keys appeared. When both appear, the
 * plain constructor is called. Otherwise the defaults-aware constructor is found by reflection,
 * cached, and given the mask so that each absent key takes its declared default. Writing always
 * emits both keys, writing null values as well.
 */
package br.com.miretec.restaurant.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class GarroRexInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GarroRexInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("banner", "bottomSheet")

  private val bannerAdapter: JsonAdapter<GarroRexBannerResponse?> =
      moshi.adapter(GarroRexBannerResponse::class.java, emptySet(), "banner")

  private val bottomSheetAdapter: JsonAdapter<GarroRexBottomSheetResponse?> =
      moshi.adapter(GarroRexBottomSheetResponse::class.java, emptySet(), "bottomSheet")

  @Volatile
  private var constructorRef: Constructor<GarroRexInfoResponse>? = null

  override fun fromJson(reader: JsonReader): GarroRexInfoResponse {
    reader.beginObject()

    var banner: GarroRexBannerResponse? = null
    var bottomSheet: GarroRexBottomSheetResponse? = null
    // All bits start set; each key that appears clears its own bit (bit 0 for banner, bit 1 for
    // bottomSheet), even when its value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          banner = bannerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          bottomSheet = bottomSheetAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits were cleared, so every parameter has a read value. If only banner
    // appears, the mask stays 0xfffffffe, and bit 1 tells the constructor to default bottomSheet.
    if (mask0 == 0xfffffffc.toInt()) {
      return GarroRexInfoResponse(
          banner = banner,
          bottomSheet = bottomSheet
      )
    }

    @Suppress("UNCHECKED_CAST", "RedundantSuppression")
    val localConstructor = constructorRef
    // The lookup needs the two field types, an Int for the mask and the marker type; any change to
    // the constructor's parameters must be reflected here.
    val constructorToUse =
        localConstructor ?: GarroRexInfoResponse::class.java.getDeclaredConstructor(
        GarroRexBannerResponse::class.java, GarroRexBottomSheetResponse::class.java,
            Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // The trailing null fills the marker parameter; it is only used to select this overload.
    return constructorToUse.newInstance(
        banner,
        bottomSheet,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GarroRexInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("banner")
    bannerAdapter.toJson(writer, value_.banner)

    writer.name("bottomSheet")
    bottomSheetAdapter.toJson(writer, value_.bottomSheet)

    writer.endObject()
  }

  override fun toString(): String =
      buildString(49) {
        append("GeneratedJsonAdapter(")
        append("GarroRexInfoResponse")
        append(')')
      }
}
