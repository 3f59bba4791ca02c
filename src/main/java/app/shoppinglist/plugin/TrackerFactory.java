/*
 * Builds ShoppingListPluginView from a PluginContext2 and a ShoppingListPluginViewModel. get()
 * resolves the context first and the view model second, and newInstance() passes both to the view
 * constructor.
 */
package app.shoppinglist.plugin;

import dagger.internal.Factory;
import javax.inject.Provider;
import checkout.plugin.PluginContext2;

public final class TrackerFactory implements Factory<ShoppingListPluginView> {
    private final Provider<PluginContext2> moduleProvider;
    /**
     * Its type is the one SessionCoordinatorFactory builds, so the view receives a view model
     * assembled from that factory's four inputs when the graph binds it that way.
     */
    private final Provider<ShoppingListPluginViewModel> coordinatorProvider;

    public TrackerFactory(Provider<PluginContext2> moduleProvider, Provider<ShoppingListPluginViewModel> coordinatorProvider) {
        this.moduleProvider = moduleProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    @Override
    public ShoppingListPluginView get() {
        // Each call creates a new view with freshly resolved arguments.
        return newInstance(this.moduleProvider.get(), this.coordinatorProvider.get());
    }

    public static ShoppingListPluginView newInstance(PluginContext2 module, ShoppingListPluginViewModel coordinator) {
        return new ShoppingListPluginView(module, coordinator);
    }

    public static TrackerFactory create(Provider<PluginContext2> moduleProvider, Provider<ShoppingListPluginViewModel> coordinatorProvider) {
        return new TrackerFactory(moduleProvider, coordinatorProvider);
    }
}
