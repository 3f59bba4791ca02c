package app.deliverymethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import action2.Action2;
import analytics11.AnalyticsTracker;
import app.booking.ActionState;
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
import delivery.methods.args.DeliveryMethodsArgs;
import delivery.output.DeliveryMethodData;
import delivery.output.DeliveryMethodInputData;
import delivery.output.DeliveryMethodOutputData;
import delivery.output.SlotData;
import error.logging.ErrorLogger;
import errors.ErrorModel;

/** The delivery-or-pickup screen lays out the days of a merchant's slots and confirms the chosen method and slot. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOrPickupTest {

    private final List<String> calls = new ArrayList<>();
    private final List<BookingViewModel.UiEvent> events = new ArrayList<>();
    private BookingViewModel state;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (type != StringResolver.class && type != AnalyticsTracker.class) {
                calls.add(method.getName() + " " + args[0].getClass().getSimpleName() + " " + args[0]);
            }
            return method.getReturnType() == void.class ? null : answer;
        });
    }

    private static SlotData slot(String id, boolean now, String date, long end) {
        return new SlotData(id, now, 1, date, "11:00", end, true, 0, end - 3600, "10:00");
    }

    private DeliveryMethodsViewModel open(Action2.Init init) {
        StringResolver strings = recorder(StringResolver.class, "text");
        DeliveryMethodsViewModel viewModel = DependencyBundleFactory.newInstance(
                HostFactory.newInstance(new DeliveryMethodPartialMapper(), new OnDemandModelMapper(strings, new PriceMapper(strings)),
                        new SchedulingSlotModelMapper(strings, new PriceMapper(strings)), new DayMapper(strings)),
                new DeliveryMethodsAnalytics(recorder(AnalyticsTracker.class, null)), strings, recorder(ErrorLogger.class, null),
                recorder(delivery.schedule.mapping.DeliveryMethodsSource.class, null), (merchantId, latitude, longitude, continuation) -> {
                    calls.add("fetch " + merchantId + " " + latitude);
                    return new Result2.Failure<>(new LoadResult.NetworkError(new ErrorModel.GenericError("down")));
                },
                continuation -> new Result2.Failure<>(new ErrorModel.GenericError("no address")),
                recorder(app.deliverymethods.presentation.DeliveryMethodInputDataMapper.class, null),
                recorder(ErrorReporter.class, null));
        state = viewModel.getViewState();
        state.getEvents().observeForever(events::add);
        state.getDates().observeForever(dates -> { });
        act(viewModel, init);
        return viewModel;
    }

    private void act(DeliveryMethodsViewModel viewModel, Action2 action) {
        viewModel.dispatchViewAction(action);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Action2.Init local(String slotId, SlotData... slots) {
        DeliveryMethodData method = new DeliveryMethodData("DEFAULT", 50, 40, 1, List.of(slots), "Standard", DeliveryMode2.DELIVERY);
        return new Action2.Init(new DeliveryMethodsArgs.DeliveryMethodsArgsLocal(DeliveryMethodsTracker.AccessPoint.MENU,
                DeliveryMethodsTracker.Origin.CHECKOUT, new DeliveryMethodInputData("DEFAULT", slotId,
                        slots.length == 0 ? List.of() : List.of(method), Locale.US), false, "pizza"));
    }

    @Test
    public void theDaysBetweenSlotsAreFilledAndTheChosenSlotOfAnotherDayIsConfirmed() {
        DeliveryMethodsViewModel viewModel = open(local("s1", slot("s1", false, "2026-12-14", 1000),
                slot("s2", false, "2026-12-16", 2000)));
        assertEquals(List.of("2026-12-14", "2026-12-15", "2026-12-16"),
                state.getMethodGroups().getValue().stream().map(group -> group.getDateId()).collect(Collectors.toList()));
        assertEquals("2026-12-14", state.getSelectedDate().getValue());
        assertEquals("s1", state.getSelectedSlot().getValue());

        act(viewModel, new Action2.SelectDate("2026-12-16"));
        assertEquals("", state.getSelectedSlot().getValue());
        act(viewModel, new Action2.SelectTime("DEFAULT", "s2"));
        act(viewModel, Action2.Confirm.INSTANCE);

        assertEquals(new BookingViewModel.UiEvent.ConfirmSelection(new DeliveryMethodOutputData("DEFAULT", "s2", 2000L)),
                events.get(events.size() - 1));
        assertEquals(List.of(), calls);
    }

    @Test
    public void anUnknownSlotFallsBackToNowWhichIsSentWithoutASlotId() {
        DeliveryMethodsViewModel viewModel = open(local("gone", slot("NOW", true, "2026-12-14", 700),
                slot("s1", false, "2026-12-14", 1000)));
        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0).startsWith("log InvalidPreSelectedSlot"));

        act(viewModel, Action2.Confirm.INSTANCE);

        assertEquals(new BookingViewModel.UiEvent.ConfirmSelection(new DeliveryMethodOutputData("DEFAULT", null, 700L)),
                events.get(events.size() - 1));
    }

    @Test
    public void noMethodsDismissTheScreen() {
        open(local(null));
        assertSame(BookingViewModel.UiEvent.Dismissed.INSTANCE, events.get(0));
        assertEquals(true, calls.get(0).startsWith("log InvalidInputParameters"));
    }

    @Test
    public void aFailedLoadWithoutAnAddressIsReportedAndHidesTheActions() {
        open(new Action2.Init(new DeliveryMethodsArgs.DeliveryMethodsArgsRemote(DeliveryMethodsTracker.AccessPoint.MENU,
                DeliveryMethodsTracker.Origin.HOME, "m1")));
        assertEquals(List.of("sendLoadBBXError DeliveryMethodsError BBX_DELIVERY_METHODS_ADDRESS_NOT_FOUND", "fetch m1 null"), calls);
        assertSame(ActionState.Hidden.INSTANCE, state.getActionState().getValue());
    }
}
