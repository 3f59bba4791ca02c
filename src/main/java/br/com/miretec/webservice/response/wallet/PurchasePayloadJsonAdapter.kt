/*
 * Converts between JSON objects and PurchasePayload values with Moshi. fromJson walks the object
 * once, matches each key against a fixed name table, decodes its value with one of four delegate
 * adapters and then builds the payload. toJson writes the same ten keys back in table order. The
 * positions in the name table and the numbered branches in fromJson must stay aligned, so adding
 * or reordering a key means changing both. Seven fields are required, while id_friendly,
 * walletValue and cashbackValue may be null or absent.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * A `JsonAdapter` for [PurchasePayload] with Moshi.
 */
public class PurchasePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PurchasePayload>() {
  /**
   * selectName returns the position of the matched key in this list, so "receiverType" yields 0
   * and "cashbackValue" yields 9, and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("receiverType", "receiverName",
      "receiverId", "date", "id_friendly", "currency", "totalValue", "walletValue", "cardValue",
      "cashbackValue")

  /**
   * Shared by every required String field; the last argument is the field name Moshi uses when it
   * reports a failed adapter lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "receiverType")

  /**
   * Shared by date, totalValue and cardValue, which are all non-null Long in the payload.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id_friendly")

  /**
   * Uses the boxed Long type so walletValue and cashbackValue can hold null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "walletValue")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PurchasePayload").append(')') }

  /**
   * Each local starts as null, meaning "not seen yet"; if a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): PurchasePayload {
    var receiverType: String? = null
    var receiverName: String? = null
    var receiverId: String? = null
    var date: Long? = null
    var id_friendly: String? = null
    var currency: String? = null
    var totalValue: Long? = null
    var walletValue: Long? = null
    var cardValue: Long? = null
    var cashbackValue: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails right away, with the field name and JSON path,
        // instead of waiting for the object to end.
        0 -> receiverType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverType", "receiverType", reader)
        1 -> receiverName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverName", "receiverName", reader)
        2 -> receiverId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiverId", "receiverId", reader)
        3 -> date = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        // For a nullable field, an explicit null and a missing key both leave id_friendly null.
        4 -> id_friendly = nullableStringAdapter.fromJson(reader)
        5 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
        6 -> totalValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalValue", "totalValue", reader)
        7 -> walletValue = nullableLongAdapter.fromJson(reader)
        8 -> cardValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardValue", "cardValue", reader)
        9 -> cashbackValue = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the whole object is consumed, so an object without
    // cardValue is read completely and then throws missingProperty for cardValue.
    reader.endObject()
    return PurchasePayload(
        receiverType = receiverType ?: throw Util.missingProperty("receiverType", "receiverType",
            reader),
        receiverName = receiverName ?: throw Util.missingProperty("receiverName", "receiverName",
            reader),
        receiverId = receiverId ?: throw Util.missingProperty("receiverId", "receiverId", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        id_friendly = id_friendly,
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        totalValue = totalValue ?: throw Util.missingProperty("totalValue", "totalValue", reader),
        walletValue = walletValue,
        cardValue = cardValue ?: throw Util.missingProperty("cardValue", "cardValue", reader),
        cashbackValue = cashbackValue
    )
  }

  /**
   * Writes every key, including null-valued ones, in the same order as the name table.
   */
  public override fun toJson(writer: JsonWriter, value_: PurchasePayload?): Unit {
    // Callers whose payload may be null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiverType")
    stringAdapter.toJson(writer, value_.receiverType)
    writer.name("receiverName")
    stringAdapter.toJson(writer, value_.receiverName)
    writer.name("receiverId")
    stringAdapter.toJson(writer, value_.receiverId)
    writer.name("date")
    longAdapter.toJson(writer, value_.date)
    writer.name("id_friendly")
    nullableStringAdapter.toJson(writer, value_.id_friendly)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("totalValue")
    longAdapter.toJson(writer, value_.totalValue)
    writer.name("walletValue")
    nullableLongAdapter.toJson(writer, value_.walletValue)
    writer.name("cardValue")
    longAdapter.toJson(writer, value_.cardValue)
    writer.name("cashbackValue")
    nullableLongAdapter.toJson(writer, value_.cashbackValue)
    writer.endObject()
  }
}
