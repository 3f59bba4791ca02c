/*
 * Dagger Android injector contract for NavDomainContainerFragment, with a nested factory interface
 * that creates such injectors.
 */
package app.navigation.di;

import br.com.miretec.navigation.presentation.NavDomainContainerFragment;

import dagger.android.AndroidInjector;

public interface NavDomainContainerInjector extends AndroidInjector<NavDomainContainerFragment> {

    public interface NavDomainContainerBuilder extends AndroidInjector.Factory<NavDomainContainerFragment> {
    }
}
