/*
 * Dagger module that binds each web service interface to its App-prefixed implementation. Every
 * provider takes no parameters and calls a no-argument constructor, so nothing from the dependency
 * graph reaches these services through this module. All thirteen bindings are @Reusable, which
 * lets Dagger cache an instance but does not promise one shared instance, so no service should be
 * relied on to keep state across injections.
 */
package br.com.miretec.core.dependencies.module

import br.com.miretec.webservice.service.account.AccountService
import br.com.miretec.webservice.service.account.AppAccountService
import br.com.miretec.webservice.service.address.AddressService
import br.com.miretec.webservice.service.address.AppAddressService
import br.com.miretec.webservice.service.discovery.AppDiscoveryService
import br.com.miretec.webservice.service.discovery.DiscoveryService
import br.com.miretec.webservice.service.filter.AppFilterService
import br.com.miretec.webservice.service.filter.FilterService
import br.com.miretec.webservice.service.identification.AppBrazeIdentificationService
import br.com.miretec.webservice.service.identification.BrazeIdentificationService
import br.com.miretec.webservice.service.offers.AppOffersService
import br.com.miretec.webservice.service.offers.OffersService
import br.com.miretec.webservice.service.order.AppOrderService
import br.com.miretec.webservice.service.order.OrderService
import br.com.miretec.webservice.service.payment.AppPaymentService
import br.com.miretec.webservice.service.payment.PaymentService
import br.com.miretec.webservice.service.plus.AppPlusService
import br.com.miretec.webservice.service.plus.PlusService
import br.com.miretec.webservice.service.restaurant.AppRestaurantService
import br.com.miretec.webservice.service.restaurant.RestaurantService
import br.com.miretec.webservice.service.search.AppSearchService
import br.com.miretec.webservice.service.search.SearchService
import br.com.miretec.webservice.service.tip.AppTipService
import br.com.miretec.webservice.service.tip.TipService
import br.com.miretec.webservice.service.wallet.AppWalletService
import br.com.miretec.webservice.service.wallet.WalletService

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class WebServiceModule {

    /**
     * Every provider below follows this pattern: the return type is the binding key, so an
     * injection site asking for RestaurantService gets a fresh or cached AppRestaurantService.
     */
    @Provides
    @Reusable
    fun provideRestaurantService(): RestaurantService = AppRestaurantService()

    @Provides
    @Reusable
    fun provideOffersService(): OffersService = AppOffersService()

    @Provides
    @Reusable
    fun provideAddressService(): AddressService = AppAddressService()

    @Provides
    @Reusable
    fun provideOrderService(): OrderService = AppOrderService()

    @Provides
    @Reusable
    fun provideAccountService(): AccountService = AppAccountService()

    @Provides
    @Reusable
    fun provideSearchService(): SearchService = AppSearchService()

    /**
     * The method name says credit card, but the binding key is the PaymentService return type.
     * Dagger ignores function names, so renaming this method changes nothing for callers.
     */
    @Provides
    @Reusable
    fun provideCreditCardService(): PaymentService = AppPaymentService()

    @Provides
    @Reusable
    fun provideFilterService(): FilterService = AppFilterService()

    @Provides
    @Reusable
    fun provideDiscoveryService(): DiscoveryService = AppDiscoveryService()

    @Provides
    @Reusable
    fun provideWalletService(): WalletService = AppWalletService()

    @Provides
    @Reusable
    fun providePlusService(): PlusService = AppPlusService()

    @Provides
    @Reusable
    fun provideTipService(): TipService = AppTipService()

    /**
     * To swap any implementation here or above, keep the return type. A second provider for the
     * same type would make Dagger fail the build with a duplicate binding.
     */
    @Provides
    @Reusable
    fun provideBrazeIdentificationService(): BrazeIdentificationService = AppBrazeIdentificationService()
}
