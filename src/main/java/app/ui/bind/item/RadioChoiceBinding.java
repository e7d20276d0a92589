package app.ui.bind.item;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

/**
 * Has no inflate method. Callers construct it with all four views already found, each non-null,
 * or call bind on an inflated item_radio_button row.
 */
public final class RadioChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RadioGroup radioGroup;

  // The same views under the names the adapters read.
  @NonNull
  public final ConstraintLayout constraintLayoutItem;

  @NonNull
  public final RadioButton radioButtonType;

  public RadioChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioButton radioButton,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
    this.radioGroup = radioGroup;
    this.constraintLayoutItem = container;
    this.radioButtonType = radioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds an inflated item_radio_button row; its root is the clickable container itself.
   */
  @NonNull
  public static RadioChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioButton_type;
      RadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;
      return new RadioChoiceBinding(container, container, radioButton, radioGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
