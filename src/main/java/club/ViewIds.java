// View ids of the club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package club;

import br.com.miretec.R;

public final class ViewIds {
    private ViewIds() {
    }

    public static final int rootLayout = R.id.root_layout;
    public static final int thumbnailImage = R.id.thumbnail_image;
    public static final int dividerView = R.id.divider_view;
}
