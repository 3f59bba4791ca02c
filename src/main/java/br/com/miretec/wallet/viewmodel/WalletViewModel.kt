/*
 * Drives the wallet screen by exposing login state, the transaction list, the last selected card
 * and one-shot navigation actions. Transactions are loaded only while the session reports logged
 * in, and each increment of tryAgainTransactions makes the repository fetch again. The card is
 * fetched again each time viewWallet is incremented. onResume bumps both counters, so returning to
 * the screen reloads transactions and card, and tryAgainClick reloads transactions alone.
 */
package br.com.miretec.wallet.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.checkout.view.CheckoutPaymentFragment
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.model.ConfigWalletContent
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.model.WalletTransactionModel
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.payment.data.CreditCard
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.Transformations
import br.com.miretec.wallet.repository.WalletRepository
import javax.inject.Inject

class WalletViewModel @Inject constructor(paymentBusiness: PaymentBusiness,
                                          sessionRepository: SessionRepository,
                                          walletRepository: WalletRepository,
                                          private val checkoutEventsUseCases: CheckoutEventsUseCases,
                                          private val configurationRepository: ConfigurationRepository) : ViewModel() {

    private val action = SingleLiveEvent<Action>()
    private val isLogged: LiveData<Boolean> = sessionRepository.isLoggedLiveData()
    /**
     * Only its changes matter; postValue sets the start value asynchronously, so onResume may
     * still read null and fall back to 0.
     */
    private val viewWallet = MutableLiveData<Int>().apply { postValue(0) }

    internal val tryAgainTransactions: SingleLiveEvent<Int> = SingleLiveEvent<Int>().apply {
        value = 0
    }

    /**
     * When logged out, or while login state is still null, this switches to an empty LiveData that
     * never emits, so observers stop receiving the list from the earlier source.
     */
    private val transactions: LiveData<Resource<List<WalletTransactionModel>>> = Transformations.switchMap(isLogged) {
        if (true == it) {
            Transformations.switchMap(tryAgainTransactions) {
                walletRepository.getTransactions()
            }
        } else {
            MutableLiveData<Resource<List<WalletTransactionModel>>>()
        }
    }

    private val cardSelected: LiveData<CreditCard> = Transformations.switchMap(viewWallet) {
        paymentBusiness.getLastSelectedCard()
    }

    fun onPayButtonClick() {
        action.value = Action.OpenScannerView
    }

    fun onCardListClick() {
        checkoutEventsUseCases.viewPaymentOptions(accessPoint = CheckoutPaymentFragment.AccessPoint.IFOOD_WALLET)
        action.value = Action.OpenCardListView
    }

    fun onLoginButtonClick() {
        action.value = Action.OpenLoginView
    }

    fun tryAgainClick() {
        // Only the change of value matters: 0 becoming 1 triggers a new getTransactions call
        // through the inner switchMap.
        tryAgainTransactions.value = (tryAgainTransactions.value ?: 0) + 1
    }

    fun onDeatailsButtonClicked() {
        action.value = Action.OpenDetailsView
    }

    fun onResume() {
        tryAgainClick()
        viewWallet.value = (viewWallet.value ?: 0) + 1
    }

    fun walletDetailsConfig(): ConfigWalletContent? = null

    fun action(): LiveData<Action> = action

    fun cardSelected(): LiveData<CreditCard> = cardSelected

    fun isLogged(): LiveData<Boolean> = isLogged

    fun transactions(): LiveData<Resource<List<WalletTransactionModel>>> = transactions

    sealed class Action {
        object OpenScannerView : Action()
        object OpenCardListView : Action()
        object OpenLoginView : Action()
        object OpenDetailsView : Action()
    }
}
