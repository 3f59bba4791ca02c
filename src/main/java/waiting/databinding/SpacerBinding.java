/*
 * Abstract data-binding base that stores a title, a subtitle and a Space as public final fields.
 * The constructor takes them in title, subtitle, spacer order, which differs from the order the
 * fields are declared in.
 */
package waiting.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpacerBinding extends ViewDataBinding {

    public final Space spacer;

    public final TextView subtitleView;

    public final TextView titleView;

    protected SpacerBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, Space spacer) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spacer = spacer;
    }
}
