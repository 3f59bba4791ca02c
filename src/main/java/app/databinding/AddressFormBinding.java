/*
 * Abstract data binding for the address form layout. It holds final references to the form's
 * inputs, toggles, labels, containers and save button, and to an included toolbar binding, all set
 * once by the protected constructor. A subclass finds the views in the inflated layout and passes
 * them up in constructor order. That order must stay in step with the parameter list, because the
 * compiler does not catch two swapped views of the same type. The static inflate() methods inflate
 * LayoutIds.addressForm and cast the result to this type.
 */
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

import app.databinding10.SimpleToolbarBinding;
import br.com.miretec.designsystem.button.LoadingButton;
import br.com.miretec.designsystem.button.ToggleButton;

import com.google.android.material.textfield.TextInputEditText;

import resources.LayoutIds;

/**
 * Binding for the address form. It exposes 37 views plus one included SimpleToolbarBinding.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
  /**
   * The fields are public and final, so callers read the views directly and cannot replace them
   * after construction.
   */
  public final TextInputEditText cityInput;

  public final EditText complementInput;

  public final FrameLayout containerLayout;

  public final CheckBox complementCheckBox;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ToggleButton homeToggle;

  public final TextView thirdLabel;

  public final LinearLayout infoLayout;

  public final ToggleButton workToggle;

  public final View rightView;

  public final LinearLayoutCompat actionsLayout;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final TextView headerText;

  public final ImageView mapPin;

  public final View toolbarShadow;

  public final EditText neighborhoodInput;

  public final TextView seventhLabel;

  public final EditText numberInput;

  public final TextView eighthLabel;

  public final LinearLayout detailsLayout;

  public final EditText numberSecondaryInput;

  public final TextView ninthLabel;

  public final EditText referenceInput;

  public final TextView tenthLabel;

  public final FrameLayout footerLayout;

  public final LoadingButton saveButton;

  public final NestedScrollView scrollView;

  public final RelativeLayout contentView;

  public final TextInputEditText stateInput;

  public final LinearLayoutCompat buttonsLayout;

  public final EditText streetInput;

  public final TextView eleventhLabel;

  /**
   * The toolbar is an included layout, so it is held as its own SimpleToolbarBinding rather than
   * as a view.
   */
  public final SimpleToolbarBinding toolbar;

  public final View footerDivider;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks. The other arguments are stored field by field with no checks, so a null view stays
   * null.
   */
  protected AddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityInput, EditText complementInput, FrameLayout containerLayout,
      CheckBox complementCheckBox, TextView firstLabel, TextView secondLabel, ToggleButton homeToggle,
      TextView thirdLabel, LinearLayout infoLayout, ToggleButton workToggle, View rightView,
      LinearLayoutCompat actionsLayout, TextView headerTitle, TextView headerSubtitle,
      TextView headerText, ImageView mapPin, View toolbarShadow, EditText neighborhoodInput,
      TextView seventhLabel, EditText numberInput, TextView eighthLabel,
      LinearLayout detailsLayout, EditText numberSecondaryInput, TextView ninthLabel,
      EditText referenceInput, TextView tenthLabel, FrameLayout footerLayout,
      LoadingButton saveButton, NestedScrollView scrollView, RelativeLayout contentView,
      TextInputEditText stateInput, LinearLayoutCompat buttonsLayout, EditText streetInput,
      TextView eleventhLabel, SimpleToolbarBinding toolbar, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.complementInput = complementInput;
    this.containerLayout = containerLayout;
    this.complementCheckBox = complementCheckBox;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.homeToggle = homeToggle;
    this.thirdLabel = thirdLabel;
    this.infoLayout = infoLayout;
    this.workToggle = workToggle;
    this.rightView = rightView;
    this.actionsLayout = actionsLayout;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerText = headerText;
    this.mapPin = mapPin;
    this.toolbarShadow = toolbarShadow;
    this.neighborhoodInput = neighborhoodInput;
    this.seventhLabel = seventhLabel;
    this.numberInput = numberInput;
    this.eighthLabel = eighthLabel;
    this.detailsLayout = detailsLayout;
    this.numberSecondaryInput = numberSecondaryInput;
    this.ninthLabel = ninthLabel;
    this.referenceInput = referenceInput;
    this.tenthLabel = tenthLabel;
    this.footerLayout = footerLayout;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.stateInput = stateInput;
    this.buttonsLayout = buttonsLayout;
    this.streetInput = streetInput;
    this.eleventhLabel = eleventhLabel;
    this.toolbar = toolbar;
    this.footerDivider = footerDivider;
  }

  public static AddressFormBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressFormBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container. The cast holds only if LayoutIds.addressForm produces
    // this binding type; otherwise it throws ClassCastException.
    return (AddressFormBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.addressForm, null, false, component);
  }
}
