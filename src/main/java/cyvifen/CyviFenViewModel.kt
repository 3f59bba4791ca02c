/*
 * View model for the login plugin. Its summary state is a LoggedOutState built from the UI model
 * mapper. A SetAccount action maps the account and saves it through SetAccountUseCase inside
 * launchInScope.
 */
package cyvifen

import app.checkout.account.SetAccountUseCase
import app.checkout.mapper2.AccountMapper
import br.com.miretec.core.model.Account
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2

class CyviFenViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: AccountUiModelMapper,
    private val setAccount: SetAccountUseCase,
    private val accountToAccountModelMapper: AccountMapper
) : CheckoutPluginViewModel<LoggedOutState, CyviFenAction, CyviFenUiModel>(LoggedOutState(pluginContext, uiModelMapper), pluginContext) {

    override fun onUiAction(action: CyviFenAction) {

        when(action) {
            is CyviFenAction.SetAccount -> {
                setAccount(action.account)
            }
            else -> Unit
        }
    }

    private fun setAccount(account: Account?) = launchInScope {

        setAccount.setAccount(pluginContext, accountToAccountModelMapper.mapLoggedAccount(account))
    }

    /**
     * The cast holds because the constructor passes a LoggedOutState as the summary state; a null
     * UI model value reads as false.
     */
    val isLogged
        get() = (summaryState as LoggedOutState).uiModel.value?.isLogged == true
}
