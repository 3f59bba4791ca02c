/*
 * Concrete binding that pushes string resource ids from a LoadingDialogInputData model into the
 * subtitle, action button and footer. setModel and invalidateAll record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, if either bit is set, reads the model and updates the views. Bit 1 marks a new model
 * and bit 2 a full invalidation.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.dialog.model.DialogInputData;
import app.resources8.BindingIds;
import app.resources8.ViewIds;
import br.com.miretec.designsystem.button.LoadingButton;
import ui.binding6.ViewBindingKt;

public class ButtonBarWithTotalBinding extends ButtonBarBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the title view id to slot 4 of the bindings array, so mapBindings finds that view by id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.title, 4);
    }

    private final LinearLayout mRootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;

    public ButtonBarWithTotalBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 footer, 2 action button, 3 subtitle, 4 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ButtonBarWithTotalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (LoadingButton) bindings[2]
                , (TextView) bindings[1]
        );

        mRootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and the bound children that mapBindings located by
        // tag.
        mRootLayout.setTag(null);

        mSubtitle.setTag(null);
        mActionButton.setTag(null);
        mFooter.setTag(null);

        setRootTag(root);

        // Schedules the first bind so the views get the model's values, or the null-model
        // defaults, once bindings execute.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void setModel(DialogInputData.LoadingDialogInputData model) {
        this.mModel = model;

        synchronized (this) {
            // OR-ing keeps any pending invalidation bit, so flags of 3 still produce a single full
            // rebind.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingIds.e);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int positiveRes = 0;
        int titleRes = 0;
        int negativeRes = 0;

        DialogInputData.LoadingDialogInputData model = mModel;

        // Example: after construction flags is 2 and after a later setModel it is 1, and both give
        // a non-zero mask. With a null model all three ids stay 0 and are still passed to the
        // views.
        long mask = flags & 3;
        if (mask != 0 && model != null) {
            positiveRes = model.getPositiveRes();
            titleRes = model.getTitleRes();
            negativeRes = model.getNegativeRes();
        }
        if (mask != 0) {
            // The subtitle takes the negative resource and the footer takes the title resource;
            // the title view gets nothing here.
            ViewBindingKt.setTextRes(mSubtitle, negativeRes);
            mActionButton.setText(positiveRes);
            ViewBindingKt.setTextRes(mFooter, titleRes);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (BindingIds.e == variableId) {
            setModel((DialogInputData.LoadingDialogInputData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
