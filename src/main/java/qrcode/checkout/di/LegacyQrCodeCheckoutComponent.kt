/*
 * Dagger component that injects LegacyQrCodeCheckoutFragment from a QrCodeCheckoutDependencies
 * instance; setDependencies must run before build, or Dagger's generated builder rejects the
 * build.
 */
package qrcode.checkout.di

import br.com.miretec.qrcode.checkout.presentation.fragment.LegacyQrCodeCheckoutFragment
import dagger.Component

@Component(dependencies = [QrCodeCheckoutDependencies::class])
interface LegacyQrCodeCheckoutComponent {

    fun inject(fragment: LegacyQrCodeCheckoutFragment)

    @Component.Builder
    interface Builder {
        fun setDependencies(dependencies: QrCodeCheckoutDependencies): Builder
        fun build(): LegacyQrCodeCheckoutComponent
    }
}
