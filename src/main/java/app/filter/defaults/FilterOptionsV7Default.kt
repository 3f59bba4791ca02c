/*
 * Supplies the fallback entry for the value config under the filter_options_v7 key, whose default
 * value is a FilterOptionsV7Value built with no arguments.
 */
package app.filter.defaults

import app.config13.ValueConfig
import br.com.miretec.filter.configuration.alvivia.FilterOptionsV7Value

class FilterOptionsV7Default : ValueConfig<FilterOptionsV7Value> {

    override val key = "filter_options_v7"
    override val defaultConditionId = "72131554-d8be-4b81-b4eb-73ffc1ba22e1"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-12-02T18:54:54.924Z"
    override val defaultValue = FilterOptionsV7Value()
}
