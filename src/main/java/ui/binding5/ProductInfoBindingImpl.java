/*
 * Concrete binding that writes five string resource ids and one plain string from a
 * FinishedDialogInputData into six detail texts. setModel and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and, when either is
 * set, reads the model and updates all six texts in one pass. Bit 1 marks a new model and bit 2 a
 * full invalidation.
 */
package ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dialog.model.DialogInputData;
import app.resources8.BindingIds;
import app.resources8.ViewIds;
import ui.binding6.ViewBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProductInfoBindingImpl extends ProductInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Dividers found by id take slots 7 and 8; slots 1 to 6 hold the tagged detail texts.
        sViewsWithIds.put(ViewIds.divider2, 7);
        sViewsWithIds.put(ViewIds.divider1, 8);
    }

    private final ConstraintLayout mRoot;

    private long mDirtyFlags = -1L;

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 8 divider1, 7 divider2, 2 detail1, 6 detail2, 5 detail3, 1 detail4, 3
        // detail5, 4 detail6.
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );

        mRoot = (ConstraintLayout) bindings[0];
        mRoot.setTag(null);
        mDetail1.setTag(null);
        mDetail2.setTag(null);
        mDetail3.setTag(null);
        mDetail4.setTag(null);
        mDetail5.setTag(null);
        mDetail6.setTag(null);

        setRootTag(root);

        // Schedules the first bind, which applies the null-model defaults if no model has been set
        // yet.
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
    public void setModel(DialogInputData.FinishedDialogInputData model) {
        this.mModel = model;

        synchronized (this) {
            // OR-ing keeps any pending invalidation bit, so both bits together still yield one
            // rebind.
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BindingIds.e);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the model unchanged.
        if (BindingIds.e == variableId) {
            setModel((DialogInputData.FinishedDialogInputData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String detail3Text = null;
        int detail2Text = 0;
        int detail1Text = 0;
        int detail6Text = 0;
        int detail5Text = 0;
        int detail4Text = 0;

        DialogInputData.FinishedDialogInputData model = mModel;

        // Example: flags 1 after setModel or 2 after invalidateAll gives a non-zero mask; with a
        // null model every resource id stays 0 and the summary value null, and these are still
        // applied.
        long mask = flags & 3;
        if (mask != 0 && model != null) {
            detail6Text = model.getSummaryTextRes();
            detail5Text = model.getPositiveRes();
            detail4Text = model.getNegativeRes();
            detail3Text = model.getSummaryValue();
            detail2Text = model.getDescriptionRes();
            detail1Text = model.getTitleRes();
        }
        if (mask != 0) {
            // Detail1 takes the title resource, detail2 the negative, detail3 the positive,
            // detail4 the description and detail5 the summary text; detail6 gets the summary value
            // as a plain string.
            ViewBindingKt.setTextRes(mDetail1, detail1Text);
            ViewBindingKt.setTextRes(mDetail2, detail4Text);
            ViewBindingKt.setTextRes(mDetail3, detail5Text);
            ViewBindingKt.setTextRes(mDetail4, detail2Text);
            ViewBindingKt.setTextRes(mDetail5, detail6Text);
            TextViewBindingAdapter.setText(mDetail6, detail3Text);
        }

    }

}
