/*
 * Inflates or binds the item_answer_record layout and keeps typed references to seven views under
 * its LinearLayout root. Both inflate overloads route through bind. bind checks each ID in a fixed
 * order and constructs the binding only when all of them resolve, so every public field is
 * non-null once an instance exists. Otherwise bind throws, naming the first ID it could not find.
 * The binding stores only these final references into the view tree.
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

public final class ItemAnswerRecordBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemAnswerRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imZs,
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
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with default layout parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets its type decide the root's layout parameters
    // without attaching the root. The manual addView below keeps the returned view the item root.
    View root = inflater.inflate(R.layout.item_answer_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerRecordBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemAnswerRecordBinding((LinearLayout) rootView, imZs, layItem, line, tvDefen,
          tvGrade, tvTime, tvType);
    }
    // If im_zs and tv_type are both missing, id holds im_zs, because the first failed check breaks
    // out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
