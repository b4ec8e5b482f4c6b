/*
 * Drives the screen for writing a new note or editing an existing one: a title, a body with
 * highlighted #topics and @users, up to nine images or a single video, and a city. The launch
 * extras are read first, then initView wires the text watchers, delete-key and keyboard listeners,
 * and initData loads an edited post and builds both lists. Each edit of the body rebuilds
 * mTopicList for highlighting and uses getTagText to find the #/@ token at the cursor, which
 * starts a topic or user search that fills tagList. Tapping a suggestion records it in
 * topicList/userList and writes it into the text. getPostInfo turns this shared state into the
 * PostDetailBean that the draft, preview and publish actions all use.
 */
package com.zalnerio.uav.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityEditNotesBinding;
import com.zalnerio.uav.home.adapter.ImgListHolder;
import com.zalnerio.uav.home.adapter.NoteTagHolder;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.NoteImgBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.NoteTagDataBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.GlideEngine;
import com.zalnerio.uav.util.ImageManagement;
import com.zalnerio.uav.util.MediaConverter;
import com.zalnerio.uav.util.PictureSelectorUtil;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.luck.picture.lib.adapter.PreviewVideoHolder;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.Language;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectionMainModel;
import com.luck.picture.lib.utils.DensityUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 编辑笔记
 */
public class EditNotes2Activity extends BaseActivity<ActivityEditNotesBinding> {
    /**
     * Media items shown in the grid; type 1 marks a video. An entry with an empty url is the
     * add-media slot and is kept last while fewer than nine real items are present and no video
     * was uploaded.
     */
    List<NoteImgBean> listImg = new ArrayList<>();
    private RecyclerAdapter<NoteImgBean> adapterImg;// 添加图片

    /**
     * Filled by the last topic or user search, minus names already chosen; the same list instance
     * is handed to tagAdapter in initData.
     */
    private final List<NoteTagBean> tagList = new ArrayList<>();// 话题或@数据(搜索的)
    private RecyclerAdapter<NoteTagBean> tagAdapter;// 话题或@的adapter(搜索的)
    /**
     * Text typed after the # or @ up to the cursor; it is the search term and also the length of
     * text replaced when a suggestion is tapped (see the suggestion adapter).
     */
    private String tag = ""; // 当前话题或@用户
    /**
     * Filled from the edited post, the location picker result or the location request, and copied
     * unchanged into every PostDetailBean.
     */
    private String cityCode = "",cityName = "", geohash = "",address = ""; // 当前位置信息
    /**
     * Not final because bindData replaces it with the edited post's list; afterTextChanged
     * rebuilds it from the highlighted # ranges after every edit.
     */
    private List<NoteTagBean> topicList = new ArrayList<>(); // 已选话题
    /**
     * Topic names without the leading '#'; getTopic uses them to mark matches as chosen, and the
     * topic search drops them from the results.
     */
    private final List<String> topicNameList = new ArrayList<>(); // 已选话题NameList
    private List<NoteTagBean> userList = new ArrayList<>(); // 已选用户
    private final List<String> userNameList = new ArrayList<>(); // 已选用户NameList
    /**
     * Reset on every onTextChanged and set only when count is 0 (text removed, none inserted); it
     * stops afterTextChanged from searching the topic the cursor sits in.
     */
    private boolean isDel = false; // 是否为删除操作
    /**
     * A '#' followed by 1 to 30 characters that are not '@', '#' or whitespace, ending before '#',
     * '@', whitespace or the end; in "hi #drone trip" it matches "#drone" at 3..9.
     */
    String TOPIC_REGEX = "#([^@#\\s]){1,30}(?=[#@\\s]|$)";
    /**
     * Highlight ranges rebuilt by getTopic; each holds the matched text with its '#' or '@' and
     * its start/end offsets in the body.
     */
    private final List<TopicBean> mTopicList = new ArrayList<>(); // 点击删除话题需要
    private ArrayList<LocalMedia> imgData;
    /**
     * True while the keyboard is up, so the layout listener places layoutTip only once per
     * keyboard appearance.
     */
    boolean isShow = false;
    /**
     * Height gap measured while the keyboard is hidden; it is subtracted from the gap seen with
     * the keyboard up, so only the keyboard height moves layoutTip.
     */
    int defaultDistance = 0; // 键盘弹出偏移量
    /**
     * Set by whichever search last produced non-empty results; a tapped suggestion goes to the
     * user lists when true and to the topic lists when false.
     */
    private boolean isUserData = false;
    /**
     * Set by the first delete press inside a chosen topic or user, which selects the whole range;
     * the next delete press clears it and drops the name from the lists.
     */
    private boolean isSelectTopic;//是否点击话题
    private String topicName = "";//点击话题 name

    /**
     * Picker capacity: 9 in image mode, 1 in video mode; the gallery limit is totalCount + 1 -
     * listImg.size(), the +1 covering the add slot, so 3 images plus the slot (size 4) allow 9 + 1
     * - 4 = 6 more.
     */
    int totalCount = 9;
    MediaType mediaType = MediaType.IMAGE;
    /**
     * The post being edited, or null for a new note; it decides whether bindData runs, which
     * stored draft is replaced, and whether saving sets a result or posts an event.
     */
    private PostDetailBean bean;
    private String postId = "";
    /**
     * Body text captured by getPostInfo, read by the list-pruning lambdas there.
     */
    private String content = "";

    /**
     * The list is cast to Serializable for the extra, so a list type that is not Serializable
     * fails here with ClassCastException.
     */
    public static void show(Context context, List<String> list) {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) list);
        intent.setClass(context, EditNotes2Activity.class);
        context.startActivity(intent);
    }

    /**
     * Edit mode: started for result with REQUEST_CODE_11005, so the caller gets RESULT_OK after a
     * draft save or a successful publish.
     */
    public static void show(Activity activity, PostDetailBean bean) {
        Intent intent = new Intent();
        intent.putExtra("post_bean", bean);
        intent.setClass(activity, EditNotes2Activity.class);
        activity.startActivityForResult(intent, Constant.REQUEST_CODE_11005);
    }

    /**
     * New-note mode with media picked elsewhere; initView uploads these through setImgData.
     */
    public static void show(Context context, ArrayList<LocalMedia> list) {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("img_list", list);
        intent.setClass(context, EditNotes2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // data
        bean = (PostDetailBean)bundle.getSerializable("post_bean");
        // Either value may be null: the post bean exists only in edit mode and the media list only
        // when launched with LocalMedia items.
        imgData = getIntent().getParcelableArrayListExtra("img_list");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);

        viewBinding.mTitle.mTvtitleTitle.setText("编辑笔记");
        viewBinding.mTitle.tvPreview.setVisibility(View.VISIBLE);
        // Starts uploading the launch media right away; the grid is filled later in
        // onSingleSuccess.
        if (imgData != null) {
            setImgData(imgData);
        }

        viewBinding.edTitle.getPaint().setFakeBoldText(true);
        viewBinding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 20, e.g. "7/20".
                viewBinding.tvTitleLen.setText(s.toString().length() + "/" + 20);
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
        viewBinding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvTextLen.setText(s.toString().length() + "/" + 500);
                // Rebuilding the ranges here means afterTextChanged, which runs next, colors the
                // current text positions.
                getTopic(s.toString());
                isDel = false;
                // count 0 means this change only removed characters; the token before the cursor
                // is then re-searched, with '#' tried first unless that token contains an '@', in
                // which case the '@' check decides.
                if (count == 0) {
                    isDel = true;
                    String tag = getTagText(s.toString(), "#");
                    if (tag != null && !tag.contains("@")) {
                        EditNotes2Activity.this.tag = tag;
                        requestNoteTopic(EditNotes2Activity.this.tag);
                        return;
                    }

                    String user = getTagText(s.toString(), "@");
                    if (user != null) {
                        EditNotes2Activity.this.tag = user;
                        requestNoteUser(EditNotes2Activity.this.tag);
                        return;
                    }

                    // No #/@ token at the cursor, so the suggestion list and the empty-user tip
                    // are hidden and the topic bar comes back.
                    viewBinding.rvTag.setVisibility(View.GONE);
                    viewBinding.tvUserTip.setVisibility(View.GONE);
                    viewBinding.layoutTopic.setVisibility(View.VISIBLE);

                    // 所有文字删除
                    if (start == count && s.toString().isEmpty()) {
                        // Reached when start equals count (both 0 here) and the text is empty,
                        // i.e. everything was cleared; all chosen topics and users are forgotten.
                        topicNameList.clear();
                        topicList.clear();
                        userList.clear();
                        userNameList.clear();
                        viewBinding.rvTag.setVisibility(View.GONE);
                        viewBinding.tvUserTip.setVisibility(View.GONE);
                        viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 参数：默认文字颜色
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 记录高亮字符
                topicList.clear();
                // The whole text is first reset to the default color, then each range from
                // mTopicList is painted over it; topicList is rebuilt so topics deleted from the
                // text drop out.
                int cursorPos = viewBinding.edText.getSelectionStart();
                tag = "";
                for (TopicBean str : mTopicList) {
                    // 参数：高亮文字颜色
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#D91890FF")), str.getStart(), str.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // 参数：高亮文字
                    if (str.getName().startsWith("#")) {
                        // Only the '#' character is resized to 16dip (the true flag means dip
                        // units); the resized topic name is also re-added to topicList.
                        s.setSpan(new AbsoluteSizeSpan(16, true), str.getStart(), str.getStart()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        topicList.add(new NoteTagBean(str.getName().substring(1)));
                        // 光标在话题内时查询该话题
                        if (cursorPos > str.getStart() && cursorPos <= str.getEnd() && str.getName().startsWith("#") && !isDel) {
                            // The cursor counts as inside when it is after the '#' and at or
                            // before the end: for "#drone" at 0..6 and cursor 3, "drone" is
                            // searched.
                            tag = str.getName().substring(1);
                            requestNoteTopic(EditNotes2Activity.this.tag);
                        }
                    }
                }

                // 光标在高亮话题内时，不再匹配#和@
                if (StringUtil.isNotNullOrEmpty(tag)) {
                    // A search for the topic under the cursor was started above, so the plain #/@
                    // token checks below are skipped.
                    return;
                }

                // Same token checks as in onTextChanged: a '#' token without '@' searches topics,
                // otherwise an '@' token searches users.
                String tag = getTagText(s.toString(), "#");
                if (tag != null && !tag.contains("@")) {
                    EditNotes2Activity.this.tag = tag;
                    requestNoteTopic(EditNotes2Activity.this.tag);
                    return;
                }

                String user = getTagText(s.toString(), "@");
                if (user != null) {
                    EditNotes2Activity.this.tag = user;
                    requestNoteUser(EditNotes2Activity.this.tag);
                    return;
                }

                // With no token, no deletion and text not ending in a bare '#' or '@', the
                // suggestions are hidden and the topic bar is shown.
                if (!StringUtil.isNotNullOrEmpty(EditNotes2Activity.this.tag) && !isDel && s.length() > 0 && !s.toString().endsWith("#") && !s.toString().endsWith("@")) {
                    viewBinding.rvTag.setVisibility(View.GONE);
                    viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                }
            }
        });
        // 键盘删除键监听 点击话题时，整个话题删除
        viewBinding.edText.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of the delete key is handled; every path returns false except the
            // first press inside a chosen range, so the editor still performs normal deletions.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // 获取删除键的光标位置
                int cursorPos = viewBinding.edText.getSelectionStart();
                // First press: if the cursor is inside a range marked as chosen (for "go #drone"
                // with range 3..9 and cursor 9), the whole range is selected and the key is
                // consumed.
                if (!isSelectTopic) {
                    for (TopicBean str : mTopicList) {
                        if (cursorPos > str.getStart() && cursorPos <= str.getEnd() && str.isCheck()) {
                            // 设置光标选中选中
                            viewBinding.edText.setSelection(str.getStart(), str.getEnd());
                            isSelectTopic = true;
                            topicName = str.getName();
                            return true;
                        }
                    }
                }

                // Second press: the selection is deleted by the editor after this returns false;
                // the name, without its '#' or '@', is removed from the matching pair of lists
                // first.
                if (isSelectTopic) {
                    isSelectTopic = false;
                    if (topicName.startsWith("#")) {
                        topicList.removeIf(bean -> bean.getName().equals(topicName.substring(1)));
                        topicNameList.removeIf(name -> name.equals(topicName.substring(1)));
                    } else if (topicName.startsWith("@")) {
                        userList.removeIf(bean -> bean.getName().equals(topicName.substring(1)));
                        userNameList.removeIf(name -> name.equals(topicName.substring(1)));
                    }
                    topicName = "";
                    getTopic(viewBinding.edText.getText().toString());
                } else {
                    getTopic(viewBinding.edText.getText().toString());
                }
            }
            return false;
        });

        // 键盘弹出与隐藏
        viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The height difference is the root height minus the visible window height; below
            // 200dp it is treated as keyboard hidden and kept as the baseline.
            Rect r = new Rect();
            viewBinding.getRoot().getWindowVisibleDisplayFrame(r);
            int screenHeight = viewBinding.getRoot().getHeight();
            int heightDifference = screenHeight - (r.bottom - r.top);
            if (heightDifference < DensityUtil.INSTANCE.dip2px(this, 200.0F)) {
                defaultDistance = heightDifference;
                viewBinding.layoutTip.setVisibility(View.GONE);
                isShow = false;

                // 文本以话题结尾时，末尾补一个空格
                String text = viewBinding.edText.getText().toString();
                // Uses the last entry of mTopicList and its first occurrence: for "a #drone",
                // indexOf gives 2, 2 + 6 equals length 8, so a space is appended to give "a #drone
                // ". The insert fires the text watchers again.
                if (StringUtil.listNotNull(mTopicList)) {
                    String topicName = mTopicList.get(mTopicList.size()-1).getName();
                    if (text.indexOf(topicName) + topicName.length() == text.length() && !text.endsWith(" ") && !text.endsWith("#") && !text.endsWith("@")) {
                        viewBinding.edText.getText().insert(text.length(), " ");
                    }
                }
            } else {
                // Keyboard up: e.g. root 2000px, visible 1100px and baseline 0 give a bottom
                // margin of 900px, which places layoutTip just above the keyboard.
                if (isShow) {
                    return;
                }
                isShow = true;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewBinding.layoutTip.getLayoutParams();
                params.bottomMargin = heightDifference - defaultDistance;
                viewBinding.layoutTip.setLayoutParams(params);// 对输入框布局设置margin
                if (viewBinding.edText.isFocused()) {
                    viewBinding.layoutTip.setVisibility(View.VISIBLE);
                }
            }
        });
        // 输入框点击
        viewBinding.edText.setOnTouchListener((v, event) -> {
            // Any touch cancels a pending whole-topic selection and closes suggestions; returning
            // false lets the editor still move the cursor.
            isSelectTopic = false;
            viewBinding.rvTag.setVisibility(View.GONE);
            viewBinding.tvUserTip.setVisibility(View.GONE);
            viewBinding.layoutTopic.setVisibility(View.VISIBLE);
            return false;
        });
        // 输入框获取焦点
        viewBinding.edText.setOnFocusChangeListener((v, hasFocus) -> {
            // On focus only a '#' token is searched, using the trimmed text; getTagText clamps the
            // cursor if trimming made the text shorter.
            if (hasFocus) {
                viewBinding.layoutTip.setVisibility(View.VISIBLE);
                String tag = getTagText(viewBinding.edText.getText().toString().trim(), "#");
                if (tag != null) {
                    EditNotes2Activity.this.tag = tag;
                    requestNoteTopic(EditNotes2Activity.this.tag);
                }
            } else {
                viewBinding.layoutTip.setVisibility(View.GONE);
                viewBinding.rvTag.setVisibility(View.GONE);
                viewBinding.tvUserTip.setVisibility(View.GONE);
                viewBinding.layoutTopic.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * matcher 解析输入数据 匹配结果
     * @param inputContent 输入数据
     */
    private void getTopic(String inputContent) {
        // Regex matches come first, marked chosen only if their name is in topicNameList; then
        // each chosen user adds its first "@name" occurrence, always marked chosen. For "hi @bob
        // #x" with bob chosen, the list is #x (8..10) then @bob (3..7), so the order is not by
        // position.
        Pattern pattern = Pattern.compile(TOPIC_REGEX);
        Matcher matcher = pattern.matcher(inputContent);
        mTopicList.clear();
        while (matcher.find()) {
            String group = matcher.group();
            boolean isCheck = topicNameList.contains(group.substring(1));
            mTopicList.add(new TopicBean(group, matcher.start(), matcher.end(), isCheck));
        }
        if (StringUtil.listNotNull(userNameList)) {
            for (String s : userNameList) {
                s = "@" + s;
                int start = inputContent.indexOf(s);
                if (start > -1) {
                    mTopicList.add(new TopicBean(s, start, start+s.length(), true));
                }
            }
        }
    }

    @Override
    protected void initData() {
        // bindData runs first so listImg already holds the post's media before the add slot and
        // the mode are decided.
        super.initData();
        if (null != bean) {
            bindData();
        }
        if (listImg.size() < 9) {
            // A single type-1 item switches to video mode with capacity 1 and no add slot;
            // otherwise the empty add slot is appended in image mode. With nine items nothing
            // changes and the defaults stay.
            if (listImg.size() == 1 && listImg.get(0).getType() == 1) {
                totalCount = 1;
                mediaType = MediaType.VIDEO;
            } else {
                NoteImgBean imgBean = new NoteImgBean();
                imgBean.setUrl("");
                listImg.add(imgBean);

                mediaType = MediaType.IMAGE;
                totalCount = 9;
            }
        }
        imgAdapter();

        viewBinding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = getAdapter();
        viewBinding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setDataList(tagList);
    }

    /**
     * Copies the post into fields and views; setText on the body fires the text watchers, which
     * rebuild the highlighting and topicList.
     */
    private void bindData() {
        // id
        postId = bean.getId();
        // title
        if (StringUtil.isNotNullOrEmpty(bean.getTitle())) { viewBinding.edTitle.setText(bean.getTitle()); }
        // topic user
        topicList = bean.getTopics();
        // topicList and userList now point at the post's own lists, which may be null; the
        // listNotNull checks guard only these loops.
        if (StringUtil.listNotNull(topicList)) {
            for (NoteTagBean topic : topicList) {
                topicNameList.add(topic.getName());
            }
        }
        userList = bean.getAtUsers();
        if (StringUtil.listNotNull(userList)) {
            for (NoteTagBean atUser : userList) {
                userNameList.add(atUser.getName());
            }
        }
        // content
        if (StringUtil.isNotNullOrEmpty(bean.getRichContent())) {
            viewBinding.edText.setText(bean.getRichContent());
            viewBinding.tvTextLen.setText(bean.getRichContent().length() + "/" + 500);
        }
        // listImg
        if (StringUtil.listNotNull(bean.getMedias())) {
            listImg.addAll(bean.getMedias());
        }

        // location
        if (StringUtil.isNotNullOrEmpty(bean.getCityName())) {
            cityName = bean.getCityName();
            viewBinding.tvLocation.setText(cityName);
        }
        // cityCode
        if (StringUtil.isNotNullOrEmpty(bean.getCityCode())) {
            cityCode = bean.getCityCode();
        }
        // geohash
        if (StringUtil.isNotNullOrEmpty(bean.getGeohash())) {
            geohash = bean.getGeohash();
        }
    }

    @Override
    public void blck(View v) {
        // The title-bar back button shares the save-draft prompt with the system back key.
        backTip();
    }

    @OnClick({2131231907, 2131231942, 2131231947, 2131231869})
    public void onClick(View view) {
        // Topic and user buttons insert a marker at the cursor. At the end of the text a plain '#'
        // is inserted; otherwise, if the next character is not a space, "# " is inserted and the
        // cursor moved back one, so "ab|cd" becomes "ab#| cd", and the default list is searched
        // with an empty name.
        switch (view.getId()) {
            case R.id.iv_save:
            case R.id.tv_save:
                saveDraft();
                break;
            case R.id.tv1:
            case R.id.tv_topic:
                if (viewBinding.edText.getText().toString().length() == viewBinding.edText.getSelectionStart()
                        || viewBinding.edText.getText().subSequence(viewBinding.edText.getSelectionStart(),
                        viewBinding.edText.getSelectionStart() + 1).equals(" ")) {
                    viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "#");
                } else {
                    if (viewBinding.edText.getText().toString().charAt(viewBinding.edText.getSelectionStart()) == ' ') {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "#");
                    } else {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "# ");
                        viewBinding.edText.setSelection(viewBinding.edText.getSelectionStart() - 1);
                    }
                    requestNoteTopic("");
                }
                break;
            case R.id.tv2:
            case R.id.tv_user:
                if (viewBinding.edText.getText().toString().length() == viewBinding.edText.getSelectionStart()
                        || viewBinding.edText.getText().subSequence(viewBinding.edText.getSelectionStart(),
                        viewBinding.edText.getSelectionStart() + 1).equals(" ")) {
                    viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@");
                } else {
                    if (viewBinding.edText.getText().toString().charAt(viewBinding.edText.getSelectionStart()) == ' ') {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@");
                    } else {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@ ");
                        viewBinding.edText.setSelection(viewBinding.edText.getSelectionStart() - 1);
                    }
                    requestNoteUser("");
                }
                break;
            case R.id.layout_location:
                requestNoteLocation();
                break;
            case R.id.tv_channel:
                break;
            case R.id.tv_finish:
                hideInputKeyboard(viewBinding.layoutTip);
                break;
            case R.id.tv_preview:
                // 发布参数检验
                PostDetailBean previewBean = getPostInfo(true);
                if (null == previewBean) { return; }
                NotePreviewActivity.show(this, previewBean);
                break;
            case R.id.tv_submit:
                // 发布参数检验
                PostDetailBean bean = getPostInfo(true);
                if (null == bean) { return; }
                requestPostNote(bean);
                break;
            default:
                // Any clicked id not handled above ends with IllegalStateException.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    private void saveDraft() {
        // Needs at least one uploaded medium: the add slot is kept last, so an empty url in the
        // first entry means nothing was uploaded.
        PostDetailBean bean = getPostInfo(false);
        if (null == bean) { return; }
        if (!StringUtil.listNotNull(listImg)
                || !StringUtil.isNotNullOrEmpty(listImg.get(0).getUrl())) {
            ToastUtil.showToast(EditNotes2Activity.this, "请添加图片");
            return;
        }
        // getPostInfo never sets an id, so the draft gets the current time in milliseconds as its
        // id.
        if (!StringUtil.isNotNullOrEmpty(bean.getId())) {
            bean.setId(String.valueOf(System.currentTimeMillis()));
        }

        List<PostDetailBean> postList = new ArrayList<>();
        // Drafts are stored as one JSON array; in edit mode the entry with the edited post's id is
        // removed and the new draft is placed first.
        if (StringUtil.isNotNullOrEmpty(FileUtil.getNoteList())) {
            Type cc = new TypeToken<List<PostDetailBean>>(){}.getType();
            postList = new Gson().fromJson(FileUtil.getNoteList(), cc);
        }
        if (this.bean != null) {
            postList.removeIf(msg -> msg.getId().equals(this.bean.getId()));
        }
        postList.add(0, bean);
        FileUtil.saveNote(new Gson().toJson(postList));
        ToastUtil.showToast(EditNotes2Activity.this, "保存成功");
        // The edit screen's caller gets RESULT_OK; a new note instead posts a "draft_list" event.
        if (this.bean != null) {
            setResult(RESULT_OK);
        } else {
            EventBus.getDefault().post(new MyEventBus("draft_list"));
        }
        finish();
    }

    /**
     * 添加图片的adapter
     */
    public void imgAdapter() {
        // Four-column grid whose holders report add taps through onClick1 and remove taps through
        // onClick2.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.rvImg.setLayoutManager(staggeredGridLayoutManager);
        viewBinding.rvImg.setAdapter(adapterImg = new RecyclerAdapter<NoteImgBean>() {
            @Override
            protected ViewHolder<NoteImgBean> onCreateViewHolder(View root, int viewType) {
                return new ImgListHolder(root, new ImgListHolder.CallBack() {
                    @Override
                    public void onClick1(int posion) {
                        // Shows the nine-item tip when the position equals the list size and the
                        // list already holds nine or more entries; otherwise the gallery opens in
                        // the current media mode.
                        if (posion == listImg.size() && (9 - listImg.size() <= 0)) {
                            ToolUtil.showTip(mContext, "最多上传9张图片");
                            return;
                        }

                        SelectionMainModel selectionModel = PictureSelector.create(mContext).openGallery(mediaType);
                        selectionModel.setImageSpanCount(4);
                        selectionModel.setMaxSelectNum(totalCount + 1 - listImg.size(), 1, false);
                        selectionModel.isNewNumTemplate(false);
                        selectionModel.setStatusBarStyle(PictureSelectorUtil.buildStatusBar());
                        selectionModel.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim());
                        selectionModel.registry(PreviewVideoHolder.class);
                        selectionModel.setLanguage(Language.SYSTEM_LANGUAGE);
                        selectionModel.setPageSize(60);
                        selectionModel.setImageEngine(GlideEngine.create());
                        // 视频转码引擎
                        selectionModel.setMediaConverterEngine(MediaConverter.create());
                        selectionModel.setCropEngine(null);
                        selectionModel.setOnEditorMediaListener(null);
                        selectionModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);
                        // The selection comes back to onActivityResult under request code 188.
                        selectionModel.forResult(188);
                    }
                    @Override
                    public void onClick2(int posion) {
                        // With nine real items there is no add slot, so one is appended before
                        // removing: 9 images, delete index 2, gives 10 and then 9 entries (8
                        // images plus the slot).
                        if (listImg.size() == 9) {
                            if (!listImg.get(8).getUrl().isEmpty()) {
                                //默认添加空图，布局会减一
                                NoteImgBean itemModel = new NoteImgBean();
                                itemModel.setUrl("");
                                listImg.add(itemModel);
                            }
                        }
                        listImg.remove(posion);
                        // Deleting the last item, e.g. the only video, restores a lone add slot.
                        if (listImg.isEmpty()) {
                            NoteImgBean itemModel = new NoteImgBean();
                            itemModel.setUrl("");
                            listImg.add(itemModel);
                        }
                        adapterImg.setDataList(listImg);
                    }
                });
            }
            @Override
            protected int getItemViewType(int position, NoteImgBean data) {
                return R.layout.item_img_list;
            }
        });
        adapterImg.setDataList(listImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The logging only records the request and result codes; handling continues only for
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:-1");
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        // 结果回调
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                setImgData(PictureSelector.obtainSelectResults(data));
            } else if (requestCode == 10000) {
                setImgData(PictureSelector.obtainSelectResults(data));
            } else if (requestCode == Constant.REQUEST_CODE_11000) {
                setResult(RESULT_OK, getDraftIntent());
                finish();
            } else if (requestCode == Constant.REQUEST_CODE_11006) {
                // Location picker result: the four city values are replaced, but the label changes
                // only when an address came back.
                if (data == null) { return; }
                cityCode = data.getStringExtra("city_code");
                cityName = data.getStringExtra("city_name");
                geohash = data.getStringExtra("city_geohash");
                address = data.getStringExtra("city_address");
                if (StringUtil.isNotNullOrEmpty(address)) { viewBinding.tvLocation.setText(address); }
            }
        }
    }

    public void setImgData(ArrayList<LocalMedia> result) {
        // A null selection, e.g. from a result without data, does nothing and shows no loading.
        if (null == result) { return; }
        showLoading2();
        ImageManagement im = new ImageManagement();
        // 单张或多张上传
        im.ImageManagement(mContext, result, new ImageManagement.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> beanList) {
                // An uploaded item with width and height both 0 is taken as a video: it gets type
                // 1 and its real size is queried, and no add slot is re-added afterwards.
                boolean isOk = true;
                for (int i = 0; i < beanList.size(); i++) {
                    NoteImgBean itemModel = new NoteImgBean();
                    itemModel.setUrl(beanList.get(i).getKey());
                    itemModel.setWidth(beanList.get(i).getWidth());
                    itemModel.setHeight(beanList.get(i).getHeight());
                    if (itemModel.getWidth() == 0 && itemModel.getHeight() == 0) {
                        itemModel.setType(1);
                        isOk = false;
                        requestVideoInfo(itemModel.getUrl());
                    }
                    listImg.add(itemModel);
                }
                // The add slot is removed and re-added so it stays last: [a, b, slot] plus c
                // becomes [a, b, slot, c], then [a, b, c], then [a, b, c, slot].
                listImg.removeIf(item -> item.getUrl().isEmpty());
                if (listImg.size() < 9 && isOk) {
                    NoteImgBean itemModel = new NoteImgBean();
                    itemModel.setUrl("");
                    listImg.add(itemModel);
                }
                adapterImg.setDataList(listImg);
            }
            @Override
            public void onSingleError(String uploadpath, String errormsg) {
                // The loading dialog is closed on an upload error or when all uploads finish, not
                // per success.
                hideDialogLoading();
            }
            @Override
            public void onAllComplete(int scInt, int ercInt) {
                hideDialogLoading();
            }
        });
    }

    private void requestPostNote(PostDetailBean bean) {
        // A null JSON body aborts before any loading is shown.
        JSONObject postData = bean.toJson();
        if (null == postData) {
            ToolUtil.showTip(mContext, "数据异常，发布失败");
            return;
        }
        showLoading();
        NetWorkManager.getRequestConmmunity().postNoteAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(postData))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean1) {
                        // Code "00" means success: a "post_bean" event is posted, the result
                        // intent carries post_id in edit mode, and the screen closes. Any other
                        // code shows the server message.
                        if (bean1.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "发布成功");
                            EventBus.getDefault().post(new MyEventBus("post_bean"));
                            setResult(RESULT_OK, getDraftIntent());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, bean1.getMessage());
                        }
                        hideDialogLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });
    }

    /**
     * 话题的adapter
     */
    private RecyclerAdapter<NoteTagBean> getAdapter() {
        // Rows shown in rvTag; each tap adds the name to the list chosen by isUserData (skipping
        // names already present, and keeping the id for users), then writes it into the text.
        return new RecyclerAdapter<NoteTagBean>() {
            @Override
            protected ViewHolder<NoteTagBean> onCreateViewHolder(View root, int viewType) {
                return new NoteTagHolder(root, new NoteTagHolder.CallBack() {
                    @Override
                    public void onClick(NoteTagBean bean) {
                        if (isUserData) {
                            if (!userNameList.contains(bean.getName())) {
                                userList.add(new NoteTagBean(bean.getId(), bean.getName()));
                                userNameList.add(bean.getName());
                            }
                        } else if (!topicNameList.contains(bean.getName())) {
                            topicList.add(new NoteTagBean(bean.getName()));
                            topicNameList.add(bean.getName());
                        }
                        Editable eb = viewBinding.edText.getText();
                        // The typed token is replaced: for "hi #dr" with cursor 6 and tag "dr",
                        // the replace starts at 4 and "hi #drone " results. With an empty tag the
                        // name is inserted at the cursor.
                        int cursorPos = viewBinding.edText.getSelectionStart() - tag.length();
                        if (StringUtil.isNotNullOrEmpty(tag)) {
                            eb.replace(cursorPos, cursorPos + tag.length(), bean.getName() + " ");
                        } else {
                            eb.insert(cursorPos, bean.getName() + " ");
                        }
                        int cursorPos2 = viewBinding.edText.getSelectionStart();
                        // If a space follows the new cursor it is removed to avoid a double space:
                        // "ab#| cd" with "drone " inserted gives "ab#drone | cd", then "ab#drone
                        // cd".
                        if (eb.toString().length() != cursorPos2) {
                            int cursorPos3 = eb.toString().charAt(cursorPos2);
                            if (' ' == cursorPos3) {
                                eb.replace(cursorPos2, cursorPos2+1, "");
                            }
                        }
                        // 去掉选择的名称
                        topicNameList.removeIf(name -> !viewBinding.edText.getText().toString().contains(name + " ") && !viewBinding.edText.getText().toString().contains(name + "#") && !viewBinding.edText.getText().toString().contains(name + "@"));
                    }
                });
            }
            @Override
            protected int getItemViewType(int position, NoteTagBean data) {
                return R.layout.item_note_tag;
            }
        };
    }


    /**
     * 匹配#和@进行下拉框显示
     * @param inputText 输入文本
     * @param regex # 或 @
     * @return 当前输入的话题| 用户 prompt
     */
    private String getTagText(String inputText, String regex) {
        // 光标所在位置&prompt查询条件
        int curPosition = viewBinding.edText.getSelectionStart();
        // The cursor is clamped because callers may pass trimmed text shorter than the editor
        // content.
        if (curPosition > inputText.length()) {
            curPosition = inputText.length();
        }
        String currentContent = inputText.substring(0, curPosition);
        // The marker is found with lastIndexOf, so regex is a plain character, not a pattern: "go
        // #dro|" returns "dro", "go #|" returns "" and "go #drone x|" returns null because of the
        // space.
        int curStartPosition = currentContent.lastIndexOf(regex);
        if (curStartPosition > -1) {
            String content = currentContent.substring(curStartPosition);
            // 含空格则不是正在输入的话题或用户
            if (content.contains(" ")) {
                return null;
            }
            if (content.length() == 1) {
                return "";
            } else {
                return content.substring(1);
            }
        } else {
            return null;
        }
    }


    /**
     * 查询话题
     */
    private void requestNoteTopic(String name) {
        // Requests the first page of 20 topics; an empty name is sent to get the default list.
        JSONObject postData;
        try {
            postData = new JSONObject();
            postData.put("page", "1");
            postData.put("size", "20");
            postData.put("name", name);
        } catch (Exception e) {
            Log.e("TAG", "requestNoteTopic: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteTopic(NetWorkManager.getToken(), NetWorkManager.toRequestBody(postData))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<NoteTagDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NoteTagDataBean> bean) {
                        // Already-chosen topics are filtered out; the list is shown and isUserData
                        // cleared only if results remain. Errors leave the panels unchanged.
                        if (bean.getCode().equals("00")
                                && bean.getData() != null
                                && StringUtil.listNotNull(bean.getData().getRows())) {
                            tagList.clear();
                            tagList.addAll(bean.getData().getRows());
                            // 去除拼接话题
                            tagList.removeIf(item -> topicNameList.contains(item.getName()));
                            tagAdapter.notifyDataSetChanged();
                            if (tagList.isEmpty()) {
                                viewBinding.rvTag.setVisibility(View.GONE);
                                viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                            } else {
                                isUserData = false;
                                viewBinding.rvTag.setVisibility(View.VISIBLE);
                                viewBinding.layoutTopic.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.rvTag.setVisibility(View.GONE);
                            viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询用户
     */
    private void requestNoteUser(String name) {
        // Same paging as the topic search, against the user endpoint.
        JSONObject postData;
        try {
            postData = new JSONObject();
            postData.put("page", "1");
            postData.put("size", "20");
            postData.put("name", name);
        } catch (Exception e) {
            Log.e("TAG", "requestNoteUser: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(postData))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<NoteTagDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NoteTagDataBean> bean) {
                        // Already-chosen users are filtered out; when nothing remains the "no
                        // user" tip is shown instead of the list, and isUserData is set only when
                        // results remain.
                        if (bean.getCode().equals("00")
                                && bean.getData() != null
                                && StringUtil.listNotNull(bean.getData().getRows())) {
                            tagList.clear();
                            tagList.addAll(bean.getData().getRows());
                            // 去除拼接用户
                            tagList.removeIf(item -> userNameList.contains(item.getName()));
                            tagAdapter.notifyDataSetChanged();
                            if (tagList.isEmpty()) {
                                viewBinding.tvUserTip.setVisibility(View.VISIBLE);
                                viewBinding.rvTag.setVisibility(View.GONE);
                            } else {
                                isUserData = true;
                                viewBinding.rvTag.setVisibility(View.VISIBLE);
                                viewBinding.tvUserTip.setVisibility(View.GONE);
                                viewBinding.layoutTopic.setVisibility(View.GONE);
                            }
                        } else {
                            viewBinding.tvUserTip.setVisibility(View.VISIBLE);
                            viewBinding.rvTag.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 定位
     */
    private void requestNoteLocation() {
        // A null location from the base class shows a failure message in the location label and
        // sends nothing.
        Location location = getLocation(true);
        if (null == location) {
            viewBinding.tvLocation.setText("定位失败，请稍后再试！");
            return;
        }
        JSONObject postData;
        try {
            postData = new JSONObject();
            postData.put("latitude", String.valueOf(location.getLatitude()));
            postData.put("longitude", String.valueOf(location.getLongitude()));
        } catch (Exception e) {
            Log.e("TAG", "requestNoteLocation: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(postData))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) { }
                    @Override
                    public void onNext(BaseBean<LocationBean> bean) {
                        // Only a response with a non-empty city updates the label and city code,
                        // name and geohash; address is not changed here.
                        if (bean.getCode().equals("00")
                                && bean.getData() != null
                                && StringUtil.isNotNullOrEmpty(bean.getData().getCity())) {
                            viewBinding.tvLocation.setText(bean.getData().getCity());
                            cityCode = bean.getData().getCitycode();
                            cityName = bean.getData().getCity();
                            geohash = bean.getData().getGeohash();
                        }
                    }
                    @Override
                    public void onError(Throwable e) { }
                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * check true enforces title, body and media with a tip on the first one missing; with false
     * the method never returns null. The title is trimmed, the body is not.
     */
    private PostDetailBean getPostInfo(boolean check) {
        PostDetailBean postDetailBean = new PostDetailBean();

        if (viewBinding.edTitle.getText().toString().trim().isEmpty() && check) {
            ToolUtil.showTip(mContext, "请添加标题");
            return null;
        }
        if (viewBinding.edText.getText().toString().trim().isEmpty() && check) {
            ToolUtil.showTip(mContext, "请添加正文");
            return null;
        }
        postDetailBean.setTitle(viewBinding.edTitle.getText().toString().trim());
        content = viewBinding.edText.getText().toString();
        postDetailBean.setRichContent(content);

        List<NoteImgBean> imgBeanList = new ArrayList<>();
        // The first entry is the cover with its width and height; empty-url add slots are left out
        // of the media list.
        if (StringUtil.listNotNull(listImg) && StringUtil.isNotNullOrEmpty(listImg.get(0).getUrl())) {
            postDetailBean.setCoverImage(listImg.get(0).getUrl());
            postDetailBean.setWidth(listImg.get(0).getWidth());
            postDetailBean.setHeight(listImg.get(0).getHeight());
            for (NoteImgBean imgBean : listImg) {
                if (StringUtil.isNotNullOrEmpty(imgBean.getUrl())) {
                    imgBeanList.add(imgBean);
                }
            }
        } else {
            if (check) {
                ToolUtil.showTip(mContext, "请添加图片");
                return null;
            }
        }
        if (StringUtil.listNotNull(imgBeanList)) {
            postDetailBean.setMedias(imgBeanList);
        }

        postDetailBean.setCityCode(cityCode);
        postDetailBean.setCityName(cityName);
        postDetailBean.setGeohash(geohash);
        postDetailBean.setAddress(address);

        // These removals change the activity's own lists, which are then set on the bean: content
        // "hi #drone" with topics [drone, sky] keeps [drone].
        userList.removeIf(item -> !content.contains("@" + item.getName()));
        userNameList.removeIf(name -> !content.contains("@" + name));

        topicList.removeIf(item -> !content.contains("#" + item.getName()));

        postDetailBean.setTopics(topicList);
        postDetailBean.setAtUsers(userList);

        return postDetailBean;
    }

    private Intent getDraftIntent() {
        // Reuses the launching intent and adds post_id only in edit mode.
        Intent intent = getIntent();
        if (StringUtil.isNotNullOrEmpty(postId)) { intent.putExtra("post_id", postId); }
        return intent;
    }

    @Override
    public void onBackPressed() {
        backTip();
    }

    private void backTip() {
        // The first listener's no-argument onClick saves the draft and its string variant just
        // closes; the second listener's no-argument onClick closes without saving.
        showDialog("", "保存到草稿？", "", "text", new onDialogClick() {
            @Override
            public void onClick() { saveDraft(); }
            @Override
            public void onClick(String data) {
                finish();
            }
        }, new onDialogClick() {
            @Override
            public void onClick() { finish(); }
            @Override
            public void onClick(String data) { }
        });
    }

    @Override
    public void onPerSuccess() {
        // The base class calls this hook, and it starts the location lookup again.
        requestNoteLocation();
    }

    // 获取视频宽高,验证是否为视频
    private void requestVideoInfo(String key) {
        // Builds a client whose converter returns the raw response body as a string, so the media
        // info can be parsed as JSON below.
        Request request = new Retrofit.Builder().baseUrl(AppConfig.QINIUURL)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<okhttp3.ResponseBody, Object>() {
                            @Override
                            public Object convert(okhttp3.ResponseBody value) throws IOException {
                                return value.string();
                            }
                        };
                    }
                })
                .build().create(Request.class);
        new Thread(() -> {
            // The key plus "?avinfo" is requested relative to AppConfig.QINIUURL.
            request.getVideoInfo(key + "?avinfo")
                    .enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (200 == response.code()) {
                                try {
                                    JSONObject json = new JSONObject(response.body());
                                    if (json.has("streams")) {
                                        JSONArray streams = json.getJSONArray("streams");
                                        // Applied only when listImg holds exactly one item whose
                                        // url is this key; the first stream's width and height
                                        // fill values that are still 0.
                                        if (listImg.size() == 1 && key.equals(listImg.get(0).getUrl())) {
                                            if (streams.getJSONObject(0).has("width")) {
                                                int width = streams.getJSONObject(0).getInt("width");
                                                if (listImg.get(0).getWidth() == 0 && width > 0) {
                                                    listImg.get(0).setWidth(width);
                                                }
                                            }
                                            if (streams.getJSONObject(0).has("height")) {
                                                int h = streams.getJSONObject(0).getInt("height");
                                                if (listImg.get(0).getHeight() == 0 && h > 0) {
                                                    listImg.get(0).setHeight(h);
                                                }
                                            }
                                            // A first stream whose codec_type is not "video" turns
                                            // the item back into type 0.
                                            if (streams.getJSONObject(0).has("codec_type")) {
                                                String type = streams.getJSONObject(0).getString("codec_type");
                                                if (!"video".equals(type)) {
                                                    listImg.get(0).setType(0);
                                                }
                                            }
                                            Log.e("TAG", "onResponse: " + new Gson().toJson(listImg.get(0)));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any parse failure is only logged, leaving the item as it
                                    // was.
                                    Log.e("TAG", "onResponse: 获得视频大小异常");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {}
                    });
        }).start();
    }
}
