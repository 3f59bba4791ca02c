/*
 * Supplies fixed values for TypedConfig's members: the key, a default built with
 * FenriRioFlvValue's no-argument constructor, and fixed condition id, condition name and update
 * timestamp strings.
 */
package fenriRio

import app.config13.TypedConfig
import br.com.miretec.groceries.flv.configuration.alvivia.FenriRioFlvValue

class FenriRioFlvDefault : TypedConfig<FenriRioFlvValue> {
    override val key: String = "groceries_onboarding_flv"

    override val defaultValue: FenriRioFlvValue = FenriRioFlvValue()

    override val defaultConditionId: String = "a4f257a0-d6b9-4df2-8a48-cb864333682e"

    override val defaultConditionName: String = "FALLBACK"

    override val updatedAt: String = "2022-05-19T14:35:35.287Z"
}
