/*
 * Binds a cashback progress row to a gamified-cashback plugin view model. A visibility LiveData
 * toggles the root, and a UI-model LiveData fills three text views and tints the progress bar. The
 * handlers and setViewModel only set bits. executeBindings splits those bits into two groups, so a
 * visibility change does not rewrite the texts and a model change does not touch visibility.
 */
package ui.binding4;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout10.GamifiedCashbackPluginStateHolder;
import app.checkout10.GamifiedCashbackPluginUiModel;
import app.checkout10.GamifiedCashbackPluginViewModel;
import app.designsystem.binding.ViewExtensionsKt;
import app.ids2.BindingIds;
import app.ids2.Ids;
import br.com.miretec.core.toolkit.view.CustomProgressBar;
import br.com.miretec.designsystem.fonticon.FontIcon;
import checkout.plugin.CheckoutPluginViewModel;

public class ItemStatusBinding extends ProgressStatusBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 0 is visibility (slot 0), bit 1 the UI model (slot 1), bit 2 a new view model and bit 3
     * invalidateAll. The constructor leaves only bit 3 set.
     */
    private long dirtyFlags = -1L;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(Ids.statusBackground, 5);
        VIEWS_WITH_IDS.put(Ids.statusIcon, 6);
        VIEWS_WITH_IDS.put(Ids.statusDivider, 7);
    }

    public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields. Slots 1 to 4 are tagged views and slots 5 to 7 are found by id.
        super(bindingComponent, root, 2, (TextView)bindings[2], (View)bindings[7], (View)bindings[5], (ConstraintLayout)bindings[0], (FontIcon)bindings[6], (CustomProgressBar)bindings[4], (TextView)bindings[3], (TextView)bindings[1]);
        this.titleText.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        this.loadingBar.setTag((Object)null);
        this.messageText.setTag((Object)null);
        this.actionText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeLoading(LiveData<Boolean> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeStatus(LiveData<GamifiedCashbackPluginUiModel> observable, int fieldId) {
        if(fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 2;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.pluginViewModel == variableId) {
            setViewModel((GamifiedCashbackPluginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object arg1, int arg2) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeLoading(((LiveData)arg1), arg2);
            }
            case 1: {
                return this.onChangeStatus(((LiveData)arg1), arg2);
            }
        }

        return false;
    }

    @Override
    public void setViewModel(GamifiedCashbackPluginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4;
        }

        this.notifyPropertyChanged(BindingIds.pluginViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long currentDirtyFlags;
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CheckoutPluginViewModel pluginViewModel = mViewModel;
        // These two are initialised here rather than in the else branches, so a pass with no model
        // clears titleText and hides it.
        boolean cashbackReached = false;
        String cashbackValue = null;
        String message;
        SpannableStringBuilder actionTextValue;
        int progressBarColor;
        Boolean isVisible;
        // 0xf covers all four bits. The state holder is fetched once for both groups below.
        if((currentDirtyFlags & 0xfL) != 0L) {
            GamifiedCashbackPluginStateHolder stateHolder = pluginViewModel != null ? (GamifiedCashbackPluginStateHolder)pluginViewModel.getSummaryState() : null;
            // 0xd is bits 0, 2 and 3: a visibility change, a new view model or invalidateAll.
            if((currentDirtyFlags & 0xdL) != 0L) {
                LiveData<Boolean> visibility = stateHolder != null ? stateHolder.getVisibility() : null;
                this.updateLiveDataRegistration(0, visibility);
                isVisible = visibility != null ? visibility.getValue() : null;
            }
            else {
                isVisible = null;
            }

            // 0xe is bits 1, 2 and 3, so only a model change, a new view model or invalidateAll
            // rewrites the texts and the tint.
            if((currentDirtyFlags & 0xeL) != 0L) {
                LiveData<GamifiedCashbackPluginUiModel> uiModelData = stateHolder != null ? stateHolder.getUiModel() : null;
                this.updateLiveDataRegistration(1, uiModelData);
                GamifiedCashbackPluginUiModel model = uiModelData != null ? uiModelData.getValue() : null;
                if(model != null) {
                    progressBarColor = model.getProgressBarColor();
                    cashbackValue = model.getCashbackValue();
                    cashbackReached = model.isCashbackReached();
                    message = model.getSubtitle();
                    actionTextValue = model.getTitle();
                }
                else {
                    actionTextValue = null;
                    message = null;
                    progressBarColor = 0;
                }
            }
            else {
                actionTextValue = null;
                message = null;
                progressBarColor = 0;
            }
        }
        else {
            actionTextValue = null;
            isVisible = null;
            message = null;
            progressBarColor = 0;
        }

        if((currentDirtyFlags & 0xeL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, cashbackValue);
            // titleText carries the cashback value, but it is shown only when the model reports
            // the cashback as reached.
            ViewExtensionsKt.setVisible(titleText, cashbackReached);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionText, actionTextValue);

            // setProgressTintList exists only from API 21, so older platforms keep the bar's own
            // tint.
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.loadingBar.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(progressBarColor));
            }
        }

        if((currentDirtyFlags & 0xdL) != 0L) {
            ViewExtensionsKt.setVisible(rootLayout, isVisible);
        }
    }
}
