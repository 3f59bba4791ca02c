/*
 * Declares the Dagger Android injector for SplashFragment, with a nested factory type that creates
 * an injector per fragment.
 */
package app.splash.di;

import br.com.miretec.splash.view.SplashFragment;
import dagger.android.AndroidInjector;

public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    interface SplashFragmentSubcomponentFactory extends AndroidInjector.Factory<SplashFragment> {}
}
