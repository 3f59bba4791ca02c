package app.deliverymethods;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import action2.Action2;
import analytics11.AnalyticsTracker;
import app.booking.BookingViewModel;
import app.delivery.mapping.DayMapper;
import app.delivery.mapping.DeliveryMethodPartialMapper;
import app.delivery.mapping.HostFactory;
import app.delivery.mapping.OnDemandModelMapper;
import app.delivery.mapping.PriceMapper;
import app.delivery.mapping.SchedulingSlotModelMapper;
import app.delivery3.DeliveryMode2;
import app.delivery3.LoadResult;
import app.deliverymethods.presentation.DeliveryMethodsViewModel;
import app.deliverymethods.presentation.DependencyBundleFactory;
import app.result2.Result2;
import app.ui.StringResolver;
import app.ui.binding6.ListScreenBinding;
import br.com.miretec.R;
import delivery.methods.args.DeliveryMethodsArgs;
import delivery.output.DeliveryMethodData;
import delivery.output.DeliveryMethodInputData;
import delivery.output.DeliveryMethodOutputData;
import delivery.output.SlotData;
import error.logging.ErrorLogger;
import errors.ErrorModel;

/** The delivery-methods screen's confirm button hands its action to the view model, which confirms the chosen slot. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryMethodsConfirmButtonTest {

    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(DeliveryMethodsConfirmButtonTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == void.class ? null : answer);
    }

    @Test
    public void theConfirmButtonConfirmsTheSelectedSlot() {
        StringResolver strings = quiet(StringResolver.class, "text");
        DeliveryMethodsViewModel viewModel = DependencyBundleFactory.newInstance(
                HostFactory.newInstance(new DeliveryMethodPartialMapper(), new OnDemandModelMapper(strings, new PriceMapper(strings)),
                        new SchedulingSlotModelMapper(strings, new PriceMapper(strings)), new DayMapper(strings)),
                new DeliveryMethodsAnalytics(quiet(AnalyticsTracker.class, null)), strings, quiet(ErrorLogger.class, null),
                quiet(delivery.schedule.mapping.DeliveryMethodsSource.class, null),
                (merchantId, latitude, longitude, continuation) -> new Result2.Failure<>(new LoadResult.NetworkError(new ErrorModel.GenericError("down"))),
                continuation -> new Result2.Failure<>(new ErrorModel.GenericError("no address")),
                quiet(app.deliverymethods.presentation.DeliveryMethodInputDataMapper.class, null), quiet(ErrorReporter.class, null));
        List<BookingViewModel.UiEvent> events = new ArrayList<>();
        viewModel.getViewState().getEvents().observeForever(events::add);
        viewModel.getViewState().getDates().observeForever(dates -> { });
        SlotData slot = new SlotData("s1", false, 1, "2026-12-14", "11:00", 1000L, true, 0, 1000L - 3600, "10:00");
        viewModel.dispatchViewAction(new Action2.Init(new DeliveryMethodsArgs.DeliveryMethodsArgsLocal(DeliveryMethodsTracker.AccessPoint.MENU,
                DeliveryMethodsTracker.Origin.CHECKOUT, new DeliveryMethodInputData("DEFAULT", "s1",
                        List.of(new DeliveryMethodData("DEFAULT", 50, 40, 1, List.of(slot), "Standard", DeliveryMode2.DELIVERY)), Locale.US),
                false, "pizza")));
        shadowOf(Looper.getMainLooper()).idle();

        // As DeliveryMethodsFragment binds its view.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.delivery_methods_fragment, null);
        ListScreenBinding binding = ListScreenBinding.inflate(root);
        binding.itemsList.setAdapter(new app.ui.adapter.MixedItemAdapter(quiet(app.events3.EventListener.class, null)));
        binding.secondaryList.setAdapter(new app.ui.adapter.SimpleItemAdapter(quiet(app.events3.EventListener.class, null)));
        binding.setOrderItem(viewModel);
        binding.setListItem(Action2.Confirm.INSTANCE);
        binding.executePendingBindings();
        root.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new BookingViewModel.UiEvent.ConfirmSelection(new DeliveryMethodOutputData("DEFAULT", "s1", 1000L)),
                events.get(events.size() - 1));
    }
}
