package orderresources;

import br.com.miretec.R;

/**
 * String ids of the relative order dates, under the names the date labels use.
 */
public final class DateResources {
    private DateResources() {
    }

    public static final int TODAY = R.string.menu_previous_orders_date_today;
    public static final int YESTERDAY = R.string.menu_previous_orders_date_yesterday;
    public static final int TWO_DAYS_AGO = R.string.menu_previous_orders_date_two_days_ago;
    public static final int THREE_DAYS_AGO = R.string.menu_previous_orders_date_three_days_ago;
    public static final int FOUR_DAYS_AGO = R.string.menu_previous_orders_date_four_days_ago;
    public static final int FIVE_DAYS_AGO = R.string.menu_previous_orders_date_five_days_ago;
    public static final int SIX_DAYS_AGO = R.string.menu_previous_orders_date_six_days_ago;
    public static final int ONE_WEEK_AGO = R.string.menu_previous_orders_date_one_week_ago;
    public static final int TWO_WEEKS_AGO = R.string.menu_previous_orders_date_two_weeks_ago;
    public static final int THREE_WEEKS_AGO = R.string.menu_previous_orders_date_three_weeks_ago;
    public static final int FULL_DATE_WITHOUT_YEAR = R.string.menu_previous_orders_full_date_without_year;
    public static final int FULL_DATE = R.string.menu_previous_orders_full_date;
}
