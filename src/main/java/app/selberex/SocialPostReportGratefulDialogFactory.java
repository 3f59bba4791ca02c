/*
 * Creates SocialPostReportGratefulDialog objects through the no-argument constructor. The factory
 * needs no dependencies, so getInstance hands out a single shared factory.
 */
package app.selberex;

import br.com.miretec.socialpostreport.presentation.view.grateful.SocialPostReportGratefulDialog;

import dagger.internal.Factory;

public final class SocialPostReportGratefulDialogFactory implements Factory<SocialPostReportGratefulDialog> {
    public static SocialPostReportGratefulDialogFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static SocialPostReportGratefulDialog newInstance() {
        return new SocialPostReportGratefulDialog();
    }

    @Override
    public SocialPostReportGratefulDialog get() {
        // Each call returns a new dialog, and nothing is reused between calls.
        return newInstance();
    }

    /**
     * This holder class delays creating the shared factory until getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final SocialPostReportGratefulDialogFactory INSTANCE = new SocialPostReportGratefulDialogFactory();

        static SocialPostReportGratefulDialogFactory getInstance() {
            return INSTANCE;
        }
    }
}
