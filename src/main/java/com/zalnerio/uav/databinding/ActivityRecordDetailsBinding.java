/*
 * Gives typed access to the views of the activity_record_details layout. The inflate overloads
 * build the tree and forward its root to bind. bind looks up seventeen required views in order,
 * stops at the first one that is absent, and builds the binding only when every one is present.
 * The view found under mTitle is wrapped in its own TitleWhiteBinding rather than stored as a
 * plain view.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.view.CircleImageView;

/**
 * A view binding for the activity_record_details layout file.
 *
 * Provides access to views for binding and manipulation.
 */
public final class ActivityRecordDetailsBinding implements ViewBinding {
  /**
   * Root of the tree, private and returned by getRoot as a LinearLayout; bind's cast is what
   * guarantees that type.
   */
  private final LinearLayout rootView;

  public final EmptyView empty;

  /**
   * Typed as the app's own CircleImageView, so the view under im_header must be that class or a
   * subclass for the generic lookup's result to fit this field.
   */
  public final CircleImageView imHeader;

  public final LinearLayout layItem;

  public final View line;

  public final LinearLayout mLnMineTop;

  /**
   * An included title layout, held as the binding that bind created from the view under mTitle;
   * the view itself is reached through that binding's getRoot.
   */
  public final TitleWhiteBinding mTitle;

  public final RecyclerView rvRecyclerview1;

  public final TextView tv2dguiji;

  public final TextView tv3dguiji;

  public final TextView tvCoachName;

  public final TextView tvDeviceName;

  public final TextView tvFen;

  public final TextView tvInstitution;

  public final TextView tvPlayback;

  public final TextView tvTime;

  public final TextView tvType;

  public final TextView tvUseTime;

  /**
   * Private and reached only through bind, which passes every view only after checking it is
   * non-null, so all eighteen arguments are set once and are never null.
   */
  private ActivityRecordDetailsBinding(@NonNull LinearLayout rootView, @NonNull EmptyView empty,
      @NonNull CircleImageView imHeader, @NonNull LinearLayout layItem, @NonNull View line,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RecyclerView rvRecyclerview1, @NonNull TextView tv2dguiji,
      @NonNull TextView tv3dguiji, @NonNull TextView tvCoachName, @NonNull TextView tvDeviceName,
      @NonNull TextView tvFen, @NonNull TextView tvInstitution, @NonNull TextView tvPlayback,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.empty = empty;
    this.imHeader = imHeader;
    this.layItem = layItem;
    this.line = line;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rvRecyclerview1 = rvRecyclerview1;
    this.tv2dguiji = tv2dguiji;
    this.tv3dguiji = tv3dguiji;
    this.tvCoachName = tvCoachName;
    this.tvDeviceName = tvDeviceName;
    this.tvFen = tvFen;
    this.tvInstitution = tvInstitution;
    this.tvPlayback = tvPlayback;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root gets no layout parameters from a container; the
    // caller adds it to a hierarchy, for example as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets parent supply layout parameters without attaching the
    // root yet. Attaching happens in the addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only looks under root, so attaching root first does not make views outside this layout
    // reachable.
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id kept for the error message.
    int id;
    // Checks run top to bottom, and the first null lookup breaks out; for example, with im_header
    // and tv_time both missing, only im_header is named in the error.
    missingId: {
      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.im_header;
      CircleImageView imHeader = ViewBindings.findChildViewById(rootView, id);
      if (imHeader == null) {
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

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      // Wrapping runs only after mTitle was found, and before the remaining lookups.
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rv_recyclerview1;
      RecyclerView rvRecyclerview1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerview1 == null) {
        break missingId;
      }

      id = R.id.tv_2dguiji;
      TextView tv2dguiji = ViewBindings.findChildViewById(rootView, id);
      if (tv2dguiji == null) {
        break missingId;
      }

      id = R.id.tv_3dguiji;
      TextView tv3dguiji = ViewBindings.findChildViewById(rootView, id);
      if (tv3dguiji == null) {
        break missingId;
      }

      id = R.id.tv_coachName;
      TextView tvCoachName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_institution;
      TextView tvInstitution = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitution == null) {
        break missingId;
      }

      id = R.id.tv_playback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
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

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here rather than
      // NullPointerException, and only once all seventeen views were found.
      return new ActivityRecordDetailsBinding((LinearLayout) rootView, empty, imHeader, layItem,
          line, mLnMineTop, binding_mTitle, rvRecyclerview1, tv2dguiji, tv3dguiji, tvCoachName,
          tvDeviceName, tvFen, tvInstitution, tvPlayback, tvTime, tvType, tvUseTime);
    }
    // Only a break reaches this point, with id left at the lookup that failed. getResourceName
    // yields package:type/entry, so a missing tv_useTime gives a message ending in id/tv_useTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
