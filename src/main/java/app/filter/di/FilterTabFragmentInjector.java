/*
 * Injector type for FilterTabFragment; the nested Builder is the AndroidInjector.Factory that
 * creates it.
 */
package app.filter.di;

import br.com.miretec.filter.screen.FilterTabFragment;
import dagger.android.AndroidInjector;

public interface FilterTabFragmentInjector extends AndroidInjector<FilterTabFragment> {

    public interface Builder extends AndroidInjector.Factory<FilterTabFragment> {
    }
}
