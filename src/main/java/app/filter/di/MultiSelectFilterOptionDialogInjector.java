package app.filter.di;

import br.com.miretec.filter.view.MultiSelectFilterOptionDialog;
import x53.b_2;

/**
 * Injector contract for MultiSelectFilterOptionDialog; its Builder creates the injector.
 */
public interface MultiSelectFilterOptionDialogInjector extends b_2<MultiSelectFilterOptionDialog> {

    public interface Builder extends b_2.a_2<MultiSelectFilterOptionDialog> {
    }
}
