package app.address.injection;

import br.com.miretec.address.citylist.CityListFragment;

import injector.Injector;

/**
 * Injector for the city list fragment; members are injected into an existing instance.
 */
public interface CityListSubcomponent extends Injector<CityListFragment> {

    interface Builder extends Injector.Creator<CityListFragment> { }
}
