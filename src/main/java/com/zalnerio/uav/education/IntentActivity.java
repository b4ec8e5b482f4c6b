/*
 * Static launch helpers, one per screen: each builds an explicit Intent, attaches that screen's
 * extras under fixed string keys, and starts it from the given Activity or Context. Five methods
 * use startActivityForResult with a request code from Constant, so the outcome comes back to the
 * caller's onActivityResult under that code. The rest use plain startActivity and get nothing
 * back. The extra keys form the contract with the receiving screens, so renaming a key here only
 * works if it is renamed where it is read.
 */
package com.zalnerio.uav.education;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalnerio.uav.R;
import com.zalnerio.uav.flight.activity.EmployerDetailActivity;
import com.zalnerio.uav.flight.activity.ProjectDetailsActivity;
import com.zalnerio.uav.home.activity.DetailActivity;
import com.zalnerio.uav.home.activity.EditNotesActivity;
import com.zalnerio.uav.home.activity.NotePreviewActivity;
import com.zalnerio.uav.home.activity.ReportNoteActivity;
import com.zalnerio.uav.home.activity.SearchActivity;
import com.zalnerio.uav.home.activity.TopicActivity;
import com.zalnerio.uav.home.activity.UserMainActivity;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.UserInfo2Bean;
import com.zalnerio.uav.home.mine.DraftActivity;
import com.zalnerio.uav.home.mine.EditInfoActivity;
import com.zalnerio.uav.home.mine.FollowFansActivity;
import com.zalnerio.uav.home.mine.LikeActivity;
import com.zalnerio.uav.home.mine.SelectSexActivity;
import com.zalnerio.uav.home.mine.UpdateIntroActivity;
import com.zalnerio.uav.home.mine.UpdateNameActivity;
import com.zalnerio.uav.util.Constant;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntentActivity {
    /**
     * 编辑笔记
     * @param act
     * @param postBean
     */
    public static void editNotesActivity(Activity act, PostDetailBean postBean) {
        Intent intent = new Intent();
        intent.putExtra("post_bean", postBean);
        intent.setClass(act, EditNotesActivity.class);
        // The edited result returns to act.onActivityResult with REQUEST_CODE_11005, so the caller
        // must test this code to tell it apart from other results such as the preview's
        // REQUEST_CODE_11000.
        act.startActivityForResult(intent, Constant.REQUEST_CODE_11005);
    }

    /**
     * 编辑笔记
     * @param act
     * @param selectList
     */
    public static void editNotesActivity(Context act, ArrayList<LocalMedia> selectList) {
        Intent intent = new Intent();
        // This overload sends only the media list under "img_list" and no "post_bean", so the same
        // screen receives one of two different extras depending on the overload called. Because it
        // takes a Context and calls startActivity, no result is returned.
        intent.putParcelableArrayListExtra("img_list", selectList);
        intent.setClass(act, EditNotesActivity.class);
        act.startActivity(intent);
    }

    /**
     * 帖子详情
     * @param act
     * @param id
     * @param userName
     * @param headImg
     * @param user_id
     */
    public static void detailActivity(Activity act, String id, String userName, String headImg,String user_id) {
        Intent intent = new Intent();
        intent.setClass(act, DetailActivity.class);
        intent.putExtra("post_id", id);
        intent.putExtra("user_name", userName);
        intent.putExtra("head_img", headImg);
        intent.putExtra("user_id", user_id);
        act.startActivity(intent);
        // overridePendingTransition must come right after startActivity, so the slide-in-right and
        // slide-out-left animations replace the default transition for this launch.
        act.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * 更新签名或主页
     * @param act
     * @param content
     * @param type
     */
    public static void updateIntroActivity(Activity act, String content, String type) {
        Intent intent = new Intent();
        intent.setClass(act, UpdateIntroActivity.class);
        intent.putExtra("user_intro", content);
        // The two keys differ in case, "user_intro" and "USER_INTRO_TYPE". Extras are
        // case-sensitive, so each must be read with exactly this spelling.
        intent.putExtra("USER_INTRO_TYPE", type);
        act.startActivityForResult(intent, Constant.REQUEST_CODE_11004);
    }

    /**
     * 修改用户名
     * @param act
     * @param name
     */
    public static void updateNameActivity(Activity act, String name) {
        Intent intent = new Intent();
        intent.setClass(act, UpdateNameActivity.class);
        intent.putExtra("user_name", name);
        // The result returns under REQUEST_CODE_11003. The key "user_name" is the same one
        // detailActivity uses, but it goes to a different screen.
        act.startActivityForResult(intent, Constant.REQUEST_CODE_11003);
    }

    /**
     * 预览笔记
     * @param act
     * @param postBean
     */
    public static void notePreviewActivity(Activity act, PostDetailBean postBean) {
        Intent intent = new Intent();
        intent.putExtra("post_bean", postBean);
        intent.setClass(act, NotePreviewActivity.class);
        // The same "post_bean" key as editNotesActivity is used here. The preview is opened for a
        // result under REQUEST_CODE_11000.
        act.startActivityForResult(intent, Constant.REQUEST_CODE_11000);
    }

    /**
     * 举报笔记
     * @param act
     * @param postId
     */
    public static void reportNoteActivity(Activity act, String postId) {
        Intent intent = new Intent();
        intent.setClass(act, ReportNoteActivity.class);
        intent.putExtra("post_id", postId);
        // Opened without a request code, so the caller receives no outcome of the report.
        act.startActivity(intent);
    }

    /**
     * 搜索
     * @param act
     */
    public static void searchActivity(Context act) {
        Intent intent = new Intent();
        intent.setClass(act, SearchActivity.class);
        act.startActivity(intent);
    }

    /**
     * 话题
     * @param act
     * @param tag
     */
    public static void topicActivity(Context act, NoteTagBean tag) {
        Intent intent = new Intent();
        intent.setClass(act, TopicActivity.class);
        // putExtra only compiles for a Serializable or Parcelable value, so NoteTagBean must stay
        // one of those to be sent whole.
        intent.putExtra("topic_bean", tag);
        act.startActivity(intent);
    }

    /**
     * 个人主页
     * @param act
     * @param userId
     */
    public static void userMainActivity(Context act, String userId) {
        Intent intent = new Intent();
        intent.setClass(act, UserMainActivity.class);
        intent.putExtra("user_id", userId);
        act.startActivity(intent);
    }

    /**
     * 草稿箱
     * @param act
     * @param draft
     */
    public static void draftActivity(Context act, List<PostDetailBean> draft) {
        Intent intent = new Intent();
        intent.setClass(act, DraftActivity.class);
        // The cast throws ClassCastException when the list type is not Serializable. An ArrayList
        // passes, while a list from a type that does not implement Serializable fails here, before
        // the screen starts.
        intent.putExtra("draft_list", (Serializable) draft);
        act.startActivity(intent);
    }

    /**
     * 我的资料
     * @param act
     * @param userInfoBean
     */
    public static void editInfoActivity(Activity act, UserInfo2Bean userInfoBean) {
        Intent intent = new Intent();
        intent.setClass(act, EditInfoActivity.class);
        // Launched with plain startActivity, so edits made there do not come back through
        // onActivityResult.
        intent.putExtra("user_info", userInfoBean);
        act.startActivity(intent);
    }

    /**
     * 我的关注、粉丝
     * @param act
     * @param isMine
     * @param type
     */
    public static void followFansActivity(Context act, boolean isMine, int type) {
        Intent intent = new Intent();
        intent.setClass(act, FollowFansActivity.class);
        intent.putExtra("follow_fans_type", type);
        // The stored key names differ from the parameter names: isMine goes under "is_follow" and
        // type under "follow_fans_type".
        intent.putExtra("is_follow", isMine);
        act.startActivity(intent);
    }

    /**
     * 赞与收藏
     * @param act
     * @param type
     */
    public static void likeActivity(Context act, int type) {
        Intent intent = new Intent();
        intent.putExtra("like_type", type);
        intent.setClass(act, LikeActivity.class);
        act.startActivity(intent);
    }

    /**
     * 个人资料-修改性别
     * @param act
     * @param sex
     */
    public static void selectSexActivity(Activity act, int sex) {
        Intent intent = new Intent();
        intent.setClass(act, SelectSexActivity.class);
        intent.putExtra("sex", sex);
        // The current value travels as an int under "sex", and the chosen value comes back under
        // REQUEST_CODE_11001.
        act.startActivityForResult(intent, Constant.REQUEST_CODE_11001);
    }

    /**
     * 项目详情
     * @param act
     */
    public static void projectDetailActivity(Activity act) {
        Intent intent = new Intent();
        // No extras are attached, so the opened screen gets nothing from this helper.
        intent.setClass(act, ProjectDetailsActivity.class);
        act.startActivity(intent);
    }

    /**
     * 单位详情
     * @param act
     */
    public static void employerDetailActivity(Activity act) {
        Intent intent = new Intent();
        // As with projectDetailActivity, the screen is started with no extras.
        intent.setClass(act, EmployerDetailActivity.class);
        act.startActivity(intent);
    }
}
