/*
 * Keeps each account's saved payment methods in an Android SharedPreferences file named from the
 * md5 of the account email, and exposes them through cached MutableLiveData. Saved credit cards
 * are a JSON list, encrypted with AES under a key the caller passes in and stored Base64-encoded.
 * Each wallet type is a single string under its own preference key. Every save or remove writes
 * with apply(), then reads the stored string back and posts it to that account's LiveData. Cards
 * for QR code use and card validation flags come from SecureStore instead, which this class only
 * reads.
 */
package br.com.miretec.payment.data

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.util.Base64

import br.com.miretec.core.model.Account
import br.com.miretec.payment.repository.GoogleWallet
import br.com.miretec.payment.repository.PayPalWallet
import br.com.miretec.payment.repository.ToditoWallet
import br.com.miretec.payment.repository.VisaCheckoutWallet
// text.md5Hex is the MD5 hex digest the key names are built with
import text.md5Hex as md5
import br.com.miretec.toolkit.security.SecurityUtils
import br.com.miretec.webservice.toolkit.JSONUtils

import com.crashlytics.android.Crashlytics

import ifood.com.br.security.SecureStore

import org.apache.commons.lang3.builder.HashCodeBuilder

import javax.inject.Inject

/**
 * PaymentsStorage implementation built on two stores: the account's preferences file for card
 * lists, wallets and flags, and secureStore for QR code card lists and validation records.
 */
class AppCreditCardStorage @Inject constructor(
    val application: Application,
    private val secureStore: SecureStore
) : PaymentsStorage {

    /**
     * LiveData caches keyed by the raw account email, one per payment type. Each entry is created
     * lazily by getOrPut, either from a *LiveData getter or from the first save or remove. The
     * posted value is the stored preference string, not a parsed object. For credit cards it is
     * the encrypted Base64 text.
     */
    private val creditCardLiveDataPerAccount = mutableMapOf<String, MutableLiveData<String>>()
    private val visaLiveDataPerAccount = mutableMapOf<String, MutableLiveData<String>>()
    private val googlePaymentLiveDataPerAccount = mutableMapOf<String, MutableLiveData<String>>()
    private val paypalLiveDataPerAccount = mutableMapOf<String, MutableLiveData<String>>()
    private val toditoLiveDataPerAccount = mutableMapOf<String, MutableLiveData<String>>()

    /**
     * Reads, decrypts and parses the encrypted card list. Every caller that needs cards as objects
     * goes through here.
     */
    private fun getSavedCreditCardsForSharedPreferences(
        account: Account,
        key: String
    ): List<CreditCardForSharedPreferences> {
        // Any Throwable, such as a decode error, a decryption failure with a different key, or
        // JSON that won't parse, makes the result an empty list. Callers can't tell "no cards"
        // apart from "unreadable cards".
        return try {
            val data = application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(KEY_SAVED_CREDIT_CARD, "")
            // The stored text is Base64 of the AES ciphertext, so it is decoded before decryption.
            // A null preference is passed on as an empty string.
            val rawCreditCardList =
                SecurityUtils.decryptAES(key, Base64.decode(data ?: "", Base64.DEFAULT))
            val cardListJson =
                rawCreditCardList.toString(charset("UTF-8"))

            // Copies into a fresh ArrayList so the result doesn't share the list object that
            // JSONUtils returns.
            ArrayList<CreditCardForSharedPreferences>().apply {
                addAll(JSONUtils.getListObject(cardListJson, CreditCardForSharedPreferences::class.java))
            }
        } catch (e: Throwable) {
            emptyList()
        }
    }

    /**
     * Inverse of getSavedCreditCardsForSharedPreferences: list to JSON, AES encryption under key,
     * then Base64. The same key must later be passed to read the list back.
     */
    private fun saveCreditCardsForSharedPreferences(
        creditCards: List<CreditCardForSharedPreferences>, account: Account,
        key: String
    ): Boolean {
        return try {
            val json = JSONUtils.getJson(creditCards)
            val jsonEncrypted =
                Base64.encodeToString(SecurityUtils.encryptAES(key, json), Base64.DEFAULT)

            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so a getString right after it already sees the new value.
            application.getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE).edit()
                .putString(KEY_SAVED_CREDIT_CARD, jsonEncrypted)
                .apply()
            // true only means that serializing, encrypting and queueing the write threw nothing.
            // Any Throwable yields false, and nothing is written.
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * On first request for an account, seeds the LiveData with the stored encrypted string. Later
     * calls return the same instance, which saveCreditCard and removeCreditCard keep updated.
     */
    override fun savedCreditCardsLiveData(account: Account): MutableLiveData<String> {
        return creditCardLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData<String>().apply {
                // postValue delivers on the main thread later, so the value isn't readable from
                // the returned LiveData straight away.
                postValue(
                    application
                        .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                        .getString(
                            KEY_SAVED_CREDIT_CARD,
                            ""
                        )
                )
            }
        }
    }

    /**
     * Adds or replaces a card so that it ends up first in the list. Cards are matched only by
     * number.
     */
    override fun saveCreditCard(account: Account, creditCard: CreditCard, key: String): Boolean {
        // If the stored list can't be read with this key, this is empty, and the list written back
        // holds only the new card.
        val cards = getSavedCreditCardsForSharedPreferences(account, key).toMutableList()

        // The stored entry is built from a copy of the argument, not from the argument itself.
        val creditCardCopy = creditCard.copy()

        // Dropping any entry with the same number before inserting keeps numbers unique. Example:
        // stored [A, B, C] and saving B2 with B's number gives [B2, A, C].
        cards.removeAll { it.number == creditCard.number }
        cards.add(0, creditCardCopy.toCreditCardForSharedPreferences())

        val saved = saveCreditCardsForSharedPreferences(cards, account, key)

        // Observers are notified only after a successful write. On failure the LiveData keeps its
        // old value.
        if (saved) {
            creditCardLiveDataPerAccount.getOrPut(account.email) {
                MutableLiveData()
            }.postValue(
                application
                    .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                    .getString(
                        KEY_SAVED_CREDIT_CARD,
                        ""
                    )
            )
        }

        return saved
    }

    /**
     * Deletes every stored entry whose number equals the card's number. It rewrites the list and
     * notifies observers just as saveCreditCard does, including when nothing matched.
     */
    override fun removeCreditCard(account: Account, creditCard: CreditCard, key: String): Boolean {
        val cards = getSavedCreditCardsForSharedPreferences(account, key).toMutableList()
        cards.removeAll { it.number == creditCard.number }

        val saved = saveCreditCardsForSharedPreferences(cards, account, key)

        if (saved) {
            creditCardLiveDataPerAccount.getOrPut(account.email) {
                MutableLiveData()
            }.postValue(
                application
                    .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                    .getString(
                        KEY_SAVED_CREDIT_CARD,
                        ""
                    )
            )
        }

        return saved
    }

    /**
     * Decrypted cards converted to CreditCard, in stored order, which puts the most recently saved
     * card first. The list is empty on any read failure.
     */
    override fun getSavedCreditCards(account: Account, key: String): List<CreditCard> {
        return getSavedCreditCardsForSharedPreferences(account, key).map {
            it.toCreditCard()
        }
    }

    /**
     * Matches by number only. A key that can't decrypt the list makes this false.
     */
    override fun isCreditCardSaved(account: Account, creditCard: CreditCard, key: String): Boolean {
        return getSavedCreditCardsForSharedPreferences(account, key)
            .any { it.number == creditCard.number }
    }

    /**
     * Stored in plain text in the same preferences file, separately from the encrypted card list.
     */
    override fun saveLastUsedCreditCardLastDigits(account: Account, lastDigits: String) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_LAST_USED_CREDIT_CARD, lastDigits)
            .apply()
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    override fun getLastUsedCreditCardLastDigits(account: Account): String {
        return application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .getString(
                KEY_LAST_USED_CREDIT_CARD,
                ""
            ) ?: ""
    }

    /**
     * Same lazy seeding as savedCreditCardsLiveData, using the stored Visa Checkout JSON string.
     */
    override fun savedVisaCheckoutWalletsLiveData(account: Account): MutableLiveData<String> {
        return visaLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData<String>().apply {
                postValue(
                    application
                        .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                        .getString(
                            KEY_SAVED_VISA_CHECKOUT_WALLET,
                            ""
                        )
                )
            }
        }
    }

    /**
     * Only one Visa Checkout wallet is kept per account, and a new save overwrites the previous
     * one. The value is stored as JSON, which getSavedVisaCheckoutWallet parses back.
     */
    override fun saveVisaCheckoutWallet(account: Account, visaCheckoutWallet: VisaCheckoutWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putString(
                KEY_SAVED_VISA_CHECKOUT_WALLET,
                JSONUtils.getJson(visaCheckoutWallet)
            )
            .apply()

        // Posts the value read back from preferences, so observers receive exactly what is stored.
        visaLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_VISA_CHECKOUT_WALLET,
                    ""
                )
        )
    }

    /**
     * The wallet argument isn't read; the single stored wallet is removed whatever it is.
     */
    override fun removeVisaCheckoutWallet(
        account: Account,
        visaCheckoutWallet: VisaCheckoutWallet
    ) {
        // After the remove, the getString below finds no value and posts the empty default.
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_SAVED_VISA_CHECKOUT_WALLET)
            .apply()

        visaLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_VISA_CHECKOUT_WALLET,
                    ""
                )
        )
    }

    /**
     * Parses the stored JSON with JSONUtils. When nothing is stored, the text passed in is the
     * empty default.
     */
    override fun getSavedVisaCheckoutWallet(account: Account): VisaCheckoutWallet? {
        return JSONUtils.getObject(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_VISA_CHECKOUT_WALLET,
                    ""
                ), VisaCheckoutWallet::class.java
        )
    }

    /**
     * Same single-slot overwrite and notify pattern as saveVisaCheckoutWallet, stored as JSON
     * under the Google Pay key.
     */
    override fun saveGooglePaymentWallet(account: Account, googlePaymentWallet: GoogleWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putString(
                KEY_SAVED_GOOGLE_PAYMENT_WALLET,
                JSONUtils.getJson(googlePaymentWallet)
            )
            .apply()

        googlePaymentLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_GOOGLE_PAYMENT_WALLET,
                    ""
                )
        )
    }

    /**
     * Clears the single Google wallet slot regardless of the argument, then posts the now-empty
     * stored value.
     */
    override fun removeGooglePaymentWallet(account: Account, googlePaymentWallet: GoogleWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_SAVED_GOOGLE_PAYMENT_WALLET)
            .apply()

        googlePaymentLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_GOOGLE_PAYMENT_WALLET,
                    ""
                )
        )
    }

    /**
     * Parses whatever is stored under the Google wallet key.
     */
    override fun getSavedGooglePaymentWallet(account: Account): GoogleWallet? {
        return JSONUtils.getObject(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_GOOGLE_PAYMENT_WALLET,
                    ""
                ), GoogleWallet::class.java
        )
    }

    /**
     * Unlike the Visa and Google wallets, this stores paypalWallet.toString() rather than
     * JSONUtils output, and that text is what getSavedPayPalWallet later parses.
     */
    override fun savePayPalWallet(account: Account, paypalWallet: PayPalWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_SAVED_PAYPAL_WALLET, paypalWallet.toString())
            .apply()

        paypalLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_PAYPAL_WALLET,
                    ""
                )
        )
    }

    /**
     * Clears the single PayPal slot regardless of the argument and posts the resulting empty
     * value.
     */
    override fun removePayPalWallet(account: Account, paypalWallet: PayPalWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_SAVED_PAYPAL_WALLET)
            .apply()

        paypalLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application
                .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_PAYPAL_WALLET,
                    ""
                )
        )
    }

    /**
     * Reads the PayPal slot and hands it to JSONUtils for parsing as a PayPalWallet.
     */
    override fun getSavedPayPalWallet(account: Account): PayPalWallet? {
        return JSONUtils.getObject(
            application
                .getSharedPreferences(
                    account.email.md5(),
                    Context.MODE_PRIVATE
                )
                .getString(
                    KEY_SAVED_PAYPAL_WALLET,
                    ""
                ), PayPalWallet::class.java
        )
    }

    /**
     * Stores toditoWallet.toString() in a single slot, then notifies that account's Todito
     * LiveData.
     */
    override fun saveToditoWallet(account: Account, toditoWallet: ToditoWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_SAVED_TODITO_WALLET, toditoWallet.toString())
            .apply()

        toditoLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application.getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_TODITO_WALLET,
                    ""
                )
        )
    }

    /**
     * Clears the Todito slot regardless of the argument and posts the resulting empty value.
     */
    override fun removeToditoWallet(account: Account, toditoWallet: ToditoWallet) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .remove(KEY_SAVED_TODITO_WALLET)
            .apply()

        toditoLiveDataPerAccount.getOrPut(account.email) {
            MutableLiveData()
        }.postValue(
            application.getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
                .getString(
                    KEY_SAVED_TODITO_WALLET,
                    ""
                )
        )
    }

    /**
     * Reads the Todito slot and hands it to JSONUtils for parsing as a ToditoWallet.
     */
    override fun getSavedToditoWallet(account: Account): ToditoWallet? {
        return JSONUtils.getObject(
            application
                .getSharedPreferences(
                    account.email.md5(),
                    Context.MODE_PRIVATE
                )
                .getString(
                    KEY_SAVED_TODITO_WALLET,
                    ""
                ), ToditoWallet::class.java
        )
    }

    /**
     * Uses the secureStore copy of the card list, not the encrypted preference list, so cards
     * saved through saveCreditCard only appear here if they also exist in secureStore.
     */
    override fun getSavedCreditCardsForQRCode(account: Account): List<CreditCard> =
        getSavedCreditCardsFromSecureStore(account)
            .map(CreditCardForSharedPreferences::toCreditCardToQRCode)

    /**
     * Reads the card list from secureStore under the account email and the same name used for the
     * preference list, without the caller's AES key.
     */
    private fun getSavedCreditCardsFromSecureStore(account: Account): List<CreditCardForSharedPreferences> =
        JSONUtils.getListObject(
            getSavedSecureStoreJson(account, KEY_SAVED_CREDIT_CARD),
            CreditCardForSharedPreferences::class.java
        )

    /**
     * Validation records live only in secureStore. Each pairs a card hash with a valid flag.
     */
    private fun getSavedCreditCardsValidationsFromSecureStore(account: Account): List<CreditCardValidationForSharedPreferences> =
        JSONUtils.getListObject(
            getSavedSecureStoreJson(account, KEY_SAVED_CREDIT_CARD_VALIDATIONS),
            CreditCardValidationForSharedPreferences::class.java
        )

    /**
     * Wraps secureStore.get so that an Exception is reported to Crashlytics and "" is returned.
     * Errors that aren't Exceptions still propagate.
     */
    private fun getSavedSecureStoreJson(account: Account, key: String): String? {
        return try {
            secureStore.get(account.email, key)
        } catch (e: Exception) {
            Crashlytics.logException(e)
            ""
        }
    }

    /**
     * Hash over number, name and document in that order. Changing any of the three, or the order
     * of appends, changes the value and so breaks matches with stored validation records.
     */
    private fun getCreditCardHash(creditCard: CreditCard): Int {
        val builder = HashCodeBuilder()
        builder.append(creditCard.number)
        builder.append(creditCard.name)
        builder.append(creditCard.document)
        return builder.toHashCode()
    }

    /**
     * Finds the first validation record whose hash matches this card's number, name and document.
     * It returns that record's flag, or false when no record matches.
     */
    override fun isCreditCardValidated(account: Account, creditCard: CreditCard): Boolean {
        return getSavedCreditCardsValidationsFromSecureStore(account)
            .find { it.cardHash == getCreditCardHash(creditCard) }
            ?.valid ?: false
    }

    /**
     * Returns the saved cards whose brandCode is one of the listed codes. The stored list is not
     * changed. Example: saved cards with codes "VIS" and "XYZ" return only the "VIS" card.
     */
    override fun getWrongSavedCreditCardsForMX(
        account: Account,
        key: String
    ): List<CreditCardForSharedPreferences> {

        val wrongSavedCreditCards = mutableListOf<CreditCardForSharedPreferences>()

        val savedCreditCards =
            getSavedCreditCardsForSharedPreferences(account, key).toMutableList()

        // With no readable cards, returns the new empty list at once.
        if (savedCreditCards.isEmpty()) return wrongSavedCreditCards

        // The match is exact and case-sensitive against the six listed strings.
        savedCreditCards.forEach { card ->
            if (card.brandCode in arrayOf("VIS", "MC", "AM", "DNR", "ELO", "HIPER"))
                wrongSavedCreditCards += card
        }

        return wrongSavedCreditCards
    }

    /**
     * Once-only flag for the MX card cleanup, kept in the same per-account preferences file.
     */
    override fun setRemovedWrongCreditCardsForMx(account: Account) {
        application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_REMOVED_WRONG_CREDIT_CRADS_FOR_MX, true)
            .apply()
    }

    /**
     * false until setRemovedWrongCreditCardsForMx has been called for this account.
     */
    override fun haveBeenRemovedWrongCreditCardsForMx(account: Account): Boolean {
        return application
            .getSharedPreferences(account.email.md5(), Context.MODE_PRIVATE)
            .getBoolean(
                KEY_REMOVED_WRONG_CREDIT_CRADS_FOR_MX,
                false
            )
    }

    /**
     * Preference key names. The Visa Checkout and Google Pay keys each hold only one wallet.
     * KEY_SAVED_CREDIT_CARD names both the encrypted preference list and the secureStore list.
     */
    companion object {
        private const val KEY_SAVED_CREDIT_CARD = "SETTING_CREDITCARDS"
        private const val KEY_LAST_USED_CREDIT_CARD = "KEY_LAST_USED_CREDIT_CARD"
        private const val KEY_SAVED_CREDIT_CARD_VALIDATIONS = "SETTING_CREDITCARDS_VALIDATIONS"
        private const val KEY_SAVED_VISA_CHECKOUT_WALLET = "VCO_LAST_USED_WALLET"
        private const val KEY_SAVED_GOOGLE_PAYMENT_WALLET = "GPY_LAST_USED_WALLET"
        private const val KEY_SAVED_PAYPAL_WALLET = "KEY_SAVED_PAYPAL_WALLET"
        private const val KEY_SAVED_TODITO_WALLET = "KEY_SAVED_TODITO_WALLET"
        private const val KEY_REMOVED_WRONG_CREDIT_CRADS_FOR_MX = "KEY_REMOVED_WRONG_CREDIT_CRADS_FOR_MX"
    }
}
