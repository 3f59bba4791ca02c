/*
 * Provides fixed TypedConfig metadata for the pre-waiting loading description text: key, fallback
 * condition id and name, and update stamp. Its default value is built once per instance by its
 * no-argument constructor.
 */
package waiting.fastconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.waiting.payment.alvivia.PreWaitingLoadingDescriptionTextValue

class PreWaitingLoadingDescriptionText : TypedConfig<PreWaitingLoadingDescriptionTextValue> {
    override val key: String = "pre_waiting_loading_description_text"
    override val defaultConditionId: String = "ee59d24f-5574-4a1f-a20a-68a1c151adb3"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-02-18T12:55:04.468Z"
    override val defaultValue: PreWaitingLoadingDescriptionTextValue = PreWaitingLoadingDescriptionTextValue()
}
