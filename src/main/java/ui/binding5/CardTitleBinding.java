/*
 * Concrete TitleBinding for a layout whose root is a CardView and whose title view is found by id;
 * it binds no data. Its dirty flag only tracks whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.resources8.ViewIds;

public class CardTitleBinding extends TitleBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title goes in slot 1 of the two-slot bindings array; slot 0 is the CardView root.
        sViewsWithIds.put(ViewIds.title, 1);
    }

    private final CardView mCardView;

    private long mDirtyFlags = -1L;

    public CardTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );

        mCardView = (CardView) bindings[0];
        // Only the root carries a binding tag to clear, since the title was located by id.
        mCardView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag is all it takes for hasPendingBindings to report
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and does not store the value.
        return true;
    }
}
