package app.address.injection;

import br.com.miretec.address.statelist.StateListFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the state list fragment; members are injected into an existing instance.
 */
public interface StateListSubcomponent extends AndroidInjector<StateListFragment> {

    interface Builder extends AndroidInjector.Factory<StateListFragment> { }
}
