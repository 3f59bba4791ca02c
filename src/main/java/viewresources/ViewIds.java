package viewresources;

import br.com.miretec.R;

/**
 * View ids these bindings look up, read from R.id so they follow those resources.
 */
public final class ViewIds {
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
}
