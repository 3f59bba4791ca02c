/*
 * Opens the merchant legal-information screen through Navigator2. navigate copies the four string
 * fields of MerchantLegalInformationParameter into a MerchantLegalInformationArgs parcelable and
 * stores it in a new Bundle. It then asks the navigator to show a MerchantLegalInformationFragment
 * with a slide transition.
 */
package app.di.presentation

import android.os.Bundle
import app.merchant.legal.MerchantLegalInformationArgs
import br.com.miretec.merchant.profile.legalinformation.view.MerchantLegalInformationFragment
import navigation.Navigator2

class LegalInformationNavigator(private val navigator: Navigator2) : LegalInformationRouter {

    private fun buildArguments(parameter: MerchantLegalInformationParameter): Bundle {
        return Bundle().apply {
            // The args go under the same fragment argument key that MerchantProfileTabsAdapter
            // uses for its tab fragments.
            putParcelable(
                "ifood:fragment:arg",
                MerchantLegalInformationArgs(
                    cnpj = parameter.cnpj,
                    addressStreetNumber = parameter.addressStreetNumber,
                    addressCityState = parameter.addressCityState,
                    addressZipcode = parameter.addressZipcode,
                )
            )
        }
    }

    override fun navigate(parameter: MerchantLegalInformationParameter) {
        // A new Bundle is built on each call, so each navigation carries the values of the
        // parameter it was given.
        navigator.showFragmentOfType(
            clazz = MerchantLegalInformationFragment::class.java,
            bundle = buildArguments(parameter),
            transitionType = Navigator2.TransitionType.SLIDE,
        )
    }
}
