package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.squareup.moshi.Moshi;

import app.cart.CheckoutConfiguration;
import app.cart.CheckoutPageConfig;
import app.cart.CheckoutPluginConfig;
import app.cart.CheckoutType;
import app.cart.LineKind;
import app.cart.TrackingEvent;
import app.checkout.mapper2.CheckoutConfigurationMapper;
import br.com.miretec.checkout.data.model.response.configuration.CheckoutConfigurationResponse;

/** Rules of the remote checkout configuration: which pages and plugins the checkout shows, and when it is usable. */
public class CheckoutConfigurationTest {

    private static final String REQUIRED_REST = "{\"id\":\"DELIVERY_MODE\",\"version\":\"1\"},"
            + "{\"id\":\"document\",\"version\":\"1\"},{\"id\":\"payment\",\"version\":\"1\"}";

    private static CheckoutConfiguration read(String id, String firstPage, String secondPage) throws Exception {
        String json = "{\"id\":\"" + id + "\",\"version\":\"3\",\"designName\":\"d\",\"checkoutPageConfigs\":["
                + "{\"pageId\":\"p1\",\"checkoutPluginConfigs\":[" + firstPage + "]},"
                + "{\"pageId\":\"p2\",\"title\":\"Bag\",\"checkoutPluginConfigs\":[" + secondPage + "]}]}";
        CheckoutConfigurationResponse response = new Moshi.Builder().build()
                .adapter(CheckoutConfigurationResponse.class).fromJson(json);
        return new CheckoutConfigurationMapper().mapFrom(response);
    }

    private static List<TrackingEvent> ids(CheckoutPageConfig page) {
        List<TrackingEvent> ids = new ArrayList<>();
        for (CheckoutPluginConfig plugin : page.getPluginConfigs()) {
            ids.add(plugin.getId());
        }
        return ids;
    }

    @Test
    public void pluginIdsMatchInAnyCaseUnknownOnesAreDroppedAndAPageLeftEmptyGoes() throws Exception {
        CheckoutConfiguration configuration = read("groceries_checkout",
                "{\"id\":\"account\",\"version\":\"1\",\"topDivider\":\"line\"},{\"id\":\"Address\",\"version\":\"1\"},"
                        + "{\"id\":\"delivery_methods\",\"version\":\"1\"},{\"id\":\"social_buying_items\",\"version\":\"1\"},"
                        + "{\"id\":\"voucher\",\"version\":\"1\",\"bottomDivider\":\"dotted\"}," + REQUIRED_REST,
                "{\"id\":\"new_plugin\",\"version\":\"1\"}");

        assertSame(CheckoutType.GROCERIES, configuration.getId());
        assertEquals(1, configuration.getPageConfigs().size());
        CheckoutPageConfig page = configuration.getPageConfigs().get(0);
        assertEquals(List.of(TrackingEvent.ACCOUNT, TrackingEvent.ADDRESS, TrackingEvent.DELIVERY_METHODS,
                TrackingEvent.SOCIAL_BUYING_ITEMS, TrackingEvent.VOUCHER, TrackingEvent.DELIVERY_MODE,
                TrackingEvent.DOCUMENT, TrackingEvent.PAYMENT), ids(page));
        assertSame(LineKind.LINE, page.getPluginConfigs().get(0).getTopDivider());
        assertNull(page.getPluginConfigs().get(4).getBottomDivider());
        assertTrue(configuration.getHasRequiredPlugins());
    }

    @Test
    public void requiredPluginsMayBeSpreadOverPagesButAMissingOneMakesItUnusable() throws Exception {
        String firstPage = "{\"id\":\"account\",\"version\":\"1\"},{\"id\":\"address\",\"version\":\"1\"},"
                + "{\"id\":\"delivery_methods\",\"version\":\"1\"},{\"id\":\"items\",\"version\":\"1\"}";
        assertTrue(read("ifood_checkout", firstPage, REQUIRED_REST + ",{\"id\":\"voucher\",\"version\":\"1\"}")
                .getHasRequiredPlugins());
        assertFalse(read("ifood_checkout", firstPage, REQUIRED_REST).getHasRequiredPlugins());
    }

    @Test
    public void unlikePluginIdsTheCheckoutIdMustMatchExactlySoAnUpperCaseIdGivesNoConfiguration() throws Exception {
        assertNull(read("IFOOD_CHECKOUT", REQUIRED_REST, REQUIRED_REST));
    }
}
