package app.address.injection;

import br.com.miretec.address.statelist.StateListFragment;

import injector.Injector;

/**
 * Injector for the state list fragment; members are injected into an existing instance.
 */
public interface StateListSubcomponent extends Injector<StateListFragment> {

    interface Builder extends Injector.Creator<StateListFragment> { }
}
