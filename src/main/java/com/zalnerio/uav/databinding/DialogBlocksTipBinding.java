/*
 * Provides typed access to the dialog_blocks_tip layout: a RelativeLayout root with two button
 * text views, a divider view, and title and content texts. inflate builds the hierarchy and defers
 * to bind. bind checks each required id in declaration order and throws on the first one that is
 * absent. contentDialog is not looked up; it is the root itself, so contentDialog and getRoot
 * return the same object.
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

public final class DialogBlocksTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final RelativeLayout contentDialog;

  /**
   * Typed as a plain View, so any view class carrying R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private DialogBlocksTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft,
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
  public static DialogBlocksTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlocksTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps creating the root
    // separate from attaching it; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_blocks_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlocksTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView btnLeft = ViewBindings.findChildViewById(rootView, R.id.btnLeft);
      if (btnLeft == null) {
        id = R.id.btnLeft;
        break missingId;
      }
      TextView btnRight = ViewBindings.findChildViewById(rootView, R.id.btnRight);
      if (btnRight == null) {
        id = R.id.btnRight;
        break missingId;
      }
      // No lookup here: the root view is cast and reused as contentDialog, so this step can fail
      // only with ClassCastException, never through the missing-id path.
      RelativeLayout contentDialog = (RelativeLayout) rootView;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView txtContent = ViewBindings.findChildViewById(rootView, R.id.txtContent);
      if (txtContent == null) {
        id = R.id.txtContent;
        break missingId;
      }
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }
      return new DialogBlocksTipBinding((RelativeLayout) rootView, btnLeft, btnRight, contentDialog,
          line, txtContent, txtTitle);
    }
    // Reached only after a break has set id; getResourceName turns the integer into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
