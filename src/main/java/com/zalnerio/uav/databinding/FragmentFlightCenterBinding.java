/*
 * Binds the views of the fragment_flight_center layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every listed child id beneath that root and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it passes all the views to
 * the private constructor. getRoot returns the ConstraintLayout root for the caller to place on
 * screen, and the instance holds no state beyond these view references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnerio.uav.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implementing ViewBinding lets code that handles any binding ask this one for its root view
 * through getRoot.
 */
public final class FragmentFlightCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two RoundedImageView fields come from an outside rounded-image library rather than the
   * platform; if the view under that id is of another class, the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final RoundedImageView ivImgEmployer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNoProject;

  @NonNull
  public final ImageView ivNoProjectManage;

  @NonNull
  public final ImageView ivReleaseProject;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final LinearLayout layoutProjectEmployer;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * The only SwipeRefreshLayout here is looked up like every other child, so it must sit below the
   * ConstraintLayout root rather than be the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The four RecyclerView fields are bound without adapters or layout managers; the caller has to
   * supply both before any list shows rows.
   */
  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final RecyclerView rvProjectManage;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvRecommendPilot;

  /**
   * Both NestedScrollView fields are required, so the layout must contain both scroll views
   * regardless of which one the caller uses.
   */
  @NonNull
  public final NestedScrollView scrollViewEmployer;

  @NonNull
  public final NestedScrollView scrollViewPilot;

  /**
   * Each TextView field is typed as TextView, so a subclass such as Button placed under that id in
   * the layout would still bind.
   */
  @NonNull
  public final TextView tvApplyMore;

  @NonNull
  public final TextView tvFindProject;

  @NonNull
  public final TextView tvFindProjectManage;

  @NonNull
  public final TextView tvFlyingHandCircle;

  @NonNull
  public final TextView tvIdentityAuth;

  @NonNull
  public final TextView tvIdentityAuthEmployer;

  @NonNull
  public final TextView tvMyApply;

  @NonNull
  public final TextView tvMyEarnings;

  @NonNull
  public final TextView tvMyProject;

  @NonNull
  public final TextView tvNoProject;

  @NonNull
  public final TextView tvNoProjectManage;

  @NonNull
  public final TextView tvPilot;

  @NonNull
  public final TextView tvProjectHall;

  @NonNull
  public final TextView tvProjectManage;

  @NonNull
  public final TextView tvProjectManageMore;

  @NonNull
  public final TextView tvProjectManageTitle;

  @NonNull
  public final TextView tvProjectRelease;

  @NonNull
  public final TextView tvRecommendPilot;

  @NonNull
  public final TextView tvRecommendPilotMore;

  @NonNull
  public final TextView tvRecommendProject;

  @NonNull
  public final TextView tvRecommendProjectMore;

  @NonNull
  public final TextView tvSearchProject;

  @NonNull
  public final TextView tvSearchProjectManage;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewProject and viewProjectManage are typed as plain View, so any widget class placed under
   * those ids is accepted.
   */
  @NonNull
  public final View viewProject;

  @NonNull
  public final View viewProjectManage;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null before this runs.
   */
  private FragmentFlightCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull RoundedImageView ivImgEmployer,
      @NonNull ImageView ivMore, @NonNull ImageView ivNoProject,
      @NonNull ImageView ivNoProjectManage, @NonNull ImageView ivReleaseProject,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutProject,
      @NonNull LinearLayout layoutProjectEmployer, @NonNull LinearLayout layoutTitle,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvApply,
      @NonNull RecyclerView rvProjectManage, @NonNull RecyclerView rvRecommend,
      @NonNull RecyclerView rvRecommendPilot, @NonNull NestedScrollView scrollViewEmployer,
      @NonNull NestedScrollView scrollViewPilot, @NonNull TextView tvApplyMore,
      @NonNull TextView tvFindProject, @NonNull TextView tvFindProjectManage,
      @NonNull TextView tvFlyingHandCircle, @NonNull TextView tvIdentityAuth,
      @NonNull TextView tvIdentityAuthEmployer, @NonNull TextView tvMyApply,
      @NonNull TextView tvMyEarnings, @NonNull TextView tvMyProject, @NonNull TextView tvNoProject,
      @NonNull TextView tvNoProjectManage, @NonNull TextView tvPilot,
      @NonNull TextView tvProjectHall, @NonNull TextView tvProjectManage,
      @NonNull TextView tvProjectManageMore, @NonNull TextView tvProjectManageTitle,
      @NonNull TextView tvProjectRelease, @NonNull TextView tvRecommendPilot,
      @NonNull TextView tvRecommendPilotMore, @NonNull TextView tvRecommendProject,
      @NonNull TextView tvRecommendProjectMore, @NonNull TextView tvSearchProject,
      @NonNull TextView tvSearchProjectManage, @NonNull TextView tvTitle, @NonNull View viewProject,
      @NonNull View viewProjectManage) {
    // Each field is final and assigned once here, so a binding can never be pointed at another
    // view tree; binding a new root yields a new instance.
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivImgEmployer = ivImgEmployer;
    this.ivMore = ivMore;
    this.ivNoProject = ivNoProject;
    this.ivNoProjectManage = ivNoProjectManage;
    this.ivReleaseProject = ivReleaseProject;
    this.layoutChange = layoutChange;
    this.layoutProject = layoutProject;
    this.layoutProjectEmployer = layoutProjectEmployer;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvApply = rvApply;
    this.rvProjectManage = rvProjectManage;
    this.rvRecommend = rvRecommend;
    this.rvRecommendPilot = rvRecommendPilot;
    this.scrollViewEmployer = scrollViewEmployer;
    this.scrollViewPilot = scrollViewPilot;
    this.tvApplyMore = tvApplyMore;
    this.tvFindProject = tvFindProject;
    this.tvFindProjectManage = tvFindProjectManage;
    this.tvFlyingHandCircle = tvFlyingHandCircle;
    this.tvIdentityAuth = tvIdentityAuth;
    this.tvIdentityAuthEmployer = tvIdentityAuthEmployer;
    this.tvMyApply = tvMyApply;
    this.tvMyEarnings = tvMyEarnings;
    this.tvMyProject = tvMyProject;
    this.tvNoProject = tvNoProject;
    this.tvNoProjectManage = tvNoProjectManage;
    this.tvPilot = tvPilot;
    this.tvProjectHall = tvProjectHall;
    this.tvProjectManage = tvProjectManage;
    this.tvProjectManageMore = tvProjectManageMore;
    this.tvProjectManageTitle = tvProjectManageTitle;
    this.tvProjectRelease = tvProjectRelease;
    this.tvRecommendPilot = tvRecommendPilot;
    this.tvRecommendPilotMore = tvRecommendPilotMore;
    this.tvRecommendProject = tvRecommendProject;
    this.tvRecommendProjectMore = tvRecommendProjectMore;
    this.tvSearchProject = tvSearchProject;
    this.tvSearchProjectManage = tvSearchProjectManage;
    this.tvTitle = tvTitle;
    this.viewProject = viewProject;
    this.viewProjectManage = viewProjectManage;
  }

  /**
   * Returns the same view bind received, already cast to ConstraintLayout; a fragment's
   * onCreateView typically returns this value.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not resolved
   * against any container and the root is left unattached.
   */
  @NonNull
  public static FragmentFlightCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentFlightCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which is the view bind needs; attaching is then
    // done separately through addView.
    View root = inflater.inflate(R.layout.fragment_flight_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id makes bind throw here, after the tree has already been inflated and, if
    // requested, added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, such as the view a fragment receives in
   * onViewCreated; rootView must be the ConstraintLayout root of this layout.
   */
  @NonNull
  public static FragmentFlightCenterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing value; reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both iv_img and tv_title absent, the message names iv_img because it is checked first.
      id = R.id.iv_img;
      // findChildViewById searches the views beneath rootView, not rootView itself; a null result
      // means no descendant carries this id.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_img_employer;
      RoundedImageView ivImgEmployer = ViewBindings.findChildViewById(rootView, id);
      if (ivImgEmployer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_no_project;
      ImageView ivNoProject = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProject == null) {
        break missingId;
      }

      id = R.id.iv_no_project_manage;
      ImageView ivNoProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProjectManage == null) {
        break missingId;
      }

      id = R.id.iv_release_project;
      ImageView ivReleaseProject = ViewBindings.findChildViewById(rootView, id);
      if (ivReleaseProject == null) {
        break missingId;
      }

      id = R.id.layout_change;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layout_project;
      LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_project_employer;
      LinearLayout layoutProjectEmployer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProjectEmployer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Views nested inside refresh or either scroll view are still found, because the search
      // descends through every level under rootView.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
        break missingId;
      }

      id = R.id.rv_project_manage;
      RecyclerView rvProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (rvProjectManage == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rv_recommend_pilot;
      RecyclerView rvRecommendPilot = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendPilot == null) {
        break missingId;
      }

      id = R.id.scroll_view_employer;
      NestedScrollView scrollViewEmployer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewEmployer == null) {
        break missingId;
      }

      id = R.id.scroll_view_pilot;
      NestedScrollView scrollViewPilot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPilot == null) {
        break missingId;
      }

      id = R.id.tv_apply_more;
      TextView tvApplyMore = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMore == null) {
        break missingId;
      }

      id = R.id.tv_find_project;
      TextView tvFindProject = ViewBindings.findChildViewById(rootView, id);
      if (tvFindProject == null) {
        break missingId;
      }

      id = R.id.tv_find_project_manage;
      TextView tvFindProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFindProjectManage == null) {
        break missingId;
      }

      id = R.id.tv_flying_hand_circle;
      TextView tvFlyingHandCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlyingHandCircle == null) {
        break missingId;
      }

      id = R.id.tv_identity_auth;
      TextView tvIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityAuth == null) {
        break missingId;
      }

      id = R.id.tv_identity_auth_employer;
      TextView tvIdentityAuthEmployer = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityAuthEmployer == null) {
        break missingId;
      }

      id = R.id.tv_my_apply;
      TextView tvMyApply = ViewBindings.findChildViewById(rootView, id);
      if (tvMyApply == null) {
        break missingId;
      }

      id = R.id.tv_my_earnings;
      TextView tvMyEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEarnings == null) {
        break missingId;
      }

      id = R.id.tv_my_project;
      TextView tvMyProject = ViewBindings.findChildViewById(rootView, id);
      if (tvMyProject == null) {
        break missingId;
      }

      id = R.id.tv_no_project;
      TextView tvNoProject = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProject == null) {
        break missingId;
      }

      id = R.id.tv_no_project_manage;
      TextView tvNoProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProjectManage == null) {
        break missingId;
      }

      id = R.id.tv_pilot;
      TextView tvPilot = ViewBindings.findChildViewById(rootView, id);
      if (tvPilot == null) {
        break missingId;
      }

      id = R.id.tv_project_hall;
      TextView tvProjectHall = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHall == null) {
        break missingId;
      }

      id = R.id.tv_project_manage;
      TextView tvProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectManage == null) {
        break missingId;
      }

      id = R.id.tv_project_manage_more;
      TextView tvProjectManageMore = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectManageMore == null) {
        break missingId;
      }

      id = R.id.tv_project_manage_title;
      TextView tvProjectManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectManageTitle == null) {
        break missingId;
      }

      id = R.id.tv_project_release;
      TextView tvProjectRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectRelease == null) {
        break missingId;
      }

      id = R.id.tv_recommend_pilot;
      TextView tvRecommendPilot = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPilot == null) {
        break missingId;
      }

      id = R.id.tv_recommend_pilot_more;
      TextView tvRecommendPilotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPilotMore == null) {
        break missingId;
      }

      id = R.id.tv_recommend_project;
      TextView tvRecommendProject = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendProject == null) {
        break missingId;
      }

      id = R.id.tv_recommend_project_more;
      TextView tvRecommendProjectMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendProjectMore == null) {
        break missingId;
      }

      id = R.id.tv_search_project;
      TextView tvSearchProject = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProject == null) {
        break missingId;
      }

      id = R.id.tv_search_project_manage;
      TextView tvSearchProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchProjectManage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_project;
      View viewProject = ViewBindings.findChildViewById(rootView, id);
      if (viewProject == null) {
        break missingId;
      }

      id = R.id.view_project_manage;
      View viewProjectManage = ViewBindings.findChildViewById(rootView, id);
      if (viewProjectManage == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root of the wrong class surfaces as a
      // ClassCastException rather than a missing-id message.
      return new FragmentFlightCenterBinding((ConstraintLayout) rootView, ivImg, ivImgEmployer,
          ivMore, ivNoProject, ivNoProjectManage, ivReleaseProject, layoutChange, layoutProject,
          layoutProjectEmployer, layoutTitle, refresh, rvApply, rvProjectManage, rvRecommend,
          rvRecommendPilot, scrollViewEmployer, scrollViewPilot, tvApplyMore, tvFindProject,
          tvFindProjectManage, tvFlyingHandCircle, tvIdentityAuth, tvIdentityAuthEmployer,
          tvMyApply, tvMyEarnings, tvMyProject, tvNoProject, tvNoProjectManage, tvPilot,
          tvProjectHall, tvProjectManage, tvProjectManageMore, tvProjectManageTitle,
          tvProjectRelease, tvRecommendPilot, tvRecommendPilotMore, tvRecommendProject,
          tvRecommendProjectMore, tvSearchProject, tvSearchProjectManage, tvTitle, viewProject,
          viewProjectManage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // name ending in id/iv_img, for example, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout variant, for example one chosen by a configuration qualifier, that lacks one of
    // these ids fails here with a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
