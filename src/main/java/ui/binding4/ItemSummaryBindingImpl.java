/*
 * Concrete binding for the summary row that only locates views. All seven named children are found
 * by id through sViewsWithIds, setVariable accepts no variable and executeBindings writes nothing
 * to the views. The dirty flags therefore serve only to report pending work.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.Ids;

public class ItemSummaryBindingImpl extends ItemSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are the children listed in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a bind pass just clears the flags so hasPendingBindings reports
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.top_guide, 1);
        sViewsWithIds.put(Ids.item_content, 2);
        sViewsWithIds.put(Ids.icon, 3);
        sViewsWithIds.put(Ids.title_text, 4);
        sViewsWithIds.put(Ids.subtitle_text, 5);
        sViewsWithIds.put(Ids.bottom_guide, 6);
        sViewsWithIds.put(Ids.right_icon, 7);
    }

    private ItemSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots match the sViewsWithIds indices; for example, slot 6 is bottom_guide and
        // slot 1 top_guide.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is reset; the children were located by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
