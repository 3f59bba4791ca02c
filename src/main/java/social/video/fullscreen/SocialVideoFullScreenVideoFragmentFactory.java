/*
 * Builds SocialVideoFullScreenVideoFragment objects through constructor injection, from a provider
 * of ViewModelProvider.Factory and a provider of Navigator2. The constructor and create() only
 * store the two providers; get() resolves both and passes them to newInstance, which calls the
 * fragment's constructor. Each get() returns a new fragment.
 */
package social.video.fullscreen;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.socialvideo.view.SocialVideoFullScreenVideoFragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import navigation.Navigator2;

public final class SocialVideoFullScreenVideoFragmentFactory implements Factory<SocialVideoFullScreenVideoFragment> {
    /**
     * Resolved on every get(), so each fragment receives whatever view model factory the provider
     * supplies at that moment.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Navigator2> dependencyProvider;

    public SocialVideoFullScreenVideoFragmentFactory(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Navigator2> dependencyProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static SocialVideoFullScreenVideoFragmentFactory create(final Provider<ViewModelProvider.Factory> viewModelFactoryProvider, final Provider<Navigator2> dependencyProvider) {
        return new SocialVideoFullScreenVideoFragmentFactory(viewModelFactoryProvider, dependencyProvider);
    }

    public static SocialVideoFullScreenVideoFragment newInstance(final ViewModelProvider.Factory viewModelFactory, final Navigator2 dependency) {
        // Lets a caller that already holds both dependencies build the fragment directly; the view
        // model factory goes first, the Navigator2 second.
        return new SocialVideoFullScreenVideoFragment(viewModelFactory, dependency);
    }

    @Override
    public SocialVideoFullScreenVideoFragment get() {
        // Resolves the view model factory before the navigator; if the first provider throws, the
        // second is not called.
        return newInstance(this.viewModelFactoryProvider.get(), this.dependencyProvider.get());
    }
}
