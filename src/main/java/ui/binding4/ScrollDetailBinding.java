/*
 * Concrete binding for a scrolling detail layout with no variables and no expressions. It only
 * gives typed access to the ScrollView root and to the header, image, text and footer views found
 * by id. executeBindings has nothing to write and just clears the dirty flags, so
 * hasPendingBindings returns false after the first pass until invalidateAll runs again.
 */
package ui.binding4;

import android.view.View;

public class ScrollDetailBinding extends ScrollPageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 1 to 8; slot 0 is left for the ScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_header_view, 1);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_image, 2);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_title, 3);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_subtitle, 4);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_description, 5);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_note, 6);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_caption, 7);
        sViewsWithIds.put(app.ids2.Ids.scroll_detail_footer, 8);
    }

    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ScrollDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 9 slots: the root plus the eight views from the id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScrollDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ScrollView) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[7], (android.view.View) bindings[1]
        );
        // Only the root carries a binding tag; the other views are found by id.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit, and it is set here alone.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Clearing under the lock is the whole pass, because no view depends on any data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
