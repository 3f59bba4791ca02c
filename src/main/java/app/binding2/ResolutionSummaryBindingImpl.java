/*
 * Maps the resolution summary layout, a LinearLayout root holding a review widget and a title. It
 * declares no variables or observed fields, so each binding pass only clears its pending flag.
 */
package app.binding2;

public class ResolutionSummaryBindingImpl extends ResolutionSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id at slots 1 and 2, and slot 0 is the root.
        sViewsWithIds.put(chat.R.id.review_widget, 1);
        sViewsWithIds.put(chat.R.id.title_text, 2);
    }
    private final android.widget.LinearLayout root;
    /**
     * Only bit 0x1, set by invalidateAll, is used; the initial -1 lasts until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public ResolutionSummaryBindingImpl(
            final androidx.databinding.DataBindingComponent bindingComponent,
             final android.view.View root) {
        this(bindingComponent, root,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResolutionSummaryBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (br.com.miretec.chat.presentation.widget.ResolutionReviewWidget) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since this layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // nothing is bound here; only the pending flags are cleared
        synchronized(this) {
            // Clearing is still needed so that hasPendingBindings reports false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }

}
