/*
 * Remote value config for the showcase_reputation key, falling back to a default
 * ShowcaseReputationValue. The condition id, the condition name FALLBACK and updatedAt are all
 * fixed constants.
 */
package app.showcase.reputation

import br.com.miretec.merchant.configuration.alvivia.ShowcaseReputationValue
import app.config13.ValueConfig

class ShowcaseReputationConfig : ValueConfig<ShowcaseReputationValue> {

    override val key: String
        get() = "showcase_reputation"

    override val defaultValue: ShowcaseReputationValue = ShowcaseReputationValue()

    override val defaultConditionId: String
        get() = "80f3f164-00a2-4358-9434-78d770065aeb"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2021-12-02T16:16:07.280Z"
}
