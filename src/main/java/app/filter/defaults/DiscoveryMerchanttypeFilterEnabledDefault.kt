/*
 * Supplies the fallback entry for a typed config read under a merchant-type filter flag key: the
 * key, a fallback condition id and name, an update stamp and a default value.
 */
package app.filter.defaults

import app.config13.TypedConfig
import br.com.miretec.filter.configuration.alvivia.DiscoveryMerchanttypeFilterEnabledValue

class DiscoveryMerchanttypeFilterEnabledDefault :
    TypedConfig<DiscoveryMerchanttypeFilterEnabledValue> {

    override val key = "discovery_merchanttype_filter_enabled"
    override val defaultConditionId = "77f93371-9902-4fcd-af43-456622080407"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-02-20T14:25:06.208Z"
    /**
     * Built with no arguments, so the fallback is whatever the value class's own defaults give.
     */
    override val defaultValue = DiscoveryMerchanttypeFilterEnabledValue()
}
