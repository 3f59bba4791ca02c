/*
 * Sets three fields on a TipDialog, each from a separate static method. The methods are
 * independent and can be called in any order, and each overwrites only its own field.
 */
package app.tip;

import app.chat.notes.DriverEvaluationRouter;
import app.orders.factory.TipNavigator;
import br.com.miretec.tip.presentation.view.dialog.TipDialog;
import remoteconfig.ItemRemoteConfigRepository;

public final class TipDialogInjector
{
    /**
     * Assigns the dialog's tipNavigator field, whatever the method name suggests.
     */
    public static void injectViewModel(final TipDialog _this, final TipNavigator tipNavigator)
    {
        _this.tipNavigator = tipNavigator;
    }

    public static void injectFormatter(final TipDialog _this, final DriverEvaluationRouter evaluationAfterDriverNavigator)
    {
        _this.evaluationAfterDriverNavigator = evaluationAfterDriverNavigator;
    }

    public static void injectPresenter(final TipDialog _this, final ItemRemoteConfigRepository remoteConfigService)
    {
        _this.remoteConfigService = remoteConfigService;
    }
}
