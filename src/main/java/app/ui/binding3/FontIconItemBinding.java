/*
 * Concrete binding for the icon-and-text row, which binds no variables. It only maps the root,
 * icon and text views and keeps a single dirty bit, so the binding framework's pending and rebind
 * bookkeeping still works. setVariable rejects every id, and executeBindings writes nothing to the
 * views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.fonticon.FontIcon;
import handshake.binding.ViewIds;

public class FontIconItemBinding extends FontIconItemBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_icon, 1);
        // Icon and text are found by id at indices 1 and 2; the root LinearLayout takes index 0 of
        // the three-slot array.
        sViewsWithIds.put(ViewIds.item_text, 2);
    }
    private final LinearLayout root;

    public FontIconItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FontIconItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (FontIcon) bindings[1]
            );
        // initialize components
        this.root = (LinearLayout) bindings[0];
        // The root's layout tag is cleared first; setRootTag then stores this binding on the same
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        // runs the bindings
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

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
        synchronized(this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty state is cleared
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
