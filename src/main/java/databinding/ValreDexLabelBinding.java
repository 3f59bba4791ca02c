package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.miretec.R;
import br.com.miretec.designsystem.tag.TagView;

/**
 * View binding of layout/valredex_label: the campaign label (ValreDexLabel) with its container, instructions text and tag.
 */
public final class ValreDexLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TagView tag;

  private ValreDexLabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView instructions, @NonNull TagView tag) {
    this.rootView = rootView;
    this.container = container;
    this.instructions = instructions;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreDexLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValreDexLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.valredex_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValreDexLabelBinding bind(@NonNull View rootView) {
    LinearLayout container = (LinearLayout) rootView;
    return new ValreDexLabelBinding(container, container,
        (TextView) rootView.findViewById(R.id.valredex_instructions),
        (TagView) rootView.findViewById(R.id.valredex_tag));
  }
}
