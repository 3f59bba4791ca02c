package app.address.injection;

import br.com.miretec.address.pathwaytype.presentation.PathwayTypeFragment;

import dagger.android.AndroidInjector;

/**
 * AndroidInjector for the pathway type fragment; members are injected into an existing instance.
 */
public interface PathwayTypeSubcomponent extends AndroidInjector<PathwayTypeFragment> {

    interface Builder extends AndroidInjector.Factory<PathwayTypeFragment> { }
}
