/*
 * Binding for a scroll layout with no bound variables. It maps a ScrollView root, a top view, an
 * image and seven text views into superclass fields. It keeps only the dirty-flag bookkeeping that
 * ViewDataBinding needs to schedule and finish a pass.
 */
package app.ui.binding17;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollLayoutBindingImpl extends ScrollBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Nine ids fill indexes 1 to 9 of the ten-slot bindings array, and index 0 is the root
        // ScrollView.
        viewsWithIds.put(feedback.ViewIds.scrollTopView, 1);
        viewsWithIds.put(feedback.ViewIds.scrollImage, 2);
        viewsWithIds.put(feedback.ViewIds.scrollFirstText, 3);
        viewsWithIds.put(feedback.ViewIds.scrollSecondText, 4);
        viewsWithIds.put(feedback.ViewIds.scrollThirdText, 5);
        viewsWithIds.put(feedback.ViewIds.scrollFourthText, 6);
        viewsWithIds.put(feedback.ViewIds.scrollFifthText, 7);
        viewsWithIds.put(feedback.ViewIds.scrollSixthText, 8);
        viewsWithIds.put(feedback.ViewIds.scrollSeventhText, 9);
    }

    /**
     * Starts at -1 so that hasPendingBindings reports true until the first executeBindings. After
     * that, invalidateAll uses only the single bit 1.
     */
    private long dirtyFlags = -1L;

    public ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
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
    protected void executeBindings() {
        // the layout has no bound variables, so only the flags are cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ScrollLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views come from slots 9, 8, 4, 5, 3, 7 and 6 in that order, followed by the
        // image from slot 2 and the top view from slot 1.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[2]
                , (View) bindings[1]
        );
        this.scrollView.setTag(null);
        setRootTag(root);

        // Schedules the first pass, and that pass only clears the flags.
        invalidateAll();
    }

    /**
     * Zero local fields were passed to the superclass, so nothing is observed and this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so no id applies to it.
        return false;
    }
}
