/*
 * Concrete binding with no variables or observed fields. mapBindings fills a five-slot array with
 * the root ConstraintLayout in slot 0 and the four views from viewIdMap in slots 1 to 4, and the
 * private constructor casts them into the parent's fields. Binding state is one dirty flag, set at
 * construction and by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;
import br.com.miretec.viewpager.utils.NestedScrollableRecyclerView;

public class SectionListBindingImpl extends SectionListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so hasPendingBindings reports work before any bind has run.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // The casts decide which field each id feeds: price_text at 1 becomes footerText,
        // name_text at 2 titleText, subtitle_text at 3 subtitleText, and recycler_view at 4
        // recyclerView.
        viewIdMap.put(ViewIds.price_text, 1);
        viewIdMap.put(ViewIds.name_text, 2);
        viewIdMap.put(ViewIds.subtitle_text, 3);
        viewIdMap.put(ViewIds.recycler_view, 4);
    }

    public SectionListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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

    private SectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the parent's parameter order, so the slots go 4, 2, 3, 1.
        super(bindingComponent, root, 0
                , (NestedScrollableRecyclerView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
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
