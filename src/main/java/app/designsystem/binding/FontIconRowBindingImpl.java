/*
 * Concrete binding for the font-icon row: it locates the row's views once, at construction, and
 * keeps a single dirty bit because the layout binds no expressions. The static id table tells
 * mapBindings which array slot each child lands in. The private constructor casts those slots into
 * the base fields. invalidateAll then sets the bit and executeBindings clears it, and that bit is
 * all hasPendingBindings reports.
 */
package app.designsystem.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.designsystem.DesignSystemIds;
import br.com.miretec.designsystem.fonticon.FontIcon;

public class FontIconRowBindingImpl extends FontIconRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Values are array slots for mapBindings: image to 1, icon to 2, text to 3, which leaves
        // slot 0 for the root container.
        sparseIntArray.put(DesignSystemIds.fontIconRowImage, 1);
        sViewsWithIds.put(DesignSystemIds.fontIconRowIcon, 2);
        sViewsWithIds.put(DesignSystemIds.fontIconRowText, 3);
    }

    private long mDirtyFlags;

    public FontIconRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FontIconRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a LinearLayout and slots 1 to 3 follow the id table. A view of another
        // type in any slot fails here with ClassCastException.
        super(bindingComponent, root, 0, (FontIcon) bindings[2], (ImageView) bindings[1], (TextView) bindings[3], (LinearLayout) bindings[0]);
        // invalidateAll, called at the end of the constructor, replaces this value with the single
        // dirty bit.
        this.mDirtyFlags = -1;
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Returning false tells the caller the variable id was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
            // There is nothing to write into the views, so a pass only clears the bit.
            this.mDirtyFlags = 0L;
        }
    }
}
