package app.filter.di;

import br.com.miretec.filter.view.FilterDistanceDialog;
import x53.b_2;

/**
 * Injector contract for FilterDistanceDialog; its Builder creates the injector.
 */
public interface FilterDistanceDialogInjector extends b_2<FilterDistanceDialog> {

    public interface Builder extends b_2.a_2<FilterDistanceDialog> {
    }
}
