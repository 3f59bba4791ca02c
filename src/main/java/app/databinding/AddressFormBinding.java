package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding10.DishItemBinding;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;

import resources.LayoutIds;

/**
 * Binding for the address form. It exposes 37 views plus one included DishItemBinding.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
  public final TextInputEditText titleInput;

  public final EditText nameInput;

  public final FrameLayout containerLayout;

  public final CheckBox checkBox;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ToggleButton firstToggle;

  public final TextView thirdLabel;

  public final LinearLayout infoLayout;

  public final ToggleButton secondToggle;

  public final View dividerView;

  public final LinearLayoutCompat actionsLayout;

  public final TextView fourthLabel;

  public final TextView fifthLabel;

  public final TextView sixthLabel;

  public final ImageView iconImage;

  public final View separatorView;

  public final EditText secondInput;

  public final TextView seventhLabel;

  public final EditText thirdInput;

  public final TextView eighthLabel;

  public final LinearLayout detailsLayout;

  public final EditText fourthInput;

  public final TextView ninthLabel;

  public final EditText fifthInput;

  public final TextView tenthLabel;

  public final FrameLayout footerLayout;

  public final LoadingButton submitButton;

  public final NestedScrollView scrollView;

  public final RelativeLayout contentLayout;

  public final TextInputEditText sixthInput;

  public final LinearLayoutCompat buttonsLayout;

  public final EditText seventhInput;

  public final TextView eleventhLabel;

  public final DishItemBinding dishItem;

  public final View footerDivider;

  /**
   * Subclasses must pass the views in exactly this parameter order. Because several parameters
   * share a type, such as TextView, EditText and ToggleButton, a swapped pair still compiles and
   * silently binds the wrong view.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText titleInput, EditText nameInput, FrameLayout containerLayout,
      CheckBox checkBox, TextView firstLabel, TextView secondLabel, ToggleButton firstToggle,
      TextView thirdLabel, LinearLayout infoLayout, ToggleButton secondToggle, View dividerView,
      LinearLayoutCompat actionsLayout, TextView fourthLabel, TextView fifthLabel,
      TextView sixthLabel, ImageView iconImage, View separatorView, EditText secondInput,
      TextView seventhLabel, EditText thirdInput, TextView eighthLabel,
      LinearLayout detailsLayout, EditText fourthInput, TextView ninthLabel,
      EditText fifthInput, TextView tenthLabel, FrameLayout footerLayout,
      LoadingButton submitButton, NestedScrollView scrollView, RelativeLayout contentLayout,
      TextInputEditText sixthInput, LinearLayoutCompat buttonsLayout, EditText seventhInput,
      TextView eleventhLabel, DishItemBinding dishItem, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleInput = titleInput;
    this.nameInput = nameInput;
    this.containerLayout = containerLayout;
    this.checkBox = checkBox;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstToggle = firstToggle;
    this.thirdLabel = thirdLabel;
    this.infoLayout = infoLayout;
    this.secondToggle = secondToggle;
    this.dividerView = dividerView;
    this.actionsLayout = actionsLayout;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.iconImage = iconImage;
    this.separatorView = separatorView;
    this.secondInput = secondInput;
    this.seventhLabel = seventhLabel;
    this.thirdInput = thirdInput;
    this.eighthLabel = eighthLabel;
    this.detailsLayout = detailsLayout;
    this.fourthInput = fourthInput;
    this.ninthLabel = ninthLabel;
    this.fifthInput = fifthInput;
    this.tenthLabel = tenthLabel;
    this.footerLayout = footerLayout;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.sixthInput = sixthInput;
    this.buttonsLayout = buttonsLayout;
    this.seventhInput = seventhInput;
    this.eleventhLabel = eleventhLabel;
    // The included dish item is a separate binding and has its own lifecycle and dirty state.
    this.dishItem = dishItem;
    this.footerDivider = footerDivider;
  }

  /**
   * Uses the default binding component and has no parent.
   */
  public static AddressFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attach, so the caller must add the root view. The cast
    // relies on LayoutIds.addressForm producing an AddressFormBinding.
    return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.addressForm, null, false, component);
  }
}
