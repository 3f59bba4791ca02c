package app.menu;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;

import app.menu.mapper.MenuAvailabilityFilter;
import app.openinghours.OpeningHoursChecker;
import app.ui.Clock2;
import br.com.miretec.webservice.response.menu.MenuCategoryResponse;
import br.com.miretec.webservice.response.menu.MenuItemResponse;
import br.com.miretec.webservice.response.menu.OpeningHourRawResponse;

/** A merchant's menu shows only the items that are available and open now. */
public class MenuAvailabilityTest {

    /** Monday 14 December 2026, 12:00 local time. */
    private static Calendar at(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2026, Calendar.DECEMBER, 14, hour, 0, 0);
        return calendar;
    }

    private static final Clock2 NOON_ON_MONDAY = new Clock2() {
        @Override
        public Calendar getNow(TimeZone timeZone) {
            return at(12);
        }

        @Override
        public Date currentDate() {
            return at(12).getTime();
        }
    };

    private static List<OpeningHourRawResponse> hours(String day, int from, int to) {
        return Collections.singletonList(
                new OpeningHourRawResponse(day, at(from).getTimeInMillis(), at(to).getTimeInMillis()));
    }

    private static MenuItemResponse item(String code, String availability, List<OpeningHourRawResponse> hours) {
        return new MenuItemResponse(code, code, null, null, null, null, null, false, BigDecimal.TEN,
                null, null, null, null, null, availability, true, null, null, null, null, null, hours,
                null, null, null, null, null, null);
    }

    private static MenuCategoryResponse category(String code, MenuItemResponse... items) {
        return new MenuCategoryResponse(code, Arrays.asList(items), code, null, null, null);
    }

    @Test
    public void dropsUnavailableAndClosedItemsAndCategoriesLeftEmpty() {
        MenuAvailabilityFilter filter = new MenuAvailabilityFilter(new OpeningHoursChecker(NOON_ON_MONDAY));

        List<MenuCategoryResponse> shown = filter.filterCategories(at(12), Arrays.asList(
                category("lunch",
                        item("open", "AVAILABLE", hours("MONDAY", 10, 14)),
                        item("closesAtNoon", "AVAILABLE", hours("MONDAY", 10, 12)),
                        item("opensLater", "AVAILABLE", hours("MONDAY", 13, 14)),
                        item("soldOut", "unavailable", null),
                        item("always", null, null)),
                category("tuesdayOnly", item("tuesday", "AVAILABLE", hours("TUESDAY", 10, 14)))));

        assertEquals(1, shown.size());
        List<String> codes = new ArrayList<>();
        for (MenuItemResponse item : shown.get(0).getItems()) {
            codes.add(item.getCode());
        }
        assertEquals(Arrays.asList("open", "closesAtNoon", "always"), codes);
    }
}
