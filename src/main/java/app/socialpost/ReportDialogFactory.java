package app.socialpost;

import androidx.lifecycle.d1_2;

import app.dialog3.DialogNavigator;
import br.com.miretec.socialpostreport.presentation.view.confirmation.SocialPostReportConfirmationTypeDialog;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds the dialog with its constructor argument, then sets the navigator field after
 * construction.
 */
public final class ReportDialogFactory implements Factory<SocialPostReportConfirmationTypeDialog> {
    private final Provider<d1_2.b_2> stringProvider;
    private final Provider<DialogNavigator> presenterProvider;

    public ReportDialogFactory(Provider<d1_2.b_2> provider, Provider<DialogNavigator> provider2) {
        this.stringProvider = provider;
        this.presenterProvider = provider2;
    }

    @Override
    public SocialPostReportConfirmationTypeDialog get() {
        // The navigator is injected only after construction, so the dialog constructor cannot rely
        // on it.
        SocialPostReportConfirmationTypeDialog newInstance = newInstance(this.stringProvider.get());
        ReportDialogInjector.injectPresenter(newInstance, this.presenterProvider.get());
        return newInstance;
    }

    public static ReportDialogFactory create(Provider<d1_2.b_2> provider, Provider<DialogNavigator> provider2) {
        return new ReportDialogFactory(provider, provider2);
    }

    public static SocialPostReportConfirmationTypeDialog newInstance(d1_2.b_2 viewModelFactory) {
        return new SocialPostReportConfirmationTypeDialog(viewModelFactory);
    }
}
