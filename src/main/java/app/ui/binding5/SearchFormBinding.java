/*
 * Abstract binding for the CARD_FRAGMENT layout id from resources.LayoutIds. It exposes twenty-two
 * views and an included SimpleToolbarBinding as final fields, plus four variables. The protected
 * constructor only stores the views a subclass passes. Each variable has an abstract setter and a
 * concrete getter that returns its protected field, so a getter reflects a value only after a
 * subclass setter has assigned it. inflate creates the layout with no parent, using the default
 * component.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding10.SimpleToolbarBinding;
import resources.LayoutIds;
import app.informative.LabelledItemAdapter;
import screen.ScreenState;
import form.FieldValidator;
import br.com.miretec.toolkit.view.ClearableEditText;
import br.com.miretec.core.toolkit.view.LoadingButton;
import br.com.miretec.designsystem.textfield.TextInputLayout;
import payment.presentation.WalletViewModel;

/**
 * Binding for the search form: five input pairs, a free edit field, a list and an included
 * footerView.
 */
public abstract class SearchFormBinding extends ViewDataBinding {
  /**
   * Paired with searchInputLayout below, in the same way that firstInput to fourthInput each pair
   * with a layout field.
   */
  @NonNull
  public final ClearableEditText searchInput;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final ClearableEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final ConstraintLayout formRoot;

  @NonNull
  public final ClearableEditText fourthInput;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final NestedScrollView inputGroup;

  @NonNull
  public final RecyclerView searchLayout;

  @NonNull
  public final ClearableEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final ClearableEditText thirdInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  /**
   * An included layout, exposed as its binding object rather than as a view.
   */
  @NonNull
  public final SimpleToolbarBinding footerView;

  /**
   * Read back by getState. It is null until a subclass assigns it.
   */
  protected ScreenState state;

  protected WalletViewModel filter;

  /**
   * Read back by getValidator. Like the other three variable fields, it has no m prefix.
   */
  protected FieldValidator validator;

  protected LabelledItemAdapter formData;

  /**
   * A subclass must pass views in this order, which differs from the field order: formRoot comes
   * first, then firstInput and firstLayout, with footerView and errorView last.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formRoot, ClearableEditText firstInput, TextInputLayout firstLayout,
      ImageView headerImage, TextView headerTitle, TextView hint,
      ClearableEditText secondInput, TextInputLayout secondLayout, ClearableEditText thirdInput,
      TextInputLayout thirdLayout, LinearLayout inputContainer, ClearableEditText fourthInput,
      TextInputLayout fourthLayout, NestedScrollView inputGroup, EditText editText,
      TextInputLayout editLayout, RecyclerView searchLayout, LoadingButton submitButton,
      AppCompatImageView searchIcon, ClearableEditText searchInput, TextInputLayout searchInputLayout,
      SimpleToolbarBinding footerView, TextView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formRoot = formRoot;
    this.firstInput = firstInput;
    this.firstLayout = firstLayout;
    this.headerImage = headerImage;
    this.headerTitle = headerTitle;
    this.hint = hint;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.inputContainer = inputContainer;
    this.fourthInput = fourthInput;
    this.fourthLayout = fourthLayout;
    this.inputGroup = inputGroup;
    this.editText = editText;
    this.editLayout = editLayout;
    this.searchLayout = searchLayout;
    this.submitButton = submitButton;
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.searchInputLayout = searchInputLayout;
    this.footerView = footerView;
    this.errorView = errorView;
  }

  /**
   * Abstract; assigning state is left to the subclass, and getState reads it back.
   */
  public abstract void setState(@Nullable ScreenState state);

  /**
   * Returns the field's reference as it is, or null if nothing has assigned it.
   */
  @Nullable
  public ScreenState getState() {
    return state;
  }

  public abstract void setFilter(@Nullable WalletViewModel filter);

  /**
   * Same pattern as getState, for the WalletViewModel held in filter.
   */
  @Nullable
  public WalletViewModel getFilter() {
    return filter;
  }

  /**
   * Abstract; storing the FieldValidator in validator is left to the subclass.
   */
  public abstract void setValidator(@Nullable FieldValidator validator);

  /**
   * Returns the stored FieldValidator, or null until one is assigned.
   */
  @Nullable
  public FieldValidator getValidator() {
    return validator;
  }

  public abstract void setFormData(@Nullable LabelledItemAdapter formData);

  /**
   * Returns the stored LabelledItemAdapter, or null until one is assigned.
   */
  @Nullable
  public LabelledItemAdapter getFormData() {
    return formData;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id comes from resources.LayoutIds, not app.ids.LayoutIds. A null parent with
    // attachToRoot false returns a detached root.
    return ViewDataBinding.<SearchFormBinding>inflateInternal(inflater, LayoutIds.CARD_FRAGMENT, null, false, component);
  }
}
