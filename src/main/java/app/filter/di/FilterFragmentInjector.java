package app.filter.di;

import br.com.miretec.filter.screen.FilterFragment;
import x53.b_2;

/**
 * Injector contract for FilterFragment; its nested Builder creates the injector.
 */
public interface FilterFragmentInjector extends b_2<FilterFragment> {

    public interface Builder extends b_2.a_2<FilterFragment> {
    }
}
