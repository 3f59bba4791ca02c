package app.splash.di;

import br.com.miretec.splash.view.BestAddressFragment;
import injector.MembersInjector;

/**
 * Members injector for the best address fragment, paired with a builder that creates it.
 */
public interface BestAddressFragmentSubcomponent extends MembersInjector<BestAddressFragment> {
    interface BestAddressFragmentSubcomponentFactory extends MembersInjector.Builder<BestAddressFragment> {}
}
