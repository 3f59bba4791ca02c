/*
 * Moshi adapter for BrCodeCheckoutContextRequest that must respect the Kotlin default on platform.
 * fromJson reads each key into a nullable local and tracks in a bitmask whether platform was
 * present. After the object ends, it calls the primary constructor when platform was seen.
 * Otherwise it calls, through reflection, Kotlin's synthetic defaults constructor, which fills
 * platform from its declared default. toJson always writes all five keys, platform included.
 */
package br.com.miretec.qrcode.checkout.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BrCodeCheckoutContextRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrCodeCheckoutContextRequest>() {
  /**
   * The index order here matches constructor parameter order, and it drives both the when branches
   * and the mask bit positions: platform is index 2, so it uses bit 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("lock_id", "app_version", "platform", "latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lockId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and each
   * stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BrCodeCheckoutContextRequest>? = null

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): BrCodeCheckoutContextRequest {
    // All bits start set, which means "use the default" for every parameter. Reading a defaulted
    // key clears its bit.
    var mask0 = -1
    var lockId: String? = null
    var appVersion: String? = null
    // This seed never reaches the object by itself: when platform is absent, the defaults
    // constructor ignores this argument because bit 2 is still set.
    var platform: String? = "ANDROID"
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lockId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockId", "lock_id",
              reader)
        }
        1 -> {
          appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
              "app_version", reader)
        }
        2 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Clears bit 2, the value 4. The mask becomes 0xfffffffb, which is -1 minus 4, or -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
        }
        4 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals exactly this value only when platform was read. For example, JSON with
    // platform "IOS" gives -5 and goes to the direct call, while JSON without platform leaves -1
    // and takes the reflective branch.
    if (mask0 == 0xfffffffb.toInt()) {
      // Non-null value `platform` was found at index 2
      return BrCodeCheckoutContextRequest(
          lockId = lockId ?: throw Util.missingProperty("lockId", "lock_id", reader),
          appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          platform = platform!!,
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
      )
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The parameter types match the synthetic constructor Kotlin emits for defaults: the five
        // properties, with the doubles as primitives, then an Int mask and the marker type.
        localConstructorRef =
            BrCodeCheckoutContextRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // The required fields are still checked before the call. The mask tells the constructor
      // which defaulted parameters to replace, and the trailing null fills the marker slot.
      return localConstructorRef.newInstance(
          lockId ?: throw Util.missingProperty("lockId", "lock_id", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          platform,
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, so the output always contains platform even when it held its default.
   */
  override fun toJson(writer: JsonWriter, value_: BrCodeCheckoutContextRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lock_id")
    stringAdapter.toJson(writer, value_.lockId)
    writer.name("app_version")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BrCodeCheckoutContextRequest").append(')') }
}
