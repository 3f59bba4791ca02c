package app.dependencies;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/** Dagger factory for {@link MapViewModelFactory}. */
public final class ViewModelFactoryProvider implements Factory<MapViewModelFactory> {

    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

    public ViewModelFactoryProvider(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        this.creatorsProvider = creatorsProvider;
    }

    public static ViewModelFactoryProvider create(
            Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
        return new ViewModelFactoryProvider(creatorsProvider);
    }

    /**
     * The creators map is passed through unchanged and is not copied here.
     */
    public static MapViewModelFactory newInstance(
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        return new MapViewModelFactory(creators);
    }

    /**
     * The map provider is queried on every call, so each factory gets whatever map the provider
     * returns at that moment.
     */
    @Override
    public MapViewModelFactory get() {
        return newInstance(creatorsProvider.get());
    }
}
