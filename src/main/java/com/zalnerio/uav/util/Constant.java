/*
 * Holds app-wide constants: mostly snake_case string literals, a few camelCase share-type strings,
 * an int, a boxed Boolean flag and request codes 11000 to 11011. Every member is public static
 * final, so nothing here changes at run time.
 */
package com.zalnerio.uav.util;

public class Constant {
    /**
     * String and primitive constants like these are compile-time constants, so Java copies their
     * values into each class that reads them; changing a value means recompiling those classes,
     * and unlike renaming a field it changes the literal every user sees.
     */
    public static final String projectInit = "project_init";//发布项目更新
    public static final String projectDelete = "project_delete";//项目删除
    public static final String projectRefresh = "project_refresh";//项目刷新
    public static final String projectQuery = "project_query";//查询项目
    public static final String employerHandle = "employer_handle";//待处理
    public static final String projectManageQuery = "project_manage_query";//查询管理项目
    public static final String isManageProject = "is_manage_project";//是否是管理

    public static final String ProjectDeleteEvaluate = "project_delete_evaluate";//评价项目删除

    public static final String ProjectRefreshEvaluate = "project_refresh_evaluate";//评价项目刷新

    public static final String lateCheckIn = "late_check_in";//迟到签到

    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String HEAD_IMG = "head_img";
    public static final String IS_FOLLOW = "is_follow";
    public static final String USER_INFO = "user_info";
    public static final String USER_INTRO = "user_intro";//简介
    /**
     * Unlike its neighbours this value is upper case; string matches are case-sensitive, so the
     * exact spelling matters.
     */
    public static final String USER_INTRO_TYPE = "USER_INTRO_TYPE";//简介
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String LOCATION_PERMISSION = "location_permission";//定位权限
    public static final String IMG_LIST = "img_list";//图片列表
    public static final String POST_BEAN = "post_bean";//帖子数据
    public static final String TOPIC_BEAN = "topic_bean";//话题数据
    public static final String POST_ID = "post_id";//帖子id
    public static final String POST_LIKE = "post_like";//帖子点赞
    public static final String BLOCKS_USER = "blocks_user";//拉黑用户
    public static final String BLOCKS_USER_CANCEL = "blocks_user_cancel";//拉黑用户 取消
    public static final String TOTAL_SCORE = "total_score";//总分
    public static final String SCORE_BACK_TYPE = "score_back_type";//项目后评分评价
    public static final String ADDRESS = "city_address";//选择的城市
    public static final String CITY_CODE = "city_code";
    public static final String CITY_NAME = "city_name";
    public static final String CITY_GEOHASH = "city_geohash";
    public static final String USER_FOLLOW = "user_follow";//关注用户
    public static final String USER_UNFOLLOW = "user_unfollow";//取消关注用户
    public static final String SEX = "sex";//性别
    public static final String userUpdate = "user_update";
    public static final String DELETE_NOTE = "delete_note";//删除图文笔记
    public static final String likeType = "like_type";//点赞

    public static final String projectId = "project_id";//项目id
    public static final String projectStatus = "project_status";//项目状态
    public static final String NOTE_DRAFT_LIST = "note_draft_list";//图文笔记草稿
    public static final String DRAFT_LIST = "draft_list";//草稿列表

    /**
     * Value starts with a capital letter, so it differs from "claim_date" in any exact comparison.
     */
    public static final String CLAIM_DATE = "Claim_date";
    public static final String commentId = "comment_id";//评论id
    public static final String pilotId = "pilot_id"; //飞手id
    public static final String organId = "organ_id"; //机构id
    public static final String organName = "organ_name"; //机构名字
    public static final String followFansType = "follow_fans_type"; //类型
    /**
     * Value is camelCase like the field name, not snake_case like most others here.
     */
    public static final String flightPlayBack = "flightPlayBack"; //回放数据
    public static final String channelList = "channel_list"; //话题频道数据
    public static final String channelBean = "channel_bean"; //栏目数据
    public static final String  captainBean = "captainBean";

    public static final String institutionBean = "institutionBean";

    /**
     * Plain int with no unit stated here; callers decide how 200 is read.
     */
    public static final int likeTime = 200;
    /**
     * A boxed Boolean is not a compile-time constant, so unlike the strings it is not inlined, and
     * using it in a condition unboxes it.
     */
    public static final Boolean usePoints = true;

    /**
     * Field name and value differ: shareTypeImg carries "textDetail", so match against the value,
     * not the name.
     */
    public static final String shareTypeImg = "textDetail";
    public static final String shareTypeVideo = "videoDetail";
    public static final String shareTypePersonal = "personalPage";

    public static final String SEARCH_HISTORY = "search_history";

    /**
     * Codes are distinct and consecutive, from 11000 to 11011; all stay below 65536, the 16-bit
     * limit that androidx FragmentActivity places on request codes.
     */
    public static final int REQUEST_CODE_11000 = 11000;
    public static final int REQUEST_CODE_11001 = 11001;

    public static final int REQUEST_CODE_11002 = 11002;
    public static final int REQUEST_CODE_11003 = 11003;

    public static final int REQUEST_CODE_11004 = 11004;
    public static final int REQUEST_CODE_11005 = 11005;

    public static final int REQUEST_CODE_11006 = 11006;
    public static final int REQUEST_CODE_11007= 11007;

    public static final int REQUEST_CODE_11008 = 11008;
    public static final int REQUEST_CODE_11009 = 11009;

    public static final int REQUEST_CODE_11010 = 11010;
    public static final int REQUEST_CODE_11011 = 11011;

}
