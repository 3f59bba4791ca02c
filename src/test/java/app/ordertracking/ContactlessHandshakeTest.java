package app.ordertracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.handshake.analytics.HandshakeAnalytics;
import app.result2.Result2;
import errors.ErrorModel;
import handshake.navigation.HandshakeTrigger;
import handshake.presentation.viewmodel.ContactlessHandshakeViewModel;
import handshake.ui2.ContactlessHandshakeState;
import handshake.ui2.HandshakeDialogViewModel;
import kotlin.Unit;

/** The delivery-code dialog shows the code to the courier and confirms the delivery unless the code came as an automatic message. */
@RunWith(RobolectricTestRunner.class)
public class ContactlessHandshakeTest {

    private final List<String> confirmed = new ArrayList<>();
    private final List<Object> dialogsTracked = new ArrayList<>();

    private ContactlessHandshakeViewModel shown(HandshakeTrigger trigger, Result2<Unit, ErrorModel> answer) {
        HandshakeAnalytics analytics = (HandshakeAnalytics) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HandshakeAnalytics.class}, (proxy, method, args) -> {
                    if (method.getName().equals("trackHandshakeDialog")) dialogsTracked.add(List.of(args[0], args[1], String.valueOf(args[2])));
                    return null;
                });
        ContactlessHandshakeViewModel viewModel = new ContactlessHandshakeViewModel(new HandshakeDialogViewModel(),
                (orderUuid, continuation) -> { confirmed.add(orderUuid); return answer; }, analytics);
        viewModel.dispatchViewAction(new ContactlessHandshakeState.Shown("4821", "Ana", "order-1", trigger));
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    private static void send(ContactlessHandshakeViewModel viewModel, ContactlessHandshakeState event) {
        viewModel.dispatchViewAction(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCodeIsShownAndHidingItConfirmsTheOrderAfterAButtonButOnlyClosesAfterAnAutomaticMessage() {
        ContactlessHandshakeViewModel button = shown(HandshakeTrigger.BUTTON_CLICK, new Result2.Success<>(Unit.INSTANCE));
        HandshakeDialogViewModel state = button.getViewState();
        assertEquals("4821", state.getMessage().getValue());
        assertEquals("Ana", state.getTitle().getValue());
        assertEquals(Boolean.TRUE, state.getVisibilityEvent().getValue());
        send(button, ContactlessHandshakeState.Hidden.INSTANCE);
        assertEquals(List.of("order-1"), confirmed);
        assertSame(HandshakeDialogViewModel.HandshakeDialogEvent.Confirm.INSTANCE, state.getDialogEvents().getValue());
        assertEquals(List.of(List.of("order-1", true, "null")), dialogsTracked);

        confirmed.clear();
        ContactlessHandshakeViewModel automatic = shown(HandshakeTrigger.AUTOMATIC_MESSAGE, new Result2.Success<>(Unit.INSTANCE));
        send(automatic, ContactlessHandshakeState.Hidden.INSTANCE);
        assertEquals(List.of(), confirmed);
        assertEquals(Boolean.FALSE, automatic.getViewState().getVisibilityEvent().getValue());
        assertNull(automatic.getViewState().getDialogEvents().getValue());
        send(automatic, ContactlessHandshakeState.Dismissed.INSTANCE);
        assertEquals(List.of("order-1"), confirmed);
    }

    @Test
    public void aFailedConfirmationCancelsTheDialogAndReportsTheNetworkMessage() {
        ErrorModel down = new ErrorModel.NetworkError(503, "down", null, null, null, null, true, null, null, null, null);
        ContactlessHandshakeViewModel viewModel = shown(HandshakeTrigger.BUTTON_CLICK, new Result2.Failure<>(down));
        send(viewModel, ContactlessHandshakeState.Hidden.INSTANCE);
        assertSame(HandshakeDialogViewModel.HandshakeDialogEvent.Cancel.INSTANCE, viewModel.getViewState().getDialogEvents().getValue());
        assertEquals(List.of(List.of("order-1", false, "down")), dialogsTracked);
    }
}
