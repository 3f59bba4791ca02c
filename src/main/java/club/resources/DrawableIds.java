// Drawable ids of the club floating card under the names its mapper uses (the class was missing from the tree).
package club.resources;

import br.com.miretec.R;

public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int fallbackImage = R.drawable.card_res_image_placeholder;
}
