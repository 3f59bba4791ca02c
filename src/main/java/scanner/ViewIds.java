package scanner;

import br.com.miretec.R;

/**
 * View ids of the QR code reader screen layout, under the names that its binding reads.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int bottomSpacer = R.id.bottomSpacer;
    public static final int container = R.id.container;
    public static final int divider = R.id.divider;
    public static final int footerSpacer = R.id.footerSpacer;
    public static final int middleSpacer = R.id.middleSpacer;
    public static final int scannerView = R.id.scannerView;
    public static final int switchView = R.id.switchView;
    public static final int topSpacer = R.id.topSpacer;
}
