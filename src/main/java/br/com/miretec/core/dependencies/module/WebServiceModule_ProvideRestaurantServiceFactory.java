/*
 * Supplies a RestaurantService to the injection graph by calling the module's restaurant provides
 * method, which needs no inputs. get() performs that call on every request and rejects null. The
 * static create() builds the factory, and the static proxy lets a caller invoke the module method
 * directly.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.webservice.service.restaurant.RestaurantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvideRestaurantServiceFactory
        implements Factory<RestaurantService> {

    private final WebServiceModule module;

    public WebServiceModule_ProvideRestaurantServiceFactory(WebServiceModule module) {
        this.module = module;
    }

    @Override
    public RestaurantService get() {
        // Every call goes back to the module since no result is kept; a null raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRestaurantService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WebServiceModule_ProvideRestaurantServiceFactory create(
            WebServiceModule module) {
        return new WebServiceModule_ProvideRestaurantServiceFactory(module);
    }

    /**
     * Same path as get(), but on a module the caller supplies.
     */
    public static RestaurantService proxyProvideRestaurantService(WebServiceModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRestaurantService(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
