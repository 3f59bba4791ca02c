/*
 * Fallback entry for the new_merchant_tag_text key, giving the FALLBACK condition's id and name,
 * an updatedAt timestamp and a no-argument text value.
 */
package app.configdefaults

import app.config13.TypedConfig
import br.com.miretec.nortalin.configuration.alvivia.NewMerchantTagTextValue

class NewMerchantTagTextConfig : TypedConfig<NewMerchantTagTextValue> {

    override val key = "new_merchant_tag_text"
    override val defaultConditionId = "72967717-aa20-48b7-9c8e-a13a934a68e7"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-07-26T18:11:19.364Z"

    override val defaultValue = NewMerchantTagTextValue()
}
