// Drawable ids of the club cards (floating card, empty states) under the names their mappers and holders use (the class was missing from the tree).
package club.resources;

import br.com.miretec.R;

public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int fallbackImage = R.drawable.card_res_image_placeholder;
    public static final int emptyStateIcon = R.drawable.voucher_empty_club;
    public static final int bestOfferBadge = R.drawable.club_best_offer_badge;
}
