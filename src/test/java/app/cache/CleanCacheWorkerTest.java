package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import app.cache.factory.CacheRepositoryFactory;
import app.di2.CacheDatabaseFactory;
import br.com.miretec.core.executors.AppExecutors;
import br.com.miretec.database.AppCacheDatabaseRepository;
import br.com.miretec.database.CacheDatabase;
import cache.worker.CleanCacheWorkerFactory;

/** The periodic worker empties the cache database, but not while the app still has a task open. */
@RunWith(RobolectricTestRunner.class)
public class CleanCacheWorkerTest {

    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Application app = RuntimeEnvironment.getApplication();
    private final CacheDatabase database = CacheDatabaseFactory.provideCacheDatabase(app);
    private final AppCacheDatabaseRepository repository = CacheRepositoryFactory.newInstance(new AppExecutors(), database);

    @After
    public void close() {
        database.close();
        background.shutdownNow();
    }

    /** Stores one cache row, runs the worker as WorkManager would, and tells whether the database was left empty. */
    private boolean runWorkerOverACachedRow(ListenableWorker.Result expected) throws Exception {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 1, 0, background, new WorkManagerTaskExecutor(background), null, null, null);
        CleanCacheWorkerFactory factory = new CleanCacheWorkerFactory();
        factory.cacheDatabaseRepository = repository;
        ListenableWorker worker = factory.createWorker(app, parameters);

        return background.submit(() -> {
            database.getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO `cache` (`type`, `insertTime`, `duration`) VALUES ('HOME', 1, 60)");
            assertFalse(isEmpty());
            assertEquals(expected, worker.startWork().get(10, TimeUnit.SECONDS));
            return isEmpty();
        }).get(20, TimeUnit.SECONDS);
    }

    private boolean isEmpty() throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.isDatabaseEmpty(continuation));
    }

    @Test
    public void withNoOpenTaskTheCacheIsEmptied() throws Exception {
        assertTrue(runWorkerOverACachedRow(ListenableWorker.Result.success()));
    }

    @Test
    public void whileTheAppHasAnOpenTaskTheRunFailsAndTheCacheIsKept() throws Exception {
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setAppTasks(List.of(ShadowAppTask.newInstance()));
        assertFalse(runWorkerOverACachedRow(ListenableWorker.Result.failure()));
    }
}
