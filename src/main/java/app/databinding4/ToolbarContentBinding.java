/*
 * Concrete ActionBlockBinding whose layout includes a toolbar layout bound as stateHolder. It
 * fills the caption, subtitle, secondary and label texts from the view model's live
 * ResumeViewState and passes the status to the included binding. Button clicks go to the view
 * model as the stored primary or secondary action. Setters OR bits into dirtyFlags and request a
 * rebind, and executeBindings updates only the affected views before running the included
 * binding's pending work. Invalidation, pending checks and the lifecycle owner also pass through
 * to stateHolder.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding10.DetailedItemBinding;
import app.ids.ToolbarLayout;
import app.listener.ItemClickListener;
import app.res.ids5.BindingIds;
import app.res.ids5.StringIds;
import app.res.ids5.ViewIds;
import app.resume.ActionBlockViewAction;
import app.resume.ResumeBaseViewModel;
import app.resume.ResumeViewState;
import app.resume.ResumeViewStateHolder;
import screen.ScreenState;
import br.com.miretec.designsystem.button.LoadingButton;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarContentBinding extends ActionBlockBinding implements ItemClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    /**
     * dirtyFlags bits: 0x1 state LiveData changed, 0x2 stateHolder changed, 0x4 secondary action,
     * 0x8 primary action, 0x10 status, 0x20 view model, 0x40 full refresh.
     */
    private long dirtyFlags;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final ConstraintLayout rootLayout;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View view) {
        // Maps 11 views: the root at 0, tagged views at 1 to 6, the included layout's binding at 7
        // per INCLUDES, and the icon, footer and primary text at 8 to 10 per VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, INCLUDES, VIEW_IDS));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the state LiveData and slot 1 for stateHolder,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (LoadingButton) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LoadingButton) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (DetailedItemBinding) bindings[7]
        );
        this.dirtyFlags = -1L;
        this.secondaryText.setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.labelText.setTag((Object) null);
        // Makes this binding the container of stateHolder, so the included binding's rebind
        // requests are handled through this one.
        this.setContainedBinding(stateHolder);
        this.setRootTag(root);
        this.secondaryClickListener = new ItemClickListener(this, 1);
        this.primaryClickListener = new ItemClickListener(this, 2);
        this.invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then reports pending work in the included binding too,
            // so a change in stateHolder alone still counts.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.stateHolder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x40, which every mask in executeBindings includes, so the next pass
            // redoes all blocks; the included binding is invalidated as well.
            this.dirtyFlags = 64L;
        }
        this.stateHolder.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int flag, Object observable, int fieldId) {
        switch (flag) {
            case 0:
                return this.onViewModelChanged((androidx.lifecycle.LiveData) observable, fieldId);
            case 1:
                return this.onStatusChanged((DetailedItemBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so LiveData observed by the included binding follows the same
        // lifecycle.
        this.stateHolder.setLifecycleOwner(owner);
    }

    @Override
    public final void onItemClick(int flag, View view) {
        switch (flag) {
            case 1: {
                // case for secondaryClickListener
                ResumeBaseViewModel model = viewModel;
                ActionBlockViewAction.Secondary value = secondaryAction;
                boolean c = (model != null);
                if (c) {
                    model.dispatchViewAction(value);
                }
                break;
            }
            case 2: {
                // case for primaryClickListener
                ResumeBaseViewModel model = viewModel;
                ActionBlockViewAction.Primary value = viewAction;
                boolean c = (model != null);
                if (c) {
                    model.dispatchViewAction(value);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingIds.secondaryAction == variableId) {
            setSecondaryAction((ActionBlockViewAction.Secondary) variable);
        } else if (BindingIds.status == variableId) {
            setStatus((ScreenState) variable);
        } else if (BindingIds.viewAction == variableId) {
            setViewAction((ActionBlockViewAction.Primary) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((ResumeBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSecondaryAction(ActionBlockViewAction.Secondary secondaryAction) {
        this.secondaryAction = secondaryAction;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4;
        }
        this.notifyPropertyChanged(BindingIds.secondaryAction);
        super.requestRebind();
    }

    @Override
    public void setStatus(ScreenState status) {
        this.statusModel = status;
        synchronized (this) {
            // 0x10 falls only in mask 0x50, so a new status goes to stateHolder without rereading
            // the view model's texts.
            this.dirtyFlags = this.dirtyFlags | 0x10;
        }
        this.notifyPropertyChanged(BindingIds.status);
        super.requestRebind();
    }

    @Override
    public void setViewAction(ActionBlockViewAction.Primary viewAction) {
        this.viewAction = viewAction;
        synchronized (this) {
            // Bit 0x8 matches no mask in executeBindings, because the primary action is read when
            // the button is clicked.
            this.dirtyFlags = this.dirtyFlags | 0x8;
        }
        this.notifyPropertyChanged(BindingIds.viewAction);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ResumeBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 falls in mask 0x61, so the next pass re-registers slot 0 against the new
            // model's state LiveData and rewrites all four texts.
            this.dirtyFlags = this.dirtyFlags | 0x20;
        }
        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState model = this.statusModel;
        ResumeBaseViewModel viewModel = this.viewModel;
        String secondaryStringFormatView = null;
        String subtitleStringFormatView = null;
        String captionStringFormatView = null;
        String labelStringFormatView = null;

        // Example: a LiveData update sets 0x1, and 0x1 & 0x61 is nonzero, so the four texts are
        // rebuilt while the 0x40 and 0x50 blocks are skipped.
        if ((dirtyFlags & 0x61) != 0) {

            ResumeViewStateHolder stateHolder0 = viewModel != null ? viewModel.getViewState() : null;
            LiveData<ResumeViewState> liveData0 = stateHolder0 != null ? stateHolder0.getState() : null;
            // Re-registers slot 0 on every pass; with no model or state the argument is null and
            // any earlier observation is dropped.
            this.updateLiveDataRegistration(0, liveData0);
            ResumeViewState viewState0 = liveData0 != null ? liveData0.getValue() : null;
            String labelValue = null;

            if (viewState0 != null) {
                captionStringFormatView = viewState0.getCaption();
                labelValue = viewState0.getLabelValue();
                subtitleStringFormatView = viewState0.getSubtitle();
                secondaryStringFormatView = viewState0.getSecondaryText();
            }
            // Runs whenever this block runs, including when no state is available and labelValue
            // is still null.
            labelStringFormatView = String.format(labelText.getResources().getString(StringIds.resumeLabelFormat), labelValue);
        }

        if ((dirtyFlags & 0x61) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryStringFormatView);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleStringFormatView);
            TextViewBindingAdapter.setText(this.captionText, captionStringFormatView);
            TextViewBindingAdapter.setText(this.labelText, labelStringFormatView);
        }

        // Listeners and the two included flags are set only on a full refresh, which the
        // constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x40) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
            this.stateHolder.setFlagOne(Boolean.TRUE);
            this.stateHolder.setFlagSeven(Boolean.FALSE);
        }

        if ((dirtyFlags & 0x50) != 0) {
            this.stateHolder.setModel(model);
        }

        // Runs last, so stateHolder binds with the model and flags just given to it.
        ViewDataBinding.executeBindingsOn(this.stateHolder);
    }

    private boolean onStatusChanged(DetailedItemBinding binding, int index) {
        // Any change (fieldId all) in stateHolder marks 0x2 and returns true; other field ids are
        // ignored.
        if (index == BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for slot 0: a change to the whole ResumeViewState marks 0x1 so the next pass rereads
     * the texts.
     */
    private boolean onViewModelChanged(androidx.lifecycle.LiveData<ResumeViewState> data, int index) {
        if (index == BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 0x1;
            }
            return true;
        }
        return false;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // The included layout, placed at index 7 under the root at index 0, becomes bindings[7],
        // the stateHolder passed to the superclass.
        ToolbarContentBinding.INCLUDES.setIncludes(0, new String[]{"common_simple_toolbar"}, new int[]{7}, new int[]{ToolbarLayout.common_simple_toolbar});
        VIEW_IDS = new SparseIntArray();
        ToolbarContentBinding.VIEW_IDS.put(ViewIds.iconView, 8);
        ToolbarContentBinding.VIEW_IDS.put(ViewIds.footerText, 9);
        ToolbarContentBinding.VIEW_IDS.put(ViewIds.primaryText, 10);
    }

}
