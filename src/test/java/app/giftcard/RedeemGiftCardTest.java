package app.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address3.SessionRepository2;
import analytics11.AnalyticsTracker;
import app.checkout.analytics.PrivoToEventDefaultRouter;
import app.checkout.di4.AccessPoint2;
import app.cyvevan.DralaTecDetailModel;
import app.di.repositories.GetDralaTecDetailsUseCase;
import app.di.repositories.GetDralaTecMaxDigitsUseCase;
import app.di.repositories.GetDralaTecMinDigitsUseCase;
import app.di.repositories.MidaTiaUseCase;
import app.factories.remote.PrivoToDefaultRemoteConfigService;
import app.faster.FasterRemoteConfigService;
import app.payment.model.BalanceModel;
import app.payment.model.BrandModel;
import app.payment.model.DigitalWalletAccountModel;
import app.payment.model.WalletAccountModel;
import app.privoto.MidaTiaRepositoryImpl;
import app.result2.Result2;
import app.review.DialogMessage;
import app.ui.StringResolver;
import app.wallet.presentation.CardInputAction;
import app.wallet.presentation.DetailRouteAction;
import app.wallet.presentation.WalletCardState.WalletCardEvent;
import app.wallet.presentation.WalletDetailViewModelState.WalletDetailEvent;
import giftcard.redeem.GiftCardDetailsArgs;
import midatia.MidaTiaLocalDataSource;
import midatia.MidaTiaRemoteDataSource;
import payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel;
import payment.midatia.viewmodel.MidaTiaViewModel;

/** Redeeming a gift card looks it up in the user's wallet account and redeems it into that account. */
@RunWith(RobolectricTestRunner.class)
public class RedeemGiftCardTest {

    private static final DralaTecDetailModel CARD = new DralaTecDetailModel("R$ 25,50", "card-xyz", "12/2027", new BigDecimal("25.50"));
    private final List<String> calls = new ArrayList<>();
    private Object answer;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object value) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (type != AnalyticsTracker.class && type != StringResolver.class && type != FasterRemoteConfigService.class) {
                calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            }
            return method.getName().equals("getConfigOrDefault") ? ((app.config13.ConfigSource<?>) args[0]).getDefaultValue()
                    : value == null ? answer : value;
        });
    }

    private final MidaTiaRepositoryImpl repository = new MidaTiaRepositoryImpl(recorder(MidaTiaLocalDataSource.class, false),
            recorder(MidaTiaRemoteDataSource.class, null));

    private static WalletAccountModel account(String id, String wallet) {
        return new WalletAccountModel(id, new BrandModel("b", "Brand", null), new BalanceModel("BRL", 0),
                new DigitalWalletAccountModel("d", wallet, null));
    }

    private List<WalletDetailEvent> enterCard(String cachedAccountId, List<WalletAccountModel> accounts) {
        PrivoToDefaultRemoteConfigService config = new PrivoToDefaultRemoteConfigService(recorder(FasterRemoteConfigService.class, null));
        MidaTiaViewModel viewModel = new MidaTiaViewModel(recorder(StringResolver.class, "Card not found"),
                new GetDralaTecDetailsUseCase(repository, recorder(SessionRepository2.class, "tok")),
                new PrivoToEventDefaultRouter(recorder(AnalyticsTracker.class, null)),
                continuation -> { calls.add("accounts"); return new Result2.Success<>(accounts); },
                new GetDralaTecMinDigitsUseCase(config), new GetDralaTecMaxDigitsUseCase(config));
        List<WalletDetailEvent> events = new ArrayList<>();
        viewModel.getState().getEvents().observeForever(events::add);
        viewModel.dispatchViewAction(new CardInputAction.CardSubmitted(cachedAccountId, AccessPoint2.HOME_PAYMENT, "1234"));
        viewModel.dispatchViewAction(CardInputAction.CardInputCancelled.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void theCardIsLookedUpEncodedInTheDrabezaPayAccountAndItsDetailsShown() {
        answer = new Result2.Success<>(CARD);
        List<WalletDetailEvent> events = enterCard(null, List.of(account("w-1", "OTHER"), account("w-9", "DRABEZA_PAY")));

        WalletDetailEvent.ShowDetail detail = (WalletDetailEvent.ShowDetail) events.get(0);
        assertSame(CARD, detail.getDetailModel());
        assertEquals("w-9", detail.getWalletAccountId());
        assertEquals(List.of("accounts", "getSessionToken",
                "fetchDralaTecDetail GetDralaTecDetailsRequiredParametersModel(token=w-9, id=MTIzNA==, cardNumber=tok)"), calls);
    }

    @Test
    public void withoutADrabezaPayAccountNothingIsLookedUpAndAnErrorIsShown() {
        List<WalletDetailEvent> events = enterCard(null, List.of(account("w-1", "OTHER")));
        assertEquals(WalletDetailEvent.ShowResourceMessage.class, events.get(0).getClass());
        assertEquals(List.of("accounts"), calls);
    }

    @Test
    public void aCardThatDoesNotExistGetsTheLocalisedTitleWithTheKnownAccount() {
        answer = new Result2.Failure<>(new DialogMessage.TitledMessage("Check the number", "O iFood Card não existe"));
        WalletDetailEvent.ShowTitledMessage shown = (WalletDetailEvent.ShowTitledMessage) enterCard("w-9", List.of()).get(0);
        assertEquals("Card not found", shown.getTitle());
        assertEquals("Check the number", shown.getMessage());
        assertEquals(false, calls.contains("accounts"));
    }

    @Test
    public void confirmingRedeemsTheCardIntoTheAccountAndTracksTheAmountInCents() {
        answer = new Result2.Success<>(kotlin.Unit.INSTANCE);
        MidaTiaDetailsBottomSheetDialogViewModel sheet = new MidaTiaDetailsBottomSheetDialogViewModel(new MidaTiaUseCase(repository),
                recorder(StringResolver.class, "text"), (didSucceed, total, expires) -> calls.add(didSucceed + " " + total + " " + expires));
        List<WalletCardEvent> events = new ArrayList<>();
        sheet.getState().getEvents().observeForever(events::add);
        sheet.dispatchViewAction(new DetailRouteAction.OpenDetail(new GiftCardDetailsArgs("R$ 25,50", "card-xyz", "12/2027", "w-9",
                new BigDecimal("25.50"))));
        sheet.dispatchViewAction(DetailRouteAction.CloseDetail.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("midaTia MidaTiaRequiredParametersModel(id=w-9, token=card-xyz)", "Succeed 2550 12/2027"), calls);
        assertEquals(List.<WalletCardEvent>of(WalletCardEvent.ShowProgress.INSTANCE), events);
    }
}
