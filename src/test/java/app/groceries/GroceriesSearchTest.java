package app.groceries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.groceries.search.GroceriesMenuSearchViewModel;
import app.groceries.search.GroceriesMenuSearchViewModel2;
import app.groceries.search.SearchAction;
import app.injection.delivery.MenuItemSearchSource;
import app.menu.mapping2.CheckoutItemMapper;
import app.menu.mapping2.ProductSearchMapper;
import app.merchant.cart.FenviRixModel;
import app.result2.Result2;
import app.ui.StringResolver;
import grocery.search.usecase.SaveSearchTermAction;

/**
 * Searching inside a grocery store. A typed query of three letters or more is saved to the search history and
 * searched in the store's menu; with no result the empty state shows; a shorter query is a search click, searched in
 * the local source and not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class GroceriesSearchTest {

    private final List<String> saved = new ArrayList<>();
    private final List<List<Object>> searches = new ArrayList<>();
    private final GroceriesMenuSearchViewModel2 state = new GroceriesMenuSearchViewModel2();

    private Object fake(Class<?> type) {
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> returns = method.getReturnType();
            if (type == SaveSearchTermAction.class) {
                saved.add((String) args[0]);
            } else if (type == MenuItemSearchSource.class) {
                searches.add(Arrays.asList(args).subList(0, 8));
                return new Result2.Success<>(new FenviRixModel(List.of(), null, null));
            } else if (method.getName().equals("getIo")) {
                return Dispatchers.getUnconfined();
            }
            boolean suspend = args != null && args.length > 0 && args[args.length - 1] instanceof Continuation;
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            if (returns == long.class) return 0L;
            if (returns == String.class) return "";
            if (returns == List.class || (suspend && method.getName().equals("invoke"))) return List.of();
            if (suspend && method.getName().endsWith("Enabled")) return false;
            return suspend ? kotlin.Unit.INSTANCE : null;
        });
    }

    private GroceriesMenuSearchViewModel viewModel() throws Exception {
        Constructor<?> constructor = GroceriesMenuSearchViewModel.class.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == GroceriesMenuSearchViewModel2.class) args[i] = state;
            else if (types[i].getSimpleName().equals("SearchUiMapper")) {
                args[i] = new ProductSearchMapper((StringResolver) fake(StringResolver.class));
            } else if (types[i].getSimpleName().equals("MenuSearchUiModelToItemModelMapper")) args[i] = new CheckoutItemMapper();
            else if (types[i].isInterface()) args[i] = fake(types[i]);
            else args[i] = types[i].getConstructors()[0].newInstance(fake(types[i].getConstructors()[0].getParameterTypes()[0]));
        }
        return (GroceriesMenuSearchViewModel) constructor.newInstance(args);
    }

    @Test
    public void typedQueryIsSavedAndSearchedShortOneIsAClick() throws Exception {
        GroceriesMenuSearchViewModel viewModel = viewModel();

        viewModel.dispatchViewAction(new SearchAction.DoSearch("milk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("milk"), saved);
        assertEquals("milk", searches.get(0).get(0));
        assertEquals(false, searches.get(0).get(5));
        assertEquals("MARKET", searches.get(0).get(6));
        assertTrue(state.getShouldShowEmptyState().getValue());
        assertFalse(state.getShouldShowItemsListHeader().getValue());

        viewModel.dispatchViewAction(new SearchAction.DoSearch("mi"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("milk"), saved);
        assertEquals(2, searches.size());
        assertEquals(true, searches.get(1).get(5));
    }
}
