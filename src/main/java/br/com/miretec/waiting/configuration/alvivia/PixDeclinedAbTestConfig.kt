/*
 * Defines pix_declined_ab_test, whose default value has the flag false. Unlike the neighbouring
 * configs, it implements ValueConfig rather than TypedConfig.
 */
package br.com.miretec.waiting.configuration.alvivia

import app.config13.ValueConfig
import app.config8.AlviViaEntry

class PixDeclinedAbTestConfig : ValueConfig<PixDeclinedAbTestValue> {
    override val key: String = "pix_declined_ab_test"
    override val defaultValue: PixDeclinedAbTestValue = PixDeclinedAbTestValue()
    override val defaultConditionId: String = "ec60fdcb-7712-41db-95eb-1061ccbb7e54"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-08-18T23:24:46.089Z"
    /**
     * Passes straight through to the ValueConfig toConfig for the given id.
     */
    override fun toConfig(id: String): AlviViaEntry = super.toConfig(id)
}
