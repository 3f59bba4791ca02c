/*
 * Fallback for the feed_action_dialog_enabled key, implemented as a ValueConfig with a FALLBACK
 * condition id, an updatedAt timestamp and a no-argument default value.
 */
package app.configdefaults

import app.config13.ValueConfig
import br.com.miretec.nortalin.configuration.alvivia.FeedActionDialogEnabledValue

class FeedActionDialogEnabledConfig : ValueConfig<FeedActionDialogEnabledValue> {

    override val key = "feed_action_dialog_enabled"
    override val defaultConditionId = "2880e517-5796-4af7-955c-d848d732be4e"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-11-29T16:52:23.994Z"

    override val defaultValue = FeedActionDialogEnabledValue()
}
