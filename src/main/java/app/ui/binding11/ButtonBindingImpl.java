/*
 * Keeps the layout's caption and subtitle in step with the text variable. setText and
 * invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, formats R.string.button_text and R.string.button_label with mText, and
 * applies the first as subtitleText's content description and the second as captionText's text.
 * Bit 0x1 means the text changed and 0x2 means a full invalidate.
 */
package app.ui.binding11;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.miretec.core.toolkit.view.LoadingButton;
import privoto.BR;
import privoto.R;

public class ButtonBindingImpl extends ButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take fixed slots 3–5; slots 0–2 are the root, captionText and
        // subtitleText, which are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, but only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: the layout observes no LiveData or observable fields, which is
        // why onFieldChange handles no case.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LoadingButton) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but since 0x3 covers both bits, the next pass
                // rebinds everything either way.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id; a non-String value for BR.text throws ClassCastException
        // at the cast.
        if (BR.text == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // Marks 0x1 and schedules a pass; the views update later, not within this call.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs stay in the field
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textString = mText;
        String stringCaptionTextResourcesGetStringtextText = null;
        String androidStringSubtitleTextResourcesGetStringtextText = null;

        // Example: setText("5") leaves 0x1, and 0x1 & 0x3 is non-zero, so both strings are
        // reformatted with "5". A snapshot of 0 touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidStringSubtitleTextResourcesGetStringtextText = subtitleText.getResources().getString(R.string.button_text, textString);

                    stringCaptionTextResourcesGetStringtextText = captionText.getResources().getString(R.string.button_label, textString);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skips setContentDescription when the build SDK reported by ViewDataBinding is below
            // 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(androidStringSubtitleTextResourcesGetStringtextText);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, stringCaptionTextResourcesGetStringtextText);
        }
    }
}
