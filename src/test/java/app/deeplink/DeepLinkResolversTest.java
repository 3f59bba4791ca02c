package app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.deeplink.model.DeepLink;
import app.deeplink.model.UtmParams;
import app.deeplink11.DeepLinkParser;
import app.deeplink7.LoginDeepLinkParser;

/** A deep link's host picks its resolver; other hosts are left to the next resolver. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkResolversTest {

    private final UtmParams utm = new UtmParams("push", "spring", "app");

    @Test
    public void helpLinkKeepsItsPathAndABareOneResolvesToAnEmptyPath() {
        DeepLinkParser parser = new DeepLinkParser();

        DeepLink withPath = parser.resolve(utm, Uri.parse("app://help?path=orders/42"), null, null);
        DeepLink bare = parser.resolve(utm, Uri.parse("app://help"), null, null);

        assertEquals("orders/42", ((DeepLink.DeepLinkPath) withPath).getPath());
        assertEquals("", ((DeepLink.DeepLinkPath) bare).getPath());
        assertEquals(utm, ((DeepLink.DeepLinkPath) bare).getUtm());
    }

    @Test
    public void eachResolverLeavesOtherHostsAndMissingLinksAlone() {
        assertNull(new DeepLinkParser().resolve(utm, Uri.parse("app://login"), null, null));
        assertNull(new DeepLinkParser().resolve(utm, null, null, null));
        assertNull(new LoginDeepLinkParser().resolve(utm, Uri.parse("app://help"), null, null));
        assertNull(new LoginDeepLinkParser().resolve(utm, null, null, null));
        assertTrue(new LoginDeepLinkParser().resolve(utm, Uri.parse("app://login"), null, null)
                instanceof DeepLink.DeepLinkLogin);
    }
}
