/*
 * Maps DonationConfigurationResponse to and from JSON by handing each field to a nested adapter.
 * fromJson reads the campaigns array through a List adapter, which in turn uses the campaign
 * element adapter. It reads the pluginConfig object through its own adapter, and both keys must be
 * present and non-null. toJson writes the two keys in the same order.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [DonationConfigurationResponse] produced by
 * [Moshi].
 */
public class DonationConfigurationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DonationConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaigns", "pluginConfig")

  /**
   * Types.newParameterizedType keeps the element type DonationCampaignResponse, which a plain List
   * class would lose to erasure. An empty array gives an empty list, and that passes the null
   * checks.
   */
  private val campaignsAdapter: JsonAdapter<List<DonationCampaignResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DonationCampaignResponse::class.java), emptySet(), "campaigns")

  private val pluginConfigAdapter: JsonAdapter<DonationPluginConfigurationResponse> =
      moshi.adapter(DonationPluginConfigurationResponse::class.java, emptySet(), "pluginConfig")

  /**
   * The capacity 51 is 21 for the prefix, 29 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("DonationConfigurationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): DonationConfigurationResponse {
    var campaigns: List<DonationCampaignResponse>? = null
    var pluginConfig: DonationPluginConfigurationResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaigns = campaignsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaigns",
            "campaigns", reader)
        1 -> pluginConfig = pluginConfigAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pluginConfig", "pluginConfig", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is skipped together with its whole value, including any nested
          // objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DonationConfigurationResponse(
        campaigns = campaigns ?: throw Util.missingProperty("campaigns", "campaigns", reader),
        pluginConfig = pluginConfig ?: throw Util.missingProperty("pluginConfig", "pluginConfig", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: DonationConfigurationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaigns")
    campaignsAdapter.toJson(writer, value.campaigns)
    writer.name("pluginConfig")
    pluginConfigAdapter.toJson(writer, value.pluginConfig)
    writer.endObject()
  }
}
