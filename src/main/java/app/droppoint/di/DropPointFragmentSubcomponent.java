/*
 * Declares an injector for DropPointFragment whose nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package app.droppoint.di;

import br.com.miretec.droppoint.presentation.fragment.DropPointFragment;

import dagger.android.AndroidInjector;

public interface DropPointFragmentSubcomponent extends AndroidInjector<DropPointFragment> {
    interface Builder extends AndroidInjector.Factory<DropPointFragment> {}
}
