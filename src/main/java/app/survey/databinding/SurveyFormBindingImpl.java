/*
 * Concrete survey form binding that only wires views. mapBindings fills a thirteen-slot array,
 * with the root FrameLayout in slot 0 and twelve views found by id in slots 1 to 12. The
 * constructor passes these slots to the base class in its parameter order. With no variables or
 * observed fields, dirtyFlags only records whether the first bind is pending.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyViewIds;

public class SurveyFormBindingImpl extends SurveyFormBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    /**
     * Maps view ids to slots. For example, SurveyViewIds.commentCounter goes to slot 11, which the
     * constructor passes as commentCounter.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    private SurveyFormBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0, the root, becomes contentLayout. Slot 1 (headerLayout) becomes buttonsLayout,
        // slot 4 (subtitleText) becomes footerTitleView, slot 6 becomes footerLayout and slot 12
        // becomes commentLabel.
        super(dataBindingComponent, view, 0, (Button) objArr[7], (Button) objArr[8], (ImageButton) objArr[2], (LinearLayout) objArr[1], (TextView) objArr[5], (ImageView) objArr[3], (FrameLayout) objArr[0], (LinearLayout) objArr[9], (EditText) objArr[10], (TextView) objArr[12], (TextView) objArr[11], (LinearLayout) objArr[6], (TextView) objArr[4]);
        // Clears the root's tag; setRootTag then stores this binding on it, and invalidateAll
        // requests the first bind.
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SurveyFormBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 13 must cover the highest slot the constructor reads, which is 12; a smaller
        // array would make that read fail.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, nullBindingsMap, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(SurveyViewIds.headerLayout, 1);
        sViewsWithIds.put(SurveyViewIds.closeButton, 2);
        sViewsWithIds.put(SurveyViewIds.icon, 3);
        sViewsWithIds.put(SurveyViewIds.subtitleText, 4);
        sViewsWithIds.put(SurveyViewIds.titleText, 5);
        sViewsWithIds.put(SurveyViewIds.footerLayout, 6);
        sViewsWithIds.put(SurveyViewIds.confirmButton, 7);
        sViewsWithIds.put(SurveyViewIds.cancelButton, 8);
        sViewsWithIds.put(SurveyViewIds.commentLayout, 9);
        sViewsWithIds.put(SurveyViewIds.commentInput, 10);
        sViewsWithIds.put(SurveyViewIds.commentCounter, 11);
        sViewsWithIds.put(SurveyViewIds.commentLabel, 12);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
