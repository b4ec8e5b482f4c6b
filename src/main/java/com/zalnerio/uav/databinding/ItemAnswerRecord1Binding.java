/*
 * Inflates or binds the item_answer_record1 layout and holds typed references to seven views under
 * its LinearLayout root. Both inflate overloads end in bind. bind looks each view up by ID in a
 * fixed order and builds the object only when every lookup succeeds, so all public fields are
 * non-null in any instance. The binding keeps no state beyond these final references, which point
 * into the live view tree.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class ItemAnswerRecord1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imZs;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDefen;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private ItemAnswerRecord1Binding(@NonNull LinearLayout rootView, @NonNull ImageView imZs,
      @NonNull LinearLayout layItem, @NonNull View line, @NonNull TextView tvDefen,
      @NonNull TextView tvGrade, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imZs = imZs;
    this.layItem = layItem;
    this.line = line;
    this.tvDefen = tvDefen;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build the root's layout parameters from
    // it. Attaching is done by hand below, so bind always receives the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_answer_record1, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRecord1Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.im_zs;
      ImageView imZs = ViewBindings.findChildViewById(rootView, id);
      if (imZs == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_defen;
      TextView tvDefen = ViewBindings.findChildViewById(rootView, id);
      if (tvDefen == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemAnswerRecord1Binding((LinearLayout) rootView, imZs, layItem, line, tvDefen,
          tvGrade, tvTime, tvType);
    }
    // Lookups run in the order above, so if tv_grade and tv_time are both absent the message names
    // only tv_grade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
