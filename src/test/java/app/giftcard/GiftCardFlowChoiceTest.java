package app.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.promotion.domain.PurchaseCardThemeViewModel;
import app.promotion.domain.RepositoryFactory;
import app.promotion.events.FileSource;
import dralatec.navigation.DralaTecType;
import ifood.card.ui.DralaTecFlowState;
import ifood.card.ui.DralaTecFlowStore;

/** Buying a gift card starts with the choice of a card for oneself or as a present, and the choice leads on to its flow. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardFlowChoiceTest {

    private final List<String> tracked = new ArrayList<>();
    private final List<DralaTecFlowStore.DralaTecFlowAction> actions = new ArrayList<>();

    private PurchaseCardThemeViewModel open() {
        PurchaseCardThemeViewModel viewModel = RepositoryFactory.create(() -> new FileSource() {
            @Override public void onChoiceShown() { tracked.add("shown"); }
            @Override public void trackThemeSelected(String flow) { tracked.add(flow); }
            @Override public void sendThemeState(String balance, boolean hasMessage, boolean savingsAmount) { }
        }).get();
        viewModel.getViewState().getSingleEvent().observeForever(actions::add);
        viewModel.dispatchViewAction(DralaTecFlowState.Idle.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        return viewModel;
    }

    @Test
    public void theChoiceOffersAPersonalCardThenAPresent() {
        PurchaseCardThemeViewModel viewModel = open();
        assertEquals(List.of(DralaTecType.PERSONAL, DralaTecType.PRESENT), viewModel.getViewState().getChoiceLiveData().getValue()
                .getChoiceOptions().stream().map(option -> option.getDralaTecType()).collect(Collectors.toList()));
        assertEquals(List.of("shown"), tracked);
    }

    @Test
    public void choosingAPresentIsTrackedByItsFlowAndLeadsToThePresentFlow() {
        PurchaseCardThemeViewModel viewModel = open();
        viewModel.dispatchViewAction(new DralaTecFlowState.Selected(DralaTecType.PRESENT));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("shown", "Será presente"), tracked);
        assertSame(DralaTecType.PRESENT, ((DralaTecFlowStore.DralaTecFlowAction.SelectCardType) actions.get(0)).getDralaTecType());
    }
}
