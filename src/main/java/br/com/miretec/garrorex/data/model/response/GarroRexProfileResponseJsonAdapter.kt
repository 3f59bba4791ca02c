/*
 * Converts GarroRexProfileResponse to and from a JSON object with Moshi. The four field adapters
 * are built once from the Moshi instance in the constructor and reused on every call. fromJson
 * matches each key against the options table by index, and toJson writes every key in a fixed
 * order. All four properties are nullable, so a missing or null key leaves its property null
 * instead of failing.
 */
package br.com.miretec.garrorex.data.model.response

import br.com.miretec.elementaryui.framework.row.models.Row
import br.com.miretec.survey.generic.data.model.response.AlteTecResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GarroRexProfileResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarroRexProfileResponse>() {
  /**
   * Indices 0 to 3 here are the branch numbers in fromJson, so reordering these names means
   * reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("components", "analytics", "prompt", "survey")

  /**
   * List<Row> is built with Types.newParameterizedType because a plain class literal cannot carry
   * the Row element type.
   */
  private val componentsAdapter: JsonAdapter<List<Row>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Row::class.java), emptySet(), "components")

  private val analyticsAdapter: JsonAdapter<GarroRexProfileAnalyticsResponse?> =
      moshi.adapter(GarroRexProfileAnalyticsResponse::class.java, emptySet(), "analytics")

  private val promptAdapter: JsonAdapter<GarroRexProfilePromptResponse?> =
      moshi.adapter(GarroRexProfilePromptResponse::class.java, emptySet(), "prompt")

  private val surveyAdapter: JsonAdapter<AlteTecResponse?> =
      moshi.adapter(AlteTecResponse::class.java, emptySet(), "survey")

  public override fun fromJson(reader: JsonReader): GarroRexProfileResponse {
    var components: List<Row>? = null
    var analytics: GarroRexProfileAnalyticsResponse? = null
    var prompt: GarroRexProfilePromptResponse? = null
    var survey: AlteTecResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options; if a key repeats, its last value
      // overwrites earlier ones.
      when (reader.selectName(options)) {
        0 -> components = componentsAdapter.fromJson(reader)
        1 -> analytics = analyticsAdapter.fromJson(reader)
        2 -> prompt = promptAdapter.fromJson(reader)
        3 -> survey = surveyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarroRexProfileResponse(
        components = components,
        analytics = analytics,
        prompt = prompt,
        survey = survey,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GarroRexProfileResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    // Every key is written even when its property is null; each nested adapter decides how that
    // null is emitted.
    writer.name("components")
    componentsAdapter.toJson(writer, value_.components)
    writer.name("analytics")
    analyticsAdapter.toJson(writer, value_.analytics)
    writer.name("prompt")
    promptAdapter.toJson(writer, value_.prompt)
    writer.name("survey")
    surveyAdapter.toJson(writer, value_.survey)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("GarroRexProfileResponse").append(')')
    }
}
