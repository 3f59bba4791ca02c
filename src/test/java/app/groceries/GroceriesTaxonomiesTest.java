package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.aisles.AislesFetcher;
import app.bag.BagOrigin;
import app.bag.ListType;
import app.delivery3.DeliveryOption;
import app.groceries.aisle2.AisleCategoryUiModel;
import app.groceries.aisle2.AisleTaxonomiesUiModel;
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel;
import app.groceries.args.GroceriesAisleArgs;
import app.mellara.viewstate.OrderEditViewModel;
import app.mellara.viewstate.ScreenEvent;
import app.profile.di3.VoucherEventsRouter;
import app.result2.Result2;
import catalog2.CatalogQuery;
import catalog2.Category;
import catalog2.CategoryList;
import category.mapping.CategoryMapper;
import ixvolia.AisleEventRouter;
import taxonomies.GroceriesAisleViewModel;
import taxonomies.TaxonomiesPresenterFactory;

/** A grocery store's aisles load once for its merchant, a return visit reuses them, and a failed load is retried. */
@RunWith(RobolectricTestRunner.class)
public class GroceriesTaxonomiesTest {

    private static final GroceriesAisleArgs ARGS = new GroceriesAisleArgs("m-1", "Market", -23.5, -46.6, "c", "Drinks", true,
            false, false, false, BigDecimal.ZERO, "home", new BagOrigin(ListType.values()[0], null),
            new DeliveryOption.DispatchOption(false), null, "", "", false);
    private static final Result2<?, ?> TWO_AISLES = new Result2.Success<>(new CategoryList(List.of(
            new Category("1", "Drinks", null, null, null), new Category("2", "Bakery", null, null, null))));

    private final List<String> fetches = new ArrayList<>();
    private final List<Object> viewedCounts = new ArrayList<>();
    private final List<Result2<?, ?>> answers = new ArrayList<>();
    private Continuation<Object> pending;
    private GroceriesAisleViewModel viewModel;

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(GroceriesTaxonomiesTest.class.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @SuppressWarnings("unchecked")
    private OrderEditViewModel open(Result2<?, ?>... results) {
        answers.addAll(List.of(results));
        AislesFetcher fetcher = proxy(AislesFetcher.class, (p, m, args) -> {
            fetches.add(((CatalogQuery) args[0]).getMerchantId());
            pending = (Continuation<Object>) args[1];
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        CategoryMapper mapper = proxy(CategoryMapper.class, (p, m, args) -> ((List<Category>) args[0]).stream()
                .map(c -> new GroceriesAisleCategoriesUiModel(new AisleCategoryUiModel(c.getId(), c.getName(), null, ""), List.of(), false))
                .collect(Collectors.toList()));
        AisleEventRouter router = proxy(AisleEventRouter.class, (p, m, args) -> {
            if (m.getName().equals("trackMerchantClick")) viewedCounts.add(args[2]);
            return null;
        });
        viewModel = TaxonomiesPresenterFactory.newInstance(fetcher, mapper, router, proxy(VoucherEventsRouter.class, (p, m, a) -> null));
        OrderEditViewModel state = viewModel.getState();
        state.getState().observeForever(value -> { });
        state.getActions().observeForever(value -> { });
        return state;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The store's answer arrives. */
    private void answer() {
        pending.resumeWith(answers.remove(0));
        idle();
    }

    @Test
    public void theFirstVisitLoadsTheMerchantsAislesWhileShowingTheLoader() {
        OrderEditViewModel state = open(TWO_AISLES);
        viewModel.dispatchViewAction(new ScreenEvent.NavigateEvent(ARGS));
        idle();
        assertEquals(List.of("m-1"), fetches);
        assertSame(OrderEditViewModel.State.LOADING, state.getState().getValue());

        answer();
        assertSame(OrderEditViewModel.State.SUCCESS, state.getState().getValue());
        assertEquals("Bakery", state.getUiModels().getValue().get(1).getCategory().getName());
        assertEquals(2, ((OrderEditViewModel.ViewCommand.ShowUiModels) state.getActions().getValue()).getUiModelList().size());
        assertEquals(1, viewedCounts.size());
    }

    @Test
    public void aReturnUsesTheLoadedAislesAndATaxonomyTapOnlyOpensIt() {
        OrderEditViewModel state = open(TWO_AISLES);
        viewModel.dispatchViewAction(new ScreenEvent.NavigateEvent(ARGS));
        idle();
        answer();
        viewModel.dispatchViewAction(new ScreenEvent.ShowEvent(ARGS));
        idle();
        assertEquals(List.of("m-1"), fetches);
        assertEquals(2, viewedCounts.get(1));

        AisleTaxonomiesUiModel taxonomy = new AisleTaxonomiesUiModel("1", "Drinks", "Water", "Water");
        viewModel.dispatchViewAction(new ScreenEvent.TaxonomyEvent(taxonomy));
        assertSame(taxonomy, ((OrderEditViewModel.ViewCommand.ShowTaxonomy) state.getActions().getValue()).getTaxonomy());
        assertEquals(1, fetches.size());
    }

    @Test
    public void aFailedLoadShowsTheErrorAndTheNextVisitTriesAgain() {
        OrderEditViewModel state = open(new Result2.Failure<>(new Object()), TWO_AISLES);
        viewModel.dispatchViewAction(new ScreenEvent.NavigateEvent(ARGS));
        idle();
        answer();
        assertSame(OrderEditViewModel.State.ERROR, state.getState().getValue());
        assertNull(state.getUiModels().getValue());

        viewModel.dispatchViewAction(new ScreenEvent.ShowEvent(ARGS));
        idle();
        answer();
        assertEquals(List.of("m-1", "m-1"), fetches);
        assertSame(OrderEditViewModel.State.SUCCESS, state.getState().getValue());
    }
}
