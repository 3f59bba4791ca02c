package app.addresscities;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import address.citylist.CityListViewModel;
import br.com.miretec.application.CustomApplication;
import br.com.miretec.database.entity.address.CityEntity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The address form's city list, as the component builds it: a department's cities come from the server's
 * citiesByState answer once, in the server's order, and are then read from the cache database (by name) without asking
 * the server again.
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentCitiesTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    private static List<String> cities(String department) throws InterruptedException {
        CustomApplication application = (CustomApplication) RuntimeEnvironment.getApplication();
        CityListViewModel viewModel = application.dependencies().getViewModelFactory().create(CityListViewModel.class);
        viewModel.onCreate(department);
        for (int i = 0; i < 50 && viewModel.getViewState().getCities().getValue() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> names = new ArrayList<>();
        for (CityEntity city : viewModel.getViewState().getCities().getValue()) names.add(city.getName());
        return names;
    }

    private static long cityRequests() {
        return StandInServer.start().received().stream().filter(r -> r.path.endsWith("/address/citiesByState")).count();
    }

    @Test
    public void citiesComeFromTheServerOnceThenFromTheCache() throws InterruptedException {
        long before = cityRequests();
        assertEquals(List.of("Cali", "Buenaventura", "Palmira", "Tuluá"), cities("VAC"));
        assertEquals(before + 1, cityRequests());

        // The cache database lists them by name.
        assertEquals(List.of("Buenaventura", "Cali", "Palmira", "Tuluá"), cities("VAC"));
        assertEquals(before + 1, cityRequests());
    }
}
