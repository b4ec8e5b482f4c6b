/*
 * Gives typed access to the views of the pop_pilot_map_menu layout: one EditText, four
 * LinearLayouts, two RecyclerViews and five TextViews under a LinearLayout root. Callers either
 * use inflate, which creates the view tree and passes its root to bind, or call bind on a root
 * they already hold. bind looks up the twelve children by id in a fixed order. It builds the
 * binding only when all of them are found, and otherwise throws an exception naming the first id
 * it could not find. All fields are final, so one binding always refers to the same view
 * instances.
 */
package com.zalnerio.uav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;

public final class PopPilotMapMenuBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it holds the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTab;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout layOptional;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvAddTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, which passes a view only after its lookup
   * returned non-null.
   */
  private PopPilotMapMenuBinding(@NonNull LinearLayout rootView, @NonNull EditText edTab,
      @NonNull LinearLayout lay1, @NonNull LinearLayout lay2, @NonNull LinearLayout lay3,
      @NonNull LinearLayout layOptional, @NonNull RecyclerView rvChoice,
      @NonNull RecyclerView rvTab, @NonNull TextView tvAddTab, @NonNull TextView tvCancel,
      @NonNull TextView tvChoice, @NonNull TextView tvOptional, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edTab = edTab;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layOptional = layOptional;
    this.rvChoice = rvChoice;
    this.rvTab = rvTab;
    this.tvAddTab = tvAddTab;
    this.tvCancel = tvCancel;
    this.tvChoice = tvChoice;
    this.tvOptional = tvOptional;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPilotMapMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPilotMapMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, and attaching
    // is done by addView below; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.pop_pilot_map_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails here with the
    // same exception as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PopPilotMapMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, so the order of these steps decides which id is
      // reported; if lay_1 and tv_cancel are both absent, the break happens at lay_1 and tv_cancel
      // is never searched.
      id = R.id.ed_tab;
      // findChildViewById returns null when no child of the root has this id. The result is cast
      // to the declared type on assignment, so a view of another class under the id throws
      // ClassCastException.
      EditText edTab = ViewBindings.findChildViewById(rootView, id);
      if (edTab == null) {
        break missingId;
      }

      id = R.id.lay_1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay_2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay_3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_optional;
      LinearLayout layOptional = ViewBindings.findChildViewById(rootView, id);
      if (layOptional == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = ViewBindings.findChildViewById(rootView, id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tv_add_tab;
      TextView tvAddTab = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTab == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choice;
      TextView tvChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which matches the return type of
      // getRoot.
      return new PopPilotMapMenuBinding((LinearLayout) rootView, edTab, lay1, lay2, lay3, layOptional,
          rvChoice, rvTab, tvAddTab, tvCancel, tvChoice, tvOptional, tvSubmit);
    }
    // Reached only through a break; getResourceName turns the saved numeric id into its full
    // resource name, so the message shows the id's name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
