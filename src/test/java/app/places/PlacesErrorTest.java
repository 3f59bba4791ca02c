package app.places;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.addressconfig.AddressConfigService;
import app.debug.DebugConfig;
import app.di2.FeatureModule;
import app.places4.PlacesSource;
import app.state.UiState;

/** When the places service can't be reached, the address search gets the network error its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class PlacesErrorTest {

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, method, a) -> method.getReturnType() == boolean.class ? true : answer);
    }

    private final PlacesSource places = FeatureModule.provideAddressSuggestions(RuntimeEnvironment.getApplication(),
            answering(AddressConfigService.class, "places-key"), answering(DebugConfig.class, "debug-key"));

    @Test
    public void anUnreachableServiceIsANetworkErrorForTheSearch() throws Exception {
        AtomicReference<UiState<?>> result = new AtomicReference<>();
        // No server to ask: a stand-in server another test started in this JVM would answer.
        String server = System.clearProperty("app.server.url");
        try {
            Thread search = new Thread(() -> result.set(places.executeAutocomplete("Rua Augusta", -23.55, -46.63, false)));
            search.start();
            search.join();
        } finally {
            if (server != null) System.setProperty("app.server.url", server);
        }
        assertEquals(new UiState.Error("Algo deu errado. Por favor, verifique sua conexão e tente de novo.", true), result.get());
    }
}
