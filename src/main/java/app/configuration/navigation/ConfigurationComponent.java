/*
 * Dagger Android injector for ConfigurationFragment, with a nested factory type that creates that
 * injector.
 */
package app.configuration.navigation;

import br.com.miretec.configuration.screen.view.ConfigurationFragment;

import dagger.android.AndroidInjector;

public interface ConfigurationComponent extends AndroidInjector<ConfigurationFragment> {

    public interface ConfigurationComponentBuilder extends AndroidInjector.Factory<ConfigurationFragment> {
    }
}
