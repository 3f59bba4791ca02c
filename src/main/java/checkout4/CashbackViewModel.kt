/*
 * Backs the cashback screen. It supplies a terms URL from remote config, with a string-resource
 * fallback, builds the cashback description text, and posts dispatched view actions to the stream
 * held in viewState.
 */
package checkout4

import app.data.source.CheckoutConfig
import app.ids2.StringIds
import app.ui.StringResolver
import app.ui.asExhaustive
import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackRangesDescriptionUseCase
import validation.BaseViewModel

class CashbackViewModel(
    private val checkoutRemoteConfigService: CheckoutConfig,
    private val stringResourceProvider: StringResolver,
    private val getGamifiedCashbackRangesDescription: GetGamifiedCashbackRangesDescriptionUseCase
) : BaseViewModel<ViewActionSource, ViewAction>() {

    override val viewState = ViewActionSource()

    /**
     * Read again on every access; a null or empty config URL falls back to the default resource
     * URL.
     */
    val termsConditionUrl: String
        get() = checkoutRemoteConfigService.termsOfUseUrl.takeIf { !it.isNullOrEmpty() }
            ?: stringResourceProvider.getString(StringIds.defaultTermsConditionUrl)


    fun buildCashbackDescription(): String {
        val cashbackDescriptionPtBr = stringResourceProvider.getString(StringIds.cashbackDescription)
        val cashbackConditionsPtBr = stringResourceProvider.getString(StringIds.cashbackConditions)
        val topBar = stringResourceProvider.getString(StringIds.cashbackDescriptionSeparator)
        val gamifiedCashbackRangesDescription = getGamifiedCashbackRangesDescription.invoke()

        // Order is description, separator, ranges text, separator, conditions, so the separator
        // appears twice around the ranges.
        return cashbackDescriptionPtBr + topBar + gamifiedCashbackRangesDescription + topBar + cashbackConditionsPtBr

    }


    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            // Calling asExhaustive on the when makes it an expression, so Kotlin requires a branch
            // for every ViewAction subtype.
            ViewAction.EmptyAction -> viewState.actions.postValue(viewAction)
        }.asExhaustive()
    }
}
