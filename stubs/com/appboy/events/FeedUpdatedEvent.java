// Stand-in for com.appboy.events.FeedUpdatedEvent (Braze Android SDK, not served): the news feed's cards after a refresh.
package com.appboy.events;

import com.appboy.models.cards.Card;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> feedCards;

    public FeedUpdatedEvent(List<Card> feedCards) {
        this.feedCards = Collections.unmodifiableList(new ArrayList<>(feedCards));
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }
}
