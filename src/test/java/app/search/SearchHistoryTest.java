package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.di.MoshiModule;
import search.history2.SearchOptionDefaultLocalDataSource;
import search.model.SearchSuggestion;

/** Searched terms are remembered newest first, once each whatever their case, per search context. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private final SearchOptionDefaultLocalDataSource history = new SearchOptionDefaultLocalDataSource(
            RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE),
            MoshiModule.INSTANCE.createConverterFactory(MoshiModule.INSTANCE.createIsoMoshi(
                    MoshiModule.INSTANCE.createMoshiBuilder(Collections.emptySet()))));

    private void search(String term, String context) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> history.saveSearchTerm(term, context, continuation));
    }

    private List<String> terms(String context) {
        return history.getSearchHistory(context).stream().map(SearchSuggestion::getText).collect(Collectors.toList());
    }

    @Test
    public void termsComeBackNewestFirstWithoutRepeatsAndPerContext() throws InterruptedException {
        search("pizza", null);
        search("sushi", null);
        search("Pizza", null);
        search("apples", "shop");
        assertEquals(Arrays.asList("Pizza", "sushi"), terms(null));
        assertEquals(Collections.singletonList("apples"), terms("shop"));
        history.clearSearchHistory();
        assertTrue(terms(null).isEmpty());
        assertTrue(terms("shop").isEmpty());
    }
}
