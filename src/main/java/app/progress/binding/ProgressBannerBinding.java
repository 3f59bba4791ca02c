/*
 * Binds a TimerModel to a progress banner: a title, a subtitle, a progress bar and a root
 * container whose content description combines two texts. The model supplies plain values plus
 * five LiveData objects, each observed in its own local field slot. A change in any slot, or a new
 * model, sets a bit in mDirtyFlags. executeBindings then reads and clears those bits, recomputes
 * only the values behind set bits and pushes them to the views. Flags are read and written under
 * the instance lock, so notifications that arrive mid-pass set bits for the next pass.
 */
package app.progress.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.designsystem.binding.ViewExtensionsKt;
import app.brarerio.CommonBrareRio;
import app.brarerio.OtherResourceId;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.text.TextViewExtensionsKt;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import timer.ui.TimerModel;
import ui.binding6.ViewBindingKt;

public class ProgressBannerBinding extends BaseProgressBinding
{
    /**
     * Both are null: there are no included layouts, and the four views are found by their binding
     * tags, not by ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Text size applied in the previous binding pass
    private float previousAlpha;

    // Bits 0-4: observed LiveData fields, bit 5: view data, bit 6: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the four views into an array indexed 0 to 3, which the private
     * constructor casts into the view fields.
     */
    public ProgressBannerBinding(final DataBindingComponent component, final View view)
    {
        this(component, view, mapBindings(component, view, 4, ProgressBannerBinding.sIncludes, ProgressBannerBinding.sViewsWithIds));
    }

    /**
     * Handles slot 2, the LiveData from getProgressVisible. Only a notification whose fieldId
     * equals CommonBrareRio.ZERO counts; it sets bit 0x4, and returning true tells the base class
     * a rebind is needed.
     */
    private boolean onChangeLoadingFlag(final MutableLiveData<Boolean> mutableLiveData, final int fieldId)
    {
        if (fieldId != CommonBrareRio.ZERO)
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Slot 0, from getTimerText, sets bit 0x1, which leads to rebuilding the content description.
     */
    private boolean onChangeTitle(final MutableLiveData<String> mutableLiveData, final int fieldId)
    {
        if (fieldId != CommonBrareRio.ZERO)
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Slot 3, from getProgressValue, sets bit 0x8, so only the progress amount is recomputed and
     * set.
     */
    private boolean onChangeProgress(final MutableLiveData<Integer> mutableLiveData, final int fieldId)
    {
        if (fieldId != CommonBrareRio.ZERO)
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Slot 1, from getHintText, sets bit 0x2; like bit 0x1, it rebuilds the content description.
     */
    private boolean onChangeSubtitle(final MutableLiveData<String> mutableLiveData, final int fieldId)
    {
        if (fieldId != CommonBrareRio.ZERO)
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Slot 4, from getTitleText, sets bit 0x10, which updates the title view's text.
     */
    private boolean onChangeButtonText(final MutableLiveData<String> mutableLiveData, final int fieldId)
    {
        if (fieldId != CommonBrareRio.ZERO)
        {
            return false;
        }
        synchronized (this)
        {
            mDirtyFlags |= 0x10L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Assigns bit 0x40 rather than OR-ing it in. Every mask in executeBindings includes that bit,
     * so the next pass recomputes and applies every value.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Routes a LiveData change by the slot it was registered under in executeBindings. The casts
     * hold because each slot is only ever registered with the LiveData type its handler expects;
     * unknown slots are ignored.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        switch (localFieldId)
        {
            default:
            {
                return false;
            }
            case 4:
            {
                return onChangeButtonText((MutableLiveData<String>)object, fieldId);
            }
            case 3:
            {
                return onChangeProgress((MutableLiveData<Integer>)object, fieldId);
            }
            case 2:
            {
                return onChangeLoadingFlag((MutableLiveData<Boolean>)object, fieldId);
            }
            case 1:
            {
                return onChangeSubtitle((MutableLiveData<String>)object, fieldId);
            }
            case 0:
            {
                return onChangeTitle((MutableLiveData<String>)object, fieldId);
            }
        }
    }

    /**
     * Stores the model before setting bit 0x20, so the pass triggered by requestRebind reads the
     * new model. notifyPropertyChanged informs observers of the variable id
     * CommonBrareRio.SPECIAL_CODE.
     */
    @Override
    public void setViewData(final TimerModel viewData)
    {
        this.viewData = viewData;
        synchronized (this)
        {
            mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(CommonBrareRio.SPECIAL_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long mDirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock; bits set by notifications
        // during the rest of the pass remain for the next one.
        synchronized (this)
        {
            mDirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works with one model even if setViewData replaces it
        // meanwhile.
        final TimerModel viewData = this.viewData;
        // These defaults are what reach the views when viewData, a LiveData or its value is null.
        String contentDescription = null;
        boolean progressIndeterminate = false;
        boolean progressEnabled = false;
        boolean showTimerLabel = false;
        boolean showProgressBar = false;
        int progress = 0;
        String timerLabel = null;
        String titleValue = null;
        float textSize = 0.0f;
        int textColor = 0;
        // 0x7F covers all seven bits; when none is set, every later mask is also clear and no view
        // is touched.
        if ((0x7FL & mDirtyFlags) != 0L)
        {
            // Plain values change only with a new model (0x20) or a full invalidate (0x40).
            // Example: after setViewData alone the flags are 0x20, and since every mask includes
            // 0x20, every block and every apply step runs.
            if ((mDirtyFlags & 0x60L) != 0L && viewData != null)
            {
                showTimerLabel = viewData.getShowTimerLabel();
                showProgressBar = viewData.getShowProgressBar();
                textColor = viewData.getTextColorValue();
                textSize = viewData.getTextSizeValue();
                timerLabel = viewData.getTimerLabel();
            }
            // Both LiveData are re-registered in slots 0 and 1 even when null, which stops
            // observing the previous model's LiveData. Example: only the hint changes, so the
            // flags are 0x2; 0x63 matches but 0x64, 0x68 and 0x70 do not, and only the content
            // description is reset.
            if ((mDirtyFlags & 0x63L) != 0L)
            {
                LiveData<String> titleText = null;
                LiveData<String> hintText;
                if (viewData != null)
                {
                    titleText = viewData.getTimerText();
                    hintText = viewData.getHintText();
                }
                else
                {
                    hintText = null;
                }
                this.updateLiveDataRegistration(0, titleText);
                this.updateLiveDataRegistration(1, hintText);
                String timerTextValue;
                if (titleText != null)
                {
                    timerTextValue = (String)titleText.getValue();
                }
                else
                {
                    timerTextValue = null;
                }
                String hintTextValue;
                if (hintText != null)
                {
                    hintTextValue = (String)hintText.getValue();
                }
                else
                {
                    hintTextValue = null;
                }
                // Either argument may be null when viewData or its LiveData is missing; with neither there is nothing to describe.
                if (timerTextValue != null || hintTextValue != null) contentDescription = this.rootLayout.getResources().getString(OtherResourceId.ID_OTHER, new Object[] { timerTextValue, hintTextValue });
            }
            // progressVisible drives the bar: true makes it indeterminate and disabled, while
            // false or null leaves it determinate and enabled.
            if ((mDirtyFlags & 0x64L) != 0L)
            {
                LiveData<Boolean> progressVisible = null;
                if (viewData != null)
                {
                    progressVisible = viewData.getProgressVisible();
                }
                this.updateLiveDataRegistration(2, progressVisible);
                if (progressVisible != null)
                {
                    progressIndeterminate = ViewDataBinding.safeUnbox(progressVisible.getValue());
                }
                else
                {
                    progressIndeterminate = false;
                }
                progressEnabled = ViewDataBinding.safeUnbox(!progressIndeterminate);
            }
            // A null LiveData or null value unboxes to 0, so the bar shows zero progress instead
            // of failing.
            if ((mDirtyFlags & 0x68L) != 0x0L)
            {
                LiveData<Integer> progressValue = null;
                if (viewData != null)
                {
                    progressValue = viewData.getProgressValue();
                }
                this.updateLiveDataRegistration(3, progressValue);
                Integer progressNumber;
                if (progressValue != null)
                {
                    progressNumber = (Integer)progressValue.getValue();
                }
                else
                {
                    progressNumber = null;
                }
                progress = ViewDataBinding.safeUnbox(progressNumber);
            }
            // titleValue stays null when the LiveData or its value is missing, which clears the
            // title text.
            if ((mDirtyFlags & 0x70L) != 0x0L)
            {
                LiveData title = null;
                if (viewData != null)
                {
                    title = viewData.getTitleText();
                }
                this.updateLiveDataRegistration(4, title);
                if (title != null)
                {
                    titleValue = (String)title.getValue();
                }
            }
        }
        else
        {
            progressIndeterminate = false;
            progressEnabled = false;
            progress = 0;
        }
        // Each view update is gated by the same mask that computed its value, so views not tied to
        // the set bits are left alone.
        if ((mDirtyFlags & 0x70L) != 0x0L)
        {
            TextViewBindingAdapter.setText(this.titleView, titleValue);
        }
        if ((mDirtyFlags & 0x60L) != 0x0L)
        {
            ViewBindingKt.setTextColorRes(this.titleView, textColor);
            // Receives the size applied last time together with the new one; previousAlpha is only
            // overwritten at the end of the pass, after this call.
            TextViewExtensionsKt.setTextSizeOrFallback(this.titleView, this.previousAlpha, textSize);
            TextViewBindingAdapter.setText(this.subtitleView, timerLabel);
            ViewExtensionsKt.setVisible(this.subtitleView, showTimerLabel);
            ViewExtensionsKt.setVisible(this.progressBar, showProgressBar);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L)
        {
            this.progressBar.setEnabled(progressEnabled);
            this.progressBar.setIndeterminate(progressIndeterminate);
        }
        if ((mDirtyFlags & 0x68L) != 0x0L)
        {
            this.progressBar.setProgress(progress);
        }
        // getBuildSdkInt reports the device API level; the content description is set only at
        // level 4 or above.
        if ((mDirtyFlags & 0x63L) != 0x0L && ViewDataBinding.getBuildSdkInt() >= 4)
        {
            this.rootLayout.setContentDescription(contentDescription);
        }
        if ((mDirtyFlags & 0x60L) != 0x0L)
        {
            this.previousAlpha = textSize;
        }
    }

    /**
     * Array indexes come from mapBindings: 0 is the root, 1 the subtitle, 2 the title and 3 the
     * progress bar. The count 5 is the number of LiveData slots, 0 to 4.
     */
    private ProgressBannerBinding(final DataBindingComponent component, final View view, final Object[] array)
    {
        super(component, view, 5, (TextView) array[2], (TextView) array[1], (CustomProgressBar) array[3], (ConstraintLayout) array[0]);
        // Clears the layout's binding tags, tags the root with this binding, then invalidateAll
        // schedules the first full pass.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Accepts only the variable id CommonBrareRio.SPECIAL_CODE, casting the value to TimerModel;
     * any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (CommonBrareRio.SPECIAL_CODE == variableId) {
            setViewData((TimerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
