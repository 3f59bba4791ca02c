package app.address.injection;

import br.com.miretec.address.citylist.CityListFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the city list fragment; members are injected into an existing instance.
 */
public interface CityListSubcomponent extends AndroidInjector<CityListFragment> {

    interface Builder extends AndroidInjector.Factory<CityListFragment> { }
}
