package app.resources;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Ids that the code writes as numbers (a string the chip cards format, the favourites' form layout, a
 * plural of the filter options) name resources of the type their callers read, under the app's R.
 */
@RunWith(RobolectricTestRunner.class)
public class NumericResourceIdsTest {

    @Test
    public void eachNumericIdNamesAResourceOfItsUse() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("string", res.getResourceTypeName(resources.ids.CardStrings.messageId));
        assertEquals("chip_card_description_format", res.getResourceEntryName(resources.ids.CardStrings.messageId));
        assertEquals("layout", res.getResourceTypeName(app.resourceids.LayoutResIds.formLayout));
        assertEquals("plurals", res.getResourceTypeName(app.resources3.PairResourceIdsAlt.firstId));
        assertEquals(br.com.miretec.R.string.chip_card_description_format, resources.ids.CardStrings.messageId);
    }
}
