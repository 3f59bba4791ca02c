/*
 * Maps the optional driver PIN action config value into its domain model and parses the blocklist
 * from a JSON string with the injected converter.
 */
package br.com.miretec.waiting.data.mapper

import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.waiting.configuration.alvivia.WaitingDriverPinActionV2Value
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionBlocklist
import br.com.miretec.waiting.domain.model.WaitingDriverPinActionModel

internal class WaitingDriverPinActionConfigValueToModelMapper(
    private val moshiConverter: JsonConverter
) : Mapper<WaitingDriverPinActionV2Value?, WaitingDriverPinActionModel?> {

    /**
     * A null config yields a null model; otherwise fields are copied by name, except that
     * buttonActionTitle becomes buttonTitle.
     */
    override fun mapFrom(from: WaitingDriverPinActionV2Value?): WaitingDriverPinActionModel? {
        return if (from != null) {
            WaitingDriverPinActionModel(
                title = from.title,
                content = from.content,
                buttonTitle = from.buttonActionTitle,
                imageUrl = from.imageUrl,
                actionUrl = from.actionUrl,
                enabled = from.enabled,
                blocklist = mapBlockList(from.blocklist)
            )
        } else null
    }

    /**
     * A null blocklist string is handed to the converter as an empty string; the result then
     * depends on JsonConverter.fromJsonObject.
     */
    private fun mapBlockList(from: String?): WaitingDriverPinActionBlocklist {
        return moshiConverter
            .fromJsonObject(from ?: "", WaitingDriverPinActionBlocklist::class.java)
    }
}
