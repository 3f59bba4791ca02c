package resources;

import br.com.miretec.R;

/**
 * String ids of the evaluation review rows (CommentsViewHolder): the title over the restaurant's
 * reply, formatted with the restaurant name.
 */
public final class IdentityProvider {
    public static final int restaurantReplyTitle = R.string.order_comment_title;

    private IdentityProvider() {
    }
}
