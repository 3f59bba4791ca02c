/*
 * Shows a checkout screen for a static QR payment where the user types an amount before paying.
 * The payment content comes from the arguments set by newInstance, and setupViews fills in the
 * receiver name and currency symbol from it. Each amount change goes to the view model through a
 * money watcher. The view model's input state then turns the pay button on or off. The pay button
 * and the keyboard Done action both hand the content to navigateToCheckout. Views are wired only
 * if findViews found them, because safe calls skip any field left null.
 */
package com.evvedex.movilepaysdk.ui.qrstatic

import app.analytics7.AnalyticsEventLogger
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.evvedex.movilepaysdk.model.EvveDexPaymentContent
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.isAccessibilityEnabled
import accessibility.isAccessibilityEnabled
import com.evvedex.movilepaysdk.toolkit.hideSoftInput
import br.com.miretec.toolkit.MoneyTextWatcher
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.showSoftInput
import com.evvedex.movilepaysdk.view.KeyboardPaddingHelper
import com.evvedex.movilepaysdk.view.EvveDexLoadingButton
import com.normemex.android.core.injector.Injector
import app.elvirel.IdRes
import app.elvirel.LayoutRes
import app.elvirel.EvveDexConfig
import app.elvirel.StringResources
import app.evvedex.qrprice.InputState
import app.evvedex.qrprice.EvveDexQrPriceViewModel
import java.util.Currency

internal class EvveDexQRCodeStaticCheckoutFragment : BaseEvveDexFragment() {

    /**
     * The custom factory builds the view model with the navigator and the analytics logger, and
     * ViewModelProvider keeps reusing that instance for this fragment's store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EvveDexQrPriceViewModel(
                EvveDexConfig.navigator,
                Injector[AnalyticsEventLogger::class]
            ) as T
        }).get(EvveDexQrPriceViewModel::class.java)
    }

    /**
     * Null when the arguments or the key are missing, and then every pay action does nothing. The
     * key must match the one written in newInstance.
     */
    private val evveDexPaymentContent by lazy {
        arguments?.getParcelable<EvveDexPaymentContent>("EXTRA_WALLET_CONTENT")
    }

    private var payButton: EvveDexLoadingButton? = null
    private var amountInput: TextInputEditText? = null
    private var amountContainer: LinearLayout? = null
    private var currencyTV: TextView? = null
    private var receiverNameTV: TextView? = null

    /**
     * Assigned only in findViews, and only when the fragment has a view. onDestroyView detaches it
     * with no check, so it throws if findViews never assigned it.
     */
    private lateinit var softInputAdjust: KeyboardPaddingHelper

    override val layoutResId = LayoutRes.qr_code_static_checkout_fragment

    override fun findViews() {
        view?.run {
            // The empty callback adds no action of its own on keyboard changes.
            softInputAdjust = KeyboardPaddingHelper(requireActivity(), this) {}
            payButton = findViewById(IdRes.pay_button)
            amountInput = findViewById(IdRes.amount_input)
            amountContainer = findViewById(IdRes.amount_container)
            currencyTV = findViewById(IdRes.currency_text)
            receiverNameTV = findViewById(IdRes.receiver_name_text)
        }
    }

    override fun observeChangesInViewModel() = viewModel.run {
        inputState.observe(viewLifecycleOwner, Observer {
            // Only the Enabled state is handled. Any other InputState leaves the button as it is.
            when (it) {
                is InputState.Enabled -> payButton?.isEnabled = it.enabled
            }
        })
    }

    override fun onBackPressed() {
        // Entry from home uses the default back behaviour. Any other access point navigates to
        // home and passes DEEP_LINK.
        if (accessPoint == AccessPoint.HOME)
            super.onBackPressed()
        else
            viewModel.navigateToHome(AccessPoint.DEEP_LINK)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputAdjust.detach()
    }

    override fun onPause() {
        super.onPause()
        activity?.hideSoftInput()
    }

    override fun onResume() {
        super.onResume()
        clickContainerIfAccessible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doIfNotVisited {
            // Tracking happens only when the content carries scanner information, and it sends the
            // receiver name with the access point.
            evveDexPaymentContent?.qrCodeScannerInformation?.let {
                viewModel.trackAccessPoint(
                    accessPoint as AccessPoint,
                    it.moneyRequest.receiverName
                )
            }
        }
    }

    override fun setupViews() {
        setToolbarTitle(ContextHolder.get().getString(StringResources.mp_wallet_shop_value))
        setToolbarBackBehavior { onBackPressed() }
        setAccessibilityFocusOnBackButton()

        payButton?.setOnClickListener {
            it.hideSoftInput()
            evveDexPaymentContent?.let {
                viewModel.navigateToCheckout(it)
            }
        }

        // Setup the amount
        amountInput?.run {
            // The watcher reports each parsed amount, and the view model derives the button's
            // enabled state from it.
            MoneyTextWatcher().onValueChanged {
                viewModel.setAmount(it)
            }.bind(this)

            // Puts the cursor after the text so new digits are added at the end. For empty text
            // this is position 0.
            setSelection(text?.length ?: 0)

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setSelection(text?.length ?: 0)
                }
            }

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this.hideSoftInput()
                    evveDexPaymentContent?.let {
                        viewModel.navigateToCheckout(it)
                    }
                    // Returning true consumes Done. Other actions return false so the default
                    // handling runs.
                    true
                } else false

            }
        }

        // Tapping anywhere on the container moves the cursor to the end and opens the keyboard on
        // the amount field.
        amountContainer?.let {
            it.setOnClickListener {
                amountInput?.setSelection(amountInput?.text?.length ?: 0)
                amountInput?.showSoftInput()
            }
            it.contentDescription = getString(StringResources.amount_container_description)
        }

        evveDexPaymentContent?.qrCodeScannerInformation?.let {
            receiverNameTV?.text = it.moneyRequest.receiverName
            // Currency.getInstance throws for a code that is not ISO 4217. The symbol depends on
            // the default locale, so "USD" may show as "$" or "US$".
            currencyTV?.let { currencyTV ->
                currencyTV.text = Currency.getInstance(it.moneyRequest.currency).symbol
            }
        }
    }

    private fun clickContainerIfAccessible() {
        // When the context reports accessibility as off, the container is clicked after the
        // current layout pass, which opens the keyboard on every resume. A null context skips
        // this.
        if (context?.isAccessibilityEnabled() == false) amountContainer?.apply {
            post {
                amountContainer?.performClick()
            }
        }
    }

    companion object FACTORY {
        internal fun newInstance(
            accessPoint: AccessPoint,
            evveDexPaymentContent: EvveDexPaymentContent,
            visited: Boolean = false
        ): EvveDexQRCodeStaticCheckoutFragment {
            val fragment = EvveDexQRCodeStaticCheckoutFragment()
            val bundle = Bundle()
            // The access point is serialized and the visited flag defaults to false, under the key
            // names read from the new fragment.
            bundle.putSerializable(fragment.EXTRA_ACCESS_POINT, accessPoint)
            bundle.putParcelable("EXTRA_WALLET_CONTENT", evveDexPaymentContent)
            bundle.putBoolean(fragment.EXTRA_VISITED, visited)
            fragment.arguments = bundle
            return fragment
        }
    }

}
