/*
 * Chooses document and phone validators from the configured flavor. providerFor maps each flavor
 * straight to a document validator. configFor checks a debug flag before the flavor, so the flag
 * can override it, and falls back to the Brazilian phone validator.
 */
package app.babel

import app.validation2.DocumentValidator
import app.validation2.PhoneValidator
import campaign.validation.DocumentValidator as CampaignDocumentValidator
import campaign.validation.PhoneValidator as CampaignPhoneValidator
import config.flavor.Flavor
import config.flavor.FlavorConfig
import app.debug.DebugConfig
import validation2.PhoneValidator as BRPhoneValidator
import validation2.CpfCnpjValidator

object BabelProviderFactory {
    fun providerFor(babel: FlavorConfig): DocumentValidator {
        // With no else branch, this when must cover every Flavor value, so adding a flavor stops
        // this from compiling until it gets a branch.
        return when (babel.currentFlavor) {
            Flavor.BRAZIL -> CpfCnpjValidator()
            Flavor.COLOMBIA -> CampaignDocumentValidator()
        }
    }

    fun configFor(
        babel: FlavorConfig,
        debugConfig: DebugConfig
    ): PhoneValidator {
        // The debug flag is tested first, so when it is set a Colombia flavor still gets the
        // Brazilian phone validator.
        val phoneValidator = when {
            debugConfig.isForcePhoneCountryToBr -> BRPhoneValidator()
            babel.currentFlavor == Flavor.BRAZIL -> BRPhoneValidator()
            babel.currentFlavor == Flavor.COLOMBIA -> CampaignPhoneValidator()
            else -> BRPhoneValidator()
        }

        return phoneValidator
    }
}
