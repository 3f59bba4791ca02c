/*
 * Binds the show_distance_alert_item_addition key to a TypedConfig entry with fixed identifying
 * strings; the default is a fresh value built with no arguments.
 */
package addressconfig

import app.config13.TypedConfig
import br.com.miretec.address.config.alvivia.ShowDistanceAlertItemAdditionValue

class ShowDistanceAlertItemAdditionConfig : TypedConfig<ShowDistanceAlertItemAdditionValue> {

    override val key: String = "show_distance_alert_item_addition"
    override val defaultConditionId: String = "a015855e-5e42-41c8-9d57-45e5c8dd7eb9"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-09-23T19:03:58.678Z"
    override val defaultValue: ShowDistanceAlertItemAdditionValue =
        ShowDistanceAlertItemAdditionValue()
}
