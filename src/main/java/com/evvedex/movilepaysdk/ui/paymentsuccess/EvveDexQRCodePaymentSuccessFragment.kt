/*
 * Shows the result screen after a QR code payment succeeds. newInstance packs the purchase result,
 * payment info, access point, visited flag and checkout context into the arguments, and lazy
 * properties read them back later. findViews stores view references, and setupViews passes the
 * result to the view model, fills the receiver, amount, date and id fields, and labels the home
 * button. Each view is held as a nullable field and reached through safe calls, so a view that is
 * not found is skipped rather than failing.
 */
package com.evvedex.movilepaysdk.ui.paymentsuccess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.analytics7.AnalyticsEventLogger

import com.airbnb.lottie.LottieAnimationView
import com.evvedex.movilepaysdk.domain.sharedpreferences.EvveDexSharedPreferences
import com.evvedex.movilepaysdk.model.EvveDexPurchasePayload
import com.evvedex.movilepaysdk.model.EvveDexPurchaseResult
import com.evvedex.movilepaysdk.toolkit.ContextHolder
import com.evvedex.movilepaysdk.toolkit.Prices
import com.evvedex.movilepaysdk.toolkit.architecture.BaseEvveDexFragment
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import app.checkout14.SuccessType as EvveDexCheckoutContext
import app.evvedex.viewmodel2.PurchaseResultViewModel

import com.normemex.android.core.injector.Injector

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale

import app.elvirel.EvveDexConfig
import movilepaysdk.R

class EvveDexQRCodePaymentSuccessFragment : BaseEvveDexFragment() {

    /**
     * The factory ignores modelClass and always builds a PurchaseResultViewModel through an
     * unchecked cast, so it only works for that class. Being lazy, the model is first created when
     * setupViews or a back press uses it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return PurchaseResultViewModel(EvveDexConfig.navigator,
                            Injector.get(AnalyticsEventLogger::class),
                            Injector.get(EvveDexSharedPreferences::class)) as T
            }
        }).get(PurchaseResultViewModel::class.java)
    }

    /**
     * The cast targets a non-null type, so it throws if the arguments or this entry are missing.
     * newInstance always supplies it.
     */
    private val checkoutContext by lazy {
        arguments?.getSerializable("EXTRA_CHECKOUT_CONTEXT") as EvveDexCheckoutContext
    }

    private val paymentInfo by lazy {
        arguments?.getString("EXTRA_DRABEZA_PAY_PAYMENT_INFO")
    }

    /**
     * May be null, in which case setupViews skips all result handling.
     */
    private val purchaseResult by lazy {
        arguments?.getParcelable<EvveDexPurchaseResult>("EXTRA_DRABEZA_PURCHASE_RESULT")
    }

    private var container: ConstraintLayout? = null
    private var homeButton: TextView? = null
    private var amountView: View? = null
    private var receiverView: View? = null

    override val layoutResId: Int
        get() = R.layout.fragment_qr_code_payment_success

    override fun findViews() {
        view?.let {
            container = it.findViewById(R.id.success_result_container)
            homeButton = it.findViewById(R.id.home_button)
            amountView = it.findViewById(R.id.bottom_sheet_amount_view)
            receiverView = it.findViewById(R.id.receiver_view)
        }
    }

    /**
     * Back navigation does the same thing as the home button.
     */
    override fun onBackPressed() {
        viewModel.goHome(checkoutContext)
    }

    private fun bindPurchase(purchase: EvveDexPurchasePayload) {
        container?.let {
            it.findViewById<LottieAnimationView>(R.id.bottomSheetAnimator)?.let {
                // Each time the animation ends, it is replayed after a 3000 ms delay, so it loops
                // with a pause between plays. The view is looked up again on replay, so it is
                // skipped once container is null.
                it.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        Handler().postDelayed({
                            container
                                    ?.findViewById<LottieAnimationView>(R.id.bottomSheetAnimator)
                                    ?.playAnimation()
                        }, 3000)
                    }
                })
            }
        }

        val receiver = purchase.receiverName
        val currency = Currency.getInstance(purchase.currency)
        // The pattern includes a quoted literal word and a full month name in the device's default
        // locale.
        val dateFormat = SimpleDateFormat("dd 'de' MMMM - HH:mm", Locale.getDefault())
        val date = dateFormat.format(purchase.date)
        // The stored total is divided by 100 before formatting, so a value of 1250 becomes 12.5.
        // Division by 100 always ends in a finite decimal, so BigDecimal.divide does not throw
        // here.
        val total = BigDecimal(purchase.totalValue).divide(BigDecimal(100))

        container?.let {
            it.findViewById<TextView>(R.id.receiver_name).text = receiver
            it.findViewById<TextView>(R.id.amount).text =
                Prices.format(total, currency)
            it.findViewById<TextView>(R.id.date).text = date
            // The friendly id row is shown only when the id is neither null nor blank; otherwise
            // it is hidden.
            if (!purchase.idFriendly.isNullOrBlank()) {
                it.findViewById<TextView>(R.id.payment_id).show()
                it.findViewById<TextView>(R.id.payment_id).text =
                    getString(R.string.mp_transaction_complete_screen_id_template, purchase.idFriendly)
            } else {
                it.findViewById<TextView>(R.id.payment_id).hide()
            }
            // Screen-reader text for these views repeats the visible receiver, date and amount.
            receiverView?.let {
            it.contentDescription = "$receiver $date"
            }
            amountView?.let {
            it.contentDescription = "${getString(R.string.mp_transaction_complete_screen_amount)} "
                    .plus(Prices.format(total, currency))
            }
        }
    }

    override fun setupViews() {
        // This block runs inside the base class's doIfNotVisited guard. The home button below is
        // configured on every call.
        doIfNotVisited {
            purchaseResult?.let { purchaseResult ->
                viewModel.handlePurchaseResult(purchaseResult,
                        paymentInfo, accessPoint ?: AccessPoint.CHECKOUT_DEFAULT,
                        checkoutContext)
                // A result without a purchase still shows the container, just without filled-in
                // values.
                purchaseResult.purchase?.let { bindPurchase(it) }
                container?.show()
                container?.announceForAccessibility(getString(R.string.mp_transaction_complete_screen_accessibility_announcement))
                val transactionResultId = purchaseResult.id

                // The transaction id is saved only in the DEFAULT checkout context, and only when
                // it is non-null.
                if (checkoutContext == EvveDexCheckoutContext.DEFAULT && transactionResultId != null) {
                    viewModel.saveLastTransactionId(transactionResultId)
                }
            }
        }

        homeButton?.apply {
            setOnClickListener { viewModel.goHome(checkoutContext) }
            // The DEFAULT context shows the home label; every other context shows the cancel
            // label.
            text = if (checkoutContext == EvveDexCheckoutContext.DEFAULT)
                ContextHolder.get().getString(R.string.mp_transaction_complete_screen_home_button)
            else
                ContextHolder.get().getString(R.string.mp_transaction_complete_screen_cancel_button)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object PaymentSuccessFragmentCompanion {
        /**
         * The string keys written here must match the ones the lazy properties read. accessPoint
         * is stored under EXTRA_ACCESS_POINT, and setupViews falls back to CHECKOUT_DEFAULT when
         * it is null. visited defaults to false.
         */
        fun newInstance(
                accessPoint: AccessPoint,
                result: EvveDexPurchaseResult,
                paymentDescription: String?,
                visited: Boolean = false,
                checkoutContext: EvveDexCheckoutContext
        ): EvveDexQRCodePaymentSuccessFragment {
            return EvveDexQRCodePaymentSuccessFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ACCESS_POINT, accessPoint)
                    putParcelable("EXTRA_DRABEZA_PURCHASE_RESULT", result)
                    putString("EXTRA_DRABEZA_PAY_PAYMENT_INFO", paymentDescription)
                    putBoolean(EXTRA_VISITED, visited)
                    putSerializable("EXTRA_CHECKOUT_CONTEXT", checkoutContext)
                }
            }
        }
    }
}
