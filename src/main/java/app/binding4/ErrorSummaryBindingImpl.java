/*
 * Binds the error summary layout, which has no variables and observes no fields. The constructor
 * maps three views from the inflated tree, passes the container and message view to the base class
 * and keeps the root card itself. The dirty flag exists only so hasPendingBindings can report a
 * pending pass; executeBindings clears it and writes nothing to the views.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.garrorex.ViewIds;

public class ErrorSummaryBindingImpl extends ErrorSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Views found by id go into these slots of the array that mapBindings returns; slot 0
        // holds the root, which the constructor casts to CardView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.container, 1);
        VIEW_IDS.put(ViewIds.message_view, 2);
    }

    private final CardView cardView;
    private long mDirtyFlags;

    public ErrorSummaryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(
            dataBindingComponent, view,
            ViewDataBinding.mapBindings(
                dataBindingComponent, view, 3, INCLUDES, VIEW_IDS
            )
        );
    }

    private ErrorSummaryBindingImpl(DataBindingComponent component, View root, Object[] args) {
        // The 0 is the count of observed fields, which matches onFieldChange reacting to none.
        super(component, root, 0, (LinearLayout) args[1], (TextView) args[2]);
        this.mDirtyFlags = -1;
        this.cardView = (CardView) args[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, so hasPendingBindings stays true until the next
            // executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout.
        return false;
    }
}
