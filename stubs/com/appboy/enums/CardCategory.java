// Stand-in for com.appboy.enums.CardCategory (Braze Android SDK, not served): the categories of news feed cards.
package com.appboy.enums;

public enum CardCategory {
    ADVERTISING, ANNOUNCEMENTS, NEWS, SOCIAL, NO_CATEGORY
}
