/*
 * Exposes the views of a scrolling entry form. A NestedScrollView root contains name and email
 * inputs, a spinner, a submit button, a content layout and four labelled texts. Callers read input
 * from the EditTexts and Spinner and react to the button.
 */
package app.ui.form;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are declared in a different order from the constructor parameters. Reading the field list
 * therefore says nothing about the position of each argument.
 */
public final class FormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final Spinner repoSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  /**
   * The parameters are positional, and several share a type: two EditTexts, two ConstraintLayouts,
   * two TextInputLayouts and eight TextViews. Swapping two of the same type still compiles but
   * binds the wrong view. For example, contentLayout is the seventh argument, and constraintLayout
   * is the third.
   */
  public FormBinding(@NonNull NestedScrollView rootView, @NonNull Button submitButton,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText emailInput,
      @NonNull EditText nameInput, @NonNull ImageView logoIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull Spinner repoSpinner,
      @NonNull TextInputLayout emailWrapper, @NonNull TextInputLayout nameWrapper,
      @NonNull TextView textView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView hintText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.contentLayout = contentLayout;
    this.repoSpinner = repoSpinner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
