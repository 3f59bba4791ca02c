package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.survey.databinding.NpsSurveyFragmentBinding;
import br.com.miretec.activity.HomeActivity;
import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;
import br.com.miretec.survey.nps.presentation.view.NpsSurveyFragment;
import server.StandInServer;
import start.StartApp;

/**
 * A survey link, opened from outside through DeepLinkActivity for a signed-in user at a saved address, opens the NPS survey screen in the home through the program's wiring (its data binding over
 * the view model's LiveData), with submitting off until a score is picked; a score sent shows the promoter's dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NpsSurveyJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    @Test
    public void aSurveyLinkOpensTheSurveyWithSubmitOff() throws InterruptedException {
        Installed.signedIn();
        Installed.withAddress();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://survey/nps?campaignId=c1&label=How%20was%20it"));
        DeepLinkActivity deepLink = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        StartApp.idle();
        Intent home = shadowOf(deepLink).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        StartApp.idleUntil(() -> StartApp.top(activity) instanceof NpsSurveyFragment);
        Fragment shown = StartApp.top(activity);

        assertTrue(String.valueOf(shown), shown instanceof NpsSurveyFragment);
        Button submit = button(shown.requireView());
        assertTrue(submit != null && submit.isShown());
        assertFalse(submit.isEnabled());
        assertTrue(submit.getText().length() > 0);
        // The scale reads from "Not likely" under 0 to "Very likely" under 10, and no score shows before one is picked.
        assertEquals("Not likely", ((TextView) StartApp.find(shown.requireView(), "firstLabel")).getText().toString());
        assertEquals("Very likely", ((TextView) StartApp.find(shown.requireView(), "secondLabel")).getText().toString());
        assertFalse(((NpsSurveyFragmentBinding) DataBindingUtil.findBinding(shown.requireView())).scoreLabel.isShown());

        // A 9 sent, the promoter's dialog shows its title above its subtitle (the sheet's views stand one below the other).
        StartApp.tap(activity, "9");
        StartApp.tap(activity, "Confirm");
        StartApp.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && StartApp.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "dialog_title") != null);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView title = (TextView) StartApp.find(sheet, "dialog_title");
        assertEquals("Thanks for your rating", title.getText().toString());
        assertTrue(title.getBottom() <= StartApp.find(sheet, "dialog_subtitle").getTop());
    }

    private static Button button(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
