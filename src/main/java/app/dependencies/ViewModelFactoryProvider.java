/*
 * Builds a ViewModelProviderFactory from a map of view-model classes to creator providers, which
 * Dagger hands in through creatorsProvider. get asks creatorsProvider for the map on every call
 * and passes it to newInstance. newInstance copies the entries into a fresh insertion-ordered map
 * before constructing the factory.
 */
package app.dependencies;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;


/** Dagger factory for {@link ViewModelProviderFactory}. */
public final class ViewModelFactoryProvider implements Factory<ViewModelProviderFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactoryProvider create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryProvider(creatorsProvider);
    }

    /**
     * The creators keep their order; each provider is handed on under the Provider name the
     * factory takes.
     */
    public static ViewModelProviderFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Map<Class<? extends ViewModel>, Provider<ViewModel>> providers = new LinkedHashMap<>();
        for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> creator : creators.entrySet()) {
            // The method reference makes a new Provider that calls the original's get each time it
            // is asked, so copying the map creates no view model.
            providers.put(creator.getKey(), creator.getValue()::get);
        }
        return new ViewModelProviderFactory(providers);
    }

    @Override
    public ViewModelProviderFactory get() {
        return newInstance(creatorsProvider.get());
    }
}
