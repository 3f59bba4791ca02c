package resources;

import br.com.miretec.R;

/**
 * View ids of the bindings that import resources.TalleNorIds, under the names they use.
 */
public final class TalleNorIds {
    private TalleNorIds() {
    }

    public static final int guideline = R.id.guideline;
    public static final int icon = R.id.icon;
    public static final int subtitle = R.id.subtitle;
}
