package resources;

import br.com.miretec.R;

/**
 * View ids of the five_view layout, under the names its binding uses.
 */
public final class FiveViewIds {
    private FiveViewIds() {
    }

    public static final int detailText = R.id.detailText;
    public static final int imageView = R.id.imageView;
    public static final int labelText = R.id.labelText;
    public static final int valueText = R.id.valueText;
}
