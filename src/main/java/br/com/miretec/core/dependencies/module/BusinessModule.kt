/*
 * Binds each business and analytics interface used across the app to its App-prefixed
 * implementation, so callers inject the interface while Dagger builds the concrete class. Every
 * provider takes the implementation as a parameter and returns it unchanged. Dagger resolves that
 * parameter from the implementation's own binding, so the graph must be able to construct each App
 * type, for example through an @Inject constructor. Analytics is scoped as a singleton, and every
 * other binding is @Reusable. No provider depends on another, so Dagger alone decides the order of
 * calls.
 */
package br.com.miretec.core.dependencies.module

import br.com.miretec.address.business.AddressBusiness
import br.com.miretec.address.business.AppAddressBusiness
import br.com.miretec.authentication.business.AppAuthenticationBusiness
import br.com.miretec.authentication.business.AuthenticationBusiness
import br.com.miretec.checkout.business.AppVoucherBusiness
import br.com.miretec.checkout.business.VoucherBusiness
import br.com.miretec.core.analytics.Analytics
import br.com.miretec.core.analytics.AppAnalytics
import br.com.miretec.core.session.business.AppSessionBusiness
import br.com.miretec.core.session.business.SessionBusiness
import br.com.miretec.discovery.business.AppDiscoveryDetailsBusiness
import br.com.miretec.discovery.business.AppDishPromotionBusiness
import br.com.miretec.discovery.business.DiscoveryDetailsBusiness
import br.com.miretec.discovery.business.DishPromotionBusiness
import br.com.miretec.home.business.AppSingleHomeBusiness
import br.com.miretec.home.business.SingleHomeBusiness
import br.com.miretec.offers.business.AppOffers
import br.com.miretec.offers.business.Offers
import br.com.miretec.order.business.AppOrderBusiness
import br.com.miretec.order.business.OrderBusiness
import br.com.miretec.payment.business.AppPaymentBusiness
import br.com.miretec.payment.business.PaymentBusiness
import br.com.miretec.plus.business.AppPlusBusiness
import br.com.miretec.plus.business.PlusBusiness
import br.com.miretec.prehome.view.business.AppRestaurantListPreHomeBusiness
import br.com.miretec.prehome.view.business.RestaurantListPreHomeBusiness
import br.com.miretec.restaurant.business.AppMenuBusiness
import br.com.miretec.restaurant.business.AppRestaurantBusiness
import br.com.miretec.restaurant.business.MenuBusiness
import br.com.miretec.restaurant.business.RestaurantBusiness
import br.com.miretec.search.business.AppFilterBusiness
import br.com.miretec.search.business.FilterBusiness
import br.com.miretec.tip.business.AppTipBusiness
import br.com.miretec.tip.business.TipBusiness
import br.com.miretec.tracking.business.AppTrackingBusiness
import br.com.miretec.tracking.business.TrackingBusiness
import br.com.miretec.wallet.business.AppWalletBusiness
import br.com.miretec.wallet.business.WalletBusiness

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

@Module
class BusinessModule {

    /**
     * The singleton scope covers the Analytics key only. Every injection of Analytics gets the
     * same object within the component. Injecting AppAnalytics directly yields whatever the
     * AppAnalytics binding produces, which may be a separate instance unless that class is scoped
     * as well.
     */
    @Provides
    @Singleton
    fun provideAnalytics(appAnalytics: AppAnalytics): Analytics {
        return appAnalytics
    }

    @Provides
    @Reusable
    fun providePaymentBusiness(appPaymentBusiness: AppPaymentBusiness): PaymentBusiness {
        return appPaymentBusiness
    }

    @Provides
    @Reusable
    fun provideSingleHomeBusiness(appSingleHomeBusiness: AppSingleHomeBusiness): SingleHomeBusiness {
        return appSingleHomeBusiness
    }

    @Provides
    @Reusable
    fun provideDiscoveryDetailsBusiness(appDiscoveryDetailsBusiness: AppDiscoveryDetailsBusiness): DiscoveryDetailsBusiness {
        return appDiscoveryDetailsBusiness
    }

    @Provides
    @Reusable
    fun provideFilterBusiness(appFilterBusiness: AppFilterBusiness): FilterBusiness {
        return appFilterBusiness
    }

    @Provides
    @Reusable
    fun provideRestaurantBusiness(appRestaurantBusiness: AppRestaurantBusiness): RestaurantBusiness {
        return appRestaurantBusiness
    }

    @Provides
    @Reusable
    fun provideMenuBusiness(appMenuBusiness: AppMenuBusiness): MenuBusiness {
        return appMenuBusiness
    }

    @Provides
    @Reusable
    fun provideAddressBusiness(appAddressBusiness: AppAddressBusiness): AddressBusiness {
        return appAddressBusiness
    }

    /**
     * Dagger keys this binding on the return type AuthenticationBusiness, not on the method or
     * parameter name. A second provider for that type in the same component would be a
     * duplicate-binding error.
     */
    @Provides
    @Reusable
    fun provideAuthenticateBusiness(appAuthenticateBusiness: AppAuthenticationBusiness): AuthenticationBusiness {
        return appAuthenticateBusiness
    }

    @Provides
    @Reusable
    fun provideOrderBusiness(appOrderBusiness: AppOrderBusiness): OrderBusiness {
        return appOrderBusiness
    }

    /**
     * Whatever the method is called, this binds VoucherBusiness, and the name has no effect on
     * which type is injected.
     */
    @Provides
    @Reusable
    fun provideVoucherListBusiness(appVoucherBusiness: AppVoucherBusiness): VoucherBusiness {
        return appVoucherBusiness
    }

    @Provides
    @Reusable
    fun provideSessionBusiness(appSessionBusiness: AppSessionBusiness): SessionBusiness {
        return appSessionBusiness
    }

    /**
     * Consumers request Offers and receive the AppOffers instance passed in here.
     */
    @Provides
    @Reusable
    fun provideMenuOffersManager(appMenuOffersManager: AppOffers): Offers {
        return appMenuOffersManager
    }

    @Provides
    @Reusable
    fun provideTrackingBusiness(appTrackingBusiness: AppTrackingBusiness): TrackingBusiness {
        return appTrackingBusiness
    }

    @Provides
    @Reusable
    fun provideWalletBusiness(appWalletBusiness: AppWalletBusiness): WalletBusiness {
        return appWalletBusiness
    }

    @Provides
    @Reusable
    fun providePlusBusiness(appPlusBusiness: AppPlusBusiness): PlusBusiness {
        return appPlusBusiness
    }

    @Provides
    @Reusable
    fun provideTipBusiness(appTipBusiness: AppTipBusiness): TipBusiness {
        return appTipBusiness
    }

    @Provides
    @Reusable
    fun provideRestaurantListPreHomeBusiness(appRestaurantListPreHomeBusiness: AppRestaurantListPreHomeBusiness): RestaurantListPreHomeBusiness {
        return appRestaurantListPreHomeBusiness
    }

    /**
     * A new interface is added with the same pattern: a provider that takes the App implementation
     * and returns it as the interface type, with a scope chosen to match how widely it may be
     * shared.
     */
    @Provides
    @Reusable
    fun provideAppDishPromotionBusiness(appDishPromotionBusiness: AppDishPromotionBusiness): DishPromotionBusiness {
        return appDishPromotionBusiness
    }
}
