package br.com.miretec.databinding;

import android.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import br.com.miretec.R;

/**
 * The cash change sheet's binding (money_change_dialog): its views only, no variables; slot 0 is the root, the others
 * are found by their ids.
 */
public class MoneyChangeDialogBindingImpl extends MoneyChangeDialogBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.change_confirm_button, 1);
    sViewsWithIds.put(R.id.change_description, 2);
    sViewsWithIds.put(R.id.change_input, 3);
    sViewsWithIds.put(R.id.change_input_prefix, 4);
    sViewsWithIds.put(R.id.change_negative_button, 5);
    sViewsWithIds.put(R.id.change_no_change_button, 6);
    sViewsWithIds.put(R.id.change_positive_button, 7);
    sViewsWithIds.put(R.id.change_step_one_container, 8);
    sViewsWithIds.put(R.id.change_step_one_description, 9);
    sViewsWithIds.put(R.id.change_step_one_title, 10);
    sViewsWithIds.put(R.id.change_step_two_container, 11);
    sViewsWithIds.put(R.id.change_title, 12);
  }

  public MoneyChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private MoneyChangeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextInputEditText) bindings[3],
        (TextView) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6],
        (TextView) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
        (LinearLayout) bindings[11], (TextView) bindings[12]);
    moneyChangeDialogContainer.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
