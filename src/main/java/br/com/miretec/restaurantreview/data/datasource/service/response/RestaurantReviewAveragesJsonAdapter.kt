/*
 * Reads and writes RestaurantReviewAverages as a JSON object. The nested evaluationCriteria object
 * goes to the adapter Moshi supplies for that type, which also requires its type and restaurant
 * keys. Keys are matched by position in options, unknown ones are skipped, and the result is built
 * after endObject.
 */
package br.com.miretec.restaurantreview.data.datasource.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RestaurantReviewAveragesJsonAdapter(moshi: Moshi) : JsonAdapter<RestaurantReviewAverages>() {
  private val options: JsonReader.Options = JsonReader.Options.of("evaluationCriteria", "grade")

  private val restaurantReviewAveragesCriteriaAdapter: JsonAdapter<RestaurantReviewAveragesCriteria>
      = moshi.adapter(RestaurantReviewAveragesCriteria::class.java, emptySet(),
      "evaluationCriteria")

  /**
   * javaObjectType requests the boxed Double adapter, so a JSON null grade is accepted and kept as
   * null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "grade")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RestaurantReviewAverages").append(')') }

  public override fun fromJson(reader: JsonReader): RestaurantReviewAverages {
    var evaluationCriteria: RestaurantReviewAveragesCriteria? = null
    var grade: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> evaluationCriteria =
            restaurantReviewAveragesCriteriaAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("evaluationCriteria", "evaluationCriteria", reader)
        // grade needs no missing-property check because an absent grade and a null grade both end
        // as null; for example, an object with only evaluationCriteria yields grade = null.
        1 -> grade = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only evaluationCriteria is enforced here, and a missing one throws missingProperty with the
    // reader's path.
    return RestaurantReviewAverages(
        evaluationCriteria = evaluationCriteria ?: throw
            Util.missingProperty("evaluationCriteria", "evaluationCriteria", reader),
        grade = grade
    )
  }

  public override fun toJson(writer: JsonWriter, value: RestaurantReviewAverages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evaluationCriteria")
    restaurantReviewAveragesCriteriaAdapter.toJson(writer, value.evaluationCriteria)
    writer.name("grade")
    nullableDoubleAdapter.toJson(writer, value.grade)
    writer.endObject()
  }
}
