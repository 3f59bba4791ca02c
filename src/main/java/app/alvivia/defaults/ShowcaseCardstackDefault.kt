/*
 * Defines the fallback entry for the showcase_cardstack key under a FALLBACK condition,
 * implementing ValueConfig rather than TypedConfig.
 */
package app.alvivia.defaults

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.merchant.menu.configuration.alvivia.ShowcaseCardstackValue

class ShowcaseCardstackDefault : ValueConfig<ShowcaseCardstackValue> {
    override val key: String = "showcase_cardstack"
    override val defaultConditionId: String = "8874f272-38ac-400d-a368-3dbfbe9e9521"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-08-24T14:07:52.036Z"
    /**
     * Created with no arguments, so it holds its constructor defaults.
     */
    override val defaultValue: ShowcaseCardstackValue = ShowcaseCardstackValue()

    /**
     * Only forwards to the ValueConfig implementation.
     */
    override fun toConfig(name: String): AlviViaEntry = super.toConfig(name)
}
