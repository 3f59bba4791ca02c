/*
 * Concrete merchant_evaluation binding. A static table gives each of eighteen view ids a slot from
 * 1 to 18, and mapBindings fills a nineteen-slot array with the root in slot 0. The private
 * constructor passes those slots to the parent in its parameter order. The layout has no variables
 * or observed fields, so the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

public class MerchantEvaluationBindingImpl extends MerchantEvaluationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow no field order. For example, ratingStar2 is slot 1 and feeds imageStar2,
     * while ratingStar1 is slot 3 and feeds imageStar1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.ratingStar2, 1);
        sViewsWithIds.put(ViewIds.ratingStar3, 2);
        sViewsWithIds.put(ViewIds.ratingStar1, 3);
        sViewsWithIds.put(ViewIds.ratingValue, 4);
        sViewsWithIds.put(ViewIds.endSpace, 5);
        sViewsWithIds.put(ViewIds.restaurantEvaluation, 6);
        sViewsWithIds.put(ViewIds.evaluationSubtitle, 7);
        sViewsWithIds.put(ViewIds.evaluationTitle, 8);
        sViewsWithIds.put(ViewIds.middleSpace, 9);
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.headerTitle, 11);
        sViewsWithIds.put(ViewIds.headerImage, 12);
        sViewsWithIds.put(ViewIds.contentGroup, 13);
        sViewsWithIds.put(ViewIds.startSpace, 14);
        sViewsWithIds.put(ViewIds.leftIcon, 15);
        sViewsWithIds.put(ViewIds.rightIcon, 16);
        sViewsWithIds.put(ViewIds.chevron, 17);
        sViewsWithIds.put(ViewIds.primaryGroup, 18);
    }

    public MerchantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the root plus the eighteen table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MerchantEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 6 must hold a
        // RestaurantEvaluation because it becomes evaluationView; a mismatch throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (br.com.miretec.merchant.view.RestaurantEvaluation) bindings[6]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[5]
            );
        // constraintRoot is the root itself (slot 0). Its mapping tag is cleared, and then the
        // binding is stored on it via setRootTag.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // initialize components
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
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
