/*
 * Concrete binding for resolution_review with no variables. mapBindings fills three slots: the
 * LinearLayout root in slot 0 and the two id-mapped views in slots 1 and 2. The private
 * constructor passes the widget and the title up to ResolutionReviewBinding3. The dirty flag is
 * set at construction and cleared by executeBindings, which has nothing to bind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ChatIds;
import br.com.miretec.chat.presentation.widget.ResolutionReviewWidget;

public class ResolutionReviewBindingImpl extends ResolutionReviewBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is the widget and slot 2 the title, matching the casts of bindings[1] and
        // bindings[2] in the private constructor.
        viewIds.put(ChatIds.resolution_review, 1);
        viewIds.put(ChatIds.review_title, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long pendingFlags = -1L;

    public ResolutionReviewBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    private ResolutionReviewBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2],
            (ResolutionReviewWidget) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root before setRootTag associates view with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

}
