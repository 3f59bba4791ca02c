package app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.database.Cursor;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di2.DatabaseModule;
import br.com.miretec.database.CacheDatabase;
import server.StandInServer;

/**
 * Once the start's libraries are up, the launcher schedules the periodic clean of the cache database with the
 * WorkManager that the application configured, and the scheduled worker, made by the application's worker factory,
 * empties the cache the app keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class CacheCleanJobTest {

    private static final StandInServer SERVER = StandInServer.start();

    private final ExecutorService background = Executors.newSingleThreadExecutor();

    /**
     * Each test is a new install, but WorkManager's instance is a static that outlives an earlier test's application: the
     * process starts without one (before the application is made), so that the application's initializer configures its own.
     */
    @BeforeClass
    public static void freshProcess() throws ReflectiveOperationException {
        for (String field : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = WorkManagerImpl.class.getDeclaredField(field);
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void theStartSchedulesTheCleanThatEmptiesTheCache() throws Exception {
        Installed.started(SERVER);
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);

        List<WorkInfo> scheduled = workManager.getWorkInfosForUniqueWork("CLEAN_CACHE_DATABASE_WORKER").get(10, TimeUnit.SECONDS);
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
        CacheDatabase cache = DatabaseModule.provideCacheDatabase(app);
        long left = background.submit(() -> {
            WorkSpec spec = workManager.getWorkDatabase().workSpecDao().getWorkSpec(scheduled.get(0).getId().toString());
            assertEquals(TimeUnit.HOURS.toMillis(6), spec.intervalDuration);
            cache.getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO `cache` (`type`, `insertTime`, `duration`) VALUES ('HOME', 1, 60)");

            WorkerParameters parameters = new WorkerParameters(scheduled.get(0).getId(), Data.EMPTY, List.of(),
                    new WorkerParameters.RuntimeExtras(), 1, 0, workManager.getConfiguration().getExecutor(),
                    workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
            ListenableWorker worker = workManager.getConfiguration().getWorkerFactory().createWorker(app, spec.workerClassName, parameters);
            assertNotNull(worker);
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get(10, TimeUnit.SECONDS));
            try (Cursor rows = cache.query("SELECT COUNT(*) FROM `cache`", null)) {
                rows.moveToFirst();
                return rows.getLong(0);
            }
        }).get(30, TimeUnit.SECONDS);
        assertEquals(0, left);
        cache.close();
        background.shutdownNow();
    }
}
