/*
 * Fills the cashback help dialog's state once, when the view model is created: the terms URL, the
 * footer text and the cashback rules text are posted from a single coroutine. Dismissing the
 * banner only forwards the action as an event. The texts come from remote settings, string
 * resources and the ranges use case.
 */
package br.com.miretec.waiting.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescriptionUseCase
import app.ui.StringResolver
import app.ui.asExhaustive
import kotlinx.coroutines.launch
import app.order.action.BannerAction
import app.waiting.remoteconfig.WaitingSettings
import app.resources.StringResourceIds
import app.delivery9.DriverPinViewModel

class WaitingCashbackHelpDialogViewModel(
    private val waitingRemoteConfigService: WaitingSettings,
    private val stringResourceProvider: StringResolver,
    private val getGamifiedCashbackRangesDescription: GetGamifiedCashbackRangesDescriptionUseCase
) : BaseViewModel<DriverPinViewModel, BannerAction>() {

    override val viewState: DriverPinViewModel = DriverPinViewModel()

    init {
        // The terms URL goes to pinCode, the footer to subtitle and the rules text to pinHint, in
        // that order.
        viewModelScope.launch {
            viewState.pinCode.postValue(getTermsConditionUrl())
            viewState.subtitle.postValue(setupCashbackFooterInformation())
            viewState.pinHint.postValue(buildCashbackInformations())
        }
    }

    override fun dispatchViewAction(viewAction: BannerAction) {
        when (viewAction) {
            is BannerAction.DismissBanner -> {
                viewState.events.postValue(viewAction)
            }
        }.asExhaustive()
    }

    @Suppress("MagicNumber")
    private fun buildCashbackInformations(): String {
        val cashbackDetailsRules = stringResourceProvider.getString(StringResourceIds.cashbackDetailsRules)

        // Builds the rules text, then two break-line resource strings, then the ranges
        // description.
        return StringBuilder().apply {
            append(cashbackDetailsRules)
            addBreakLine()
            addBreakLine()
            append(getGamifiedCashbackRangesDescription())
        }.toString()
    }

    @Suppress("MagicNumber")
    private fun StringBuilder.addBreakLine() {
        append(stringResourceProvider.getString(StringResourceIds.breakLine))
    }

    private fun setupCashbackFooterInformation(): String {
        return waitingRemoteConfigService.getFooterContent()
    }

    private fun getTermsConditionUrl(): String {
        // A null or empty remote URL falls back to the default URL from string resources.
        return waitingRemoteConfigService.getTermsOfUseUrl().takeIf { !it.isNullOrEmpty() }
            ?: stringResourceProvider.getString(StringResourceIds.defaultTermsConditionUrl)
    }
}
