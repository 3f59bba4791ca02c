package app.nps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics7.SurveyEvents;
import app.ui.ContextStringResourceProvider;
import app.viewmodel.factory.NpsViewModel;
import app.viewmodel.factory.NpsViewState;
import app.viewmodel.factory.ViewAction;
import br.com.miretec.R;
import survey.NpsSurveyArgs;

/** The satisfaction score survey sends the rating and tells promoters (9-10) from everyone else. */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyTest {

    private final StringBuilder tracked = new StringBuilder();

    private final SurveyEvents events = new SurveyEvents() {
        @Override public void trackFeedback(String id, String feedback) { tracked.append("feedback ").append(id).append(';'); }
        @Override public void trackRating(int rating, String comment, String id, String title) {
            tracked.append("rating ").append(rating).append(' ').append(id).append(' ').append(title).append(';');
        }
        @Override public void trackNpsSurvey() { tracked.append("survey;"); }
    };

    private NpsViewModel survey(String label) {
        Application app = RuntimeEnvironment.getApplication();
        NpsViewModel viewModel = new NpsViewModel(events, new ContextStringResourceProvider(app));
        viewModel.getViewState().getScale().observeForever(scale -> { });
        viewModel.dispatchViewAction(new ViewAction.Init(new NpsSurveyArgs("c7", label)));
        return viewModel;
    }

    private static NpsViewState.Event after(NpsViewModel viewModel, ViewAction action) {
        viewModel.dispatchViewAction(action);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel.getViewState().getActions().getValue();
    }

    @Test
    public void aPromoterRatingIsSentWithTheCampaignAndTitle() {
        NpsViewModel viewModel = survey("How was it?");
        viewModel.getViewState().getRate().setValue(9);
        assertEquals(NpsViewState.Event.Promoter.INSTANCE, after(viewModel, ViewAction.Submit.INSTANCE));
        assertEquals("rating 9 c7 How was it?;", tracked.toString());
    }

    @Test
    public void neutralAndUnratedAnswersGoTheDetractorWayAndClosingIsTracked() {
        NpsViewModel viewModel = survey(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.survey_nps_default_title),
                viewModel.getViewState().getTitle().getValue());
        assertEquals(NpsViewState.Event.Detractor.INSTANCE, after(viewModel, ViewAction.Submit.INSTANCE));
        viewModel.getViewState().getRate().setValue(8);
        assertEquals(NpsViewState.Event.Detractor.INSTANCE, after(viewModel, ViewAction.Submit.INSTANCE));
        assertEquals(NpsViewState.Event.Close.INSTANCE, after(viewModel, ViewAction.Dismiss.INSTANCE));
        String title = viewModel.getViewState().getTitle().getValue();
        assertEquals("rating -1 c7 " + title + ";rating 8 c7 " + title + ";survey;", tracked.toString());
    }
}
