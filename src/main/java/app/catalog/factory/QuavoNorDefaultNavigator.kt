/*
 * Routes the voucher, payment and benefits-linking flows by pushing fragments through the injected
 * AppNavigator, always with a slide transition and a back-stack tag. The methods share no mutable
 * state; they use only the navigator, the enabled check and the account loader passed in. Payment
 * resume and invoice confirmation push under one fixed QR payment tag, and openQrScanner clears
 * that tag along with "QR". Account linking is the only asynchronous path: it loads the account in
 * a coroutine and then picks the not-signed screen or the process-linking screen.
 */
package app.catalog.factory

import account.actions.AccountSnapshotLoader
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.VoucherType
import app.result2.Result2
import app.resume.ConfirmationArgs
import app.resume.ResumeArgs
import app.voucher3.VoucherActivateArgs
import app.injection.voucher.QuavoNorUserNotSignedFragmentArgs
import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment
import br.com.miretec.enterprise.quavonor.presentation.balance.QuavoNorBalanceFragment
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsLinkFragment
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsProcessLinkingFragment
import br.com.miretec.enterprise.quavonor.presentation.benefits.error.QuavoNorUserNotSignedFragment
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentConfirmationFragment
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentResumeFragment
import ifood.voucher.balance.VoucherBalanceArgs
import ifood.voucher.linking.ProcessLinkingFragmentArgs
import quavonor.usecase.QuavoNorEnabledCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.AppNavigator
import navigation.Navigator2.TransitionType

internal class QuavoNorDefaultNavigator(
    private val navigator: AppNavigator,
    private val isBenefitsAccountLinkEnabled: QuavoNorEnabledCheck,
    private val getUserAccount: AccountSnapshotLoader
) : QuavoNorNavigator {
    override fun openQrScanner() {
        // Only clears back stacks and shows no fragment itself, so what appears next depends on
        // what the navigator leaves on screen.
        navigator.clearBackStack("QR")
        // Same tag that showPaymentResume and showInvoiceConfirmation push under, so screens from
        // those calls are covered by this clear.
        navigator.clearBackStack("IFOOD_VOUCHER_QR_PAYMENT_STACK")
    }

    override fun showPaymentResume(rawBrCode: String) {
        // The raw code is handed to the resume screen unchanged; no parsing or validation happens
        // here.
        navigator.showFragment(
            fragment = QuavoNorPaymentResumeFragment.newInstance(
                args = ResumeArgs(rawBrCode = rawBrCode)
            ),
            tag = "IFOOD_VOUCHER_QR_PAYMENT_STACK",
            transitionType = TransitionType.SLIDE
        )
    }

    override fun showQuavoNorBalanceScreen(
        walletId: String,
        transactionType: String,
        tag: String?,
        fromDeepLink: Boolean
    ) {
        // The tag comes from the caller and may be null, which is the interface default.
        navigator.showFragment(
            fragment = QuavoNorBalanceFragment.newInstance(
                VoucherBalanceArgs(
                    walletId = walletId,
                    transactionType = transactionType,
                    fromDeepLink = fromDeepLink
                )
            ),
            tag = tag,
            transitionType = TransitionType.SLIDE
        )
    }

    override fun showInvoiceConfirmation(
        walletId: String,
        transactionType: String,
        invoiceModel: QuavoNorCheckoutInvoiceModel
    ) {
        // When createdAt is null, nothing is shown and nothing is reported, so the call silently
        // does nothing.
        invoiceModel.createdAt?.let { date ->
            navigator.showFragment(
                fragment = QuavoNorPaymentConfirmationFragment.newInstance(
                    args = ConfirmationArgs(
                        walletId = walletId,
                        transactionId = transactionType,
                        merchantName = invoiceModel.payee.name,
                        creationDate = date,
                        externalId = invoiceModel.externalId,
                        paidAmount = invoiceModel.amount.value
                    )
                ),
                tag = "IFOOD_VOUCHER_QR_PAYMENT_STACK",
                transitionType = TransitionType.SLIDE
            )
        }
    }

    override fun showVoucherActivation(tag: String?, voucherType: VoucherType) {
        // The check runs again on every call, so a change in its answer applies to the next
        // activation request.
        if (isBenefitsAccountLinkEnabled()) {
            // This branch uses its own fixed tag and ignores both the tag and voucherType
            // arguments.
            navigator.showFragment(
                fragment = QuavoNorBenefitsLinkFragment.newInstance(),
                tag = "IFOOD_BENEFITS_ACCOUNT_LINK_STACK",
                transitionType = TransitionType.SLIDE
            )
        } else {
            // Only voucherType.type reaches the activation screen, and the caller's tag is used as
            // given.
            navigator.showFragment(
                fragment = QuavoNorActivationFragment.newInstance(
                    VoucherActivateArgs(
                        voucherType = voucherType.type
                    )
                ),
                tag = tag,
                transitionType = TransitionType.SLIDE
            )
        }
    }

    override fun onLinkAccountRequested(hash: String, traceParent: String) {
        handleUserAccountStatus(
            hash = hash,
            traceParent = traceParent
        )
    }

    private fun handleUserAccountStatus(
        hash: String,
        traceParent: String
    ) {
        // Each call builds a fresh scope on the main dispatcher that nothing here keeps or
        // cancels, so the fragment is shown on the main thread after the load finishes.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = getUserAccount()) {
                is Result2.Failure -> {
                    navigator.showFragment(
                        fragment = QuavoNorUserNotSignedFragment.newInstance(
                            args = QuavoNorUserNotSignedFragmentArgs(
                                hash = hash,
                                traceParent = traceParent
                            )
                        ),
                        tag = "PAYMENT_STACK",
                        transitionType = TransitionType.SLIDE
                    )
                }

                is Result2.Success -> {
                    val userAccount = result.value
                    // A missing account or a null or empty id is treated like a failure; for
                    // example, a success with id "" leads to the not-signed screen.
                    if (userAccount?.id.isNullOrEmpty()) {
                        navigator.showFragment(
                            fragment = QuavoNorUserNotSignedFragment.newInstance(
                                args = QuavoNorUserNotSignedFragmentArgs(
                                    hash = hash,
                                    traceParent = traceParent
                                )
                            ),
                            tag = "PAYMENT_STACK",
                            transitionType = TransitionType.SLIDE
                        )
                    } else {
                        // All three outcomes push under the same payment tag and forward hash and
                        // traceParent unchanged.
                        navigator.showFragment(
                            fragment = QuavoNorBenefitsProcessLinkingFragment.newInstance(
                                args = ProcessLinkingFragmentArgs(
                                    hash = hash,
                                    traceParent = traceParent
                                )
                            ),
                            tag = "PAYMENT_STACK",
                            transitionType = TransitionType.SLIDE
                        )
                    }
                }
            }
        }
    }
}
