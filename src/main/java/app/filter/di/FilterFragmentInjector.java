/*
 * Injector type for FilterFragment; its nested Builder serves as the matching
 * AndroidInjector.Factory.
 */
package app.filter.di;

import br.com.miretec.filter.screen.FilterFragment;
import dagger.android.AndroidInjector;

public interface FilterFragmentInjector extends AndroidInjector<FilterFragment> {

    public interface Builder extends AndroidInjector.Factory<FilterFragment> {
    }
}
