/*
 * Binds a row with a spacer view, a rich-text label, a Lottie loading animation and a status icon
 * to a plugin view model. The view model's summary state exposes a LiveData whose current UI model
 * gives the label text and, on click, the action to send back. The spacer gets the click listener
 * on a full invalidation, and each LiveData emission or view model change rebinds the label. The
 * animation and icon views are only mapped here; no binding code sets them.
 */
package ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ids2.BindingIds;
import app.ids2.Ids;
import app.listener3.ClickDelegate;
import fennevo.FenneVoPluginStateHolder;
import fennevo.FenneVoPluginUiModel;
import fennevo.FenneVoPluginViewModel;
import br.com.miretec.designsystem.fonticon.FontIcon;
import ui.richtext.RichTextViewKt;

import com.airbnb.lottie.LottieAnimationView;

public class LottieIconBinding extends LoadingIconBinding implements ClickDelegate.ItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit layout: 1 means the UI-model LiveData changed, 2 the view model was set, and 4 a full
     * invalidation. It starts at -1 so the first pass runs everything.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    static {
        // The loading animation and the status icon are located by id into slots 3 and 4, not by
        // binding tags.
        sViewsWithIds.put(Ids.loadingAnimation, 3);
        sViewsWithIds.put(Ids.statusIcon, 4);
    }

    public LottieIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0. Only BindingIds.ALL notifications mark bit 1, and returning true asks
     * for a rebind.
     */
    private boolean onChangeData(LiveData<FenneVoPluginUiModel> pluginLiveData, int fieldId) {
        if (fieldId != BindingIds.ALL) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit that attaches the spacer click listener in executeBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object field, int fieldId) {
        switch (index) {
            case 0:
                return this.onChangeData((LiveData<FenneVoPluginUiModel>) field, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The chain from view model to current UI model is walked again at click time. Any null
        // link, such as no value posted yet, drops the click silently.
        FenneVoPluginViewModel model = this.mViewModel;
        boolean action = model != null;
        if (action) {
            FenneVoPluginStateHolder stateHolder = (FenneVoPluginStateHolder) model.getSummaryState();
            boolean summaryUi = stateHolder != null;
            if (summaryUi) {
                LiveData<FenneVoPluginUiModel> data = stateHolder.getUiModel();
                boolean state = data != null;
                if (state) {
                    FenneVoPluginUiModel value = data.getValue();
                    boolean viewModelState = value != null;
                    if (viewModelState) {
                        // The action comes from the LiveData's current value, so a click always
                        // sends the latest model's action.
                        model.sendViewAction(value.getAction());
                    }
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((FenneVoPluginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(FenneVoPluginViewModel model) {
        this.mViewModel = model;
        // Bit 2 is inside mask 7, so a new view model re-resolves the LiveData and rebinds the
        // label.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FenneVoPluginViewModel model = this.mViewModel;
        LiveData<FenneVoPluginUiModel> data = null;
        String label = null;
        // The mask 7 covers all bits. For example, an emission sets 1, and 1 & 7 = 1, so the label
        // is refreshed.
        long updatedFlags = dirtyFlags & 7L;
        if (updatedFlags != 0L) {
            if (model != null) {
                // The summary state must be a FenneVoPluginStateHolder or this cast throws.
                FenneVoPluginStateHolder stateHolder = (FenneVoPluginStateHolder) model.getSummaryState();
                if (stateHolder != null) {
                    data = stateHolder.getUiModel();
                }
            }
            // Re-points the slot-0 observer at the current LiveData, or clears it when data is
            // null.
            this.updateLiveDataRegistration(0, data);
            FenneVoPluginUiModel uiModel = null;
            if (data != null) {
                uiModel = data.getValue();
            }
            if (uiModel != null) {
                // label stays null when the model is missing, and setRichText is still called with
                // that null.
                label = uiModel.getTitle();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            // The listener goes on the spacer view, not the root, so only that area reacts to
            // clicks.
            this.mSpacer.setOnClickListener(this.clickListener);
        }
        if (updatedFlags != 0L) {
            RichTextViewKt.setRichText(this.mLabel, label);
        }
    }

    private LottieIconBinding(DataBindingComponent bindingComponent, View root, Object[] extras) {
        // Slots: 0 is the root layout, 1 the spacer, 2 the label, 3 the Lottie view and 4 the
        // status icon. The super call takes them in its own parameter order.
        super(bindingComponent, root, 1, (ConstraintLayout) extras[0], (View) extras[1], (FontIcon) extras[4], (LottieAnimationView) extras[3], (TextView) extras[2]);
        this.root.setTag(null);
        this.mSpacer.setTag(null);
        this.mLabel.setTag(null);
        this.setRootTag(root);
        // The listener is created before invalidateAll so the first pass can attach it.
        this.clickListener = new ClickDelegate(this, 1);
        this.invalidateAll();
    }
}
