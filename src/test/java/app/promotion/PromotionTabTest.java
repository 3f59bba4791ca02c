package app.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import accesspointtracking.AccessPointReporter;
import api.request.ViewActionDelegateFactory;
import app.action.handler.CardActionDispatcher;
import app.address.Address;
import app.base.ItemSummary;
import app.card.core.Card2;
import app.config.RemoteConfigService;
import app.factories.items.GetPromotionSectionUseCase;
import app.factories.items.HomeSectionUseCase;
import app.factory.checkout3.CheckoutPresenterFactory;
import app.factory.checkout3.PromotionViewAction;
import app.factory.checkout3.PromotionViewModel;
import app.injection.singleton.DiscoverySectionEditor;
import app.result2.Result2;
import app.session.ArgsProvider;
import app.ui.model.DiscoverySectionModel;
import errors.ErrorModel;
import home2.HomeSection;
import promotion.PromotionErrorWithCode;
import viewstate.PromotionStatus;
import viewstate.PromotionViewState;

/** Opening the promotions tab loads the configured promotion at the user's address and shows its non-empty sections. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTabTest {

    private final List<String> calls = new ArrayList<>();
    private final PromotionViewState state = new PromotionViewState();

    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("toString")) return type.getSimpleName() + ":" + answer;
            calls.add(method.getName() + (args == null ? "" : " " + java.util.Arrays.asList(args)));
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    private static ItemSummary item(String id) {
        return (ItemSummary) Proxy.newProxyInstance(PromotionTabTest.class.getClassLoader(), new Class<?>[] {ItemSummary.class},
                (proxy, method, args) -> method.getName().equals("getId") || method.getName().equals("toString") ? id : null);
    }

    private static Address address(Double latitude) {
        return new Address("a1", 1L, 2L, "Rua A", "Centro", "SP", "SP", "BR", null, latitude, -46.6, "10", null, null, null, null,
                false, false, true);
    }

    private void enter(Result2<?, ?> addressResult, Result2<HomeSection, ?> promotion) {
        PromotionViewModel viewModel = CheckoutPresenterFactory.newInstance(state,
                (alias, latitude, longitude, continuation) -> { calls.add("load " + alias + " " + latitude); return promotion; },
                fake(GetPromotionSectionUseCase.class, null),
                section -> section.getCards().stream().map(card -> fake(Card2.class, card.getId())).collect(Collectors.toList()),
                fake(AccessPointReporter.class, null), fake(HomeSectionUseCase.class, null),
                fake(DiscoverySectionEditor.class, fake(Card2.class, "placeholder-or-error")),
                continuation -> addressResult, continuation -> true, fake(RemoteConfigService.class, "black-friday"), "view-1",
                fake(ArgsProvider.class, null), fake(ViewActionDelegateFactory.class, null), fake(CardActionDispatcher.class, null));
        calls.clear();
        viewModel.dispatchViewAction(PromotionViewAction.OnPromotionEntered.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shownCards() {
        return state.getCards().getValue().stream().map(Object::toString).collect(Collectors.toList());
    }

    @Test
    public void theConfiguredPromotionIsLoadedAtTheAddressAndEmptySectionsAreDropped() {
        HomeSection page = new HomeSection("page-1", "https://img", List.of(new DiscoverySectionModel("empty", null, List.of()),
                new DiscoverySectionModel("deals", null, List.of(item("pizza"), item("sushi")))), null);
        enter(new Result2.Success<>(address(-23.5)), new Result2.Success<>(page));

        assertEquals(List.of("createPlaceholderCard", "getPromotionId", "load black-friday -23.5", "report [PROMOTION]"), calls);
        assertEquals(List.of("Card2:pizza", "Card2:sushi"), shownCards());
        assertSame(PromotionStatus.Loaded.INSTANCE, state.getStatus().getValue());
    }

    @Test
    public void aPromotionWhoseSectionsAreAllEmptyShowsTheEmptyState() {
        enter(new Result2.Success<>(address(-23.5)),
                new Result2.Success<>(new HomeSection("page-1", null, List.of(new DiscoverySectionModel("empty", null, List.of())), null)));
        assertSame(PromotionStatus.Empty.INSTANCE, state.getStatus().getValue());
        assertEquals(List.of(), shownCards());
    }

    @Test
    public void withoutAnAddressItStillLoadsAndAFailureShowsTheErrorCardWithItsCause() {
        ErrorModel cause = new ErrorModel.GenericError("down");
        enter(new Result2.Failure<>(cause), new Result2.Failure<>(new PromotionErrorWithCode(cause)));

        assertEquals(List.of("createPlaceholderCard", "getPromotionId", "load black-friday null",
                "createErrorCard [null, " + cause + "]", "report [PROMOTION]"), calls);
        assertEquals(List.of("Card2:placeholder-or-error"), shownCards());
        assertSame(PromotionStatus.Loaded.INSTANCE, state.getStatus().getValue());
    }
}
