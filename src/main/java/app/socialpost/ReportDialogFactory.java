/*
 * Builds a SocialPostReportConfirmationTypeDialog in two steps. The view model factory goes to the
 * dialog's constructor, then ReportDialogInjector sets its navigator field. get returns the dialog
 * only after both steps, so dialogs from get already have their navigator set.
 */
package app.socialpost;

import androidx.lifecycle.ViewModelProvider;

import app.dialog3.DialogNavigator;
import br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReportDialogFactory implements Factory<SocialPostReportConfirmationTypeDialog> {
    /**
     * Supplies the ViewModelProvider.Factory for the dialog's constructor; presenterProvider
     * supplies the DialogNavigator that is set afterward.
     */
    private final Provider<ViewModelProvider.Factory> stringProvider;
    private final Provider<DialogNavigator> presenterProvider;

    public ReportDialogFactory(Provider<ViewModelProvider.Factory> provider, Provider<DialogNavigator> provider2) {
        this.stringProvider = provider;
        this.presenterProvider = provider2;
    }

    @Override
    public SocialPostReportConfirmationTypeDialog get() {
        SocialPostReportConfirmationTypeDialog newInstance = newInstance(this.stringProvider.get());
        ReportDialogInjector.injectPresenter(newInstance, this.presenterProvider.get());
        return newInstance;
    }

    public static ReportDialogFactory create(Provider<ViewModelProvider.Factory> provider, Provider<DialogNavigator> provider2) {
        return new ReportDialogFactory(provider, provider2);
    }

    /**
     * newInstance does not set the navigator, so callers using it directly call
     * ReportDialogInjector.injectPresenter themselves to set it.
     */
    public static SocialPostReportConfirmationTypeDialog newInstance(ViewModelProvider.Factory viewModelFactory) {
        return new SocialPostReportConfirmationTypeDialog(viewModelFactory);
    }
}
