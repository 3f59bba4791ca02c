package app.cardstack2;

import static org.junit.Assert.assertEquals;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.action2.OpenMerchantMenuAction;
import app.base.ItemSummary;
import app.cards.model.SocialPostCardModel;
import app.di.AppComponent;
import app.ui.model.DiscoverySectionModel;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.feedprofile.data.remote.FeedProfileApi;
import br.com.miretec.feedprofile.data.remote.response.FeedProfileResponse;
import br.com.miretec.nortalin.data.datasource.remote.CardStackRequest;
import feedprofile.di.FeedProfileModule;
import server.StandInServer;

/**
 * A card page from the server is read by the app's Moshi (the card registry's "cardType" readers and the
 * cards' adapters) into card models: the feed profile's posts, with their text, action, photo and likes.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPageTest {

    static {
        StandInServer.start();
    }

    @Test
    public void theFeedProfilesPostsAreReadIntoCardModels() throws InterruptedException {
        start.TestObjects.signPackage();
        AppComponent component = ((CustomApplication) RuntimeEnvironment.getApplication()).dependencies();
        FeedProfileApi api = FeedProfileModule.INSTANCE.provideFeedProfileApi(component.retrofit());
        FeedProfileResponse page = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                api.getPost("m-1", null, null, null, null, new CardStackRequest(null, null, null, null, null), continuation));

        List<DiscoverySectionModel> sections =
                ((ServiceLocator) component).getSectionResponseParser().mapSections(page.getSections(), page.getBaseImageUrl());
        List<ItemSummary> cards = sections.get(0).getCards();
        assertEquals(2, cards.size());
        SocialPostCardModel post = (SocialPostCardModel) cards.get(0);
        assertEquals("Arepas de choclo, fresh from the grill", post.getPostDetails().getText());
        assertEquals("m-1", ((OpenMerchantMenuAction) post.getPostDetails().getAction()).getMerchantId());
        assertEquals("photo-m-1-1", post.getContent().get(0).getId());
        assertEquals(Long.valueOf(3), post.getLikeReaction().getCount());
    }
}
