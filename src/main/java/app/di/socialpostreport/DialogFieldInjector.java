/*
 * Sets the socialPostReportNavigator field of a SocialPostReportOpenOptionsListDialog to the given
 * DialogNavigator, as a separate step after the dialog has been constructed.
 */
package app.di.socialpostreport;

import br.com.miretec.socialpostreport.presentation.view.list.SocialPostReportOpenOptionsListDialog;
import app.dialog3.DialogNavigator;

public final class DialogFieldInjector
{
  public static void injectPresenter(SocialPostReportOpenOptionsListDialog socialPostReportOpenOptionsListDialog, DialogNavigator presenter)
  {
    socialPostReportOpenOptionsListDialog.socialPostReportNavigator = presenter;
  }
}
