package app.tip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.di.MoshiModule;
import app.tip.storage.TippedOrdersStore;
import app.tip2.TipRepositoryImpl;

/** The courier tip is offered once per order: after a tip is sent for an order, that order offers none. */
@RunWith(RobolectricTestRunner.class)
public class TipOfferTest {

    @Test
    public void aSentTipEndsTheOfferForThatOrderOnly() {
        TipRepositoryImpl tips = new TipRepositoryImpl(new TippedOrdersStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("tips", Context.MODE_PRIVATE),
                MoshiModule.INSTANCE.createConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                        MoshiModule.INSTANCE.createMoshiBuilder(Collections.emptySet())))));
        assertTrue(tips.isTipAvailable("o1"));
        tips.sendTip("o1", true);
        tips.sendTip("o1", false);
        assertFalse(tips.isTipAvailable("o1"));
        assertTrue(tips.isTipAvailable("o2"));
    }
}
