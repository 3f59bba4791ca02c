/*
 * Dagger component that injects the waiting payment fragment using dependencies supplied by its
 * host.
 */
package waitingpayment.di

import br.com.miretec.waiting.payment.presentation.WaitingPaymentFragment
import dagger.Component

@Component(dependencies = [WaitingPaymentDependencies::class])
interface WaitingPaymentComponent {

    fun inject(fragment: WaitingPaymentFragment)

    @Component.Builder
    interface Builder {

        // The dependencies must be set before build, because Dagger's generated build throws when
        // a required dependency is missing.
        fun setDependencies(dependencies: WaitingPaymentDependencies): Builder

        fun build(): WaitingPaymentComponent
    }
}
