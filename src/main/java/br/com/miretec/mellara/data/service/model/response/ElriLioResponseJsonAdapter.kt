/*
 * Converts between JSON objects and ElriLioResponse using Moshi's streaming reader and writer.
 * fromJson matches each name against options and reads its value through one of three delegate
 * adapters. For each defaultable property it sees, it clears one bit in a mask; orderId and
 * patchId must be present and non-null. When all seven defaultable properties appeared, the
 * primary constructor is called. Otherwise Kotlin's default-argument constructor is found by
 * reflection, cached in constructorRef and given the mask. toJson writes all nine names in a fixed
 * order.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class ElriLioResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ElriLioResponse>() {
  /**
   * The order of these names fixes the index selectName returns, so the when branches and the mask
   * bits both depend on it; reordering them breaks decoding.
   */
  private val options: Options = Options.of("approvalTimeout", "approvedAt", "cancelledAt",
      "createdAt", "orderId", "patchId", "reason", "changeLevel", "itemChanges")

  /**
   * One adapter serves all seven nullable string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "approvalTimeout")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  private val nullableItemsChangeResponseAdapter: JsonAdapter<ItemsChangeResponse?> =
      moshi.adapter(ItemsChangeResponse::class.java, emptySet(), "itemChanges")

  /**
   * Filled by the first decode that needs default arguments and reused afterwards; Volatile makes
   * a stored constructor visible to other threads, though two threads may each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<ElriLioResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ElriLioResponse").append(')') }

  override fun fromJson(reader: JsonReader): ElriLioResponse {
    var approvalTimeout: String? = null
    var approvedAt: String? = null
    var cancelledAt: String? = null
    var createdAt: String? = null
    var orderId: String? = null
    var patchId: String? = null
    var reason: String? = null
    var changeLevel: String? = null
    var itemChanges: ItemsChangeResponse? = null
    // Starts with every bit set, and branch n clears bit n. A bit still set later tells the
    // default-argument constructor to use that parameter's default. An explicit JSON null still
    // clears the bit, so that property becomes null rather than its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          approvalTimeout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          approvedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cancelledAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        // orderId has no mask bit: a JSON null fails here at once, while an absent name fails
        // after the loop through missingProperty.
        4 -> orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
            "orderId", reader)
        5 -> patchId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("patchId",
            "patchId", reader)
        6 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          changeLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          itemChanges = nullableItemsChangeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are dropped together with their whole value, nested or not, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe30 is -1 with bits 0 to 3 and 6 to 8 cleared, so this holds only if all seven
    // defaultable names were read. For example, JSON holding only orderId, patchId and reason
    // leaves mask0 at 0xffffffbf, and the else branch runs.
    if (mask0 == 0xfffffe30.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ElriLioResponse(
        approvalTimeout = approvalTimeout,
        approvedAt = approvedAt,
        cancelledAt = cancelledAt,
        createdAt = createdAt,
        orderId = orderId ?: throw missingProperty("orderId", "orderId", reader),
        patchId = patchId ?: throw missingProperty("patchId", "patchId", reader),
        reason = reason,
        changeLevel = changeLevel,
        itemChanges = itemChanges
      )
    } else {
      // The parameter types are the nine properties, then the Int mask and the marker type,
      // matching Kotlin's synthetic default-argument constructor; the trailing null passed below
      // fills the marker slot.
      val localConstructor = this.constructorRef ?: ElriLioResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          ItemsChangeResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          approvalTimeout,
          approvedAt,
          cancelledAt,
          createdAt,
          orderId ?: throw missingProperty("orderId", "orderId", reader),
          patchId ?: throw missingProperty("patchId", "patchId", reader),
          reason,
          changeLevel,
          itemChanges,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties are handed to the nullable adapters as they are; whether they appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, response: ElriLioResponse?) {
    if (response == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("approvalTimeout")
    nullableStringAdapter.toJson(writer, response.approvalTimeout)
    writer.name("approvedAt")
    nullableStringAdapter.toJson(writer, response.approvedAt)
    writer.name("cancelledAt")
    nullableStringAdapter.toJson(writer, response.cancelledAt)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, response.createdAt)
    writer.name("orderId")
    stringAdapter.toJson(writer, response.orderId)
    writer.name("patchId")
    stringAdapter.toJson(writer, response.patchId)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, response.reason)
    writer.name("changeLevel")
    nullableStringAdapter.toJson(writer, response.changeLevel)
    writer.name("itemChanges")
    nullableItemsChangeResponseAdapter.toJson(writer, response.itemChanges)
    writer.endObject()
  }
}
