/*
 * Declares the injection component for the QuavoNor screens. A ComponentBuilder receives
 * QuavoNorDependencies and builds the component. Each inject method then fills the members of one
 * fragment or dialog. QuavoNorComponentFactory shows the required order: call dependencies, then
 * build.
 */
package voucher

import br.com.miretec.enterprise.quavonor.presentation.activation.QuavoNorActivationFragment
import br.com.miretec.enterprise.quavonor.presentation.balance.QuavoNorBalanceFragment
import br.com.miretec.enterprise.quavonor.presentation.balance.migrationdialog.QuavoNorMigrateBalanceDialog
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsLinkFragment
import br.com.miretec.enterprise.quavonor.presentation.benefits.QuavoNorBenefitsProcessLinkingFragment
import br.com.miretec.enterprise.quavonor.presentation.benefits.error.QuavoNorUserNotSignedFragment
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentConfirmationFragment
import br.com.miretec.enterprise.quavonor.presentation.payment.QuavoNorPaymentResumeFragment

/**
 * Internal, so only this module can build or inject through it.
 */
internal interface QuavoNorComponent2 {

    /**
     * Each screen type has its own inject method, so a new screen needs a new method here.
     */
    fun injectPaymentResumeFragment(paymentResumeFragment: QuavoNorPaymentResumeFragment)
    fun injectPaymentConfirmationFragment(paymentConfirmationFragment: QuavoNorPaymentConfirmationFragment)
    fun injectBalanceFragment(balanceFragment: QuavoNorBalanceFragment)
    fun injectActivationFragment(activationFragment: QuavoNorActivationFragment)
    fun injectBenefitsLinkFragment(benefitsLinkFragment: QuavoNorBenefitsLinkFragment)
    fun injectUserNotSignedFragment(fragment: QuavoNorUserNotSignedFragment)
    fun injectBenefitsProcessLinkingFragment(processLinkingFragment: QuavoNorBenefitsProcessLinkingFragment)
    /**
     * The migration dialog is injected the same way as the fragments.
     */
    fun injectMigrateBalanceDialog(migrateBalanceDialog: QuavoNorMigrateBalanceDialog)

    /**
     * dependencies returns the builder so the calls chain, and build should follow it.
     */
    interface ComponentBuilder {
        fun dependencies(dependencies: QuavoNorDependencies): ComponentBuilder
        fun build(): QuavoNorComponent2
    }
}
