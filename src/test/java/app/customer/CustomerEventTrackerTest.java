package app.customer;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.miretec.acquisition.data.datasource.service.ServerToServerApi;
import br.com.miretec.webservice.appinfo.AppInfoProvider;
import error.logging.ErrorLogDispatcher;
import error.logging.ErrorSink;
import retrofit2.HttpException;
import retrofit2.Response;

/** Club web page: a customer event goes to the server-to-server API as one request, and a failed call is logged, not thrown. */
@RunWith(RobolectricTestRunner.class)
public class CustomerEventTrackerTest {

    private static final List<String> LOGS = new ArrayList<>();

    static {
        ErrorLogDispatcher.INSTANCE.addSinks(List.of(new ErrorSink() {
            @Override public void onError(Throwable exception) { }
            @Override public void onLog(String logName, String logMessage, Map<String, String> params) {
                LOGS.add(logName + " " + params);
            }
        }));
    }

    private final List<Object> requests = new ArrayList<>();

    private void track(RuntimeException failure) throws InterruptedException {
        LOGS.clear();
        ServerToServerApi api = (ServerToServerApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ServerToServerApi.class}, (proxy, method, args) -> {
                    requests.add(args[0]);
                    if (failure != null) throw failure;
                    return Unit.INSTANCE;
                });
        AppInfoProvider info = (AppInfoProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AppInfoProvider.class}, (proxy, method, args) -> method.getName() + "-value");
        CustomerEventTracker tracker = new ServerToServerServiceDataSource(api, info, RuntimeEnvironment.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                tracker.trackCustomerEvent("subject-1", "club_page_view", Map.of("plan", "gold"), continuation));
    }

    @Test
    public void anEventIsSentWithTheAppInfoAndNoAdvertisingIdWhenNoneIsAvailable() throws InterruptedException {
        track(null);
        assertEquals(List.of("ServerToServerRequest(os=platform-value, action=club_page_view, custom={plan=gold}, "
                + "appsflyerId=null, customerId=null, subjectId=subject-1, isAdvertisingIdAuthorized=false, "
                + "bundleIdentifier=packageName-value, appVersionName=appVersion-value, advertisingId=)"),
                requests.stream().map(Object::toString).toList());
        assertEquals(List.of(), LOGS);
    }

    @Test
    public void aFailedCallIsLoggedWithItsStatusInsteadOfThrown() throws InterruptedException {
        track(new HttpException(Response.error(503, ResponseBody.create(null, "down"))));
        assertEquals(1, requests.size());
        assertEquals(List.of("AdtechServerToServerRequest {subjectId=subject-1, httpCode=503, message=Response.error()}"), LOGS);
    }
}
