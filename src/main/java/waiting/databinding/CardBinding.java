/*
 * Abstract data-binding base for a layout with a CardView and a TextView. The constructor stores
 * both as public final fields after the ViewDataBinding super call; the three protected variables
 * have no setters in this class.
 */
package waiting.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final TextView labelView;

    protected Object[] mExtraArgs;

    protected Integer mBadgeCount;

    protected Boolean mEnabledFlag;

    protected CardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.labelView = labelView;
    }
}
