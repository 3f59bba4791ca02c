/*
 * Declares per-account storage for payment methods: saved credit cards, the last used card's
 * digits, one saved wallet of each kind, and a flag recording removal of wrongly saved MX cards.
 * Every method takes the Account, so stored data is kept apart per user. Changes to saved cards
 * and Visa Checkout wallets can be observed through LiveData of String.
 */
package br.com.miretec.payment.data

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.core.model.Account
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet

interface PaymentsStorage {
    /**
     * Card methods that take a key read or write the card list selected by that key, while
     * getSavedCreditCardsForQRCode takes no key.
     */
    fun getSavedCreditCards(account: Account, key: String): List<CreditCard>
    fun getSavedCreditCardsForQRCode(account: Account): List<CreditCard>
    /**
     * Returns the stored form rather than CreditCard, so callers get the raw fields without the
     * expiry parsing.
     */
    fun getWrongSavedCreditCardsForMX(account: Account, key: String): List<CreditCardForSharedPreferences>
    fun isCreditCardSaved(account: Account, creditCard: CreditCard, key: String): Boolean
    fun saveCreditCard(account: Account, creditCard: CreditCard, key: String): Boolean
    fun removeCreditCard(account: Account, creditCard: CreditCard, key: String): Boolean
    fun saveLastUsedCreditCardLastDigits(account: Account, lastDigits: String)
    fun getLastUsedCreditCardLastDigits(account: Account): String

    fun saveToditoWallet(account: Account, toditoWallet: ToditoWallet)
    /**
     * Each wallet getter may return null when no wallet of that kind is saved.
     */
    fun getSavedToditoWallet(account: Account): ToditoWallet?
    fun removeToditoWallet(account: Account, toditoWallet: ToditoWallet)

    fun saveGooglePaymentWallet(account: Account, googlePaymentWallet: GoogleWallet)
    fun getSavedGooglePaymentWallet(account: Account): GoogleWallet?
    fun removeGooglePaymentWallet(account: Account, googlePaymentWallet: GoogleWallet)

    fun saveVisaCheckoutWallet(account: Account, visaCheckoutWallet: VisaCheckoutWallet)
    fun getSavedVisaCheckoutWallet(account: Account): VisaCheckoutWallet?
    fun removeVisaCheckoutWallet(account: Account, visaCheckoutWallet: VisaCheckoutWallet)

    /**
     * Returns MutableLiveData, so callers can also post values to it, unlike
     * savedCreditCardsLiveData, which is read-only.
     */
    fun savedVisaCheckoutWalletsLiveData(account: Account): MutableLiveData<String>

    fun savePayPalWallet(account: Account, paypalWallet: PayPalWallet)
    fun getSavedPayPalWallet(account: Account): PayPalWallet?
    fun removePayPalWallet(account: Account, paypalWallet: PayPalWallet)

    /**
     * Pairs with setRemovedWrongCreditCardsForMx, which takes no value, so through this interface
     * the flag can only be set, never cleared.
     */
    fun haveBeenRemovedWrongCreditCardsForMx(account: Account): Boolean

    fun setRemovedWrongCreditCardsForMx(account: Account)

    /**
     * Returns the live data of the saved credit cards
     *
     */
    fun savedCreditCardsLiveData(account: Account): LiveData<String>

    /**
     * Checks if the credit card has already been validated
     * @param account The account of the logged in user
     * @param creditCard The credit card object
     *
     */
    fun isCreditCardValidated(account: Account, creditCard: CreditCard): Boolean
}
