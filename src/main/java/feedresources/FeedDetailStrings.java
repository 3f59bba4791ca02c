package feedresources;

import br.com.miretec.R;

/**
 * String ids of the feed's relative dates under the names that the files importing
 * feedresources.FeedDetailStrings use.
 */
public final class FeedDetailStrings {
    private FeedDetailStrings() {
    }

    public static final int datePattern = R.string.feed_detail_date_pattern;
    public static final int oneMinute = R.string.feed_detail_one_minute;
    public static final int minutesFormat = R.string.feed_detail_minutes_format;
    public static final int oneHour = R.string.feed_detail_one_hour;
    public static final int hoursFormat = R.string.feed_detail_hours_format;
    public static final int oneDay = R.string.feed_detail_one_day;
    public static final int daysFormat = R.string.feed_detail_days_format;
}
