/*
 * Assigns the view-model factory straight into the dialog's field, so that field must be public.
 */
package checkout.summary.injection;

import br.com.miretec.checkout.presentation.plugin.standard.summary.dialog.SummaryDialog;

public final class SummaryDialogMembersInjector {
    public static void injectPresenter(SummaryDialog injectInstance, SummaryDialogViewModel.Factory factory) {
        injectInstance.summaryDialogViewModelFactory = factory;
    }
}
