package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.di.factories.MerchantMenuError;
import app.di.monitoring.BackendData;
import app.di.monitoring.ErrorCode;
import app.di.monitoring.ErrorReporter;
import app.di.monitoring.ErrorSeverity;
import app.merchantmenu2.MenuItemCategoriesModel;
import app.merchantmenu2.MerchantMenuHeaderContentModel;
import app.merchantmenu2.MerchantMenuMerchantStatus;
import app.merchantmenu2.MerchantMenuModel;
import app.merchantmenu2.MerchantMenuState;
import app.payment2.ImageUrlType;
import app.schedule2.MergeMenuServiceDefault;
import app.ui.model.ImageSaturation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import merchant.model2.MerchantMenuHeaderModel;
import merchant.model2.MerchantMenuItemsModel;

/** A menu page whose merchant could not be loaded gets the fallback header, and both gaps are reported. */
public class MergeMenuServiceTest {

    private final List<String> reports = new ArrayList<>();

    private final ErrorReporter reporter = new ErrorReporter() {
        @Override
        public void appErrorReport(ErrorCode id, String domain, String description, ErrorSeverity severity, String extra) {
            reports.add(id + " " + severity + " " + extra);
        }

        @Override
        public void sendBackendData(BackendData backendData) {
        }
    };

    @Test
    public void missingMerchantGetsFallbackHeaderAndEmptyMenuIsReported() throws Exception {
        ImageUrlType image = new ImageUrlType.DefaultUrl(null);
        MerchantMenuHeaderContentModel content = new MerchantMenuHeaderContentModel(null, "Fallback", null, null, null,
                image, image, new MerchantMenuMerchantStatus("", "", false, MerchantMenuState.Empty.INSTANCE,
                        ImageSaturation.DefaultImageSaturation.INSTANCE));
        MerchantMenuHeaderModel fallback = new MerchantMenuHeaderModel(Collections.emptyList(), content);
        MergeMenuServiceDefault service = new MergeMenuServiceDefault(
                (merchant, continuation) -> { throw new AssertionError("no merchant to build a header from"); },
                (merchantId, continuation) -> fallback,
                merchant -> { throw new AssertionError("no merchant to build analytics from"); },
                reporter);
        MerchantMenuItemsModel items = new MerchantMenuItemsModel("page-1", "", Collections.emptyList(),
                new MenuItemCategoriesModel("", Collections.emptyList()));

        MerchantMenuModel page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.mergeMenu("m1", items, null, continuation));

        assertEquals("page-1", page.getPageId());
        assertSame(content, page.getMerchantMenuHeaderContentModel());
        assertNull(page.getMerchantMenuAnalyticsModel());
        assertEquals(2, reports.size());
        assertEquals(MerchantMenuError.BBX_MERCHANT_MENU_HEADER_ERROR_FALLBACK + " ERROR "
                + "[\"eventId\": bce9941e-0c16-11ec-9a03-0242ac130003,\"merchantId\": m1,]", reports.get(0));
        assertEquals(MerchantMenuError.BBX_GET_MERCHANT_MENU_CARDS_EMPTY_CONTENT + " WARNING [\"merchantId\": m1,]",
                reports.get(1));
    }
}
