/*
 * Converts ClubSelvoNorModel to and from a JSON object with the keys identifier, enabled,
 * contentList, content and gapHours, using one adapter per key that is obtained from Moshi at
 * construction. Reading collects the five values. If any of the last three keys is absent, it
 * builds the model through the Kotlin defaults constructor, which is found by reflection and
 * cached in constructorRef. Writing emits all five keys in a fixed order.
 */
package br.com.miretec.selvonor.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import club.garbenex.SelvoNorContent
import club.garbenex.MembershipTier

internal class ClubSelvoNorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ClubSelvoNorModel>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the indices 0 to 4
   * matched in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "enabled", "contentList", "content", "gapHours")

  private val identifierAdapter: JsonAdapter<MembershipTier> = moshi.adapter<MembershipTier>(MembershipTier::class.java, emptySet(), "identifier")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "enabled")

  private val contentListAdapter: JsonAdapter<List<ClubSelvoNorContent>?> =
      moshi.adapter<List<ClubSelvoNorContent>?>(Types.newParameterizedType(List::class.java, ClubSelvoNorContent::class.java), emptySet(), "contentList")

  private val contentAdapter: JsonAdapter<SelvoNorContent?> =
      moshi.adapter<SelvoNorContent?>(SelvoNorContent::class.java, emptySet(), "content")

  private val gapHoursAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "gapHours")

  /**
   * Looked up on first need and then reused; a race between threads only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ClubSelvoNorModel>? = null

  override fun fromJson(reader: JsonReader): ClubSelvoNorModel {
    var identifier: MembershipTier? = null
    var enabled: Boolean? = null
    var contentList: List<ClubSelvoNorContent>? = null
    var content: SelvoNorContent? = null
    var gapHours: Int? = 0
    // Each cleared bit marks a defaulted property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // identifier and enabled are required: an explicit JSON null throws here, and an absent
        // key throws missingProperty after the object ends.
        0 -> identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
        1 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        2 -> {
          // contentList and content accept null, so only their presence is recorded in the mask.
          contentList = contentListAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          content = contentAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          gapHours = gapHoursAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gapHours",
              "gapHours", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe3 has every bit set except 2, 3 and 4, which happens only when contentList, content
    // and gapHours were all read. For example, JSON with only identifier, enabled and gapHours
    // leaves mask0 at 0xffffffef, so the else branch runs.
    if (mask0 == 0xffffffe3.toInt()) {
      return ClubSelvoNorModel(
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          contentList = contentList,
          content = content,
          gapHours = gapHours as Int
      )
    } else {
      // Missing defaulted properties go through the synthetic defaults constructor.
      val localConstructor: Constructor<ClubSelvoNorModel> = this.constructorRef
          ?: ClubSelvoNorModel::class.java.getDeclaredConstructor(MembershipTier::class.java,
              Boolean::class.javaPrimitiveType, List::class.java, SelvoNorContent::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which properties to take from their declared defaults,
      // which in the example above are contentList and content; the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          contentList,
          content,
          gapHours,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ClubSelvoNorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    // The identifier key takes its value from membershipTier, and gapHours below takes it from
    // level.
    identifierAdapter.toJson(writer, value_.membershipTier)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("contentList")
    contentListAdapter.toJson(writer, value_.contentList)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("gapHours")
    gapHoursAdapter.toJson(writer, value_.level)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClubSelvoNorModel").append(')') }
}
