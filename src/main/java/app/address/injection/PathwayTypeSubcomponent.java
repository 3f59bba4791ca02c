package app.address.injection;

import br.com.miretec.address.pathwaytype.presentation.PathwayTypeFragment;

import injector.Injector;

/**
 * Injector for the pathway type fragment; members are injected into an existing instance.
 */
public interface PathwayTypeSubcomponent extends Injector<PathwayTypeFragment> {

    interface Builder extends Injector.Creator<PathwayTypeFragment> { }
}
