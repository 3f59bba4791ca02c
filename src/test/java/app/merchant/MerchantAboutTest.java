package app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.address.Address;
import app.checkout.GetMerchantAboutInfo;
import app.factory.payment.MerchantAnalyticsApi;
import app.factory.payment.MerchantErrorSink;
import app.handler.factory.*;
import app.merchant.profile.MerchantProfileModel;
import app.merchant.profile.MerchantProfileResult;
import app.model4.*;
import app.payment2.ImageUrlType;
import app.pricing.Money;
import app.result2.Result2;
import app.session.singleton.DefaultMerchantProfileMapper;
import location.data.LocationDataSource;
import merchant.profile.model.*;
import summary.ui.SummaryItem;

/** The merchant profile's about tab loads for the session address and opens the legal information with the formatted document and address. */
@RunWith(RobolectricTestRunner.class)
public class MerchantAboutTest {

    private final List<String> calls = new ArrayList<>();
    private final List<SummaryItem> cards = List.of();
    private Double latitude;
    private MerchantAboutViewState state;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> shown = new ArrayList<>();
            for (Object arg : args == null ? new Object[0] : args) {
                if (!(arg instanceof kotlin.coroutines.Continuation)) shown.add(arg);
            }
            calls.add(method.getName() + " " + shown);
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    private MerchantAboutViewModel open() {
        MerchantAboutModel about = new MerchantAboutModel("m-9", "Cantina", new MerchantAddressModel("RUA DAS FLORES",
                "12", "centro velho", "SÃO PAULO", "SP", "01310100"), "Massas", "12345678000190",
                new MerchantAboutInfoModel(true, false, NatureFriendly.NONE, DeliveryType.IFOOD_DELIVERY));
        LocationDataSource stores = recorder(LocationDataSource.class, new Result2.Success<>(about));
        GetMerchantAboutInfo info = new GetMerchantAboutInfo(stores, continuation -> new Result2.Success<>(new Address(null,
                null, null, "Rua A", "Centro", "São Paulo", "SP", "BR", 1310100L, latitude, -46.6, "1", null, null, null, null,
                false, false, true)), recorder(MerchantErrorSink.class, null));
        state = new MerchantAboutViewState();
        state.getViewStateLiveData().observeForever(value -> { });
        state.getEvents().observeForever(value -> { });
        return CompositeFactory.newInstance(state, info, merchantAbout -> cards, recorder(MerchantAnalyticsApi.class, null));
    }

    @Test
    public void theAboutTabLoadsForTheSessionAddressAndLegalInformationUsesTheLoadedMerchant() {
        latitude = -23.5;
        MerchantAboutViewModel viewModel = open();
        viewModel.dispatchViewAction(new MerchantAboutViewAction.Init("m-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(cards, ((MerchantAboutState.Loaded) state.getViewStateLiveData().getValue()).getCardsList());

        viewModel.dispatchViewAction(MerchantAboutViewAction.Dismiss.INSTANCE);
        LegalInformationUI legal = ((MerchantAboutViewState.MerchantAboutEvent.OpenLegalInformationScreen)
                state.getEvents().getValue()).getLegalinformationUi();
        assertEquals(List.of("12.345.678/0001-90", "Rua Das Flores", "12", "Centro Velho", "São Paulo", "SP", "01310-100"),
                List.of(legal.getFormattedCnpj(), legal.getStreetName(), legal.getStreetNumber(), legal.getNeighborhood(),
                        legal.getCity(), legal.getState(), legal.getFormattedZipCode()));
        assertEquals(List.of("fetchStoreInfo [m-1, -23.5, -46.6, 1310100]", "trackProfileClick [m-9, Cantina, LEGAL_INFORMATION]"),
                calls);
    }

    @Test
    public void anAddressWithoutCoordinatesIsReportedAsAnErrorAndLegalInformationOpensNothing() {
        latitude = null;
        MerchantAboutViewModel viewModel = open();
        viewModel.dispatchViewAction(new MerchantAboutViewAction.Init("m-1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(MerchantAboutState.Error.INSTANCE, state.getViewStateLiveData().getValue());

        viewModel.dispatchViewAction(MerchantAboutViewAction.Dismiss.INSTANCE);
        assertNull(state.getEvents().getValue());
        assertEquals(List.of("reportMissingData [m-1, " + MerchantProfileResult.LoadingState.INSTANCE + "]",
                "trackProfileClick [, , LEGAL_INFORMATION]"), calls);
    }

    @Test
    public void aProfileWithoutFavouriteSlugOrLogoGetsDefaultsAndEitherNatureFriendlyKindCounts() {
        MerchantProfileData data = new MerchantProfileData("m-1", "Cantina", "Massas", null, null, null, null,
                new MerchantAddressData(null, null, null, null, null, null), null,
                new MerchantProfilePaymentData("DELIVERY", new Money(BigDecimal.TEN, recorder(app.pricing.MoneyFormatter.class, "R$ 10"))),
                new MerchantAboutInfoData(false, true, false, true, false, false, true), 1.5, 2, "Italiana", 4.5f, 10);
        MerchantProfileModel profile = new DefaultMerchantProfileMapper().toMerchantProfile(data);
        assertFalse(profile.getHeader().isFavorite());
        assertEquals("", profile.getHeader().getShareLinkId());
        assertEquals(new ImageUrlType.RestaurantUrl("", ""), profile.getLogoUrl().getImageUrlType());
        assertTrue(profile.isNatureFriendly());
        assertTrue(profile.isSuperRestaurant() && profile.isNewMerchant() && !profile.isGourmet());
    }
}
