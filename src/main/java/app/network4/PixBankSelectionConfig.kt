/*
 * Reads Pix bank selection texts, actions and the bank list from the remote config service. Each
 * getter builds a fresh default descriptor, passes it to getConfigOrDefault and casts the result
 * to the expected value type before reading one property. Five getters share the
 * PixBankSelectionConfiguration descriptor, and the pre-waiting text uses its own. Nothing is
 * cached, so each call queries the service again.
 */
package app.network4

import app.faster.FasterRemoteConfigService
import br.com.miretec.waiting.payment.alvivia.PixBankSelectionConfigurationValue
import br.com.miretec.waiting.payment.alvivia.PreWaitingLoadingDescriptionTextValue
import waiting.fastconfig.defaults.PixBankSelectionConfiguration
import waiting.fastconfig.defaults.PreWaitingLoadingDescriptionText

class PixBankSelectionConfig(
    private val remoteConfigService: FasterRemoteConfigService
) : PixBankSelectionConfigProvider {

    /**
     * The cast is checked only at runtime. Any other returned type throws ClassCastException
     * rather than yielding a fallback string.
     */
    override fun getPreWaitingAction(): String =
        (remoteConfigService.getConfigOrDefault(PixBankSelectionConfiguration()) as PixBankSelectionConfigurationValue).preWaitingAction

    override fun getBankList(): String =
        (remoteConfigService.getConfigOrDefault(PixBankSelectionConfiguration()) as PixBankSelectionConfigurationValue).bankList

    /**
     * This uses a separate descriptor and value type, so the text is configured apart from the
     * other five values.
     */
    override fun getPreWaitingText(): String =
        (remoteConfigService.getConfigOrDefault(PreWaitingLoadingDescriptionText()) as PreWaitingLoadingDescriptionTextValue).text

    override fun getDescription(): String =
        (remoteConfigService.getConfigOrDefault(PixBankSelectionConfiguration()) as PixBankSelectionConfigurationValue).description

    override fun getDialogAction(): String =
        (remoteConfigService.getConfigOrDefault(PixBankSelectionConfiguration()) as PixBankSelectionConfigurationValue).dialogAction

    override fun getTitle(): String =
        (remoteConfigService.getConfigOrDefault(PixBankSelectionConfiguration()) as PixBankSelectionConfigurationValue).title
}
