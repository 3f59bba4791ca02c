package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.action2.SearchAction;
import app.search.viewmodel.SearchViewModel;
import app.search5.SearchScreenArgs;
import br.com.miretec.search.impl.view.SearchFragment;
import br.com.miretec.search.impl.view.result.SearchResultFragment;
import search.model2.SearchResultType;
import search.model3.SearchQuery;
import tracking.EntryPoint;

/**
 * A related-search card tapped in the search results, through the search screen's component, starts a new
 * search of its term on the search screens' shared view model, keeping the card's position.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsRelatedSearchTest {

    @Test
    public void relatedSearchCardSearchesItsTerm() {
        start.TestObjects.signPackage();
        // The search screen builds the search component on attach; a results page two levels below it (inside its
        // results holder, whose view model it shares) is injected from that component.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFragment searchScreen = SearchFragment.Companion.newInstance(new SearchScreenArgs(EntryPoint.SearchTab, null, false, null, null));
        Fragment holder = new Fragment();
        SearchResultFragment results = new SearchResultFragment();
        activity.getSupportFragmentManager().beginTransaction().add(searchScreen, "search")
                .setMaxLifecycle(searchScreen, Lifecycle.State.CREATED).commitNow();
        searchScreen.getChildFragmentManager().beginTransaction().add(holder, "holder").commitNow();
        holder.getChildFragmentManager().beginTransaction().add(results, "results").commitNow();
        SearchViewModel shared = searchScreen.searchViewModelFactory.create(SearchViewModel.class);

        results.cardStackDelegate.onCardAction(new SearchAction("pizza", "related", 2), null);
        shadowOf(Looper.getMainLooper()).idle();

        SearchQuery query = shared.getViewState().getSelectedQuery().getValue();
        assertEquals("pizza", query.getText());
        assertEquals(SearchResultType.RELATED_SEARCH, query.getSearchMethod());
        assertEquals(Integer.valueOf(2), query.getSuggestionPosition());
    }
}
