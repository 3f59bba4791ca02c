package app.filter.di;

import br.com.miretec.filter.view.SingleFilterOptionDialog;
import x53.b_2;

/**
 * Injector contract for SingleFilterOptionDialog; its Builder creates the injector.
 */
public interface SingleFilterOptionDialogInjector extends b_2<SingleFilterOptionDialog> {

    public interface Builder extends b_2.a_2<SingleFilterOptionDialog> {
    }
}
