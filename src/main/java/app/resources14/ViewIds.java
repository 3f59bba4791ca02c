package app.resources14;

import br.com.miretec.R;

// View ids of the call-restaurant screen that its binding finds by id.
public final class ViewIds {
    public static final int status_text = R.id.status_text;
    public static final int divider = R.id.divider;
    public static final int input_layout = R.id.input_layout;
}
