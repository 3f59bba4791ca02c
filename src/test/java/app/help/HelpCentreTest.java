package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.help2.HelpAction;
import app.help2.HelpCapabilityParams;
import app.help2.HelpEntryPoint;
import app.help2.LoadState;
import app.result2.Result2;
import br.com.miretec.order.details.data.repository.OrderRepository;
import error.logging.ErrorLogger;
import help.HelpDeeplink;
import help.HelpViewModel;
import kotlin.Unit;
import payment.config.PaymentConfig;
import session.CookieData;
import support.help.HelpCallback;

/** The help centre opens with the order's help cookies and routes each link of the help page to its place. */
@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {

    private final List<Object> effects = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final List<HelpCapabilityParams> cookieParams = new ArrayList<>();
    private app.help2.HelpViewModel state;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    private HelpViewModel open(boolean loggedIn) {
        HelpCapabilityParamsUseCase params = new OrderDetailPresenterFactory(
                () -> (uuid, origin, poll, avoidCache, continuation) -> {
                    calls.add("order " + uuid + " " + origin + " avoidCache=" + avoidCache);
                    return new Result2.Failure<>(OrderRepository.Error.UnknownError.INSTANCE);
                },
                () -> recorder(PaymentConfig.class, "https://help.shop"), () -> () -> "sendbird",
                () -> entryPoint -> "route-" + entryPoint, () -> () -> true).get();
        HelpViewModel viewModel = new HelpViewModel(
                (p, continuation) -> { cookieParams.add(p); return List.of(new CookieData(p.getDomain(), "c=1")); },
                (entryPoint, order, fullService, path) -> "https://help.shop/" + entryPoint,
                recorder(HelpCallback.class, null), continuation -> loggedIn, params,
                (scope, continuation) -> { calls.add("logout"); return Unit.INSTANCE; },
                recorder(ErrorLogger.class, null));
        state = viewModel.getViewState();
        state.getEffects().observeForever(effects::add);
        return viewModel;
    }

    private Object tap(HelpViewModel viewModel, String url) {
        viewModel.dispatchViewAction(new HelpAction.ProcessDeepLink(new HelpDeeplink(url), null));
        shadowOf(Looper.getMainLooper()).idle();
        return effects.isEmpty() ? null : effects.remove(effects.size() - 1);
    }

    @Test
    public void helpForAnOrderIsLoadedWithCookiesBuiltFromTheOrdersHelpParams() {
        HelpViewModel viewModel = open(true);
        viewModel.dispatchViewAction(new HelpAction.GetCookieList("order-1", HelpEntryPoint.WAITING));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadState.LOADING, state.getState().getValue());
        assertEquals(new HelpCapabilityParams("https://help.shop", "order-1", "sendbird", null, "route-WAITING", true),
                cookieParams.get(0));
        assertEquals(List.of(new app.help2.HelpViewModel.Effect.CreateCookies(List.of(new CookieData("https://help.shop", "c=1")))),
                effects);
        assertTrue(calls.contains("order order-1 HELP_CAPABILITIES avoidCache=false"));
    }

    @Test
    public void eachKindOfLinkGoesToItsPlaceAndIsTrackedByItsAction() {
        HelpViewModel viewModel = open(true);
        assertEquals(new app.help2.HelpViewModel.Effect.NavigateLocally("shopapp-nav://dismiss"), tap(viewModel, "shopapp-nav://dismiss"));
        assertEquals(new app.help2.HelpViewModel.Effect.NavigateByDeepLink("shopapp://inbox"), tap(viewModel, "shopapp://inbox"));
        assertEquals(new app.help2.HelpViewModel.Effect.SendEmail("mailto:a@b.c"), tap(viewModel, "mailto:a@b.c"));
        assertEquals(new app.help2.HelpViewModel.Effect.DownloadFile("https://f/x.pdf"),
                tap(viewModel, "SHOPAPP-ACTION://DOWNLOAD?URL=https://f/x.pdf"));
        assertEquals(List.of("onHelpLinkClick GO_BACK", "onHelpLinkClick DEEPLINK", "onHelpLinkClick SEND_EMAIL"), calls);
    }

    @Test
    public void anUnknownOrUndefinedLinkOnlyShowsLoadingAndTheUndefinedOneIsLogged() {
        HelpViewModel viewModel = open(true);
        assertEquals(app.help2.HelpViewModel.Effect.ShowLoading.INSTANCE, tap(viewModel, "shopapp-action://logout?now"));
        assertEquals(List.of(), calls);
        assertEquals(app.help2.HelpViewModel.Effect.ShowLoading.INSTANCE, tap(viewModel, "https://x/Undefined"));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("log "));
    }

    @Test
    public void loginFinishesOnlyWithoutASessionAndLogoutReloadsAfterLoggingOut() {
        assertEquals(null, tap(open(true), "shopapp-action://login"));
        assertEquals(app.help2.HelpViewModel.Effect.Finish.INSTANCE, tap(open(false), "shopapp-action://login"));
        assertEquals(app.help2.HelpViewModel.Effect.RetryLoad.INSTANCE, tap(open(true), "shopapp-action://logout"));
        assertEquals(List.of("logout"), calls);
    }
}
