/*
 * Loads a merchant's about data and publishes it as card lists through MerchantAboutViewState. On
 * success, loadAbout stores the address, cnpj, id and name before it sets Loaded with the mapper's
 * cards. openLegalInformation later reads those stored fields to send a LegalInformationUI event
 * and records an analytics click. Because of this, it sends no event until a load has succeeded.
 */
package app.handler.factory

import androidx.lifecycle.viewModelScope
import app.checkout.MerchantAboutInfoUseCase
import app.factory.payment.MerchantAnalyticsApi
import app.factory.payment.MerchantProfileSection
import app.model4.MerchantAddressModel
import app.result2.Result2
import app.ui.MaskFormats
import app.ui.exhaustive
import app.ui.asDocument
import kotlinx.coroutines.launch
import text.capitalizeWords
import validation.BaseViewModel

class MerchantAboutViewModel(
    override val viewState: MerchantAboutViewState,
    private val getMerchantAboutInfo: MerchantAboutInfoUseCase,
    private val merchantAboutModelToUiListMapper: MerchantAboutModelToUiListMapper,
    private val merchantProfileEventsRouter: MerchantAnalyticsApi
) : BaseViewModel<MerchantAboutViewState, MerchantAboutViewAction>() {

    /**
     * Set only by a successful load; while it is null, openLegalInformation sends no event.
     */
    private var legalInformation: MerchantAddressModel? = null
    private var cnpj: String = ""
    private var merchantId: String = ""
    private var merchantName: String = ""

    val state: MerchantAboutViewState = viewState

    /**
     * Because the screen starts in Loading, a TryAgain sent before the first result arrives
     * returns early.
     */
    init {
        viewState.viewStateLiveData.value = MerchantAboutState.Loading
    }

    /**
     * Dismiss is routed to openLegalInformation.
     */
    override fun dispatchViewAction(viewAction: MerchantAboutViewAction) {
        when (viewAction) {
            is MerchantAboutViewAction.Init -> loadAbout(viewAction.merchantId)
            is MerchantAboutViewAction.TryAgain -> retry(viewAction.merchantId)
            is MerchantAboutViewAction.Dismiss -> openLegalInformation()
        }.exhaustive
    }

    private fun retry(merchantId: String) {
        // Prevents overlapping loads: a retry while the state is Loading is ignored.
        if (viewState.viewStateLiveData.value == MerchantAboutState.Loading) return
        viewState.viewStateLiveData.value = MerchantAboutState.Loading
        loadAbout(merchantId)
    }

    private fun openLegalInformation() {
        val formattedCnpj = cnpj.asDocument()

        legalInformation?.let { address ->
            val zipCodeFormatter = MaskFormats.AsYouTypeFormatter("#####-###")

            viewState.events.value =
                MerchantAboutViewState.MerchantAboutEvent.OpenLegalInformationScreen(
                    LegalInformationUI(
                        formattedCnpj = formattedCnpj,
                        streetName = address.streetName.capitalizeWords(),
                        streetNumber = address.streetNumber,
                        neighborhood = address.neighborhood.capitalizeWords(),
                        city = address.city.capitalizeWords(),
                        state = address.state,
                        formattedZipCode = zipCodeFormatter.format(address.zipcode)
                    )
                )
        }

        // The click is tracked even when no address is stored and no event was sent.
        merchantProfileEventsRouter.trackProfileClick(
            merchantUuid = merchantId,
            merchantName = merchantName,
            merchantProfileClickType = MerchantProfileSection.LEGAL_INFORMATION
        )
    }

    private fun loadAbout(merchantId: String) {
        viewModelScope.launch {
            val result = getMerchantAboutInfo.invoke(merchantId)
            if (result is Result2.Success) {
                val merchantAbout = result.value
                // The qualified this is needed because the parameter merchantId shadows the
                // property; the stored id comes from the returned model, not from the argument.
                this@MerchantAboutViewModel.merchantId = merchantAbout.id
                this@MerchantAboutViewModel.merchantName = merchantAbout.name
                legalInformation = merchantAbout.address
                cnpj = merchantAbout.cnpj

                viewState.viewStateLiveData.value = MerchantAboutState.Loaded(
                    cardsList = merchantAboutModelToUiListMapper.toCardList(merchantAbout)
                )
            }

            // Error replaces any earlier Loaded state, but fields stored by an earlier success are
            // kept.
            if (result is Result2.Failure) {
                viewState.viewStateLiveData.value = MerchantAboutState.Error
            }
        }
    }

}
