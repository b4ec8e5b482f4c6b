/*
 * Holds typed references to the views of the confirm dialog layout, so callers need not look them
 * up by ID. Both inflate overloads build the layout from R.layout.public_dialog_confirm,
 * optionally attach it to a parent, and pass the root to bind. bind finds each required child by
 * ID and builds the instance. It throws a NullPointerException naming the first missing ID, so
 * removing or renaming one of these views in the layout fails at bind time.
 */
package com.jalnonix.tong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.R;

/**
 * The root view is exposed twice: getRoot returns it, and the contentDialog field points at the
 * same RelativeLayout.
 */
public final class PublicDialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RelativeLayout contentDialog;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private PublicDialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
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
  public static PublicDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicDialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the returned root is the
    // layout's own root and not the parent. An attachToParent of true requires a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.public_dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicDialogConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // was not found. For example, if txtContent is absent, id equals R.id.txtContent and the
    // exception names it.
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

      // contentDialog is not looked up by ID; the cast requires the view passed to bind to be a
      // RelativeLayout, or a ClassCastException results.
      RelativeLayout contentDialog = (RelativeLayout) rootView;

      id = R.id.line;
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

      return new PublicDialogConfirmBinding((RelativeLayout) rootView, btnLeft, btnRight,
          contentDialog, line, txtContent, txtTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
