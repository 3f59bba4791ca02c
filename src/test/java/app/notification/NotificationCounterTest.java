package app.notification;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

import address3.SessionRepository2;
import app.home.store.HomeStore;
import app.home.usecase.HomeNotificationCounter;

/** The home's notification badge counts unseen notifications only for a signed-in user once the home is ready. */
public class NotificationCounterTest {

    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, String name, boolean value) {
        return (T) Proxy.newProxyInstance(NotificationCounterTest.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (!method.getName().equals(name)) throw new UnsupportedOperationException(method.getName());
            return value;
        });
    }

    private static int count(boolean homeReady, boolean loggedIn) throws InterruptedException {
        HomeNotificationCounter counter = new HomeNotificationCounter(continuation -> 4,
                answering(HomeStore.class, "isReady", homeReady), answering(SessionRepository2.class, "isLoggedIn", loggedIn));
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> counter.invoke(continuation));
    }

    @Test
    public void unseenNotificationsAreCountedOnlyWhenSignedInAndReady() throws InterruptedException {
        assertEquals(4, count(true, true));
        assertEquals(0, count(true, false));
        assertEquals(0, count(false, true));
    }
}
