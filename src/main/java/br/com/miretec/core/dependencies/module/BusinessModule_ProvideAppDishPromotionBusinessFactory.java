/*
 * Binds DishPromotionBusiness from the concrete AppDishPromotionBusiness: get pulls the concrete
 * instance from its Provider, passes it to BusinessModule.provideAppDishPromotionBusiness and
 * returns the module's result once it passes the null check. A request for DishPromotionBusiness
 * therefore needs the binding that supplies AppDishPromotionBusiness to resolve first.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.discovery.business.AppDishPromotionBusiness;
import br.com.miretec.discovery.business.DishPromotionBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideAppDishPromotionBusinessFactory implements Factory<DishPromotionBusiness> {
    private final BusinessModule module;
    private final Provider<AppDishPromotionBusiness> appDishPromotionBusinessProvider;

    public BusinessModule_ProvideAppDishPromotionBusinessFactory(
        BusinessModule module, Provider<AppDishPromotionBusiness> appDishPromotionBusinessProvider) {
        this.module = module;
        this.appDishPromotionBusinessProvider = appDishPromotionBusinessProvider;
    }

    /**
     * The dependency is resolved only when get runs, and again on every call. A null from the
     * module throws NullPointerException carrying the message below.
     */
    @Override
    public DishPromotionBusiness get() {
        return Preconditions.checkNotNull(
            module.provideAppDishPromotionBusiness(appDishPromotionBusinessProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BusinessModule_ProvideAppDishPromotionBusinessFactory create(
        BusinessModule module, Provider<AppDishPromotionBusiness> appDishPromotionBusinessProvider) {
        return new BusinessModule_ProvideAppDishPromotionBusinessFactory(module, appDishPromotionBusinessProvider);
    }

    /**
     * Direct variant for a caller that has already built the AppDishPromotionBusiness.
     */
    public static DishPromotionBusiness proxyProvideAppDishPromotionBusiness(
        BusinessModule instance, AppDishPromotionBusiness appDishPromotionBusiness) {
        return Preconditions.checkNotNull(
            instance.provideAppDishPromotionBusiness(appDishPromotionBusiness),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
