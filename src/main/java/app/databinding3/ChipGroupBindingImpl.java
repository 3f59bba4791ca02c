/*
 * Binds a donation view model to a layout with three chips and an action button, and turns their
 * clicks into listener calls. Each of the view model's six LiveData values owns one registration
 * slot and one bit in dirtyFlags. A change sets that bit, and executeBindings later takes and
 * clears the flags, re-reads only the affected values and updates only the matching views. Clicks
 * go through OnClickHandler instances that call back into onItemClicked with ids 1 to 4, which
 * reads the current listener at click time.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.buttons.ButtonStylesKt;

import app.valredex.callbacks.CampaignActionsListener;

import app.ui.click.OnClickHandler;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.designsystem.binding.ViewExtensionsKt;

import app.core.factory3.DonationValue;
import app.core.factory3.DonationViewModel;
import app.core.factory3.Priority;

import drawables.DrawableResolver;

import resources.ColorIds;
import resources.DrawableIds;
import resources.PropertyIds;
import resources.ViewIds;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChipGroupBindingImpl extends BaseChipGroupBinding
    implements OnClickHandler.OnItemClickListener {
  /**
   * No included layouts, so mapBindings resolves only the views of this layout itself.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Views found by id rather than by binding tag; the chip group goes into slot 5 of the array
   * that mapBindings returns, which the constructor casts back.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.chipGroup, 5);
  }

  /**
   * Bits 0x1 to 0x20 mark LiveData slots 0 to 5 in the order executeBindings registers them, 0x40
   * a new view model, 0x80 a new listener and 0x100 a full rebind. Starts with every bit set until
   * invalidateAll in the constructor replaces it with 0x100.
   */
  private long dirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  private final Chip chipLow;

  private final Chip chipMedium;

  private final Chip chipHigh;

  /**
   * Each handler forwards to onItemClicked with a fixed id: mCallback16 is 4 for the action
   * button, action is 1 for the low chip, action2 is 2 for the medium chip and action1 is 3 for
   * the high chip.
   */
  private final View.OnClickListener mCallback16;

  private final View.OnClickListener action;

  private final View.OnClickListener action1;

  private final View.OnClickListener action2;

  public ChipGroupBindingImpl(DataBindingComponent bindings, View root) {
    // mapBindings fills 6 slots: 0 the root, 1 to 3 the chips, 4 the action button and 5 the chip
    // group.
    this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includedLayouts, viewIdMap));
  }

  private ChipGroupBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
    super(bindings, root, 6, (Button) objects[4], (ChipGroup) objects[5]);
    // Clears the binding tags that mapBindings used to find these views.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.chipLow = (Chip) objects[1];
    this.chipLow.setTag(null);
    this.chipMedium = (Chip) objects[2];
    this.chipMedium.setTag(null);
    this.chipHigh = (Chip) objects[3];
    this.chipHigh.setTag(null);
    setRootTag(root);
    this.mCallback16 = new OnClickHandler(this, 4);
    this.action = new OnClickHandler(this, 1);
    this.action1 = new OnClickHandler(this, 3);
    this.action2 = new OnClickHandler(this, 2);
    // Schedules the first full bind, which is also the only pass that attaches the click
    // listeners.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters and change handlers use to write them.
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x100 requests a full rebind, including the click listeners.
      this.dirtyFlags = 256L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int methodIndex, Object localObject, final int value) {
    // methodIndex is the slot passed to updateLiveDataRegistration in executeBindings, so 0 is
    // getHelpVisible, 1 getCustomValue, 2 getTitle, 3 getSuggestedValue, 4 getPayVisible and 5
    // getSelectedValue; any other index returns false.
    return switch (methodIndex) {
      case 0 -> onChangeSelected((MutableLiveData) localObject, value);
      case 1 -> onChangeItem((MutableLiveData) localObject, value);
      case 2 -> onChangeTitle((MutableLiveData) localObject, value);
      case 3 -> onChangePrice((MutableLiveData) localObject, value);
      case 4 -> onChangeEnabled((MutableLiveData) localObject, value);
      case 5 -> onChangeDescription((MutableLiveData) localObject, value);
      default -> false;
    };
  }

  private boolean onChangeSelected(MutableLiveData<Boolean> param, int field) {
    // Only a change of the LiveData's value property marks the slot dirty; other property ids
    // return false and cause no rebind.
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem(MutableLiveData<DonationValue> param, int field) {
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitle(MutableLiveData<String> param, int field) {
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePrice(MutableLiveData<DonationValue> param, int field) {
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEnabled(MutableLiveData<Boolean> param, int field) {
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeDescription(MutableLiveData<DonationValue> param, int field) {
    if (field == PropertyIds.value) {
      synchronized (this) {
        this.dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClicked(int i, View view) {
    boolean flag;
    switch (i) {
      case 1:
        flag = false;
        CampaignActionsListener action = this.actions;
        if (action != null) {
          flag = true;
        }
        if (flag) {
          action.onItemSelected(Priority.LOW);
        }
        break;
      case 2:
        flag = false;
        action = this.actions;
        if (action != null) {
          flag = true;
        }
        if (flag) {
          action.onItemSelected(Priority.MEDIUM);
        }
        break;
      case 3:
        flag = false;
        action = this.actions;
        if (action != null) {
          flag = true;
        }
        if (flag) {
          action.onItemSelected(Priority.HIGH);
        }
        break;
      case 4:
        flag = false;
        action = this.actions;
        if (action != null) {
          flag = true;
        }
        if (flag) {
          action.onClose();
        }
        break;
      default:
    }
  }

  @Override
  public void setActions(CampaignActionsListener actions) {
    // onItemClicked reads this field on each click, and no mask in executeBindings contains 0x80,
    // so the rebind requested here changes no view.
    this.actions = actions;
    synchronized (this) {
      this.dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(PropertyIds.actions);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DonationViewModel viewModel) {
    // Bit 0x40 is in every LiveData mask, so the next bind re-reads and re-registers all six
    // values of the new model; a null model drops those registrations and leaves null text,
    // unchecked chips and a false pay state.
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(PropertyIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the flags in one locked step, so changes that arrive while this pass runs
      // set fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DonationViewModel viewModel = this.viewModel;
    // Defaults kept when the view model, a LiveData or its value is null: null text, unchecked
    // chips and a false pay state.
    Boolean hv = null;
    String customValueText = null;
    boolean customValueIsChecked = false;
    String titleText = null;
    String sv = null;
    boolean suggestedValueIsChecked = false;
    boolean payVisible = false;
    String selectedValueText = null;
    boolean selectedValueIsChecked = false;

    // 383 is 0x17F, every bit except 0x80, so a listener change on its own reads no LiveData.
    if ((dirtyFlags & 383L) != 0L) {
      // 321 is 0x141: full rebind, new view model or slot 0. The other masks pair 0x140 with one
      // slot bit the same way: 322 slot 1, 324 slot 2, 328 slot 3, 336 slot 4 and 352 slot 5.
      if ((dirtyFlags & 321L) != 0L) {
        LiveData hvl = null;
        if (viewModel != null) {
          hvl = viewModel.getHelpVisible();
        }

        // Moves this binding's observer in slot 0 to the current LiveData, or drops it when that
        // is null, so later changes reach onFieldChange with index 0.
        updateLiveDataRegistration(0, hvl);

        if (hvl != null) {
          hv = (Boolean) hvl.getValue();
        }
      }

      if ((dirtyFlags & 322L) != 0L) {
        LiveData cv = null;
        if (viewModel != null) {
          cv = viewModel.getCustomValue();
        }

        updateLiveDataRegistration(1, cv);

        DonationValue donationValue = null;
        if (cv != null) {
          donationValue = (DonationValue) cv.getValue();
        }

        if (donationValue != null) {
          customValueText = donationValue.getLabel();
          customValueIsChecked = donationValue.isChecked();
        }
      }

      if ((dirtyFlags & 324L) != 0L) {
        LiveData tl = null;

        if (viewModel != null) {
          tl = viewModel.getTitle();
        }

        updateLiveDataRegistration(2, tl);

        if (tl != null) {
          titleText = (String) tl.getValue();
        }
      }

      if ((dirtyFlags & 328L) != 0L) {
        LiveData sgv = null;

        if (viewModel != null) {
          sgv = viewModel.getSuggestedValue();
        }

        updateLiveDataRegistration(3, sgv);

        DonationValue donationValue = null;

        if (sgv != null) {
          donationValue = (DonationValue) sgv.getValue();
        }

        if (donationValue != null) {
          suggestedValueIsChecked = donationValue.isChecked();
          sv = donationValue.getLabel();
        }
      }

      if ((dirtyFlags & 336L) != 0L) {
        LiveData payvl = null;

        if (viewModel != null) {
          payvl = viewModel.getPayVisible();
        }

        updateLiveDataRegistration(4, payvl);

        // safeUnbox turns a missing LiveData or a null value into false.
        payVisible = ViewDataBinding.safeUnbox(payvl != null ? (Boolean) payvl.getValue() : null);
      }

      if ((dirtyFlags & 352L) != 0L) {
        LiveData svl = null;
        if (viewModel != null) {
          svl = viewModel.getSelectedValue();
        }

        updateLiveDataRegistration(5, svl);

        DonationValue donationValue = null;

        if (svl != null) {
          donationValue = (DonationValue) svl.getValue();
        }

        if (donationValue != null) {
          selectedValueText = donationValue.getLabel();
          selectedValueIsChecked = donationValue.isChecked();
        }
      }
    }

    // Listeners are set only on a full rebind, because none of them depends on a bound value.
    if ((dirtyFlags & 256L) != 0L) {
      this.actionButton.setOnClickListener(this.mCallback16);
      this.chipLow.setOnClickListener(this.action);
      this.chipMedium.setOnClickListener(this.action2);
      this.chipHigh.setOnClickListener(this.action1);
    }

    // Example: a title change sets 0x4, which only the 324 masks contain, so only the title is
    // re-read and only the button text is set.
    if ((dirtyFlags & 324L) != 0L) {
      TextViewBindingAdapter.setText(this.actionButton, titleText);
    }

    if ((dirtyFlags & 321L) != 0L) {
      ViewExtensionsKt.setVisible(this.actionButton, hv);
    }

    // payVisible chooses between two drawables for the background and two colours for the text of
    // the action button.
    if ((dirtyFlags & 336L) != 0L) {
      ButtonStylesKt
          .applySelectionBackground(
              this.actionButton,
              payVisible,
              DrawableResolver.getDrawable(this.actionButton.getContext(),
                  DrawableIds.drawableIdFirst),
              DrawableResolver.getDrawable(this.actionButton.getContext(),
                  DrawableIds.drawableIdSecond));

      ButtonStylesKt
          .applySelectionTextColor(
              this.actionButton, payVisible,
              ViewDataBinding.A(this.actionButton, ColorIds.colorIdFirst),
              ViewDataBinding.A(this.actionButton, ColorIds.colorIdThird));
    }

    // The low chip shows the selected value, the medium chip the suggested value and the high chip
    // the custom value; a null DonationValue leaves null text and an unchecked chip.
    if ((dirtyFlags & 352L) != 0L) {
      TextViewBindingAdapter.setText(this.chipLow, selectedValueText);
      CompoundButtonBindingAdapter.setChecked(this.chipLow, selectedValueIsChecked);
    }

    if ((dirtyFlags & 328L) != 0L) {
      TextViewBindingAdapter.setText(this.chipMedium, sv);
      CompoundButtonBindingAdapter.setChecked(this.chipMedium, suggestedValueIsChecked);
    }

    if ((dirtyFlags & 322L) != 0L) {
      TextViewBindingAdapter.setText(this.chipHigh, customValueText);
      CompoundButtonBindingAdapter.setChecked(this.chipHigh, customValueIsChecked);
    }
  }
}
