/*
 * Declares the application-wide dependency graph as one interface that extends many feature
 * dependency contracts and the search component factory. Any feature that needs one of those
 * contracts can be served from this single component.
 */
package app.di

import android.app.Application
import br.com.miretec.application.CustomApplication
import kotlinx.coroutines.CoroutineScope
import app.authentication.di.AuthenticationDependencies
import discovery.di.DiscoveryPageDependencies
import favorite.injection.FavoritesDependencies
import qrcode.checkout.di.QrCodeCheckoutDependencies
import app.model.placeholder.PinDependencies
import waitingpayment.di.WaitingPaymentDependencies
import voucher.QuavoNorDependencies
import search.di.SearchComponent
import summary.PluginFactoryProvider

interface AppComponent :
    AuthenticationDependencies,
    PluginFactoryProvider,
    DiscoveryPageDependencies,
    FavoritesDependencies,
    QuavoNorDependencies,
    QrCodeCheckoutDependencies,
    PinDependencies,
    WaitingPaymentDependencies,
    SearchComponent.SearchComponentFactory{

    /**
     * Fills the given CustomApplication's dependencies from this graph.
     */
    fun inject(application: CustomApplication)

    /**
     * Takes the coroutine scope and the Application the graph is built from. Each setter returns
     * the builder so calls can be chained before build.
     */
    interface Builder {

        fun applicationScope(applicationScope: CoroutineScope): Builder

        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
