package app.voucher;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import org.junit.Test;

import app.cart.WellaRiaModel.VoucherSource;
import app.checkout.voucher2.VoucherStatusTextMapper;
import app.ids2.DrawableRes;
import app.screen2.VoucherStock;
import app.service.di.VoucherConfig;

/** A voucher's status picks its asset; only club vouchers get their own, and only when custom assets are on. */
public class VoucherStatusAssetTest {

    private static VoucherStatusTextMapper mapper(boolean customAssets) {
        VoucherConfig config = (VoucherConfig) Proxy.newProxyInstance(VoucherConfig.class.getClassLoader(),
                new Class<?>[] {VoucherConfig.class}, (proxy, method, args) -> {
                    if (method.getName().equals("isCustomAssetCheckoutEnabled")) return customAssets;
                    throw new UnsupportedOperationException(method.getName());
                });
        return new VoucherStatusTextMapper(config);
    }

    @Test
    public void clubVouchersGetTheirOwnAssetForEachStatusWhenCustomAssetsAreOn() {
        VoucherStatusTextMapper on = mapper(true);
        assertEquals(DrawableRes.voucherAvailableClub, on.resolveLabel(VoucherStock.AVAILABLE, VoucherSource.CLUB));
        assertEquals(DrawableRes.voucherAvailableLockedClub, on.resolveLabel(VoucherStock.AVAILABLE_LOCKED, VoucherSource.CLUB));
        assertEquals(DrawableRes.voucherLockedClub, on.resolveLabel(VoucherStock.LOCKED, VoucherSource.CLUB));
        assertEquals(DrawableRes.voucherEmptyClub, on.resolveLabel(VoucherStock.EMPTY, VoucherSource.CLUB));
    }

    @Test
    public void otherSourcesAndCustomAssetsOffFallBackToTheStatusAsset() {
        assertEquals(DrawableRes.voucherLocked, mapper(true).resolveLabel(VoucherStock.LOCKED, VoucherSource.SUBSCRIPTION));
        assertEquals(DrawableRes.voucherEmpty, mapper(true).resolveLabel(VoucherStock.EMPTY, null));
        assertEquals(DrawableRes.voucherAvailable, mapper(false).resolveLabel(VoucherStock.AVAILABLE, VoucherSource.CLUB));
        assertEquals(DrawableRes.voucherAvailableLocked, mapper(false).resolveLabel(VoucherStock.AVAILABLE_LOCKED, VoucherSource.CLUB));
    }
}
