/*
 * Binds one requirement row that has file-upload views. inflate builds the item layout, looks up
 * fifteen views by id, uses the root itself as a sixteenth, and passes them all to the
 * constructor. The binding keeps the root and twelve child views in non-null fields: a title, two
 * item text views, three indicator images, two constraint groups, an upload layout with its
 * button, and a file-name area with a close button and requirement text. Each of those twelve
 * children is exposed under two names that hold the same object, so either name can be used to
 * update the row.
 */
package app.ui.bind.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cyrivan.itdivision.dissertation.R;

public final class SpRequirementItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button uploadButton;

  @NonNull
  public final ConstraintLayout fileNameContainer;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling childGroup1 or childGroup2 shows or hides its members together.
   */
  @NonNull
  public final Group childGroup1;

  @NonNull
  public final Group childGroup2;

  @NonNull
  public final ImageButton closeFileButton;

  @NonNull
  public final ImageView primaryIndicator;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileRequirements;

  @NonNull
  public final TextView requirementItem1;

  @NonNull
  public final TextView requirementItem2;

  @NonNull
  public final TextView title;

  // The same views under the names the adapters read.
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView imageViewCircleIndicatorPrimary;

  @NonNull
  public final Group groupChild1;

  @NonNull
  public final Group groupChild2;

  @NonNull
  public final TextView textViewItem1;

  @NonNull
  public final TextView textViewItem2;

  @NonNull
  public final LinearLayout linearUploadFile;

  @NonNull
  public final ConstraintLayout constraintLayoutFileName;

  @NonNull
  public final TextView textViewFileName;

  @NonNull
  public final ImageButton imageButtonCloseFileName;

  @NonNull
  public final Button buttonUploadFile;

  @NonNull
  public final TextView textViewFileRequirements;

  public SpRequirementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button uploadButton, @NonNull ConstraintLayout fileNameContainer,
      @NonNull ConstraintLayout root, @NonNull Group childGroup1, @NonNull Group childGroup2,
      @NonNull ImageButton closeFileButton, @NonNull ImageView circleIndicator1,
      @NonNull ImageView circleIndicator2, @NonNull ImageView primaryIndicator,
      @NonNull LinearLayout uploadLayout, @NonNull TextView fileName,
      @NonNull TextView filePlaceholder, @NonNull TextView fileRequirements,
      @NonNull TextView requirementItem1, @NonNull TextView requirementItem2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.uploadButton = uploadButton;
    this.fileNameContainer = fileNameContainer;
    this.childGroup1 = childGroup1;
    this.childGroup2 = childGroup2;
    this.closeFileButton = closeFileButton;
    this.primaryIndicator = primaryIndicator;
    this.uploadLayout = uploadLayout;
    this.fileName = fileName;
    this.fileRequirements = fileRequirements;
    this.requirementItem1 = requirementItem1;
    this.requirementItem2 = requirementItem2;
    this.title = title;
    // Alias fields begin here; each one is assigned the same reference as a short-named field
    // above. For example, buttonUploadFile and uploadButton are one Button, so a click listener
    // set through either one is the same listener.
    this.textViewTitle = title;
    this.imageViewCircleIndicatorPrimary = primaryIndicator;
    this.groupChild1 = childGroup1;
    this.groupChild2 = childGroup2;
    this.textViewItem1 = requirementItem1;
    this.textViewItem2 = requirementItem2;
    this.linearUploadFile = uploadLayout;
    this.constraintLayoutFileName = fileNameContainer;
    this.textViewFileName = fileName;
    this.imageButtonCloseFileName = closeFileButton;
    this.buttonUploadFile = uploadButton;
    this.textViewFileRequirements = fileRequirements;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.item_sp_req, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Every child view is required; a missing one is reported by its resource name.
    int id;
    // Lookups run in the order below, and the first null breaks out with id holding that lookup's
    // id. Example: if textView_item2 is missing, thirteen lookups succeed, id ends as
    // R.id.textView_item2, and the throw names that entry.
    missingId: {
      id = R.id.button_upload_file;
      Button uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout_file_name;
      ConstraintLayout fileNameContainer = rootView.findViewById(id);
      if (fileNameContainer == null) {
        break missingId;
      }

      // The root is cast without an id check. If the layout root is not a ConstraintLayout, this
      // line throws ClassCastException after the upload button and file-name container checks have
      // passed, rather than the missing-view NullPointerException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.group_child1;
      Group childGroup1 = rootView.findViewById(id);
      if (childGroup1 == null) {
        break missingId;
      }

      id = R.id.group_child2;
      Group childGroup2 = rootView.findViewById(id);
      if (childGroup2 == null) {
        break missingId;
      }

      id = R.id.imageButton_close_file_name;
      ImageButton closeFileButton = rootView.findViewById(id);
      if (closeFileButton == null) {
        break missingId;
      }

      id = R.id.imageView_circle_indicator1;
      ImageView circleIndicator1 = rootView.findViewById(id);
      if (circleIndicator1 == null) {
        break missingId;
      }

      id = R.id.imageView_circle_indicator2;
      ImageView circleIndicator2 = rootView.findViewById(id);
      if (circleIndicator2 == null) {
        break missingId;
      }

      id = R.id.imageView_circle_indicator_primary;
      ImageView primaryIndicator = rootView.findViewById(id);
      if (primaryIndicator == null) {
        break missingId;
      }

      id = R.id.linear_upload_file;
      LinearLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.textView_file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      // The placeholder must exist for inflation to succeed; a layout without
      // textView_file_place_holder makes inflate throw.
      id = R.id.textView_file_place_holder;
      TextView filePlaceholder = rootView.findViewById(id);
      if (filePlaceholder == null) {
        break missingId;
      }

      id = R.id.textView_file_requirements;
      TextView fileRequirements = rootView.findViewById(id);
      if (fileRequirements == null) {
        break missingId;
      }

      id = R.id.textView_item1;
      TextView requirementItem1 = rootView.findViewById(id);
      if (requirementItem1 == null) {
        break missingId;
      }

      id = R.id.textView_item2;
      TextView requirementItem2 = rootView.findViewById(id);
      if (requirementItem2 == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and it is the same object as root. The
      // argument order must match the constructor's parameters exactly, because several of them
      // share a type.
      return new SpRequirementItemBinding((ConstraintLayout) rootView, uploadButton,
          fileNameContainer, root, childGroup1, childGroup2, closeFileButton, circleIndicator1,
          circleIndicator2, primaryIndicator, uploadLayout, fileName, filePlaceholder,
              fileRequirements, requirementItem1, requirementItem2, title);
    }
    // getResourceName gives the package:type/entry form of whichever id failed, for example ending
    // in id/textView_item2.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
