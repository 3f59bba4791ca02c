package app.filter.di;

import br.com.miretec.filter.screen.FilterTabFragment;
import x53.b_2;

/**
 * Injector contract for FilterTabFragment; its nested Builder creates the injector.
 */
public interface FilterTabFragmentInjector extends b_2<FilterTabFragment> {

    public interface Builder extends b_2.a_2<FilterTabFragment> {
    }
}
