package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkout.messages.CountdownTextFormatter;
import app.resources8.ErrorMessages;

/** The order-edit countdown speaks every ten seconds, with its own text for one and two minutes. */
@RunWith(RobolectricTestRunner.class)
public class CountdownTextFormatterTest {

    @Test
    public void picksTheTextByTimeLeftAndSkipsSecondsBetweenTens() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        CountdownTextFormatter formatter = new CountdownTextFormatter(resources);

        assertNull(formatter.formatCountdown(95));
        assertEquals(resources.getString(ErrorMessages.countdownTwoMinutes, "2"), formatter.formatCountdown(120));
        assertEquals(resources.getString(ErrorMessages.countdownOneMinute, "1"), formatter.formatCountdown(60));
        assertEquals(resources.getString(ErrorMessages.countdownSeconds, "30"), formatter.formatCountdown(30));
        assertEquals(resources.getString(ErrorMessages.countdownMinutesAndSeconds, "1", "30"),
                formatter.formatCountdown(90));
    }
}
