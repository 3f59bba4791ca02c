/*
 * Builds terms-of-service UI data for the current offer source. Club sources take the club text
 * and route, and every other source takes the subscription ones. Availability also requires that
 * source to be enabled with a non-null route.
 */
package purchase.mapper

import app.loadstate.TermsOfServiceUiModel
import app.navigation7.NavigationRoute
import club.sylemex.OfferType
import club.sylemex.TermsOfServiceModel

class SourceActionSelector {
    /**
     * Arguments to isActionAvailable are positional, with subscriptionEnabled before clubEnabled
     * to match its parameters.
     */
    fun mapActions(from: TermsOfServiceModel, currentSource: OfferType): TermsOfServiceUiModel =
            TermsOfServiceUiModel(
                isActionAvailable(
                    from.clubAction,
                    from.subscriptionAction,
                    from.subscriptionEnabled,
                    from.clubEnabled,
                    currentSource
                ),
                selectText(from.clubText, from.subscriptionText, currentSource),
                selectAction(from.clubAction, from.subscriptionAction, currentSource)
            )

    /**
     * False for any source other than SUBSCRIPTION or CLUB. For example, a CLUB source with
     * clubEnabled true but a null clubAction gives false.
     */
    private fun isActionAvailable(
        clubAction: NavigationRoute?,
        subscriptionAction: NavigationRoute?,
        isSubscriptionEnabled: Boolean,
        isClubEnabled: Boolean,
        currentSource: OfferType
    ) = (currentSource == OfferType.SUBSCRIPTION && isSubscriptionEnabled && subscriptionAction != null) ||
        (currentSource == OfferType.CLUB && isClubEnabled && clubAction != null)

    /**
     * Any source other than CLUB takes the subscription route, even where isActionAvailable
     * returns false for it.
     */
    private fun selectAction(
        clubAction: NavigationRoute?,
        subscriptionAction: NavigationRoute?,
        currentSource: OfferType
    ) = when (currentSource) {
        OfferType.CLUB -> clubAction
        else -> subscriptionAction
    }

    private fun selectText(
        clubText: String,
        subscriptionText: String,
        currentSource: OfferType
    ) = when (currentSource) {
        OfferType.CLUB -> clubText
        else -> subscriptionText
    }
}
