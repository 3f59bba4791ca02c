// Club layouts under the names the app.binding4 bindings use (the class was missing from the tree).
package club;

import br.com.miretec.R;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int thumbnail = R.layout.progress_box_view;
}
