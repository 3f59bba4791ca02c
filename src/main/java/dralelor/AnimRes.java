package dralelor;

import br.com.miretec.R;

/**
 * Animation resource ids of the voucher screens.
 */
public final class AnimRes {
    private AnimRes() {
    }

    public static final int FADE_OUT = R.anim.fade_out;
}
