package groceriesresources;

import br.com.miretec.R;

/**
 * View ids of this package's layouts, under the names that their bindings read.
 */
public final class GroceriesViewIds {
    private GroceriesViewIds() {
    }

    public static final int icon = R.id.icon;
    public static final int text = R.id.text;
    public static final int check_icon = R.id.check_icon;
}
