/*
 * Binds the pop_text_menu layout, whose RelativeLayout root holds the TextViews btnLeft, btnRight,
 * txtTitle and txtContent and a plain View named line. inflate produces the root, and bind
 * resolves the five child ids in order. If one is not found, bind throws a NullPointerException
 * with the resource name of the first missing id. The root itself is also exposed a second time as
 * contentDialog.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopTextMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  /**
   * Holds the same object as rootView, so changes made through contentDialog and through getRoot
   * act on one view.
   */
  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private PopTextMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull RelativeLayout contentDialog, @NonNull View line,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentDialog = contentDialog;
    this.line = line;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment, when requested, happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_text_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // contentDialog is the root itself, so it is taken by cast instead of by lookup, because
      // ViewBindings.findChildViewById searches only below rootView and would not find it. id is
      // left at btnRight's value, which does no harm because no null check follows.
      RelativeLayout contentDialog = (RelativeLayout) rootView;

      id = R.id.line;
      // line is typed as a plain View, so any view class under this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PopTextMenuBinding((RelativeLayout) rootView, btnLeft, btnRight, contentDialog,
          line, txtContent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
