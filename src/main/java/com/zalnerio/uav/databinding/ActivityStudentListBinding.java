/*
 * Gives typed access to the views of R.layout.activity_student_list. The inflate methods create
 * the tree and pass it to bind. bind resolves 11 ids in declaration order, turns the title view
 * into a TitleWhiteBinding, and constructs the object only when all ids resolve. A missing id ends
 * the search at once with a NullPointerException that names it.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnonix.tong.widget.EmptyView;
import com.zalnerio.uav.R;
import com.zalnerio.uav.util.SideBar;

public final class ActivityStudentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSousuo;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final LinearLayout laySousuo;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout mLnMineTop;

  /**
   * A nested binding rather than a view; the title's inner views are reached through it.
   */
  @NonNull
  public final TitleWhiteBinding mTitle;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvChaxun;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView txtShowCurrentLetter;

  /**
   * Reached only from bind, so each argument is already known to be non-null; the body only stores
   * the references.
   */
  private ActivityStudentListBinding(@NonNull LinearLayout rootView, @NonNull EditText edSousuo,
      @NonNull EmptyView empty, @NonNull LinearLayout laySousuo, @NonNull ListView listView,
      @NonNull LinearLayout mLnMineTop, @NonNull TitleWhiteBinding mTitle,
      @NonNull RelativeLayout rl1, @NonNull SideBar sideBar, @NonNull TextView tvChaxun,
      @NonNull TextView tvTijiao, @NonNull TextView txtShowCurrentLetter) {
    this.rootView = rootView;
    this.edSousuo = edSousuo;
    this.empty = empty;
    this.laySousuo = laySousuo;
    this.listView = listView;
    this.mLnMineTop = mLnMineTop;
    this.mTitle = mTitle;
    this.rl1 = rl1;
    this.sideBar = sideBar;
    this.tvChaxun = tvChaxun;
    this.tvTijiao = tvTijiao;
    this.txtShowCurrentLetter = txtShowCurrentLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-based layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent to size the root's layout params. Attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_student_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds children below rootView (never rootView itself) and casts each to its local's type. A
   * wrong class under a right id throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityStudentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks to the code after the block, with id left at the lookup that
    // failed. Success leaves only through the return at the end.
    missingId: {
      id = R.id.ed_sousuo;
      EditText edSousuo = ViewBindings.findChildViewById(rootView, id);
      if (edSousuo == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lay_sousuo;
      LinearLayout laySousuo = ViewBindings.findChildViewById(rootView, id);
      if (laySousuo == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mLn_mineTop;
      LinearLayout mLnMineTop = ViewBindings.findChildViewById(rootView, id);
      if (mLnMineTop == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // Typed as View because only the TitleWhiteBinding built from it on the next line is stored.
      View mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }
      TitleWhiteBinding binding_mTitle = TitleWhiteBinding.bind(mTitle);

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_chaxun;
      TextView tvChaxun = ViewBindings.findChildViewById(rootView, id);
      if (tvChaxun == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.txt_show_current_letter;
      TextView txtShowCurrentLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCurrentLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast is the only place its type is checked, and it
      // runs after all 11 lookups.
      return new ActivityStudentListBinding((LinearLayout) rootView, edSousuo, empty, laySousuo,
          listView, mLnMineTop, binding_mTitle, rl1, sideBar, tvChaxun, tvTijiao,
          txtShowCurrentLetter);
    }
    // Example: if side_bar were absent, id holds R.id.side_bar, and the message ends with a
    // package:id/side_bar style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
