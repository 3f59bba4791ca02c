/*
 * Builds a SocialPostReportOpenOptionsListDialog for Dagger in two steps. First the dialog is
 * constructed with a ViewModelProvider.Factory, then DialogFieldInjector writes a DialogNavigator
 * into its navigator field. get() runs both steps on every call, so each dialog it returns has its
 * navigator set.
 */
package app.di.socialpostreport;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.socialpostreport.presentation.view.list.SocialPostReportOpenOptionsListDialog;
import app.dialog3.DialogNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SocialPostReportDialogFactory
  implements Factory<SocialPostReportOpenOptionsListDialog>
{
  private final Provider<ViewModelProvider.Factory> contextProvider;
  private final Provider<DialogNavigator> presenterProvider;
  
  public SocialPostReportDialogFactory(Provider<ViewModelProvider.Factory> contextProvider, Provider<DialogNavigator> presenterProvider)
  {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }
  
  @Override
  public SocialPostReportOpenOptionsListDialog get()
  {
    // newDialog alone leaves the navigator field unset. Callers that use newDialog directly must
    // inject the navigator themselves, as the next line does.
    SocialPostReportOpenOptionsListDialog instance = newDialog(this.contextProvider.get());
    DialogFieldInjector.injectPresenter(instance, this.presenterProvider.get());
    return instance;
  }
  
  public static SocialPostReportDialogFactory create(Provider<ViewModelProvider.Factory> contextProvider, Provider<DialogNavigator> presenterProvider)
  {
    return new SocialPostReportDialogFactory(contextProvider, presenterProvider);
  }
  
  public static SocialPostReportOpenOptionsListDialog newDialog(ViewModelProvider.Factory context)
  {
    return new SocialPostReportOpenOptionsListDialog(context);
  }
}
