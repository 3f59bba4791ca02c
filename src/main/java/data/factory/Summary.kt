/*
 * Supplies the "other value" tip settings: maximum, minimum and enabled flag. Each getter reads
 * TipOtherValueConfig from remote config again. This means the bounds can change between two
 * reads, and nothing here checks that minimum stays below maximum.
 */
package data.factory

import app.faster.FasterRemoteConfigService
import app.tipconfig.TipOtherValueConfig
import br.com.miretec.tip.alvivia.TipOtherValueValue

class Summary(
    private val remoteConfigService: FasterRemoteConfigService
) : TipOtherValueSettings {

    override val maximumValue: Long
        get() = remoteConfigService.getConfigOrDefault(TipOtherValueConfig()).maximumValue

    override val minimumValue: Long
        get() = remoteConfigService.getConfigOrDefault(TipOtherValueConfig()).minimumValue

    override val isEnabled: Boolean
        get() = remoteConfigService.getConfigOrDefault(TipOtherValueConfig()).isEnabled
}
