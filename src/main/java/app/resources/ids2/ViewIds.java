package app.resources.ids2;

import br.com.miretec.R;

/**
 * View ids of this package's bindings (app.databinding3), under the names that their code reads.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int firstButton = R.id.submit_bar_first_button;
    public static final int chipGroup = R.id.chip_group;
}
