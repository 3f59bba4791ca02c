/*
 * Binds each repository and use-case interface the app injects to its App-prefixed implementation
 * for Dagger, so consumers depend only on the interface while Dagger builds the concrete class.
 * Every provider takes the implementation as a parameter and returns it unchanged, so Dagger must
 * be able to build that argument itself, through an injectable constructor or another binding, or
 * the graph fails to compile. Seven bindings are @Singleton and keep one instance for the life of
 * the component that installs them. The other twenty-six are @Reusable, which lets Dagger cache an
 * instance but does not promise that all consumers share it. The module holds no fields, so the
 * order in which providers are called does not matter.
 */
package br.com.miretec.core.dependencies.module

import br.com.miretec.address.legacy.business.AddressRepository
import br.com.miretec.address.legacy.business.AppAddressRepository
import br.com.miretec.bag.business.AppBag
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.deck.AppDeck
import br.com.miretec.core.deck.DeckUseCases
import br.com.miretec.core.deeplink.business.AppDeepLinkRepository
import br.com.miretec.core.deeplink.business.DeepLinkRepository
import br.com.miretec.core.image.AppImageLoaderUseCases
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.location.AppLocationUseCases
import br.com.miretec.core.location.LocationUseCases
import br.com.miretec.core.permission.AppRuntimePermissionCheck
import br.com.miretec.core.permission.RuntimePermissionCheck
import br.com.miretec.core.session.repository.AppAppsFlyerRepository
import br.com.miretec.core.session.repository.AppSessionRepository
import br.com.miretec.core.session.repository.AppsFlyerRepository
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.core.uri.AppUriUseCases
import br.com.miretec.core.uri.UriUseCases
import br.com.miretec.core.usage.business.AppUsageRepository
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.database.AppCacheDatabaseRepository
import br.com.miretec.database.CacheDatabaseRepository
import br.com.miretec.discovery.business.AppDiscoveryRepository
import br.com.miretec.discovery.business.DiscoveryRepository
import br.com.miretec.i4e.business.AppI4ERepository
import br.com.miretec.i4e.business.I4ERepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.login.business.AppAccountRepository
import br.com.miretec.offers.business.AppOffersRepository
import br.com.miretec.offers.business.OffersRepository
import br.com.miretec.onboarding.business.AppOnBoardingRepository
import br.com.miretec.onboarding.business.OnboardingRepository
import br.com.miretec.order.business.AppOrderRepository
import br.com.miretec.order.business.AppSurveyRepository
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.order.business.SurveyRepository
import br.com.miretec.payment.repository.AppPaymentGatewayRepository
import br.com.miretec.payment.repository.AppPaymentRepository
import br.com.miretec.payment.repository.AppVisaCheckout
import br.com.miretec.payment.repository.PaymentGatewayRepository
import br.com.miretec.payment.repository.PaymentRepository
import br.com.miretec.payment.repository.VisaCheckout
import br.com.miretec.plus.repository.AppPlusRepository
import br.com.miretec.plus.repository.PlusRepository
import br.com.miretec.restaurant.business.AppMenuRepository
import br.com.miretec.restaurant.business.AppRestaurantRepository
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.search.business.AppFilterRepository
import br.com.miretec.search.business.AppSearchRepository
import br.com.miretec.search.business.FilterRepository
import br.com.miretec.search.business.SearchRepository
import br.com.miretec.splash.business.AppConfigurationRepository
import br.com.miretec.splash.business.AppSplashRepository
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.splash.business.SplashRepository
import br.com.miretec.suggestion.business.AppSuggestRestaurantRepository
import br.com.miretec.suggestion.business.SuggestRestaurantRepository
import br.com.miretec.tip.data.AppTipRepository
import br.com.miretec.tip.data.TipRepository
import br.com.miretec.waiting.business.AppNewsRepository
import br.com.miretec.waiting.business.NewsRepository
import br.com.miretec.wallet.repository.AppWalletRepository
import br.com.miretec.wallet.repository.WalletRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * The scope sits on the interface binding, not on AppImageLoaderUseCases. Code that injects
     * AppImageLoaderUseCases directly gets whatever scope that class declares, which can be a
     * different instance from the one shared under ImageLoaderUseCases. The same holds for every
     * provider below.
     */
    @Provides
    @Singleton
    fun provideImageLoaderUseCases(appImageLoaderUseCases: AppImageLoaderUseCases): ImageLoaderUseCases =
        appImageLoaderUseCases

    @Provides
    @Singleton
    fun provideUriUseCases(appUriUseCases: AppUriUseCases): UriUseCases =
        appUriUseCases

    @Provides
    @Singleton
    fun provideDeckUseCases(appDeck: AppDeck): DeckUseCases =
        appDeck

    @Provides
    @Singleton
    fun provideCacheDatabaseRepository(appCacheDatabaseRepository: AppCacheDatabaseRepository): CacheDatabaseRepository =
        appCacheDatabaseRepository

    @Provides
    @Reusable
    fun provideRestaurantRepository(appRestaurantRepository: AppRestaurantRepository): RestaurantRepository =
        appRestaurantRepository

    @Provides
    @Reusable
    fun provideSuggestRestaurantRepository(
        appSuggestRestaurantRepository: AppSuggestRestaurantRepository
    ): SuggestRestaurantRepository =
        appSuggestRestaurantRepository

    @Provides
    @Reusable
    fun provideAddressRepository(appAddressRepository: AppAddressRepository): AddressRepository =
        appAddressRepository

    @Provides
    @Reusable
    fun provideSessionRepository(appSessionRepository: AppSessionRepository): SessionRepository =
        appSessionRepository

    @Provides
    @Reusable
    fun provideOrderRepository(appOrderRepository: AppOrderRepository): OrderRepository =
        appOrderRepository

    @Provides
    @Reusable
    fun provideSurveyRepository(appSurveyRepository: AppSurveyRepository): SurveyRepository =
        appSurveyRepository

    @Provides
    @Reusable
    fun provideMenuRepository(appMenuRepository: AppMenuRepository): MenuRepository =
        appMenuRepository

    @Provides
    @Reusable
    fun provideOffersRepository(appOffersRepository: AppOffersRepository): OffersRepository =
        appOffersRepository

    @Provides
    @Singleton
    fun provideBag(appBag: AppBag): Bag =
        appBag

    @Provides
    @Reusable
    fun provideDiscoveryRepository(appDiscoveryRepository: AppDiscoveryRepository): DiscoveryRepository =
        appDiscoveryRepository

    @Provides
    @Reusable
    fun provideAccountRepository(appAccountRepository: AppAccountRepository): AccountRepository =
        appAccountRepository

    @Provides
    @Reusable
    fun provideAppsFlyerRepository(appAppsFlyerRepository: AppAppsFlyerRepository): AppsFlyerRepository =
        appAppsFlyerRepository

    @Provides
    @Singleton
    fun provideConfigurationRepository(appConfigurationRepository: AppConfigurationRepository): ConfigurationRepository =
        appConfigurationRepository

    @Provides
    @Reusable
    fun provideSplashRepository(appSplashRepository: AppSplashRepository): SplashRepository =
        appSplashRepository

    @Provides
    @Reusable
    fun provideOnBoardingRepository(appOnBoardingRepository: AppOnBoardingRepository): OnboardingRepository =
        appOnBoardingRepository

    @Provides
    @Reusable
    fun provideSearchRepository(appSearchRepository: AppSearchRepository): SearchRepository =
        appSearchRepository

    @Provides
    @Reusable
    fun providePaymentRepository(appPaymentRepository: AppPaymentRepository): PaymentRepository =
        appPaymentRepository

    @Provides
    @Reusable
    fun providePaymentGatewayRepository(appPaymentGatewayRepository: AppPaymentGatewayRepository): PaymentGatewayRepository =
        appPaymentGatewayRepository

    @Provides
    @Reusable
    fun provideFilterRepository(appFilterRepository: AppFilterRepository): FilterRepository =
        appFilterRepository

    @Provides
    @Reusable
    fun provideVisaCheckout(appVisaCheckout: AppVisaCheckout): VisaCheckout =
        appVisaCheckout

    @Provides
    @Reusable
    fun provideRuntimePermissionCheck(appRuntimePermissionCheck: AppRuntimePermissionCheck): RuntimePermissionCheck =
        appRuntimePermissionCheck

    @Provides
    @Reusable
    fun provideNewsRepository(appNewsRepository: AppNewsRepository): NewsRepository =
        appNewsRepository

    @Provides
    @Reusable
    fun provideUsageRepository(appUsageRepository: AppUsageRepository): UsageRepository =
        appUsageRepository

    @Provides
    @Reusable
    fun provideDeepLinkRepository(appDeepLinkRepository: AppDeepLinkRepository): DeepLinkRepository =
        appDeepLinkRepository

    @Provides
    @Reusable
    fun provideI4ERepository(appI4ERepository: AppI4ERepository): I4ERepository =
        appI4ERepository

    @Provides
    @Singleton
    fun provideLocationUseCases(appLocationUseCases: AppLocationUseCases): LocationUseCases =
        appLocationUseCases

    @Provides
    @Reusable
    fun provideWalletRepository(appWalletRepository: AppWalletRepository): WalletRepository =
        appWalletRepository

    @Provides
    @Reusable
    fun providePlusRepository(appPlusRepository: AppPlusRepository): PlusRepository =
        appPlusRepository

    @Provides
    @Reusable
    fun provideTipRepository(appTipRepository: AppTipRepository): TipRepository =
        appTipRepository
}
