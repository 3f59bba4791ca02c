/*
 * Concrete binding with no observed fields. mapBindings fills a five-slot array, with the root
 * ConstraintLayout in slot 0 and the views listed in viewIdMap in slots 1 to 4, and the private
 * constructor casts them into the parent's fields. Its bind cycle only flips one dirty flag, which
 * is set on construction and by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;

public class ImageTextsBindingImpl extends ImageTextsBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // The constructor's casts decide each field: label_text at 1 becomes titleText,
        // footer_text at 2 footerText, image at 3 image, and description_text at 4 subtitleText.
        viewIdMap.put(ViewIds.label_text, 1);
        viewIdMap.put(ViewIds.footer_text, 2);
        viewIdMap.put(ViewIds.image, 3);
        viewIdMap.put(ViewIds.description_text, 4);
    }

    public ImageTextsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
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

    private ImageTextsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slots are passed as 3,
        // 1, 4, 2 rather than in slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
