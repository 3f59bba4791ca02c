/*
 * Builds OtherValueFragment through its two-argument constructor rather than by field injection.
 * get() resolves a Navigator2 and a ViewModelProvider.Factory and passes both to newInstance. The
 * fragment class lives in another package, so this factory relies on that constructor being
 * public. Each call creates a new fragment.
 */
package othervalue;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.priceselector.presentation.OtherValueFragment;

import navigation.Navigator2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OtherValueFragmentFactory implements Factory<OtherValueFragment> {
    /**
     * Despite the name, this supplies the Navigator2, which is passed first.
     */
    private final Provider<Navigator2> presenterProvider;

    /**
     * This supplies the ViewModelProvider.Factory the fragment is built with, not a view model
     * itself.
     */
    private final Provider<ViewModelProvider.Factory> viewModelProvider;

    public OtherValueFragmentFactory(Provider<Navigator2> presenterProvider,
                                     Provider<ViewModelProvider.Factory> viewModelProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
    }

    public static OtherValueFragmentFactory create(Provider<Navigator2> presenterProvider,
                                                   Provider<ViewModelProvider.Factory> viewModelProvider) {
        return new OtherValueFragmentFactory(presenterProvider, viewModelProvider);
    }

    /**
     * The ViewModelProvider.Factory argument is passed as the fragment's view-model provider factory; swapping
     * argument order would mismatch types only if they coincide.
     */
    public static OtherValueFragment newInstance(Navigator2 presenter,
                                                 ViewModelProvider.Factory viewModelProviderFactory) {
        return new OtherValueFragment(presenter, viewModelProviderFactory);
    }

    @Override
    public OtherValueFragment get() {
        // The order matters: the navigator comes first and the view-model factory second, matching
        // the constructor.
        return newInstance(presenterProvider.get(), viewModelProvider.get());
    }
}
