/*
 * Concrete binding whose root view is the CustomPercentageFrameLayout itself. mapBindings puts it
 * in slot 0 of a five-slot array, and it is handed to the parent as frame, so no separate root
 * field is kept. The other four views come from viewIdMap slots, and with no variables or observed
 * fields a single dirty flag is left, which invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;
import br.com.miretec.toolkit.view.CustomPercentageFrameLayout;

public class PercentageCardBindingImpl extends PercentageCardBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // Following the casts in the private constructor, percentage_subtitle at 1 becomes
        // subtitleText, percentage_title at 2 titleText, percentage_image at 3 image, and spacer
        // at 4 divider.
        viewIdMap.put(ViewIds.percentage_subtitle, 1);
        viewIdMap.put(ViewIds.percentage_title, 2);
        viewIdMap.put(ViewIds.percentage_image, 3);
        viewIdMap.put(ViewIds.spacer, 4);
    }

    public PercentageCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
            dirtyFlags = 0;
        }
    }

    private PercentageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (CustomPercentageFrameLayout) bindings[0]
                , (View) bindings[4]
        );
        // frame is slot 0, the root, so this clears the root's tag before setRootTag records the
        // binding on it.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
