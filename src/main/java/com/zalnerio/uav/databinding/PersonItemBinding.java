/*
 * Binds the person_item layout, whose SwipeMenuLayout root holds a content LinearLayout, a
 * CircleImageView and four TextViews. The inflate overloads build the tree and hand it to bind,
 * which looks up the six children by id in a fixed order. The first child not found ends the
 * lookups and is named in a NullPointerException. Otherwise the root is cast and every child is
 * stored in a public final field.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleImageView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

/**
 * A view Binding object that can be used to access items (including layout variables)
 * in R.layout.person_item.
 *
 */
@SuppressWarnings("unused")
public final class PersonItemBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns that type with no cast needed at the call site.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CircleImageView imHeader;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private PersonItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull CircleImageView imHeader,
      @NonNull TextView tvClassName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imHeader = imHeader;
    this.tvClassName = tvClassName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the returned view is the SwipeMenuLayout root, not
    // parent.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // Lookups run content_layout, im_header, tv_className, tv_time, tv_title, tv_type. If tv_time
    // and tv_type are both absent, id is R.id.tv_time at the break.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
        break missingId;
      }

      id = R.id.tv_className;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout fails with ClassCastException if the given root is any other
      // view type.
      return new PersonItemBinding((SwipeMenuLayout) rootView, contentLayout, imHeader,
          tvClassName, tvTime, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
