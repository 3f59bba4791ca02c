/*
 * Supplies the delivery help title from remote config: helpTitle reads the
 * DeliveryExpressFenriRioConfig entry through the faster service and returns its description.
 */
package app.factory.network2

import app.configuration.text.DeliveryExpressFenriRioConfig
import app.delivery.help.DeliveryMethodRemoteConfigService
import app.faster.FasterRemoteConfigService
import br.com.miretec.deliverymethods.configuration.alvivia.DeliveryExpressFenriRioTextValue

class FenriRioTextProvider(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : DeliveryMethodRemoteConfigService {

    /**
     * The cast assumes the config yields DeliveryExpressFenriRioTextValue. Any other
     * type throws ClassCastException.
     */
    override val helpTitle: String get() {
        // Nothing is cached, so every read of helpTitle queries the service again and can reflect
        // updated config.
        val groceriesConfigHelpTextValue =
            fasterRemoteConfigService.getConfigOrDefault(DeliveryExpressFenriRioConfig())
        return (groceriesConfigHelpTextValue as DeliveryExpressFenriRioTextValue).description
    }
}
