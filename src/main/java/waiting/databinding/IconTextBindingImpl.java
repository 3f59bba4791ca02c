/*
 * Concrete binding for the icon-text layout. It finds the LinearLayout root and both children,
 * passes the children to IconTextBinding, and then has nothing to bind. Its dirty flag only tracks
 * the single full pass that invalidateAll requests. The change, variable and execution hooks do
 * nothing beyond clearing that flag or rejecting input.
 */
package waiting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import waiting.ViewIds;

public class IconTextBindingImpl extends IconTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The text view takes slot 1 and the icon slot 2. The constructor passes them in the other
        // order, icon first, to match the superclass parameters.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.textView, 1);
        viewIdMap.put(ViewIds.iconView, 2);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    public IconTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private IconTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2],
                (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the one view not in viewIdMap, so it is the only one whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, meaning one full pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
