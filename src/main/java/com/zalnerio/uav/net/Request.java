/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps one endpoint to
 * a typed call, and Retrofit builds the implementation at runtime from the annotations. Each path
 * is relative: a service segment such as uaa, eduTraining, eduExam or community, then usually the
 * shared KplApi prefix, resolved against the client's base URL. Most methods return a cold RxJava
 * Observable, so a request is sent on each subscription. A few return a Call, which the caller
 * runs with execute or enqueue. Most calls take their headers as a map on each call and a
 * RequestBody that the caller has already built.
 */
package com.zalnerio.uav.net;

import com.zalnerio.uav.education.bean.AnswerDetailsBean;
import com.zalnerio.uav.education.bean.ApiResponse;
import com.zalnerio.uav.education.bean.ChapterListBean;
import com.zalnerio.uav.education.bean.ClassBean;
import com.zalnerio.uav.education.bean.ClassDetailsBean;
import com.zalnerio.uav.education.bean.CompleteBean;
import com.zalnerio.uav.education.bean.CompleteBeanDetailsBean;
import com.zalnerio.uav.education.bean.ExamRecordBean;
import com.zalnerio.uav.education.bean.LogoImgbean;
import com.zalnerio.uav.education.bean.QuestionNumberBean;
import com.zalnerio.uav.education.bean.RcodejoinDetailsBean;
import com.zalnerio.uav.education.bean.StudentListBean;
import com.zalnerio.uav.education.bean.StudentsBean;
import com.zalnerio.uav.education.bean.TaskChapterBean;
import com.zalnerio.uav.education.bean.TaskDateilsBean;
import com.zalnerio.uav.education.bean.TeancherTaskBean;
import com.zalnerio.uav.home.bean.AgreementBean;
import com.zalnerio.uav.home.bean.AuthenticationMessageBean;
import com.zalnerio.uav.home.bean.ChannelBean;
import com.zalnerio.uav.home.bean.ClaimBean;
import com.zalnerio.uav.home.bean.CommentBean;
import com.zalnerio.uav.home.bean.CommentMessageBean;
import com.zalnerio.uav.home.bean.DetailCommentDataBean;
import com.zalnerio.uav.home.bean.FavourBean;
import com.zalnerio.uav.home.bean.FollowFansDataBean;
import com.zalnerio.uav.home.bean.HomeDataBean;
import com.zalnerio.uav.home.bean.HotBean;
import com.zalnerio.uav.home.bean.LikeDataBean;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.LocationSelectDataBean;
import com.zalnerio.uav.home.bean.LoginBean;
import com.zalnerio.uav.home.bean.MyCommentData;
import com.zalnerio.uav.home.bean.NewBean;
import com.zalnerio.uav.home.bean.NewDetailsBean;
import com.zalnerio.uav.home.bean.NoteTagDataBean;
import com.zalnerio.uav.home.bean.NotificationBean;
import com.zalnerio.uav.home.bean.OrganBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.ReplaceBean;
import com.zalnerio.uav.home.bean.ReportReasonBean;
import com.zalnerio.uav.home.bean.ScoreDetailData;
import com.zalnerio.uav.home.bean.ScoreFinish;
import com.zalnerio.uav.home.bean.StrBean;
import com.zalnerio.uav.home.bean.StudentBean;
import com.zalnerio.uav.home.bean.TokenBean;
import com.zalnerio.uav.home.bean.TopicDataBean;
import com.zalnerio.uav.home.bean.UpdataData;
import com.zalnerio.uav.home.bean.UserBlocks;
import com.zalnerio.uav.home.bean.UserInfo2Bean;
import com.zalnerio.uav.home.bean.UserInfoBean;
import com.zalnerio.uav.home.bean.UserPoint;
import com.zalnerio.uav.home.bean.VXbean;
import com.zalnerio.uav.home.bean.VersionBean;
import com.zalnerio.uav.learn.bean.DataTypeBean;
import com.zalnerio.uav.learn.bean.MyScoreBean;
import com.zalnerio.uav.learn.bean.QuestionManageBean;
import com.zalnerio.uav.learn.bean.WrongBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * An implementation comes from Retrofit's create on this interface. Each method only describes a
 * request, so the proxy keeps no state between calls, and each invocation builds a fresh request
 * from its arguments.
 */
public interface Request {
    /**
     * Interface fields are implicitly public static final. In this interface this prefix is used
     * only by the silent-login path, and no service segment comes before it there.
     */
    String api="drone/";
    /**
     * Annotation values must be compile-time constants, which is why the prefixes are constant
     * fields concatenated inside the annotations. Editing this value moves every path built with
     * it, but not the few paths that spell kplzj out literally.
     */
    String KplApi="kplzj/";

    @GET("{dingwei}")
    Call<String> getDWcity(@Path("dingwei") String dingwei);

    @GET("eduTraining/"+KplApi+"sych/update")
    @Streaming
    Observable<ResponseBody> downLoadFileStreaming(@Query("bankId") String bankId);

    /**
     * Returns a bare String payload inside BaseBean. Like the other early login calls, it takes no
     * header map.
     */
    @POST("uaa/"+ KplApi +"sms/code")
    Observable<BaseBean<String>> postCode(@Body RequestBody data);

    /**
     * Same path family as postCode, but the payload parses into StrBean rather than a bare String.
     */
    @POST("uaa/"+KplApi+"sms/verifyCode")
    Observable<BaseBean<StrBean>> postVerify(@Body RequestBody data);

    /**
     * Takes only a body and no header map, unlike most calls below. The result is a LoginBean.
     */
    @POST("uaa/"+KplApi+"userAuth/phone/login")
    Observable<BaseBean<LoginBean>> postLogin(@Body RequestBody data);

    /**
     * A POST with no body. Each map entry becomes a name=value query parameter in the URL, and
     * Retrofit rejects a null key or value when it builds the request.
     */
    @POST("uaa/"+KplApi+"userAuth/wxAuth/getToken")
    Observable<BaseBean<TokenBean>> postXcode(@QueryMap Map<String, String> map);

    /**
     * Yields the same LoginBean type as postLogin, so both results can be handled by the same
     * parsing code.
     */
    @POST("uaa/"+KplApi+"auth/refreshToken")
    Observable<BaseBean<LoginBean>> postRefreshToken(@Body RequestBody data);

    /**
     * The only Call in the login group, so the caller chooses between execute on a worker thread
     * and enqueue with a callback. The code travels as a query parameter, while the headers come
     * from the map.
     */
    @POST("uaa/"+KplApi+"api/user/bindWechat")
    Call<BaseBean<VXbean>> postAuthorizecode(@HeaderMap Map<String, String> headers,@Query("code") String code);//请求openid

    /**
     * Returns a TokenBean, the same type as postXcode, but this call carries both a header map and
     * a body.
     */
    @POST("uaa/"+KplApi+"api/user/bindMobile")
    Observable<BaseBean<TokenBean>> postVXUserLogin(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //静默登陆
    @POST(api+"wxLogin/dzz/appLogin")
    Observable<BaseBean<String>> postQRcodeLogin(@HeaderMap Map<String, String> headers,@Body RequestBody data);

    //认证状态
    @POST("uaa/"+KplApi+"auth/review/detail")
    Observable<BaseBean<AuthenticationMessageBean>> postcertification(@HeaderMap Map<String, String> headers, @Body RequestBody data);//状态查询
    //版本更新
    @POST("uaa/"+KplApi+"versionSoftware/latest")
    Observable<BaseBean<VersionBean>> postVersion(@Body RequestBody data);
    //校验微信绑定手机号
    @POST("uaa/"+KplApi+"api/user/verifyCode")
    Observable<BaseBean<String>> postReplaceVerifyCode(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //为绑定手机号
    @POST("uaa/"+KplApi+"api/user/changePhone")
    Observable<BaseBean<LoginBean>> postReplacePhone(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //确认更换手机号
    @POST("uaa/"+KplApi+"api/user/verifyChangePhone")
    Observable<BaseBean<ReplaceBean>> postConfirmReplace(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //是否有机构号权限
    @POST("uaa/"+KplApi+"/user/certification/cancel/org/license")
    Observable<BaseBean<String>> postOrganCancel(@HeaderMap Map<String, String> headers);
    //机构信息
    @POST("uaa/"+KplApi+"depart/deatil")
    Observable<BaseBean<OrganBean>> postDepartDetail(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //扫码邀请学生
    @POST("uaa/"+KplApi+"invite/scan/getInviteInfo")
    Observable<BaseBean<RcodejoinDetailsBean>> getRcodejoinDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    /**
     * Shares the invite path family with getRcodejoinDetails above. This one posts to the bind
     * endpoint and yields a bare String.
     */
    @POST("uaa/"+KplApi+"invite/bind/depart")
    Observable<BaseBean<String>> getRcodejoin(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //个人中心信息
    @POST("uaa/"+KplApi+"api/user/detail")
    Observable<BaseBean<UserInfoBean>> postUserBean(@HeaderMap Map<String, String> headers);
    //获取邀请url
    @POST("uaa/"+KplApi+"user/invite/share/url")
    Observable<BaseBean<String>> postUserInviteUrl(@HeaderMap Map<String, String> headers);
    //注销
    @POST("uaa/"+KplApi+"api/user/logoff")
    Observable<BaseBean<String>> postLogOff(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //学生端我的成绩
    @POST("eduTraining/"+KplApi+"api/study/myScore")
    Observable<BaseBean<MyScoreBean>> postMyGrade(@HeaderMap Map<String, String> headers,@Body RequestBody data);
    //学生端我的成绩详情
    @POST("eduTraining/"+KplApi+"api/study/wrong/count")
    Observable<BaseBean<WrongBean>> postWrongDetails(@HeaderMap Map<String, String> headers,@Body RequestBody data);

    //学生端我的文库列表
    @POST("eduTraining/"+KplApi+"api/study/searchCodes")
    Observable<BaseBean<ArrayList<String>>> postLibraryList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Has the same result shape as postLibraryList, a BaseBean of ArrayList<String>, so one
     * handler can parse both.
     */
    @POST("eduTraining/"+KplApi+"api/study/chapterWrong/list")
    Observable<BaseBean<ArrayList<String>>> postWrongList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //文库答题
    @POST("eduTraining/"+KplApi+"api/study/answer")
    Observable<BaseBean<String>> postUAVAnswer(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //收藏
    @POST("eduTraining/"+KplApi+"api/study/favour")
    Observable<BaseBean<String>> postUAVCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //收藏列表
    @POST("eduTraining/"+KplApi+"api/study/favour/list")
    Observable<BaseBean<FavourBean>> postFavourList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //清除错题
    @POST("eduTraining/"+KplApi+"api/study/clear")
    Observable<BaseBean<String>> postClearWrong(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //清除记录
    @POST("eduTraining/"+KplApi+"api/study/clear/answer/record")
    Observable<BaseBean<String>> postClearAnswer(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //考试提交
    @POST("eduTraining/"+KplApi+"api/study/examSubmit")
    Observable<BaseBean<String>> postSubmit(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师学生列表
    @POST("eduTraining/"+KplApi+"user/search/student")
    Observable<BaseBean<ArrayList<StudentBean>>> postStudentList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师学生移出班级
    @POST("eduTraining/"+KplApi+"user/removeClass")
    Observable<BaseBean<String>> studentClass(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教学教师列表
    @POST("eduTraining/"+KplApi+"user/search/teacher")
    Observable<BaseBean<ArrayList<StudentBean>>> postTeacherList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师删除成员
    @POST("eduTraining/"+KplApi+"user/remove")
    Observable<BaseBean<String>> postdelList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //设备库列表
    @POST("eduTraining/"+KplApi+"deviceInfo/search")
    Observable<BaseBean<ArrayList<DataTypeBean>>> postdeviceList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //添加设备库列表
    @POST("eduTraining/"+KplApi+"deviceInfo/add")
    Observable<BaseBean<String>> postAddList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //完善学生信息
    @POST("eduExam/"+KplApi+"user/update")
    Observable<BaseBean<String>> studentCompletion(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师首页学生列表
    @POST("eduExam/"+KplApi+"user/search/userList")
    Observable<BaseBean<StudentListBean>> postStudentListManage(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //学生详情
    @POST("eduTraining/"+KplApi+"user/queryById")
    Observable<BaseBean<StudentsBean>> getStudentDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师任务列表
    @POST("eduExam/"+KplApi+"task/search")
    Observable<BaseBean<TeancherTaskBean>> postTeacherManageList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //学生任务列表
    @POST("kplzj/api/questionBank/search/codes")
    Observable<ApiResponse> postTaskAnswerDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The path spells kplzj out literally with no service segment, so it does not follow KplApi
     * and resolves directly under the base URL. The chapter and task-answer paths near it do the
     * same.
     */
    @POST("kplzj/questionBank/bankList")
    Observable<BaseBean<ArrayList<QuestionManageBean>>> postBankList(@HeaderMap Map<String, String> headers,@Body RequestBody body);
    //更新版本文库
    @POST("eduTraining/"+KplApi+"sych/bank/update")
    Observable<BaseBean<UpdataData>> postBankUpdate(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Also a literal kplzj path with no service segment. It returns a single ChapterListBean
     * rather than a list.
     */
    @POST("kplzj/chapter/search")
    Observable<BaseBean<ChapterListBean>> postTeacherChapterList(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    //教师任务详情
    @POST("eduExam/"+KplApi+"task/detail")
    Observable<BaseBean<ArrayList<TaskChapterBean>>> postTaskChapter(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //教师任务答题卡
    @POST("kplzj/api/questionBank/search/question/chapterCode")
    Observable<BaseBean<QuestionNumberBean>> postTaskAnswer(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //学生任务详情
    @POST("eduExam/"+KplApi+"task/queryById")
    Observable<BaseBean<TaskDateilsBean>> postTaskDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns AnswerDetailsBean directly instead of BaseBean, so the converter maps the whole
     * response body onto that type. postTaskAnswerDetails above does the same with ApiResponse.
     */
    @POST("kplzj/api/questionBank/search/task/answer/info")
    Observable<AnswerDetailsBean> postTaskAnswerRecord(@HeaderMap Map<String, String> headers,@Body RequestBody body);


    /**
     * The task writes here (add, modify, remove, assign) all go to the eduExam task path and
     * answer with a bare String payload. The body carries the task fields.
     */
    @POST("eduExam/"+KplApi+"task/add")
    Observable<BaseBean<String>> postAddTask(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same request and result shape as postAddTask; only the path differs.
     */
    @POST("eduExam/"+KplApi+"task/modify")
    Observable<BaseBean<String>> postModifyTask(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as the other task writes, with a bare String result.
     */
    @POST("eduExam/"+KplApi+"task/remove")
    Observable<BaseBean<String>> postDelTask(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as the other task writes; the body selects what is assigned.
     */
    @POST("eduExam/"+KplApi+"task/assign")
    Observable<BaseBean<String>> postAssignTasks(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Served by the uaa service. postNewsDetails further down reuses AgreementBean for a community
     * response, so a change to that bean affects both.
     */
    @POST("uaa/"+KplApi+"agreement/detail")
    Observable<BaseBean<AgreementBean>>postAgreement(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Parsed into CompleteBean. postTasksDetails below yields the related CompleteBeanDetailsBean
     * from the queryUserTaskStatus path.
     */
    @POST("eduExam/"+KplApi+"task/summary")
    Observable<BaseBean<CompleteBean>> postClassTasksDetails(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Returns the same ArrayList<StudentBean> type as postStudentList and postTeacherList, but
     * from the eduExam trainClass path.
     */
    @POST("eduExam/"+KplApi+"trainClass/studentList")
    Observable<BaseBean<ArrayList<StudentBean>>> postClassStudentList(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Posts to eduTraining userInfo/add and yields a bare String.
     */
    @POST("eduTraining/"+KplApi+"userInfo/add")
    Observable<BaseBean<String>> postDrone(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * The class writes (add, remove, modify) share the eduExam trainClass prefix and return a bare
     * String.
     */
    @POST("eduExam/"+KplApi+"trainClass/add")
    Observable<BaseBean<String>> postAddClass(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as postAddClass; only the path differs.
     */
    @POST("eduExam/"+KplApi+"trainClass/remove")
    Observable<BaseBean<String>> postDelClass(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Same shape as postAddClass; only the path differs.
     */
    @POST("eduExam/"+KplApi+"trainClass/modify")
    Observable<BaseBean<String>> postModifyClass(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Search returns a single ClassBean rather than a list, so any list data sits inside that
     * type.
     */
    @POST("eduExam/"+KplApi+"trainClass/search")
    Observable<BaseBean<ClassBean>> postClassList(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    /**
     * Uses TaskDateilsBean as the element type, the same bean that postTaskDetails returns on its
     * own.
     */
    @POST("eduExam/"+KplApi+"trainClass/taskList")
    Observable<BaseBean<ArrayList<TaskDateilsBean>>> postClassTasks(@HeaderMap Map<String, String> headers,@Body RequestBody body);

    //学生班级详情
    @POST("eduExam/"+KplApi+"trainClass/details")
    Observable<BaseBean<ClassDetailsBean>> postDetailsClass(@HeaderMap Map<String, String> headers,@Body RequestBody body);
    //学生考试任务详情
    @POST("eduExam/"+KplApi+"task/queryUserTaskStatus")
    Observable<BaseBean<CompleteBeanDetailsBean>> postTasksDetails(@HeaderMap Map<String, String> headers,@Body RequestBody body);


    /**
     * Returns a list of PostDetailBean, the same type postDetail returns for a single note.
     */
    @POST("community/"+KplApi+"note/getVideoFeed")
    Observable<BaseBean<ArrayList<PostDetailBean>>> postVideoMore(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //首页 找
    @POST("community/"+KplApi+"note/search")
    Observable<BaseBean<HomeDataBean>> postHomeFind(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //首页 附近
    @POST("community/"+KplApi+"note/searchNearby")
    Observable<BaseBean<HomeDataBean>> postHomeVicinity(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //首页 关注
    @POST("community/"+KplApi+"note/userFollow")
    Observable<BaseBean<HomeDataBean>> postHomeFollow(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取 轮播图  话题
    @POST("community/"+KplApi+"search/selectHotTopics")
    Observable<BaseBean<ArrayList<HotBean>>> postHotList(@HeaderMap Map<String, String> headers, @Body RequestBody body) ;

    //首页 频道
    @POST("community/"+KplApi+"channel/list")
    Observable<BaseBean<ArrayList<ChannelBean>>> postChannelList(@HeaderMap Map<String, String> headers);

    /**
     * Uses the HomeDataBean shape shared by the home, topic, history and user list calls, so one
     * adapter can render any of them.
     */
    @POST("community/"+KplApi+"user/userHomeNotes")
    Observable<BaseBean<HomeDataBean>> postOtherUserNoteList(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //搜索
    @POST("community/"+KplApi+"search/searchRelatedWords")
    Observable<BaseBean<ArrayList<String>>> postSearchNote(@HeaderMap Map<String, String> headers, @Body RequestBody body);
    //点赞
    @POST("community/"+KplApi+"like/saveLikes")
    Observable<BaseBean<String>> postLike(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //主页-》发布笔记-》标题
    @POST("community/"+KplApi+"topic/getTopics")
    Observable<BaseBean<NoteTagDataBean>> postNoteTopic(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //主页-》发布笔记-》用户
    @POST("community/"+KplApi+"follow/followee")
    Observable<BaseBean<NoteTagDataBean>> postNoteUser(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns LocationSelectDataBean. postNoteLocation below uses the same ip path family but
     * yields a single LocationBean.
     */
    @POST("community/"+KplApi+"ip/getNearbyList")
    Observable<BaseBean<LocationSelectDataBean>> postLocationList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Yields one LocationBean from the ip/getIpInfo path.
     */
    @POST("community/"+KplApi+"ip/getIpInfo")
    Observable<BaseBean<LocationBean>> postNoteLocation(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * The block list, add and cancel calls share the community user/blocks prefix. Only the list
     * call returns data, an ArrayList<UserBlocks>.
     */
    @POST("community/"+KplApi+"user/blocks/list")
    Observable<BaseBean<ArrayList<UserBlocks>>> postBlocksList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Bare String result, like postBlocksCancel.
     */
    @POST("community/"+KplApi+"user/blocks/add")
    Observable<BaseBean<String>> postBlocksAdd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Bare String result, like postBlocksAdd.
     */
    @POST("community/"+KplApi+"user/blocks/cancel")
    Observable<BaseBean<String>> postBlocksCancel(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //主页-》视频信息详情
    @POST("community/"+KplApi+"note/detail")
    Observable<BaseBean<PostDetailBean>> postDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Adding a comment returns a CommentBean rather than the bare String that most write calls
     * here return.
     */
    @POST("community/"+KplApi+"comment/add")
    Observable<BaseBean<CommentBean>> postNoteAddComment(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Hits view/addUserViewPoints. postDetailVisit uses view/add on the same prefix and is a
     * separate endpoint.
     */
    @POST("community/"+KplApi+"view/addUserViewPoints")
    Observable<BaseBean<String>> postViewPoints(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to follow/follow. postNoteUser and postFollowList both read follow/followee but parse
     * it into different beans, NoteTagDataBean and FollowFansDataBean.
     */
    @POST("community/"+KplApi+"follow/follow")
    Observable<BaseBean<String>> postFollow(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //视频内评论列表
    @POST("community/"+KplApi+"comment/search")
    Observable<BaseBean<DetailCommentDataBean>> postDetailCommentList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //视频内评论回复列表
    @POST("community/"+KplApi+"comment/getAllReplies")
    Observable<BaseBean<DetailCommentDataBean>> postDetailReply(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //获取七牛云的AccessKey
    @POST("community/"+KplApi+"qiniu/getQiniuKey")
    Observable<BaseBean> postQiniuKey(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //话题详情的顶部数据
    @POST("community/"+KplApi+"topic/getTopicSummary")
    Observable<BaseBean<TopicDataBean>> postTopicInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //话题详情の下面数据
    @POST("community/"+KplApi+"note/selByTopic")
    Observable<BaseBean<HomeDataBean>> postTopicList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Bare String result. Collected notes come back through postUserCollectList in HomeDataBean
     * form.
     */
    @POST("community/"+KplApi+"collection/add")
    Observable<BaseBean<String>> postDetailCollect(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same HomeDataBean shape as the likes and notes lists below.
     */
    @POST("community/"+KplApi+"user/userCollections")
    Observable<BaseBean<HomeDataBean>> postUserCollectList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same HomeDataBean shape as postUserCollectList.
     */
    @POST("community/"+KplApi+"user/userLikes")
    Observable<BaseBean<HomeDataBean>> postUserLikeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same HomeDataBean shape as postUserCollectList and postUserLikeList.
     */
    @POST("community/"+KplApi+"user/userNotes")
    Observable<BaseBean<HomeDataBean>> postUserNoteList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to view/add, which is separate from the view/addUserViewPoints endpoint used by
     * postViewPoints.
     */
    @POST("community/"+KplApi+"view/add")
    Observable<BaseBean<String>> postDetailVisit(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //视频详情の查看记录
    @POST("community/"+KplApi+"note/viewNoteHistory")
    Observable<BaseBean<HomeDataBean>> postViewHistory(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //清除记录の记录
    @POST("community/"+KplApi+"view/removeViewNoteHistory")
    Observable<BaseBean<String>> postViewHistoryDel(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //发布视频笔记
    @POST("community/"+KplApi+"note/create")
    Observable<BaseBean<String>> postNoteAdd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //删除笔记
    @POST("community/"+KplApi+"user/remove")
    Observable<BaseBean<String>> postNoteDelete(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //举报理由
    @POST("community/"+KplApi+"report/init")
    Observable<BaseBean<List<ReportReasonBean>>> postReportReasonList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //举报
    @POST("community/"+KplApi+"report/add")
    Observable<BaseBean<String>> postReportAdd(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Reuses NewDetailsBean, the type postMsgDetail also returns, so both responses must fit that
     * bean.
     */
    @POST("community/"+KplApi+"report/reportDetail")
    Observable<BaseBean<NewDetailsBean>> postReport(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //消息通知数量查询接口
    @POST("community/"+KplApi+"notification/count")
    Observable<BaseBean<NotificationBean>> postNotificationNum(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //点赞和收藏消息
    @POST("community/"+KplApi+"notification/likeAndCollect")
    Observable<BaseBean<LikeDataBean>> postLikeCollectList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //点赞消息
    @POST("community/"+KplApi+"notification/getLikes")
    Observable<BaseBean<LikeDataBean>> postLikeList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Posts to notification/addFollow and yields a bare String.
     */
    @POST("community/"+KplApi+"notification/addFollow")
    Observable<BaseBean<String>> postNotificationFansList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Returns MyCommentData. Deleting goes through postMyCommentDel, whose payload is a list of
     * strings.
     */
    @POST("community/"+KplApi+"comment/getUserComments")
    Observable<BaseBean<MyCommentData>> postMyCommentList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //删除评论
    @POST("community/"+KplApi+"comment/remove")
    Observable<BaseBean<ArrayList<String>>> postMyCommentDel(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //评论和@消息
    @POST("community/"+KplApi+"notification/commentAndAt")
    Observable<BaseBean<CommentMessageBean>> postNotificationList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //点赞/收藏更多消息
    @POST("community/"+KplApi+"sysAnnouncement/lazyLoadUserAnnouncements")
    Observable<BaseBean<String>> postNotification(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //新的通知
    @POST("community/"+KplApi+"sysAnnouncement/getSystemMsgList")
    Observable<BaseBean<NewBean>> postNewNotification(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //新的通知详情
    @POST("community/"+KplApi+"sysAnnouncement/getSystemMsgDetail")
    Observable<BaseBean<AgreementBean>> postNewsDetails(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //更改为已读状态
    @POST("community/"+KplApi+"sysAnnouncement/updateMsgToReadById")
    Observable<BaseBean<String>> postReadNotification(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //查询消息などの详情
    @POST("community/"+KplApi+"notification/getMsgDetail")
    Observable<BaseBean<NewDetailsBean>> postMsgDetail(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Points transactions are parsed into ScoreDetailData.
     */
    @POST("community/"+KplApi+"points/getUserPointsTransaction")
    Observable<BaseBean<ScoreDetailData>> postScoreList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Bare String result from the community user/modify path.
     */
    @POST("community/"+KplApi+"user/modify")
    Observable<BaseBean<String>> postEditInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    @Multipart
    @POST("community/"+KplApi+"device/log/add")
    Observable<BaseBean<String>> postSaveErrMsg(@Part("version")RequestBody version,@Part("logType")RequestBody logType,@Part MultipartBody.Part filePath);

    /**
     * Same multipart shape as postSaveErrMsg, but it posts to the uaa service and returns a Call.
     * With execute, the calling thread blocks until the response arrives.
     */
    @Multipart
    @POST("uaa/"+KplApi+"device/log/add")
    Call<BaseBean<String>> postSaveErrMsgSync(@Part("version")RequestBody version, @Part("logType")RequestBody logType, @Part MultipartBody.Part filePath);

    /**
     * Reads followers into FollowFansDataBean. postFollowList below reads followees into the same
     * type.
     */
    @POST("community/"+KplApi+"follow/follower")
    Observable<BaseBean<FollowFansDataBean>> postFansList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Same path as postNoteUser, but it is parsed as FollowFansDataBean.
     */
    @POST("community/"+KplApi+"follow/followee")
    Observable<BaseBean<FollowFansDataBean>> postFollowList(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //检查是否签到
    @POST("community/"+KplApi+"points/isCheckin")
    Observable<BaseBean<Boolean>> postIsCheckIn(@HeaderMap Map<String, String> headers);

    //签到
    @POST("community/"+KplApi+"points/checkin")
    Observable<BaseBean<String>> postClaim(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //点击好为中获取签到信息
    @POST("community/"+KplApi+"points/getCheckinCalendar")
    Observable<BaseBean<ClaimBean>> postClaimDay(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //缓存视频
    @GET
    Call<String> getVideoInfo(@Url String fileUrl);

    /**
     * Returns UserInfo2Bean, which is distinct from the UserInfoBean that postUserBean gets from
     * the uaa service.
     */
    @POST("community/"+KplApi+"user/userSimpleInfo")
    Observable<BaseBean<UserInfo2Bean>> postUserInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sent to the uaa service with headers and a body; yields a bare String.
     */
    @POST("uaa/"+KplApi+"user/bindDeviceToken")
    Observable<BaseBean<String>> setBindDeviceToken(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sent to the uaa invite path; yields a bare String.
     */
    @POST("uaa/"+KplApi+"user/invite/bind/inviteCode")
    Observable<BaseBean<String>> postUserBindInviteCode(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    //补签
    @POST("community/"+KplApi+"points/reCheckin")
    Observable<BaseBean<String>> postLateCheckIn(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Current points are parsed into UserPoint.
     */
    @POST("community/"+KplApi+"points/getUserPoints")
    Observable<BaseBean<UserPoint>>postUserPoints(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Takes headers only and no body; the result is ScoreFinish.
     */
    @POST("community/"+KplApi+"points/getUserPointsAchievement")
    Observable<BaseBean<ScoreFinish>>postUserPointsFinish(@HeaderMap Map<String, String> headers);

    /**
     * A GET whose originalUrl value Retrofit URL-encodes as a query parameter. It returns a Call
     * with a raw String, unlike postLinkExchange below, which posts to uaa and gets a BaseBean.
     */
    @GET("community/"+KplApi+"shortUrl/shorten")
    Call<String>getShareShort(@Query("originalUrl")String originalUrl);

    /**
     * Same shortUrl/shorten path name as getShareShort, but on the uaa service, with headers and a
     * body.
     */
    @POST("uaa/"+KplApi+"shortUrl/shorten")
    Observable<BaseBean<String>>postLinkExchange(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sent to eduTraining and parsed into LogoImgbean.
     */
    @POST("eduTraining/"+KplApi+"user/queryLogo")
    Observable<BaseBean<LogoImgbean>>postqQueryLogo(@HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * Sent to eduTraining user/queryExamById and parsed into ExamRecordBean.
     */
    @POST("eduTraining/"+KplApi+"user/queryExamById")
    Observable<BaseBean<ExamRecordBean>>postMyInfoGrade(@HeaderMap Map<String, String> headers, @Body RequestBody body);




}
