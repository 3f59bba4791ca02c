/*
 * Sets the dialog's socialPostReportNavigator field by direct assignment, outside the constructor.
 * The dialog class lives in another package, so that field has to be public for this to compile.
 */
package app.socialpost;

import app.dialog3.DialogNavigator;
import br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog;

public final class ReportDialogInjector {
    public static void injectPresenter(SocialPostReportConfirmationTypeDialog socialPostReportConfirmationTypeDialog, DialogNavigator dialogNavigator) {
        socialPostReportConfirmationTypeDialog.socialPostReportNavigator = dialogNavigator;
    }
}
