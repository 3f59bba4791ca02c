package app.home;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bag.AppDestination;
import app.bag.NavDomain;
import app.config.DefaultRemoteConfigService;
import app.config13.TypedConfig;
import app.di.provider.NavTabsProvider;
import app.di.rating.FeedFlag;
import app.faster.FasterRemoteConfigService;
import br.com.miretec.container.configuration.alvivia.FeedEnabledValue;
import br.com.miretec.promotion.di.internal.config.alvivia.TabbarPromotionValue;
import engagement.RemoteEngagementConfigService;
import feed.navbar.LordeNoBarItemProvider;
import lordeno.RemoteLordeNoCheck;

/**
 * The home's bottom bar, as DaggerAppComponent builds its tabs: home, search, then the central tab (the
 * promotion when tabbar_promotion is enabled and names an alias, else the feed when the feed_enabled variable and
 * the remote feed flags allow it, else none), then orders and profile.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private final Map<String, Object> remote = new HashMap<>();

    private List<AppDestination> tabs(boolean feedVariable) {
        FasterRemoteConfigService config = (FasterRemoteConfigService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {FasterRemoteConfigService.class}, (proxy, method, args) -> {
                    TypedConfig<?> typed = (TypedConfig<?>) args[0];
                    return remote.containsKey(typed.getKey()) ? remote.get(typed.getKey()) : typed.getDefaultValue();
                });
        FeedFlag flag = defaultValue -> feedVariable;
        NavTabsProvider provider = new NavTabsProvider(new LordeNoBarItemProvider(new DefaultRemoteConfigService(config),
                new RemoteLordeNoCheck(new RemoteEngagementConfigService(config, flag), flag)));
        List<AppDestination> types = new ArrayList<>();
        for (NavDomain tab : provider.getTabs()) {
            types.add(tab.getType());
        }
        return types;
    }

    @Test
    public void centralTabIsThePromotionThenTheFeedThenNone() {
        assertEquals(List.of(AppDestination.HOME, AppDestination.SEARCH, AppDestination.PROMOTION, AppDestination.ORDERS,
                AppDestination.PROFILE), tabs(true));

        remote.put("tabbar_promotion", new TabbarPromotionValue(" ", true));
        remote.put("feed_enabled", new FeedEnabledValue(true, true));
        assertEquals(List.of(AppDestination.HOME, AppDestination.SEARCH, AppDestination.FEED, AppDestination.ORDERS,
                AppDestination.PROFILE), tabs(true));

        remote.put("tabbar_promotion", new TabbarPromotionValue("PROMO", false));
        assertEquals(List.of(AppDestination.HOME, AppDestination.SEARCH, AppDestination.ORDERS, AppDestination.PROFILE),
                tabs(false));

        remote.put("feed_enabled", new FeedEnabledValue(true, false));
        assertEquals(4, tabs(true).size());
    }
}
