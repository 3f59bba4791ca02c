/*
 * Builds a wallet checkout URL, opens it in a Custom Tab or a plain browser view, and turns the
 * redirect intent into a MasterpassWallet. The init call must come first, because it fills
 * merchantCheckoutId and acceptedBrands from the order payments. The class is its own
 * CustomTabsServiceConnection. Binding resolves a browser package, and once connected the class
 * warms up the client and prefetches the URL. The start call stores the request token and launches
 * the URL, and onNewIntent parses the callback query. The client, session and connection fields
 * are shared state that bind, connect, unbind and disconnect set and clear.
 */
package br.com.miretec.payment.repository

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import br.com.miretec.R
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel
import br.com.miretec.toolkit.customtabs.CustomTabsHelper

import java.net.URLDecoder

class AppMasterpass : CustomTabsServiceConnection(), Masterpass {
    //region cns
    companion object {
        const val CHECKOUT_ID = "ifood.gateway.mpa.checkout_id"
        const val OAUTH_TOKEN = "ifood.gateway.mpa.oauth_token"
        const val OAUTH_VERIFIER = "ifood.gateway.mpa.oauth_verifier"
        const val SANDBOX_URL = "https://sandbox.masterpass.com/switchui/index.html?"
        const val PRODUCTION_URL = "https://masterpass.com/switchui/index.html?"
        /**
         * Key looked up in an option's gatewayOptions map to get the merchant checkout id.
         */
        const val MERCHANT_CHECKOUT_ID = "ifood.gateway.mpa.merchant_checkout_id"
        const val CALLBACK_URL = "ifood://payment/masterpass"
        /**
         * Status value and query names below are read from the redirect data in onNewIntent.
         */
        const val MPSTATUS_SUCCESS = "success"
        const val CHECKOUT_ID_PARAM = "checkoutId"
        const val OAUTH_TOKEN_PARAM = "oauth_token"
        const val OAUTH_VERIFIER_PARAM = "oauth_verifier"
        const val MPSTATUS = "mpstatus"
    }
    //endregion

    private var customTabsClient: CustomTabsClient? = null
    private var customTabsServiceConnection: CustomTabsServiceConnection? = null
    private var customTabsSession: CustomTabsSession? = null
    /**
     * Starts empty so that binding resolves a package; null afterwards means no package was found,
     * and start then falls back to ACTION_VIEW.
     */
    private var packageNameToBind: String? = ""
    /**
     * Comma-joined brand codes sent as allowedCardTypes, for example "master,visa".
     */
    private var acceptedBrands = ""
    private var merchantCheckoutId: String? = null
    private var requestToken: String? = null


    override fun init(payments: List<OrderPaymentModel>) {
        // Each payment becomes one item per option with the same entity, so a payment with options
        // [A, B] yields two single-option items.
        val splitPayments = mutableListOf<OrderPaymentModel>()
        payments.forEach { payment ->
            payment.options.forEach { option ->
                val item = OrderPaymentModel()
                item.entity = payment.entity
                item.options = listOf(option)
                splitPayments.add(item)
            }
        }
        val masterpassPayments = splitPayments.filter { it.options.any { it.isMasterpass() } }

        initMerchantCheckoutId(masterpassPayments)
        initAcceptedBrands(masterpassPayments)
    }

    private fun initMerchantCheckoutId(payments: List<OrderPaymentModel>) {

        // The first call throws NoSuchElementException when no item has a masterpass option;
        // options[0] is the item's only option, and a missing key gives "".
        payments.first { it.options.any { it.isMasterpass() } }.run {
            merchantCheckoutId = options[0].gatewayOptions[MERCHANT_CHECKOUT_ID] as String? ?: ""
        }

    }

    private fun initAcceptedBrands(payments: List<OrderPaymentModel>) {
        val toBrand = { brand: String ->
            when (brand) {
                "MASTERCARD" -> "master"
                "VISA" -> "visa"
                else -> null
            }
        }
        // For descriptions MASTERCARD, ELO and VISA this gives "master,visa"; unknown brands are
        // dropped, and duplicates stay, so two MASTERCARD options give "master,master".
        acceptedBrands = payments.flatMap { it.options }
                .mapNotNull { toBrand(it.po_description) }
                .joinToString(",")
    }

    override fun start(activity: Activity, requestToken: String, orderModel: OrderModel) {

        // Stored before the launch because getUrl reads this field.
        this.requestToken = requestToken
        val intentBuilder = CustomTabsIntent.Builder(getSession())
        val customTabsIntent = intentBuilder
                .setToolbarColor(ContextCompat.getColor(activity, R.color.colorAccent))
                .enableUrlBarHiding()
                .setShowTitle(true)
                .build()
        // Only a failed package lookup leaves null here; an unbound empty value still takes the
        // Custom Tabs path.
        if (packageNameToBind == null) {
            activity
                    .run { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getUrl()))) }
        } else {
            customTabsIntent
                    .launchUrl(activity, Uri.parse(getUrl()))
        }
    }

    override fun onNewIntent(intent: Intent?, listener: (((MasterpassWallet) -> Unit))) {
        intent?.data?.run {
            // Pairs without "=" are dropped, only the text up to a second "=" is kept as the
            // value, and a repeated key keeps its last value.
            val map = splitQuery(this)
            val mpStatus = map[MPSTATUS]
            val oauthVerifier = map[OAUTH_VERIFIER_PARAM]
            val oauthToken = map[OAUTH_TOKEN_PARAM]
            val checkoutId = map[CHECKOUT_ID_PARAM]
            // A wallet is reported only for a "success" status with verifier, token and checkoutId
            // all present; otherwise the listener is not called.
            if (mpStatus == MPSTATUS_SUCCESS && oauthVerifier != null && oauthToken != null && checkoutId != null)
                listener.invoke(MasterpassWallet(MasterpassWallet.Type.MASTERPASS, oauthVerifier, checkoutId, oauthToken))
        }
    }

    //region uri query parsing
    private fun splitQuery(url: Uri) = (url.query ?: "").split("&")
            .map { it.split("=") }
            .filter { it.size > 1 }
            .map { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }
            .toMap()
    //endregion

    //region custom tabs
    private fun getSession(): CustomTabsSession? {
        // Each call replaces the stored session, and the result is null while no client is
        // connected.
        customTabsSession = customTabsClient?.newSession(null)
        return customTabsSession
    }

    override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
        customTabsClient = client
        // Warms up the client and prefetches the checkout URL as soon as it connects.
        initialize()
    }

    override fun bindCustomTabsService(activity: Activity) {
        if (customTabsClient != null) {
            return
        }

        // Resolves the package only while the field is still null or empty.
        if (TextUtils.isEmpty(packageNameToBind))
            packageNameToBind = CustomTabsHelper().getPackageNameToUse(activity)

        if (packageNameToBind == null)
            return

        // The connection is recorded before binding and cleared if binding fails, so unbind only
        // calls unbindService for a bind that was accepted.
        customTabsServiceConnection = this

        if (!CustomTabsClient.bindCustomTabsService(activity, packageNameToBind, this))
            customTabsServiceConnection = null
    }

    override fun unbindCustomTabsService(activity: Activity) {
        if (customTabsServiceConnection != null) {
            activity.unbindService(customTabsServiceConnection)
            // Clearing the client lets a later bind connect again, since binding returns early
            // while a client is set.
            customTabsClient = null
            customTabsSession = null
        }
    }

    private fun initialize() {
        warmUp()
        val session = getSession()

        if (customTabsClient != null && session != null) {
            // Prefetches the URL built from the current fields, which start may still change.
            session.mayLaunchUrl(Uri.parse(getUrl()), null, null)
        }
    }

    /**
     * Parameters are appended to a base that already ends in "?", and values are inserted as they
     * stand.
     */
    private fun getUrl() =  "$PRODUCTION_URL" +
            "allowedCardTypes=$acceptedBrands&" +
            "callbackUrl=$CALLBACK_URL&" +
            "suppressShippingAddressEnable=true&" +
            "merchantCheckoutId=$merchantCheckoutId&" +
            "requestToken=$requestToken&" +
            "version=v7"

    private fun warmUp() {
        customTabsClient?.warmup(0)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the connection is cleared here; the client and session stay set until unbind.
        customTabsServiceConnection = null
    }

    //endregion
}
