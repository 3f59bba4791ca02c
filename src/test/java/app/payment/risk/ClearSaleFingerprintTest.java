package app.payment.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.source.CheckoutFeatureFlags;
import kotlin.Pair;

/** The card challenge's device fingerprint: the session id queued with the ClearSale session manager, only while the flag is on. */
@RunWith(RobolectricTestRunner.class)
public class ClearSaleFingerprintTest {

    private static CheckoutFeatureFlags flags(boolean enabled) {
        return new CheckoutFeatureFlags() {
            @Override public boolean isDropPointEnabled() { return false; }
            @Override public boolean isClearsaleFingerprintEnabled() { return enabled; }
            @Override public boolean isCartEnabled() { return false; }
        };
    }

    @Test
    public void fingerprintIsTheSessionQueuedForCollection() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "challenge").commitNow();
        ClearSaleFingerprintProvider provider = new ClearSaleFingerprintProvider(flags(true), null);

        provider.initClearSale(fragment);
        Pair<String, String> entry = provider.getClearSaleFingerprintEntry();

        assertEquals("clearsaleFingerprint", entry.getFirst());
        assertFalse(entry.getSecond().isBlank());
    }

    @Test
    public void switchedOffGivesNoFingerprint() {
        assertNull(new ClearSaleFingerprintProvider(flags(false), null).getClearSaleFingerprintEntry());
    }
}
