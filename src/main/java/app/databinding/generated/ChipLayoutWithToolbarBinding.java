/*
 * Binds the tip screen's views to a view model's view state, whose LiveData supply the button's
 * loading and enabled state, the checked chip, the screen texts, an image source and a title. It
 * also forwards a header and the action handler to an included toolbar binding. Each observed
 * LiveData, each setter and the toolbar own one bit of mDirtyFlags; changes set bits and request a
 * rebind. executeBindings then takes and clears the bits, re-registers the LiveData whose bits are
 * set, updates only the matching views, and finally flushes the toolbar. Chip checks and clicks on
 * the action button and subtitle view reach the presenter through onChipChecked and onChipClick.
 */
package app.databinding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.contract.ScreenActions;
import br.com.miretec.core.toolkit.view.LoadingButton;
import app.ui.decoration.ChipBindingAdapters;
import app.ids.ToolbarLayout;
import image.ImageLoader;
import app.listener.chip.ChipCheckListener;
import app.listener.chip.ChipClickListener;
import app.tip3.TipUIModel;
import androidx.appcompat.content.res.AppCompatResources;
import screen.ScreenState;
import tip.BR;
import app.databinding10.DetailedItemBinding;
import app.bindings.adapters.CheckedBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import order.detail.factory.TipViewModel;
import ui.binding6.ViewBindingKt;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public class ChipLayoutWithToolbarBinding extends ChipLayoutBinding  implements ChipCheckListener.ChipCheckHandler, ChipClickListener.ChipClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots; the layout in slot 0 includes common_simple_toolbar, whose binding lands
        // in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0
            , new String[]{"common_simple_toolbar"}
            , new int[]{11}
            , new int[]{ToolbarLayout.commonSimpleToolbar });
        // The two frames are found by id and placed in slots 12 and 13, which the constructor
        // passes on as frameOne and frameTwo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(tip.R.id.tip_frame_one, 12);
        sViewsWithIds.put(tip.R.id.tip_frame_two, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.chip.Chip chipOne;
    @NonNull
    private final com.google.android.material.chip.Chip chipThree;
    @NonNull
    private final com.google.android.material.chip.Chip chipTwo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
@Nullable
private final android.view.View.OnClickListener subtitleClickListener;
	@Nullable
private final com.google.android.material.chip.ChipGroup.OnCheckedChangeListener checkedChangeListener;

    public ChipLayoutWithToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _internalCallbackObj, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelTipEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) _internalCallbackObj, fieldId);
        case 1 :
            return onChangeViewModelSelectedChip((androidx.lifecycle.MutableLiveData<java.lang.Integer>) _internalCallbackObj, fieldId);
        case 2 :
            return onChangeViewModelCanSubmit((androidx.lifecycle.LiveData<java.lang.Boolean>) _internalCallbackObj, fieldId);
        case 3 :
            return onChangeViewModelTipModel((androidx.lifecycle.MutableLiveData<TipUIModel>) _internalCallbackObj, fieldId);
        case 4 :
            return onChangeDetailedItem((DetailedItemBinding) _internalCallbackObj, fieldId);
        case 5 :
            return onChangeViewModelTipMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) _internalCallbackObj, fieldId);
        case 6 :
            return onChangeViewModelTipLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) _internalCallbackObj, fieldId);
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x400, which every mask in executeBindings includes,
                // and also invalidates the toolbar so its views rebind too.
                mDirtyFlags = 0x400L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner, so its LiveData-driven views follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((ScreenActions) variable);
        } else if (BR.actionHandler == variableId) {
            setActionHandler((ScreenState) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((TipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ScreenActions Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ScreenState ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.actionHandler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or if the toolbar binding has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // callback impls
    @Override
    public final void onChipChecked(int chipId, com.google.android.material.chip.ChipGroup group, int checkedchipId)
    {
        ScreenActions Presenter = presenter;
        boolean PresenterJavaLangObjectNull = false;
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {
            Presenter.showErrorMessage(checkedchipId);
        }
    }
    @Override
    public final void onChipClick(int chipId, android.view.View view)
    {
        // 2: action button, 3: subtitle view
        switch(chipId) {
        case 2: {
            ScreenActions Presenter = presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (Presenter) != (null);
            if (presenterJavaLangObjectNull) {
                Presenter.hideLoading();
                		}
            return;
        }
        case 3: {
            ScreenActions Presenter = presenter;
            boolean presenterJavaLangObjectNull = false;
            presenterJavaLangObjectNull = (Presenter) != (null);
            if (presenterJavaLangObjectNull) {
                Presenter.showLoading();
            }
            return;
        }
        }
    }

	/**
	 * Bit 0x10 is in no mask of executeBindings, so it selects no view update here; the toolbar's
	 * own pass runs through executeBindingsOn.
	 */
	private boolean onChangeDetailedItem(DetailedItemBinding DetailedItem, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTipEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTipEnabled, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTipLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipLabel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTipMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTipMessage, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelTipModel(androidx.lifecycle.MutableLiveData<TipUIModel> ViewModelTipModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCanSubmit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSubmit, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelSelectedChip(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedChip, int fieldId) {
		if (fieldId == BR._all) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during this pass land in the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ScreenState actionHandler = this.actionHandler;
        TipViewModel viewModel = this.viewModel;
        // Each mask combines the full-rebind bit 0x400 with the bits it depends on. 0x500 adds
        // actionHandler 0x100. 0x602, 0x604 and 0x608 add viewModel 0x200 plus selected chip 0x2,
        // canSubmit 0x4 or tip model 0x8.
        long presenterFlags = 0x500L;
        long checkedFlags = 0x602L;
        long canSubmitFlags = 0x604L;
        long textFlags = 0x608L;
        boolean viewModelTipEnabledGetValue = false;
        boolean viewModelJGetValueBoolean1 = false;
        boolean chipOneChecked = false;
        boolean chipTwoChecked = false;
        boolean chipThreeChecked = false;
        java.lang.String modelHeader = null;
        java.lang.String modelDeliveryPriceLabel = null;
        java.lang.String modelMessage = null;
        java.lang.String modelHighPriceLabel = null;
        java.lang.String modelFooterLabel = null;
        java.lang.String modelTitle = null;
        java.lang.String modelPrimaryAction = null;
        java.lang.String modelMediumPriceLabel = null;
        java.lang.String chipFilterLowVal = null;
        java.lang.String chipFilterMediumVal = null;
        java.lang.String chipFilterHighVal = null;
        java.lang.String viewModelD = null;
        java.lang.String viewModelC = null;

        // any view state dependency changed
        if ((dirtyFlags & 0x66fL) != 0) {
            app.tip3.TipViewModel viewState = null;
            // With no view model, every LiveData below is null and its registration is dropped.
            // The views then get defaults: loading off, button disabled, chipOne checked, and null
            // texts and image source.
            if (viewModel != null) {
                viewState = viewModel.getViewState();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData viewModelTipEnabled = null;
                if (viewState != null) {
                    viewModelTipEnabled = viewState.getTipEnabled();
                }
                // Keeps local field 0 observing the current LiveData, so a later value change
                // reaches onChangeViewModelTipEnabled.
                updateLiveDataRegistration(0, viewModelTipEnabled);
                viewModelTipEnabledGetValue = safeUnbox(viewModelTipEnabled != null ? (Boolean) viewModelTipEnabled.getValue() : null);
            }
            if ((dirtyFlags & checkedFlags) != 0) {
                LiveData viewModelG = null;
                if (viewState != null) {
                    viewModelG = viewState.getSelectedChip();
                }
                updateLiveDataRegistration(1, viewModelG);
                // A null value unboxes to 0 and checks chipOne; 1 checks chipTwo, 2 checks
                // chipThree, and any other value, for example 3, checks none.
                int viewModelGGetValueInt = safeUnbox(viewModelG != null ? (Integer) viewModelG.getValue() : null);
                chipOneChecked = viewModelGGetValueInt == 0;
                chipTwoChecked = viewModelGGetValueInt == 1;
                chipThreeChecked = viewModelGGetValueInt == 2;
            }
            if ((dirtyFlags & canSubmitFlags) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelJ = null;
                if (viewState != null) {
                    viewModelJ = viewState.getCanSubmit();
                }
                updateLiveDataRegistration(2, viewModelJ);
                viewModelJGetValueBoolean1 = safeUnbox(viewModelJ != null ? viewModelJ.getValue() : null);
            }
            if ((dirtyFlags & textFlags) != 0) {
                LiveData viewModelTipModel = null;
                if (viewState != null) {
                    viewModelTipModel = viewState.getTipModel();
                }
                // Observing the model LiveData means a new TipUIModel value reruns this block and
                // rewrites every text derived from it.
                updateLiveDataRegistration(3, viewModelTipModel);
                TipUIModel viewModelI = null;
                if (viewModelTipModel != null) {
                    viewModelI = (TipUIModel) viewModelTipModel.getValue();
                }
                // When the LiveData holds no model, all eight texts stay null, yet the chip
                // descriptions are still formatted from those nulls.
                if (viewModelI != null) {
                    modelHeader = viewModelI.getHeader();
                    modelDeliveryPriceLabel = viewModelI.getLowPrice();
                    modelMessage = viewModelI.getMessage();
                    modelHighPriceLabel = viewModelI.getHighPrice();
                    modelFooterLabel = viewModelI.getDismissAction();
                    modelTitle = viewModelI.getTitle();
                    modelPrimaryAction = viewModelI.getPrimaryAction();
                    modelMediumPriceLabel = viewModelI.getMediumPrice();
                }
                chipFilterLowVal = this.chipOne.getResources().getString(tip.R.string.tip_chip_filter_low, modelDeliveryPriceLabel);
                chipFilterHighVal = this.chipThree.getResources().getString(tip.R.string.tip_chip_filter_high, modelHighPriceLabel);
                chipFilterMediumVal = this.chipTwo.getResources().getString(tip.R.string.tip_chip_filter_medium, modelMediumPriceLabel);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData viewModelImageUrl = null;
                if (viewState != null) {
                    viewModelImageUrl = viewState.getTipMessage();
                }
                // The tipMessage value is what loadImage receives below as imageView's source.
                updateLiveDataRegistration(5, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelD = (String) viewModelImageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelTipLabel = null;
                if (viewState != null) {
                    viewModelTipLabel = viewState.getTipLabel();
                }
                // The tipLabel value becomes titleView's text.
                updateLiveDataRegistration(6, viewModelTipLabel);
                if (viewModelTipLabel != null) {
                    viewModelC = (String) viewModelTipLabel.getValue();
                }
            }
        }

        // The listeners and the two fixed toolbar flags never change after construction, so they
        // are set only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            ChipBindingAdapters.setCheckedChangeListener(this.chipGroup, this.checkedChangeListener, null);
            this.subtitleView.setOnClickListener(this.subtitleClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.toolbarBinding.setFlagOne(Boolean.TRUE);
            this.toolbarBinding.setFlagSeven(Boolean.FALSE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ImageView view = this.imageView;
            // The placeholder drawable is resolved from imageView's own context each time the
            // source changes.
            ImageLoader.loadImage(view, viewModelD, androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), tip.R.drawable.ic_driver_placeholder));
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelC);
        }
        if ((dirtyFlags & checkedFlags) != 0) {
            CheckedBinding.setChecked(this.chipOne, chipOneChecked);
            CheckedBinding.setChecked(this.chipTwo, chipTwoChecked);
            CheckedBinding.setChecked(this.chipThree, chipThreeChecked);
        }
        if ((dirtyFlags & textFlags) != 0) {
            // Content descriptions are set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.chipOne.setContentDescription(chipFilterLowVal);
                this.chipTwo.setContentDescription(chipFilterMediumVal);
                this.chipThree.setContentDescription(chipFilterHighVal);
            }
            TextViewBindingAdapter.setText(this.chipOne, modelDeliveryPriceLabel);
            TextViewBindingAdapter.setText(this.chipTwo, modelMediumPriceLabel);
            TextViewBindingAdapter.setText(this.chipThree, modelHighPriceLabel);
            // From the same model, the dismiss action goes to subtitleView, the title to
            // countView, the message to footerView and the header to the toolbar's brand.
            TextViewBindingAdapter.setText(this.subtitleView, modelFooterLabel);
            TextViewBindingAdapter.setText(this.countView, modelTitle);
            this.actionButton.setText(modelPrimaryAction);
            TextViewBindingAdapter.setText(this.footerView, modelMessage);
            this.toolbarBinding.setBrand(modelHeader);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The button shows its loading state while tipEnabled is true (a payment in progress).
            ViewBindingKt.setButtonLoading(this.actionButton, viewModelTipEnabledGetValue);
        }
        if ((dirtyFlags & canSubmitFlags) != 0) {
            // A null canSubmit value unboxes to false and disables the button.
            this.actionButton.setEnabled(viewModelJGetValueBoolean1);
        }
        if ((dirtyFlags & presenterFlags) != 0) {
            // Runs on a full rebind or an actionHandler change and passes the action handler, not
            // the presenter, to the toolbar.
            this.toolbarBinding.setModel(actionHandler);
        }
        // Runs last, so the toolbar binds with the brand, model and flags set above in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }
    // 0x1..0x40 observed fields, 0x80 presenter, 0x100 actionHandler, 0x200 viewModel, 0x400 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

		private ChipLayoutWithToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 7 matches ids 0 to 6 in onFieldChange. Slots map as footerView
        // 1, imageView 2, titleView 3, chipGroup 4, chips 5 to 7, countView 8, actionButton 9 and
        // subtitleView 10.
        super(bindingComponent, root, 7
            , (ChipGroup) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[13]
            , (LoadingButton) bindings[9]
            , (TextView) bindings[1]
            , (DetailedItemBinding) bindings[11]
        );
        this.chipGroup.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.chipOne = (Chip)bindings[5];
        this.chipOne.setTag(null);
        this.chipTwo = (Chip)bindings[6];
        this.chipTwo.setTag(null);
        this.chipThree = (Chip)bindings[7];
        this.chipThree.setTag(null);
        this.subtitleView.setTag(null);
        this.countView.setTag(null);
        this.actionButton.setTag(null);
        this.footerView.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Ids 2 and 3 are the values onChipClick switches on; the listeners exist before
        // invalidateAll schedules the first full rebind that attaches them.
        this.actionClickListener = new ChipClickListener(this, 2);
        this.subtitleClickListener = new ChipClickListener(this, 3);
        this.checkedChangeListener = new ChipCheckListener(this, 1);
        invalidateAll();
    }
}
