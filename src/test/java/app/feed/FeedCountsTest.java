package app.feed;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import app.di.providers5.ReactionState;
import app.di.providers5.ReactionsCountCalculator;
import app.feed.di2.DaysIntervalCalculator;
import app.like.data.LikeData;

/** A post's reaction count follows the user's like, and day intervals for the feed. */
public class FeedCountsTest {

    private static LikeData post(Long count) {
        return new LikeData("author", "post", "content", null, false, count);
    }

    @Test
    public void likingAddsOneUnlikingRemovesOneButNeverGoesBelowZero() {
        ReactionsCountCalculator calculator = new ReactionsCountCalculator();

        assertEquals(1L, calculator.calculateCount(post(null), ReactionState.Added.INSTANCE));
        assertEquals(4L, calculator.calculateCount(post(3L), ReactionState.Added.INSTANCE));
        assertEquals(2L, calculator.calculateCount(post(3L), ReactionState.Removed.INSTANCE));
        assertEquals(0L, calculator.calculateCount(post(0L), ReactionState.Removed.INSTANCE));
        assertEquals(3L, calculator.calculateCount(post(3L), ReactionState.Unchanged.INSTANCE));
    }

    @Test
    public void dayIntervalIsWholeDaysEitherWayAndZeroWithoutADate() {
        DaysIntervalCalculator calculator = new DaysIntervalCalculator();
        Date start = new Date(0L);
        Date later = new Date(36L * 60 * 60 * 1000);

        assertEquals(1L, calculator.getDaysIntervalBetweenDates(start, later));
        assertEquals(1L, calculator.getDaysIntervalBetweenDates(later, start));
        assertEquals(0L, calculator.getDaysIntervalBetweenDates(null, later));
        assertEquals(0L, calculator.getDaysIntervalBetweenDates(start, null));
    }
}
