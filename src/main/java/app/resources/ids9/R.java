package app.resources.ids9;

/**
 * Resources of the grocery shopping-list rows under the names their holders read; each entry hands
 * on to the app's R class.
 */
public final class R {
    private R() {
    }

    public static final class plurals {
        private plurals() {
        }

        public static final int appName = br.com.miretec.R.plurals.groceries_shopping_list_item_count;
    }
}
