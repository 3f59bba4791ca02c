/*
 * Dagger module that tells the dependency graph which concrete class to hand out when code asks
 * for one of the app's event-tracking, analytics, logging or location-observer abstractions. Most
 * providers take an injectable implementation as a parameter and return it typed as its interface,
 * so Dagger builds the implementation and this module only narrows the type and attaches a scope.
 * A few providers construct their object by hand from the Application, DebugConfig, SessionManager
 * or IAppboy bindings, which must therefore be available in the same component. The module holds
 * no state; caching comes only from the @Reusable and @Singleton annotations.
 */
package br.com.miretec.core.dependencies.module

import android.app.Application

import br.com.miretec.core.analytics.provider.AppBrazeAnalyticsProvider
import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.AddressEventsUseCases
import br.com.miretec.core.events.AppAccountEventsUseCases
import br.com.miretec.core.events.AppAddressEventsUseCases
import br.com.miretec.core.events.AppApplicationEventsUseCases
import br.com.miretec.core.events.AppAppsFlyerUseCases
import br.com.miretec.core.events.AppBackendEventsUseCases
import br.com.miretec.core.events.AppCardConfirmationEventsUseCases
import br.com.miretec.core.events.AppCheckoutEventsUseCases
import br.com.miretec.core.events.AppContextEventsUseCases
import br.com.miretec.core.events.AppDiscoveryEventsUseCases
import br.com.miretec.core.events.AppDishEventsUseCases
import br.com.miretec.core.events.AppFacebookEventsUseCases
import br.com.miretec.core.events.AppFilterEventsUseCases
import br.com.miretec.core.events.AppMeEventsUseCases
import br.com.miretec.core.events.AppMemberGetMemberUseCases
import br.com.miretec.core.events.AppOrderEventsUseCases
import br.com.miretec.core.events.AppPlusEventsUseCases
import br.com.miretec.core.events.AppPreHomeEventsUseCases
import br.com.miretec.core.events.AppPromotionalBannerUseCases
import br.com.miretec.core.events.AppMibeMexUseCases
import br.com.miretec.core.events.AppSearchEventsUseCases
import br.com.miretec.core.events.AppSecretScreenEventsUseCases
import br.com.miretec.core.events.AppSplashEventsUseCases
import br.com.miretec.core.events.AppWaitingEventsUseCases
import br.com.miretec.core.events.AppWalletEventsUseCases
import br.com.miretec.core.events.ApplicationEventsUseCases
import br.com.miretec.core.events.AppsFlyerUseCases
import br.com.miretec.core.events.BackendEventsUseCases
import br.com.miretec.core.events.CardConfirmationEventsUseCases
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.ContextEventsUseCases
import br.com.miretec.core.events.DiscoveryEventsUseCases
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.events.FacebookEventsUseCases
import br.com.miretec.core.events.FilterEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.events.MemberGetMemberUseCases
import br.com.miretec.core.events.OrderEventsUseCases
import br.com.miretec.core.events.PlusEventsUseCases
import br.com.miretec.core.events.PreHomeEventsUseCases
import br.com.miretec.core.events.PromotionalBannerUseCases
import br.com.miretec.core.events.MibeMexUseCases
import br.com.miretec.core.events.SearchEventsUseCases
import br.com.miretec.core.events.SecretScreenEventsUseCases
import br.com.miretec.core.events.SplashEventsUseCases
import br.com.miretec.core.events.WaitingEventsUseCases
import br.com.miretec.core.events.WalletEventsUseCases
import br.com.miretec.core.events.model.AppChatEventsUseCases
import br.com.miretec.core.events.model.ChatEventsUseCases
import br.com.miretec.core.location.AppLocationTrackLifecycleObserver
import br.com.miretec.core.location.LocationTrackLifecycleObserver
import br.com.miretec.core.log.AppCommonErrorLogger
import br.com.miretec.core.log.CommonErrorLogger
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.debug.DebugConfig
import br.com.miretec.tip.business.AppTipEventsUseCases
import br.com.miretec.tip.business.TipEventsUseCases

import com.appboy.IAppboy

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

/**
 * Each interface type may be bound only once per component, so a second provider for any of these
 * return types, here or in another installed module, fails Dagger's compile-time graph check.
 */
@Module
class EventsModule {

    @Provides
    @Reusable
    fun provideSplashEventsUseCases(appSplashEventsUseCases: AppSplashEventsUseCases): SplashEventsUseCases {
        return appSplashEventsUseCases
    }

    /**
     * The parameter name differs from its type, but Dagger matches by type, so it still receives
     * the AppPromotionalBannerUseCases binding.
     */
    @Provides
    @Reusable
    fun providePromotionalBannerUseCases(appPromotionalUseCases: AppPromotionalBannerUseCases): PromotionalBannerUseCases {
        return appPromotionalUseCases
    }

    @Provides
    @Reusable
    fun provideAddressEventsUseCases(appAddressEventsUseCases: AppAddressEventsUseCases): AddressEventsUseCases {
        return appAddressEventsUseCases
    }

    @Provides
    @Reusable
    fun provideApplicationEventsUseCases(appApplicationEventsUseCases: AppApplicationEventsUseCases): ApplicationEventsUseCases {
        return appApplicationEventsUseCases
    }

    @Provides
    @Reusable
    fun provideSearchEventsUseCases(appSearchEventsUseCases: AppSearchEventsUseCases): SearchEventsUseCases {
        return appSearchEventsUseCases
    }

    @Provides
    @Reusable
    fun provideAccountEventsUseCases(appAccountEventsUseCases: AppAccountEventsUseCases): AccountEventsUseCases {
        return appAccountEventsUseCases
    }

    @Provides
    @Reusable
    fun provideDishEventsUseCases(appDishEventsUseCases: AppDishEventsUseCases): DishEventsUseCases {
        return appDishEventsUseCases
    }

    @Provides
    @Reusable
    fun provideCheckoutEventsUseCases(appCheckoutEventsUseCases: AppCheckoutEventsUseCases): CheckoutEventsUseCases {
        return appCheckoutEventsUseCases
    }

    @Provides
    @Reusable
    fun provideOrderEventsUseCases(appOrderEventsUseCases: AppOrderEventsUseCases): OrderEventsUseCases {
        return appOrderEventsUseCases
    }

    @Provides
    @Reusable
    fun provideMeEventsUseCases(appMeEventsUseCases: AppMeEventsUseCases): MeEventsUseCases {
        return appMeEventsUseCases
    }

    @Provides
    @Reusable
    fun provideChatEventsUseCases(appChatEventsUseCases: AppChatEventsUseCases): ChatEventsUseCases {
        return appChatEventsUseCases
    }

    @Provides
    @Reusable
    fun provideMibeMexUseCases(appMibeMexUseCases: AppMibeMexUseCases): MibeMexUseCases {
        return appMibeMexUseCases
    }

    @Provides
    @Reusable
    fun providePreHomeEventsUseCases(appPreHomeEventsUseCases: AppPreHomeEventsUseCases): PreHomeEventsUseCases {
        return appPreHomeEventsUseCases
    }

    @Provides
    @Reusable
    fun provideDiscoveryEventsUseCases(appDiscoveryEventsUseCases: AppDiscoveryEventsUseCases): DiscoveryEventsUseCases {
        return appDiscoveryEventsUseCases
    }

    @Provides
    @Reusable
    fun provideContextEventsUseCases(appContextEventsUseCases: AppContextEventsUseCases): ContextEventsUseCases {
        return appContextEventsUseCases
    }

    @Provides
    @Reusable
    fun provideFilterEventsUseCases(appFilterEventsUseCases: AppFilterEventsUseCases): FilterEventsUseCases {
        return appFilterEventsUseCases
    }

    @Provides
    @Reusable
    fun provideWaitingEventsUseCases(appWaitingEventsUseCases: AppWaitingEventsUseCases): WaitingEventsUseCases {
        return appWaitingEventsUseCases
    }

    @Provides
    @Reusable
    fun provideCardConfirmationEventsUseCases(appCardConfirmationEventsUseCases: AppCardConfirmationEventsUseCases): CardConfirmationEventsUseCases {
        return appCardConfirmationEventsUseCases
    }

    @Provides
    @Reusable
    fun provideWalletEventsUseCases(appWalletEventsUseCases: AppWalletEventsUseCases): WalletEventsUseCases {
        return appWalletEventsUseCases
    }

    @Provides
    @Reusable
    fun providePlusEventsUseCases(appPlusEventsUseCases: AppPlusEventsUseCases): PlusEventsUseCases {
        return appPlusEventsUseCases
    }

    @Singleton
    @Provides
    fun provideFasterAnalyticsProvider(
        application: Application,
        debugConfig: DebugConfig,
        sessionManager: SessionManager
    ): FasterAnalyticsProvider {
        // Built by hand rather than injected, so a change to this constructor's parameters
        // requires changing this call and the provider's parameter list together.
        return FasterAnalyticsProvider(application, debugConfig, sessionManager)
    }

    @Singleton
    @Provides
    fun provideAppBrazeAnalyticsProvider(
        application: Application,
        debugConfig: DebugConfig,
        appBoy: IAppboy
    ): AppBrazeAnalyticsProvider {
        // The IAppboy instance comes from the graph rather than being created here, so another
        // module must provide it, and replacing that binding changes which client this provider is
        // given.
        return AppBrazeAnalyticsProvider(application, debugConfig, appBoy)
    }

    @Singleton
    @Provides
    fun provideFlyerUseCases(appAppsFlyerUseCases: AppAppsFlyerUseCases): AppsFlyerUseCases {
        return appAppsFlyerUseCases
    }

    @Singleton
    @Provides
    fun provideFacebookUseCases(application: Application): FacebookEventsUseCases {
        // Only the process-wide application context is passed, never an Activity, which suits an
        // object kept for the app's whole lifetime because it pins no screen in memory.
        return AppFacebookEventsUseCases(application.applicationContext)
    }

    /**
     * AppCommonErrorLogger is created directly with no inputs from the graph, and the scope makes
     * one instance serve the whole component.
     */
    @Singleton
    @Provides
    fun provideCommonErrorLogger(): CommonErrorLogger = AppCommonErrorLogger()

    @Singleton
    @Provides
    fun provideLocationTrackLifecycleObserver(locationTrackLifecycleObserver: AppLocationTrackLifecycleObserver): LocationTrackLifecycleObserver {
        return locationTrackLifecycleObserver
    }

    @Provides
    @Reusable
    fun provideTipEventsUseCases(appTipEventsUseCases: AppTipEventsUseCases): TipEventsUseCases {
        return appTipEventsUseCases
    }

    @Provides
    @Reusable
    fun provideSecretScreenEventsUseCases(appSecretScreenEventsUseCases: AppSecretScreenEventsUseCases): SecretScreenEventsUseCases {
        return appSecretScreenEventsUseCases
    }

    @Singleton
    @Provides
    fun provideBackendEventsUseCase(appBackendEventsUseCases: AppBackendEventsUseCases): BackendEventsUseCases {
        return appBackendEventsUseCases
    }

    @Singleton
    @Provides
    fun provideMemberGetMemberEventsUseCases(appMemberGetMemberUseCases: AppMemberGetMemberUseCases): MemberGetMemberUseCases {
        return appMemberGetMemberUseCases
    }
}
