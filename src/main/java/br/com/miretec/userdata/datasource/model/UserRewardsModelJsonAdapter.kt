/*
 * Reads and writes UserRewardsModel as a JSON object with two optional integer fields that share
 * one boxed Int adapter. Unlike the other models' adapters, fromJson has no presence or null
 * checks: an absent field and a JSON null both leave the property null. toJson always names both
 * fields, in the same order.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserRewardsModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserRewardsModel>() {
  /**
   * Capacity 38 is 21 prefix characters, 16 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserRewardsModel").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("rewards_segmentation_id",
      "rewards_segmentation_id_l2")


  /**
   * javaObjectType asks for the boxed Integer adapter, which can return null for a JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rewardsSegmentationId")

  public override fun fromJson(reader: JsonReader): UserRewardsModel {
    var rewardsSegmentationId: Int? = null
    var rewardsSegmentationIdL2: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardsSegmentationId = nullableIntAdapter.fromJson(reader)
        1 -> rewardsSegmentationIdL2 = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserRewardsModel(
      rewardsSegmentationId = rewardsSegmentationId,
      rewardsSegmentationIdL2 = rewardsSegmentationIdL2
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UserRewardsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewards_segmentation_id")
    // When the value is null, whether the pair appears in the output depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.rewardsSegmentationId)
    writer.name("rewards_segmentation_id_l2")
    nullableIntAdapter.toJson(writer, value_.rewardsSegmentationIdL2)
    writer.endObject()
  }
}
