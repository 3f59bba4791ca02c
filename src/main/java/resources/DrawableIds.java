package resources;

import br.com.miretec.R;

/**
 * Images of the waiting screen's tip card (WaitingTipComponentViewModel): the card before a tip is
 * sent, and the thank-you variant after.
 */
public final class DrawableIds {
    public static final int tipImage = R.drawable.evvedex_ic_cash;
    public static final int tipSentImage = R.drawable.ic_check_circle;
    public static final int posterIconPlaceholder = R.drawable.club_info_poster_icon_placeholder;
    public static final int simpleBorderBackground = R.drawable.club_info_poster_simple_border;
    public static final int ticketBorderBackground = R.drawable.club_info_poster_ticket_border;
    public static final int errorIcon = R.drawable.error_icon;
    public static final int infoIcon = R.drawable.ic_info;
    public static final int cardIconPlaceholder = R.drawable.club_card_icon_placeholder;
    public static final int first_icon = R.drawable.club_sylemex_success_first_icon;
    public static final int second_icon = R.drawable.club_sylemex_success_second_icon;

    private DrawableIds() {
    }
}
