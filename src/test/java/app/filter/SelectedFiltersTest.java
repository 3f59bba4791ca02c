package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

/** The filters chosen on a list are counted, toggled and reset as the filter screen shows them. */
public class SelectedFiltersTest {

    private static final SelectedItem PIZZA = new SelectedItem("pizza", "Pizza");

    private static SelectedFilters chosen() {
        return new SelectedFilters().withTakeout().toggleZeroDeliveryFee().addCuisine(PIZZA).addCuisine(PIZZA);
    }

    @Test
    public void eachChoiceCountsOnceAndTakeoutCanBeLeftOut() {
        assertTrue(new SelectedFilters().isEmpty(true));
        SelectedFilters filters = chosen();
        assertEquals(3, filters.countSelected(true, true));
        assertEquals(2, filters.countSelected(true, false));
        assertTrue(filters.getHasZeroDeliveryFee());
        assertNull(filters.toggleZeroDeliveryFee().getDeliveryFee());
        assertEquals(Collections.singletonList("pizza"), filters.getCuisineCodes());
    }

    @Test
    public void resettingKeepsTakeoutOnlyWhenItIsLeftOut() {
        SelectedFilters kept = chosen().resetTakeout(false);
        assertTrue(kept.getHasTakeoutSelected());
        assertEquals(1, kept.countSelected(true, true));
        assertTrue(chosen().resetTakeout(true).isEmpty(true));
    }

    @Test
    public void mergingDropsWhatTheOtherAlreadyHolds() {
        SelectedFilters merged = chosen().addPayment(new SelectedItem("pix", "Pix")).mergeWith(new SelectedFilters().toggleZeroDeliveryFee().addCuisine(PIZZA));
        assertNull(merged.getDeliveryFee());
        assertTrue(merged.getCuisines().isEmpty());
        assertEquals(Collections.singletonList("pix"), merged.getPaymentCodes());
        assertTrue(merged.getHasTakeoutSelected());
        assertFalse(merged.hasSuperRestaurant());
    }

    @Test
    public void aFirstPaymentChoiceIsApplied() {
        SingleFilterOption pix = new SingleFilterOption("Pix", "pix", null, null, false, false);
        MultipleFilterOption vouchers = new MultipleFilterOption("Vouchers", "vr", Collections.singletonList(pix), null);
        SelectedFilters filters = new SelectedFilters().withSelectedPayments(Collections.singletonList(vouchers), Collections.singletonList(pix));
        assertEquals(Collections.singletonList("pix"), filters.getPaymentCodes());
    }
}
