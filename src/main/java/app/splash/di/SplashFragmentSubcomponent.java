package app.splash.di;

import br.com.miretec.splash.view.SplashFragment;
import injector.MembersInjector;

/**
 * Members injector for the splash fragment, paired with a builder that creates it.
 */
public interface SplashFragmentSubcomponent extends MembersInjector<SplashFragment> {
    interface SplashFragmentSubcomponentFactory extends MembersInjector.Builder<SplashFragment> {}
}
