package app.address;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import address.AddressCallbacks;
import address.AddressResult;
import address.list.viewmodel.AddressListViewModel;
import address.list.viewmodel.AddressListViewModel.AddressListAction;
import address.list.viewmodel.ScreenFactory;
import address.location.AddressInList;
import address.location.AddressLocationCoordinatesBusiness;
import address.location.AddressSelectionRepositoryImpl;
import address.location.AddressType;
import address.provider.ProviderSource;
import address3.SessionRepository2;
import app.address.Address;
import app.address.repository.AddressRepository;
import app.addressconfig.AddressConfigService;
import app.tracking6.NavigationSource;
import br.com.miretec.core.address.data.RestaurantAvailabilityOnAddress;
import br.com.miretec.core.address.data.SelectAddressResult;
import br.com.miretec.core.resource.Resource;
import br.com.miretec.core.resource.Status;
import br.com.miretec.database.entity.address.AddressEntity;
import checkout.items.RefreshCheckoutAction;
import config.flavor.MapProvider;
import location.LocationProvider;
import merchant2.AddressListInteractor;

/**
 * Picking an address on the address list: a saved address is selected through the interactor and tracked, the
 * current-location entry opens the map to be confirmed, and in checkout an inaccurate address is first checked against
 * the bag's restaurant instead of being selected.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListPickTest {

    private final List<String> calls = new ArrayList<>();
    private final List<AddressListAction> navigation = new ArrayList<>();
    private final List<Status> selection = new ArrayList<>();

    private static AddressEntity address(long id, boolean accurate) {
        return new AddressEntity(null, id, null, "Rua A", "Centro", "Recife", "PE", null, 50000L, -8.05, -34.9, "10", null,
                null, null, null, false, false, accurate, null, null, new java.util.Date(0));
    }

    private static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, null, 0, 0, data, null, null, null);
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object value = answer.apply(method.getName(), args);
            if (value == null && method.getReturnType() == boolean.class) return false;
            return value;
        });
    }

    /** Builds the view model as its ScreenFactory does, over the real list business and the address repository. */
    private AddressListViewModel list(NavigationSource origin) {
        SessionRepository2 session = recorder(SessionRepository2.class, (name, args) ->
                name.equals("getLoginLiveData") ? new MutableLiveData<>(true)
                : name.equals("getAddressAsLiveData") ? new MutableLiveData<AddressEntity>() : null);
        AddressRepository repository = recorder(AddressRepository.class, (name, args) -> {
            if (!name.equals("getRestaurantAvailability")) return null;
            AddressEntity entity = (AddressEntity) args[0];
            calls.add("availability " + entity.getAddressId());
            return new MutableLiveData<>(success(new RestaurantAvailabilityOnAddress(entity, "Cantina", false)));
        });
        AddressCallbacks tracker = recorder(AddressCallbacks.class, (name, args) -> {
            if (name.equals("callbackSetAddress")) {
                calls.add("tracked " + ((AddressEntity) args[0]).getAddressId() + " " + args[1] + " " + ((AddressResult) args[2]).getDescription());
            } else if (name.equals("showSuggestions")) {
                calls.add("suggestions " + args[0]);
            }
            return null;
        });
        AddressListInteractor interactor = recorder(AddressListInteractor.class, (name, args) -> {
            calls.add(name + " " + ((Address) args[0]).getAddressId());
            return success(SelectAddressResult.Success.INSTANCE);
        });
        AddressListViewModel viewModel = ScreenFactory.newInstance(new AddressSelectionRepositoryImpl(repository, session),
                recorder(AddressLocationCoordinatesBusiness.class, (name, args) -> null), tracker,
                recorder(LocationProvider.class, (name, args) -> null), interactor,
                recorder(RefreshCheckoutAction.class, (name, args) -> null),
                recorder(AddressConfigService.class, (name, args) -> null),
                recorder(ProviderSource.class, (name, args) -> MapProvider.GOOGLE));
        viewModel.setOrigin(origin);
        viewModel.getNavigationActions().observeForever(navigation::add);
        viewModel.getSelectAddressResult().observeForever(resource -> selection.add(resource.getStatus()));
        return viewModel;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedAddressIsSelectedThroughTheInteractorAndTrackedAsHistory() {
        AddressListViewModel viewModel = list(NavigationSource.HOME);
        viewModel.onSelectAddress(new AddressInList(false, false, address(7L, true), null, AddressType.HOME));
        idle();

        assertEquals(List.of("selectAddress 7", "tracked 7 HISTORY Success"), calls);
        assertEquals(List.of(Status.SUCCESS), selection);
        assertEquals(List.of(), navigation);
    }

    @Test
    public void theCurrentLocationEntryOpensTheMapWithItsAddressInsteadOfSelectingIt() {
        AddressListViewModel viewModel = list(NavigationSource.CHECKOUT);
        viewModel.onSelectAddress(new AddressInList(false, false, address(9L, true), null, AddressType.LOCATION));
        idle();

        assertEquals(List.of(), calls);
        assertEquals(9L, (long) ((AddressListAction.SelectAddress) navigation.get(0)).getAddress().getAddressId());
    }

    @Test
    public void inCheckoutAnInaccurateAddressIsCheckedAgainstTheRestaurantAndNotSelected() {
        AddressListViewModel viewModel = list(NavigationSource.CHECKOUT);
        List<Resource<RestaurantAvailabilityOnAddress>> availability = new ArrayList<>();
        viewModel.getAvailabilityResult().observeForever(availability::add);
        viewModel.onSelectAddress(new AddressInList(false, false, address(3L, false), null, AddressType.HISTORY));
        idle();

        assertEquals(List.of("suggestions SEARCH_BY_LOCATION", "availability 3",
                "tracked 3 LOCATION Error: Sugerimos que você escolha outro restaurante para fazer seu pedido."), calls);
        assertEquals(false, availability.get(0).getData().isAvailable());
        assertEquals(List.of(), selection);

        calls.clear();
        list(NavigationSource.HOME).onSelectAddress(new AddressInList(false, false, address(3L, false), null, AddressType.HISTORY));
        idle();
        assertEquals(List.of("selectAddress 3", "tracked 3 LOCATION Success"), calls);
    }
}
