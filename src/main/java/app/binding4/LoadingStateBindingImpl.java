/*
 * Binds the loading state layout, which has no variables. The constructor maps seven views by id
 * into an array, passes six of them to the base constructor and keeps the root CardView. A rebind
 * only clears the dirty flag, so hasPendingBindings is true from construction until the first
 * executeBindings runs.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.garrorex.ViewIds;
import br.com.miretec.designsystem.LoadingView;

public class LoadingStateBindingImpl extends LoadingStateBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot numbers do not follow field order, and the constructor selects views by these
        // numbers. For example, primary_text lands in slot 6 and becomes primaryText, while slot 0
        // holds the root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.icon_view, 1);
        VIEW_IDS.put(ViewIds.label_view, 2);
        VIEW_IDS.put(ViewIds.secondary_text, 3);
        VIEW_IDS.put(ViewIds.loading_view, 4);
        VIEW_IDS.put(ViewIds.tertiary_text, 5);
        VIEW_IDS.put(ViewIds.primary_text, 6);
    }

    private final CardView cardView;
    private long mDirtyFlags;

    public LoadingStateBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(
            dataBindingComponent, view,
            ViewDataBinding.mapBindings(
                dataBindingComponent, view, 7, INCLUDES, VIEW_IDS
            )
        );
    }

    private LoadingStateBindingImpl(DataBindingComponent component, View root, Object[] args) {
        super(
            component, root, 0, (TextView) args[6], (TextView) args[3],
            (TextView) args[5],
            (ImageView) args[1], (LoadingView) args[4], (TextView) args[2]
        );
        // Set to all ones, then immediately overwritten with 1 by invalidateAll.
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
            // Clearing the flag is the whole rebind; no view is written here.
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
