/*
 * Concrete binding for the feedback layout that only wires views. mapBindings fills a seven-slot
 * array, with the root in slot 0 and the views listed in sViewsWithIds in slots 1 to 6. The
 * private constructor hands those slots to the base class. There are no variables or observed
 * fields, so dirtyFlags only tracks whether the initial bind has run.
 */
package app.survey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.donation.resources.SurveyViewIds;

public class FeedbackBindingImpl extends FeedbackBinding {
    private static final ViewDataBinding.IncludedLayouts nullBindingsMap = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. For example, a view with id
     * SurveyViewIds.closeButton goes to slot 2 and becomes closeButton.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1;

    private FeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0, the root, becomes footerLayout. Slot 1 (SurveyViewIds.headerLayout) becomes
        // optionsLayout, slot 4 (subtitleText) becomes footerTitleView and slot 5 (titleText)
        // becomes titleView.
        super(dataBindingComponent, view, 0, (ImageButton) objArr[2], (LinearLayout) objArr[1], (FrameLayout) objArr[6], (TextView) objArr[5], (ImageView) objArr[3], (FrameLayout) objArr[0], (TextView) objArr[4]);
        // Clears the root's tag before setRootTag records this binding on the view; invalidateAll
        // then schedules the first bind.
        this.footerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FeedbackBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, nullBindingsMap, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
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
            // Resets to a single dirty bit; requestRebind is called only after the lock is
            // released.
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
        sViewsWithIds.put(SurveyViewIds.ratingLayout, 6);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flags just makes hasPendingBindings return false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
