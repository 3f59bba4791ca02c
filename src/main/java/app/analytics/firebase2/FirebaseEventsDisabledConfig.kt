/*
 * Declares the typed remote config entry read under the firebase_events_disabled key. It carries a
 * fallback condition id and name, an update stamp, and a fresh FirebaseEventsDisabledValue as its
 * default value.
 */
package app.analytics.firebase2

import br.com.miretec.analytics.firebase.configuration.alvivia.FirebaseEventsDisabledValue
import app.config13.TypedConfig

class FirebaseEventsDisabledConfig : TypedConfig<FirebaseEventsDisabledValue> {
    override val key: String = "firebase_events_disabled"
    override val defaultConditionId: String = "1465472b-7ee2-49c9-a92b-9519da069ce9"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-02-16T16:58:41.233Z"
    override val defaultValue = FirebaseEventsDisabledValue()
}
