package app.cache.multicategory;

import br.com.miretec.R;

/**
 * Layouts of the address bindings (app.address.databinding2), under the names they use.
 */
public final class AddressLayoutIds {
    private AddressLayoutIds() {
    }

    public static final int home_layout = R.layout.home_layout;
    public static final int address_list = R.layout.address_list;
}
