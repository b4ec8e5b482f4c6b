/*
 * Drives a note editor screen: a title, a body whose #topic and @user tags get completion, up to
 * nine uploaded images or one video, a location and chosen channels, all turned into a
 * PostDetailBean for preview, publishing or a local JSON draft. Body edits flow through the text
 * watchers into getTopic and getTagText, which rebuild the tag spans in mTopicList, recolor them
 * and fire topic or user suggestion requests that refill tagList. Picking a suggestion rewrites
 * the typed fragment and records the name in topicList/userList and their name lists, which the
 * delete-key listener and getPostInfo later prune. Picked media are uploaded by ImageManagement
 * and kept in listImg as server keys, with one empty-url slot that the grid shows for adding more.
 * getPostInfo is the single place that assembles the bean, so preview, submit and saveDraft all
 * send the same fields.
 */
package com.zalnerio.uav.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityEditNotesBinding;
import com.zalnerio.uav.education.IntentActivity;
import com.zalnerio.uav.home.adapter.ChannelEditHolder;
import com.zalnerio.uav.home.adapter.ImgListHolder;
import com.zalnerio.uav.home.adapter.NoteTagHolder;
import com.zalnerio.uav.home.bean.ChannelBean;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.LocationBean;
import com.zalnerio.uav.home.bean.NoteImgBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.NoteTagDataBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.ChannelClickPopup;
import com.zalnerio.uav.util.Constant;
import com.zalnerio.uav.util.DisplayUtil;
import com.zalnerio.uav.util.FileUtil;
import com.zalnerio.uav.util.GlideEngine;
import com.zalnerio.uav.util.ImageManagement;
import com.zalnerio.uav.util.MediaConverter;
import com.zalnerio.uav.util.PictureSelectorUtil;
import com.zalnerio.uav.util.StaggeredGridItemDecoration;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.zalnerio.uav.util.VideoUtil;
import com.luck.picture.lib.adapter.PreviewVideoHolder;
import com.luck.picture.lib.config.MediaType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.Language;
import com.luck.picture.lib.model.PictureSelector;
import com.luck.picture.lib.model.SelectionMainModel;
import com.luck.picture.lib.utils.DensityUtil;
import com.lxj.xpopup.XPopup;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EditNotesActivity extends BaseActivity<ActivityEditNotesBinding> {
    /**
     * Uploaded media in display order, plus at most one trailing entry whose url is "" that serves
     * as the add-more slot; code that reads real media skips entries with an empty url.
     */
    List<NoteImgBean> listImg = new ArrayList<>();
    /**
     * The note being edited, read from the "post_bean" extra; when null the screen composes a new
     * note, and saveDraft then treats the result as a new draft.
     */
    private PostDetailBean bean;
    private RecyclerAdapter<NoteImgBean> adapterImg;

    /**
     * Media already picked before this screen opened, from the "img_list" intent extra; initView
     * uploads them through setImgData.
     */
    private ArrayList<LocalMedia> imgData;
    /**
     * Backing list of the suggestion adapter; the topic and user requests clear and refill it in
     * place, so the adapter keeps the same list reference.
     */
    private final List<NoteTagBean> tagList = new ArrayList<>();
    private RecyclerAdapter<NoteTagBean> tagAdapter;
    /**
     * tag holds the text typed after the # or @ that the caret is currently in, for example "ca"
     * while typing "#ca"; the tag picker replaces exactly that many characters. The city fields
     * and address come from the edited note, the location request or the location screen, and are
     * copied into the bean by getPostInfo.
     */
    private String tag = "", cityCode = "", cityName = "", geohash = "", address = "";
    /**
     * 话题
     */
    private List<NoteTagBean> topicList = new ArrayList<>();
    /**
     * Names of topics the user confirmed from suggestions or that came with the edited note;
     * getTopic marks a #match as confirmed only if its name is here, and the picker and server
     * results are filtered against it to avoid duplicates.
     */
    private final List<String> topicNameList = new ArrayList<>();
    /**
     * 用户
     */
    private List<NoteTagBean> userList = new ArrayList<>();
    private final List<String> userNameList = new ArrayList<>();

    /**
     * Set by onTextChanged when the change removed characters, so afterTextChanged does not start
     * a topic lookup right after a deletion.
     */
    private boolean isDel = false;
    /**
     * A # followed by one to thirty characters that are not #, @ or whitespace, ending before #,
     * @, whitespace or the end of text. In "hi #cat dog" it matches "#cat" at 3..7; a # followed
     * by 31 such characters matches nothing, because every shorter run is followed by a letter.
     */
    String TOPIC_REGEX = "#([^@#\\s]){1,30}(?=[#@\\s]|$)";
    private final List<TopicBean> mTopicList = new ArrayList<>();
    /**
     * isShow stops the layout listener from reapplying the tip margin on every layout pass while
     * the keyboard stays open; defaultDistance is the height gap measured while it is closed.
     */
    boolean isShow = false;
    int defaultDistance = 0;
    /**
     * True after the first delete press inside a confirmed tag selected the whole tag; the next
     * delete press removes it and its recorded name.
     */
    private boolean isSelectTopic;
    private String topicName = "";
    /**
     * Tells the suggestion picker whether the current rows are users (true) or topics (false); set
     * by whichever request last showed a non-empty list.
     */
    private boolean isUserData = false;
    /**
     * Picker limits: nine images or one video. The picker's max is totalCount + 1 -
     * listImg.size(), which counts the add slot; with three images plus the slot that is 9 + 1 - 4
     * = 6 more.
     */
    int totalCount = 9;
    MediaType mediaType = MediaType.IMAGE;
    private RecyclerAdapter<ChannelBean> channelAdapter;
    /**
     * Shared channel catalog from the application; the remove callback and the popup change each
     * entry's check flag directly, so changes outlive this screen.
     */
    private final List<ChannelBean> channelList = MyApplocation.getInstance().getChannelList();
    private final ArrayList<ChannelBean> selectChannelList = new ArrayList<>();
    /**
     * Ids of the selected channels in the order they were chosen; sent as the note's channelIds
     * and passed to the popup so it can show what is already selected.
     */
    private ArrayList<String> channelIdList = new ArrayList<>();
    /**
     * False once a single video is picked, so the upload callback marks media as type 1, adds no
     * add slot and starts the cover frame upload.
     */
    boolean isImg = true;
    /**
     * Body text captured by getPostInfo; the prune lambdas there read this field, so it must be
     * set before they run.
     */
    private String content = "";

    /**
     * Reads the edited note from the bundle but the preselected media from the intent itself, then
     * lets the base class decide whether arguments are valid.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {
        bean = (PostDetailBean) bundle.getSerializable("post_bean");
        imgData = getIntent().getParcelableArrayListExtra("img_list");
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("编辑笔记");
        viewBinding.mTitle.tvPreview.setVisibility(View.VISIBLE);
        // Preselected media start uploading here; the upload callback adds them to listImg and
        // refreshes adapterImg.
        if (imgData != null) {
            setImgData(imgData, false);
        }
        viewBinding.edTitle.getPaint().setFakeBoldText(true);
        // Keeps the title counter in step with the text; the counter shows the length against 20
        // and does not itself limit input.
        viewBinding.edTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvTitleLen.setText(s.toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Body watcher: onTextChanged updates the counter, recomputes tag spans and, on deletions,
        // looks for a tag at the caret; afterTextChanged recolors the spans and, on insertions,
        // starts topic or user completion.
        viewBinding.edText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewBinding.tvTextLen.setText(s.toString().length() + "/500");
                getTopic(s.toString());
                isDel = false;
                // count is the number of inserted characters, so 0 means pure deletion. The caret
                // may now sit in "#..." or "@..." text, and suggestions are reloaded for the
                // shortened fragment; a # fragment that contains @ is passed on to the @ check.
                if (count == 0) {
                    isDel = true;
                    String tagName = getTagText(s.toString(), "#");
                    if (tagName != null && !tagName.contains("@")) {
                        tag = tagName;
                        requestNoteTopic(tag);
                        return;
                    }
                    tagName = getTagText(s.toString(), "@");
                    if (tagName != null) {
                        tag = tagName;
                        requestNoteUser(tag);
                        return;
                    }
                    viewBinding.rvTag.setVisibility(View.GONE);
                    viewBinding.tvUserTip.setVisibility(View.GONE);
                    viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                    // count is 0 here, so this only holds when the deletion started at 0 and left
                    // the body empty; then all recorded topics and users are dropped because none
                    // can remain in the text.
                    if (start == count && s.toString().isEmpty()) {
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
                // Resets the whole body to the default color first so that text that stopped being
                // a tag loses its highlight, then paints each current span in the highlight color.
                s.setSpan(new ForegroundColorSpan(Color.parseColor("#DE000000")), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                topicList.clear();
                int selectionStart = viewBinding.edText.getSelectionStart();
                tag = "";
                // Rebuilds topicList from every # match in the body, confirmed or not, so it
                // always mirrors the text. A caret inside a # tag on a non-deleting edit starts a
                // topic lookup for that tag.
                for (TopicBean topicBean : mTopicList) {
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#D91890FF")), topicBean.getStart(), topicBean.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (topicBean.getName().startsWith("#")) {
                        topicList.add(new NoteTagBean(topicBean.getName().substring(1)));
                        if (selectionStart > topicBean.getStart() && selectionStart <= topicBean.getEnd() && topicBean.getName().startsWith("#") && !isDel) {
                            tag = topicBean.getName().substring(1);
                            requestNoteTopic(tag);
                        }
                    }
                }
                // A tag found under the caret wins; the fallbacks below handle a caret right after
                // a bare # or @ or inside text that the regex does not match.
                if (StringUtil.isNotNullOrEmpty(tag))
                    return;
                String tagName = getTagText(s.toString(), "#");
                if (tagName != null && !tagName.contains("@")) {
                    tag = tagName;
                    requestNoteTopic(tag);
                    return;
                }
                tagName = getTagText(s.toString(), "@");
                if (tagName != null) {
                    tag = tagName;
                    requestNoteUser(tag);
                    return;
                }
                // Nothing to complete: the suggestion list is hidden unless the body ends with #
                // or @, where a request may still be pending.
                if (!StringUtil.isNotNullOrEmpty(tag)) {
                    if (!isDel) {
                        if (s.length() > 0) {
                            if (!s.toString().endsWith("#") && !s.toString().endsWith("@")) {
                                viewBinding.rvTag.setVisibility(View.GONE);
                                viewBinding.layoutTopic.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        });
        // Two-step delete for confirmed tags: the first press with the caret inside one selects
        // the whole tag and consumes the key; the second press returns false so the editor deletes
        // the selection, and the tag's name is dropped from the matching list.
        viewBinding.edText.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                int selectionStart = viewBinding.edText.getSelectionStart();
                // Only confirmed spans qualify: user spans always, # spans only when their name is
                // in topicNameList. A caret at the span start does not count, since it sits before
                // the tag.
                if (!isSelectTopic) {
                    for (TopicBean topicBean : mTopicList) {
                        if (selectionStart > topicBean.getStart() && selectionStart <= topicBean.getEnd() && topicBean.isCheck()) {
                            viewBinding.edText.setSelection(topicBean.getStart(), topicBean.getEnd());
                            isSelectTopic = true;
                            topicName = topicBean.getName();
                            return true;
                        }
                    }
                }
                // topicName keeps its # or @ prefix, which decides whether the topic or the user
                // lists lose the name; substring(1) strips the prefix to match the stored names.
                if (isSelectTopic) {
                    isSelectTopic = false;
                    if (topicName.startsWith("#")) {
                        topicList.removeIf(topicBean -> topicBean.getName().equals(topicName.substring(1)));
                        topicNameList.removeIf(topicName2 -> topicName2.equals(topicName.substring(1)));
                    } else if (topicName.startsWith("@")) {
                        userList.removeIf(topicBean -> topicBean.getName().equals(topicName.substring(1)));
                        userNameList.removeIf(userName -> userName.equals(topicName.substring(1)));
                    }
                    topicName = "";
                    getTopic(viewBinding.edText.getText().toString());
                    return false;
                }
                // Spans are recomputed before the editor applies the delete, so they still
                // describe the old text; the watcher recomputes them again once the text changes.
                getTopic(viewBinding.edText.getText().toString());
            }
            return false;
        });
        // Uses the gap between the root height and the visible window frame to tell whether the
        // soft keyboard is open and to place the tip bar just above it.
        viewBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取当前界面可视部分
            viewBinding.getRoot().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = viewBinding.getRoot().getHeight();
            //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            int heightDifference = screenHeight - (r.bottom - r.top);
            // A gap under 200dp counts as keyboard closed, and the gap is kept as the baseline
            // (for example a 100px bar). When the keyboard closes after a last tag at the end of
            // the body, a space is added to end that tag.
            if (heightDifference < DensityUtil.INSTANCE.dip2px(this, 200.0F)) {
                defaultDistance = heightDifference;
                viewBinding.layoutTip.setVisibility(View.GONE);
                isShow = false;

                String content = viewBinding.edText.getText().toString();
                if (StringUtil.listNotNull(mTopicList)) {
                    String topicName = mTopicList.get(mTopicList.size() - 1).getName();
                    // Example: body "hi #cat" with last span "#cat": indexOf gives 3, 3 + 4 = 7
                    // equals the length, so a space is appended. indexOf finds the first
                    // occurrence, so a repeated tag name earlier in the text stops this.
                    if (content.indexOf(topicName) + topicName.length() == content.length() && !content.endsWith(" ") && !content.endsWith("#") && !content.endsWith("@")) {
                        viewBinding.edText.getText().insert(content.length(), " ");
                    }
                }
            } else {
                if (isShow) {
                    return;
                }
                isShow = true;
                // Keyboard open: the tip bar's bottom margin is the gap minus the closed baseline,
                // for example 900 - 100 = 800px, and the bar is shown only while the body has
                // focus.
                ViewGroup.LayoutParams layout = viewBinding.layoutTip.getLayoutParams();
                // 设置margin
                ((ViewGroup.MarginLayoutParams) layout).bottomMargin = (heightDifference - defaultDistance);
                viewBinding.layoutTip.setLayoutParams(layout);
                if (viewBinding.edText.isFocused()) {
                    viewBinding.layoutTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // Any touch on the body ends a pending tag selection and hides suggestions; returning
        // false lets the touch still move the caret.
        viewBinding.edText.setOnTouchListener((v, event) -> {
            isSelectTopic = false;
            viewBinding.rvTag.setVisibility(View.GONE);
            viewBinding.tvUserTip.setVisibility(View.GONE);
            viewBinding.layoutTopic.setVisibility(View.VISIBLE);
            return false;
        });

        // Gaining focus shows the tip bar and resumes topic completion if the caret sits in a #
        // fragment; losing focus hides the tip bar and suggestions and restores the topic button
        // row.
        viewBinding.edText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewBinding.layoutTip.setVisibility(View.VISIBLE);
                String tagName = getTagText(viewBinding.edText.getText().toString().trim(), "#");
                if (tagName != null) {
                    tag = tagName;
                    requestNoteTopic(tag);
                }
            } else {
                viewBinding.layoutTip.setVisibility(View.GONE);
                viewBinding.rvTag.setVisibility(View.GONE);
                viewBinding.tvUserTip.setVisibility(View.GONE);
                viewBinding.layoutTopic.setVisibility(View.VISIBLE);
            }
        });

    }

    private void getTopic(String newText) {
        Pattern pattern = Pattern.compile(TOPIC_REGEX);
        Matcher matcher = pattern.matcher(newText);
        mTopicList.clear();
        while (matcher.find()) {
            String s = matcher.group();
            boolean check = topicNameList.contains(s.substring(1));
            mTopicList.add(new TopicBean(s, matcher.start(), matcher.end(), check));
        }
        if (StringUtil.listNotNull(userNameList)) {
            for (String s : userNameList) {
                s = "@" + s;
                int index = newText.indexOf(s);
                if (index > -1) {
                    mTopicList.add(new TopicBean(s, index, index + s.length(), true));
                }
            }
        }
    }


    /**
     * The add slot is appended only when the list holds fewer than nine items and is not a single
     * video (type 1); a single video sets the picker to video with a limit of one.
     */
    @Override
    protected void initData() {
        super.initData();
        if (bean != null) {
            bindData();
        }
        if (listImg.size() < 9) {
            if (listImg.size() == 1 && listImg.get(0).getType() == 1) {
                totalCount = 1;
                mediaType = MediaType.VIDEO;
            } else {
                NoteImgBean noteImgBean = new NoteImgBean();
                noteImgBean.setUrl("");
                listImg.add(noteImgBean);
                totalCount = 9;
                mediaType = MediaType.IMAGE;
            }
        }
        // The media grid is built after bindData, so media from the edited note appear at once;
        // the suggestion list is bound to the shared tagList and starts empty.
        imgAdapter();
        viewBinding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        tagAdapter = getAdapter();
        viewBinding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setDataList(tagList);

        loadChannel();
    }

    /**
     * Shows the selected channels in a three-column grid with 10dp gaps; stable ids and no item
     * animator keep the grid from flickering when the popup replaces the selection.
     */
    private void loadChannel() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        StaggeredGridItemDecoration gridItemDecoration = new StaggeredGridItemDecoration(3, (int) DisplayUtil.dp2px(mContext, 10), false);
        viewBinding.rvChannel.setLayoutManager(layoutManager);
        viewBinding.rvChannel.addItemDecoration(gridItemDecoration);
        channelAdapter = getChannelAdapter();
        channelAdapter.setHasStableIds(true);
        viewBinding.rvChannel.setItemAnimator(null);
        viewBinding.rvChannel.setAdapter(channelAdapter);
        channelAdapter.setDataList(selectChannelList);
    }

    /**
     * Each chip's remove callback drops the channel at that position from the selected list and
     * the id list, and clears its check flag in the shared catalog so the popup shows it as
     * unselected.
     */
    private RecyclerAdapter<ChannelBean> getChannelAdapter() {
        return new RecyclerAdapter<ChannelBean>() {
            @Override
            protected ViewHolder<ChannelBean> onCreateViewHolder(View root, int viewType) {
                return new ChannelEditHolder(root, (bean, position) -> {
                    // The removal is announced before the list changes; since the item animator is
                    // null the grid does not animate from the stale state.
                    notifyItemRemoved(position);
                    selectChannelList.remove(position);
                    channelIdList.remove(bean.getId());
                    for (ChannelBean channelBean : channelList) {
                        if (channelBean.getId().equals(bean.getId())) {
                            channelBean.setCheck(false);
                        }
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, ChannelBean bean) {
                return R.layout.item_channel_edit;
            }
        };
    }

    /**
     * Copies the edited note into the form and state. topicList and userList become the note's own
     * lists, while the name lists are rebuilt from them so confirmed tags are recognized.
     */
    private void bindData() {
        postId = bean.getId();
        if (StringUtil.isNotNullOrEmpty(bean.getTitle())) {
            viewBinding.edTitle.setText(bean.getTitle());
        }
        topicList = bean.getTopics();
        if (StringUtil.listNotNull(topicList)) {
            for (NoteTagBean topicBean : topicList) {
                topicNameList.add(topicBean.getName());
            }
        }
        userList = bean.getAtUsers();
        if (StringUtil.listNotNull(userList)) {
            for (NoteTagBean tagBean : userList) {
                userNameList.add(tagBean.getName());
            }
        }
        if (StringUtil.isNotNullOrEmpty(bean.getRichContent())) {
            viewBinding.edText.setText(bean.getRichContent());
            viewBinding.tvTextLen.setText(bean.getRichContent().length() + "/500");
        }
        // A note whose only media item is type 1 is a video, so preview is hidden the same way
        // setImgData does for a freshly picked video.
        if (StringUtil.listNotNull(bean.getMedias())) {
            listImg.addAll(bean.getMedias());
            if (listImg.size() == 1 && listImg.get(0).getType() == 1) {
                viewBinding.mTitle.tvPreview.setVisibility(View.GONE);
            }
        }
        if (StringUtil.isNotNullOrEmpty(bean.getCityName())) {
            cityName = bean.getCityName();
            viewBinding.tvLocation.setText(cityName);
        }
        if (StringUtil.isNotNullOrEmpty(bean.getCityCode())) {
            cityCode = bean.getCityCode();
        }
        if (StringUtil.isNotNullOrEmpty(bean.getGeohash())) {
            geohash = bean.getGeohash();
        }
        // Selected channels are taken from the catalog in catalog order, not in the order of the
        // saved ids; ids missing from the catalog stay in channelIdList but get no chip.
        if (StringUtil.listNotNull(bean.getChannelIds())) {
            channelIdList.addAll(bean.getChannelIds());
            // This early return ends bindData; it is safe only because channel matching is the
            // last step.
            if (!StringUtil.listNotNull(channelList)) return;
            for (int i = 0; i < channelList.size(); i++) {
                if (channelIdList.contains(channelList.get(i).getId())) {
                    selectChannelList.add(channelList.get(i));
                }
            }
        }

    }

    /**
     * The title bar's back action goes through the same save-draft prompt as the system back key.
     */
    @Override
    public void blck(View v) {
        backTip();
    }

    /**
     * Any view id not listed in the switch throws IllegalStateException, so a new clickable view
     * needs its own case.
     */
    @OnClick({2131232344, 2131232416, 2131232430, 2131232240})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                hideInputKeyboard(viewBinding.layoutTip);
                break;
            case R.id.tv_user:
            case R.id.tv2:
                // With the caret mid-text the @ is separated from the following word: next to an
                // existing space only "@" is inserted; otherwise "@ " is inserted and the caret
                // moves back between them, so "ab|cd" becomes "ab@| cd". Suggestions then load for
                // an empty name.
                if (viewBinding.edText.getText().toString().length() != viewBinding.edText.getSelectionStart()
                        && !viewBinding.edText.getText().subSequence(viewBinding.edText.getSelectionStart(), viewBinding.edText.getSelectionStart() + 1).equals(" ")) {
                    if (viewBinding.edText.getText().toString().charAt(viewBinding.edText.getSelectionStart()) == ' ') {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@");
                    } else {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@ ");
                        viewBinding.edText.setSelection(viewBinding.edText.getSelectionStart() - 1);
                    }
                    requestNoteUser("");
                } else {
                    // At the end of the body a bare "@" is inserted and the watcher starts the
                    // user lookup.
                    viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "@");
                }
                break;
            case R.id.tv_topic:
            case R.id.tv1:
                // Same insertion rule as for @, but with # and a topic lookup; "ab|cd" becomes
                // "ab#| cd".
                if (viewBinding.edText.getText().toString().length() != viewBinding.edText.getSelectionStart()
                        && !viewBinding.edText.getText().subSequence(viewBinding.edText.getSelectionStart(), viewBinding.edText.getSelectionStart() + 1).equals(" ")) {
                    if (viewBinding.edText.getText().toString().charAt(viewBinding.edText.getSelectionStart()) == ' ') {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "#");
                    } else {
                        viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "# ");
                        viewBinding.edText.setSelection(viewBinding.edText.getSelectionStart() - 1);
                    }
                    requestNoteTopic("");
                } else {
                    viewBinding.edText.getText().insert(viewBinding.edText.getSelectionStart(), "#");
                }
                break;
            case R.id.layout_location:
                requestNoteLocation();
                break;
            case R.id.layout_channel:
                // The popup receives the shared catalog and id list; its callback replaces the
                // selection in the chosen order and rebuilds the ids from it.
                ChannelClickPopup popup = new ChannelClickPopup(this, channelList, channelIdList, new ChannelClickPopup.CallBack() {
                    @Override
                    public void onSelectChannel(List<ChannelBean> list) {
                        selectChannelList.clear();
                        selectChannelList.addAll(list);
                        channelAdapter.notifyDataSetChanged();
                        channelIdList.clear();
                        for (ChannelBean channelBean : list) {
                            channelIdList.add(channelBean.getId());
                        }
                    }
                });
                // Opened anchored to the channel row; only back closes it, a touch outside does
                // not.
                new XPopup.Builder(this)
                        .atView(viewBinding.layoutChannel)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .isViewMode(true)
                        .asCustom(popup)
                        .show();
                break;
            case R.id.tv_save:
            case R.id.iv_save:
                saveDraft();
                break;
            case R.id.tv_preview:
                // Preview and submit validate with tips (isHintShow true) and stop when
                // getPostInfo returns null.
                PostDetailBean previewBean = getPostInfo(true);
                if (previewBean == null) return;
                IntentActivity.notePreviewActivity(EditNotesActivity.this, previewBean);
                break;
            case R.id.tv_submit:
                PostDetailBean data = getPostInfo(true);
                if (data == null) return;
                requestPostNote(data);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    /**
     * Saves the form to the local JSON draft list. Drafts need at least one real media item; the
     * add slot alone (empty url) is rejected.
     */
    private void saveDraft() {
        PostDetailBean data = getPostInfo(false);
        if (data == null) return;
        if (!StringUtil.listNotNull(listImg) || !StringUtil.isNotNullOrEmpty(listImg.get(0).getUrl())) {
            ToastUtil.showToast(this, "请添加图片");
            return;
        }
        // A draft with no id gets the current time in milliseconds as its id, which the draft list
        // uses for replacement on a later save.
        if (!StringUtil.isNotNullOrEmpty((data.getId()))) {
            data.setId(String.valueOf(System.currentTimeMillis()));
        }
        List<PostDetailBean> list = new ArrayList<>();
        // Existing drafts are loaded from the saved JSON; with none saved the list starts empty.
        if (StringUtil.isNotNullOrEmpty(FileUtil.getNoteList())) {
            Type type = new TypeToken<List<PostDetailBean>>() {
            }.getType();
            list = new Gson().fromJson(FileUtil.getNoteList(), type);
        }
        // When editing, the old copy with the edited note's id is removed before the new one goes
        // in, so resaving replaces rather than duplicates.
        if (bean != null) {
            list.removeIf(shareBean -> shareBean.getId().equals(bean.getId()));
        }
        // Newest draft first.
        list.add(0, data);
        String json = new Gson().toJson(list);
        FileUtil.saveNote(json);
        ToastUtil.showToast(this, "保存成功");
        // An edited note returns RESULT_OK to its caller; a new one instead posts a "draft_list"
        // event for listeners of that event.
        if (bean != null) {
            setResult(Activity.RESULT_OK);
        } else {
            EventBus.getDefault().post(new Event("draft_list"));
        }
        finish();
    }

    /**
     * On pick, the suggestion is recorded as a user or topic, depending on which request filled
     * the list, unless its name is already recorded, and it is written into the body.
     */
    private RecyclerAdapter<NoteTagBean> getAdapter() {
        return new RecyclerAdapter<NoteTagBean>() {
            @Override
            protected ViewHolder<NoteTagBean> onCreateViewHolder(View root, int viewType) {
                return new NoteTagHolder(root, bean -> {
                    if (isUserData) {
                        if (!userNameList.contains(bean.getName())) {
                            userList.add(new NoteTagBean(bean.getId(), bean.getName()));
                            userNameList.add(bean.getName());
                        }
                    } else {
                        if (!topicNameList.contains(bean.getName())) {
                            topicList.add(new NoteTagBean(bean.getName()));
                            topicNameList.add(bean.getName());
                        }
                    }
                    Editable editable = viewBinding.edText.getText();
                    // The typed fragment sits right before the caret. Example: "hi #ca|" with tag
                    // "ca" and caret 6 gives start 4, and [4,6) becomes "cat ", giving "hi #cat ".
                    // With an empty tag the name is inserted at the caret.
                    int start = viewBinding.edText.getSelectionStart() - tag.length();
                    if (StringUtil.isNotNullOrEmpty(tag))
                        editable.replace(start, start + tag.length(), bean.getName() + " ");
                    else
                        editable.insert(start, bean.getName() + " ");

                    // If the character after the caret is a space, it is removed so the added
                    // separator does not double an existing one.
                    int selectionStart = viewBinding.edText.getSelectionStart();
                    if (editable.toString().length() != selectionStart
                            && editable.toString().charAt(selectionStart) == ' ') {
                        editable.replace(selectionStart, selectionStart + 1, "");
                    }
                    // Drops confirmed topic names that no longer appear followed by a space, # or
                    // @, for example when completion replaced a partial tag.
                    topicNameList.removeIf(topicName -> !viewBinding.edText.getText().toString().contains(topicName + " ")
                            && !viewBinding.edText.getText().toString().contains(topicName + "#")
                            && !viewBinding.edText.getText().toString().contains(topicName + "@"));
                });
            }

            @Override
            protected int getItemViewType(int position, NoteTagBean bean) {
                return R.layout.item_note_tag;
            }
        };
    }

    /**
     * Returns the text between the last marker (# or @) before the caret and the caret. Example:
     * "hello #ca" with caret 9 gives "ca"; a caret right after the marker gives "", while a space
     * in between or no marker gives null.
     */
    private String getTagText(String content, String type) {
        String tagName = null;
        String selectedContent = content;
        int selectionStart = viewBinding.edText.getSelectionStart();
        // The caret position can exceed the string, for example when the focus listener passes
        // trimmed text, so it is clamped before the substring.
        if (selectionStart > selectedContent.length())
            selectionStart = selectedContent.length();
        selectedContent = selectedContent.substring(0, selectionStart);
        int indexLast = selectedContent.lastIndexOf(type);
        if (indexLast > -1) {
            selectedContent = selectedContent.substring(indexLast);
            if (selectedContent.contains(" ")) {
                return tagName;
            } else {
                if (selectedContent.length() == 1) {
                    tagName = "";
                } else
                    tagName = selectedContent.substring(1);
            }
        }
        return tagName;
    }

    /**
     * The media grid has four columns; tapping the add slot opens the picker, and each item's
     * delete action removes it.
     */
    public void imgAdapter() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.rvImg.setLayoutManager(layoutManager);
        adapterImg = new RecyclerAdapter<NoteImgBean>() {


            @Override
            protected ViewHolder<NoteImgBean> onCreateViewHolder(View root, int viewType) {
                return new ImgListHolder(root, new ImgListHolder.CallBack() {
                    @Override
                    public void onClick1(int position) {
                        // With nine or more entries a tap at position equal to the size is refused
                        // with a limit tip.
                        if (position == listImg.size() && 9 - listImg.size() <= 0) {
                            ToolUtil.showTip(mContext, "最多上传9张图片");
                            return;
                        }
                        SelectionMainModel model = PictureSelector.create(mContext)
                                .openGallery(mediaType);
                        model.setImageSpanCount(4);
                        // The picker allows the remaining slots counted against totalCount plus
                        // the add slot, and returns with request code 188, handled in
                        // onActivityResult.
                        model.setMaxSelectNum(totalCount + 1 - listImg.size(), 1, false);
                        model.isNewNumTemplate(false);
                        model.setStatusBarStyle(PictureSelectorUtil.buildStatusBar());
                        model.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim());
                        model.registry(PreviewVideoHolder.class);
                        model.setLanguage(Language.SYSTEM_LANGUAGE);
                        model.setPageSize(60);
                        model.setImageEngine(GlideEngine.create());
                        model.setMediaConverterEngine(MediaConverter.create());
                        model.setCropEngine(null);
                        model.setOnEditorMediaListener(null);
                        model.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);
                        model.forResult(188);

                    }

                    @Override
                    public void onClick2(int position) {
                        // With nine real media the grid has no add slot, so one is appended before
                        // the removal; removing one of nine thus leaves eight media plus the slot.
                        if (listImg.size() == 9) {
                            if (!listImg.get(8).getUrl().isEmpty()) {
                                NoteImgBean noteImgBean = new NoteImgBean();
                                noteImgBean.setUrl("");
                                listImg.add(noteImgBean);
                            }
                        }
                        // Removing the last item leaves a lone add slot so the grid never becomes
                        // empty.
                        listImg.remove(position);
                        if (listImg.isEmpty()) {
                            NoteImgBean noteImgBean = new NoteImgBean();
                            noteImgBean.setUrl("");
                            listImg.add(noteImgBean);
                        }
                        adapterImg.setDataList(listImg);
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, NoteImgBean bean) {
                return R.layout.item_img_list;
            }
        };
        viewBinding.rvImg.setAdapter(adapterImg);
        adapterImg.setDataList(listImg);
    }

    /**
     * Request codes 188 and 10000 both carry picked media to upload. REQUEST_CODE_11000 closes
     * this screen with the draft intent, and REQUEST_CODE_11006 brings a chosen location back in
     * extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("WebActivity", "111111:" + RESULT_OK);
        Log.e("WebActivity", "111111:" + requestCode);
        Log.e("WebActivity", "111111:" + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                setImgData(PictureSelector.obtainSelectResults(data), false);
            } else if (requestCode == 10000) {
                setImgData(PictureSelector.obtainSelectResults(data), false);
            } else if (requestCode == Constant.REQUEST_CODE_11000) {
                setResult(RESULT_OK, getDraftIntent());
                finish();
            } else if (requestCode == Constant.REQUEST_CODE_11006) {
                // A location result without data keeps the current location; the label changes
                // only if an address came back.
                if (data == null) return;
                cityCode = data.getStringExtra("city_code");
                cityName = data.getStringExtra("city_name");
                geohash = data.getStringExtra("city_geohash");
                address = data.getStringExtra("city_address");
                if (StringUtil.isNotNullOrEmpty(address))
                    viewBinding.tvLocation.setText(address);
            }
        }
    }

    /**
     * Upload key of the video's first-frame image; getPostInfo uses it as the cover when the first
     * media item is a video.
     */
    private String videoImgPath = "";

    /**
     * Uploads picked media and adds their keys to listImg. isVideo is true only for the internal
     * call that uploads a video's first frame as the cover, whose key goes to videoImgPath instead
     * of the list.
     */
    public void setImgData(ArrayList<LocalMedia> data, boolean isVideo) {
        if (data == null) return;
        // A single video is detected from its MIME type; Objects.requireNonNull throws if that
        // type is null.
        if (data.size() == 1 && Objects.requireNonNull(data.get(0).getMimeType()).contains("video")) {
            isImg = false;
            viewBinding.mTitle.tvPreview.setVisibility(View.GONE);
            File file = new File(data.get(0).getAbsolutePath());
            // Videos over 300 MB (314,572,800 bytes) are refused before uploading when the file
            // can be found on disk.
            if (file.exists() && file.length() > 300L * 1024L * 1024L) {
                ToastUtil.showToast(this, "视频太大，请重新选择");
                return;
            }
        } else if (!isVideo) {
            viewBinding.mTitle.tvPreview.setVisibility(View.VISIBLE);
            isImg = true;
        } else {
            isImg = false;
        }
        // The loading dialog is hidden by onSingleError or onAllComplete.
        showLoading2();
        new ImageManagement().ImageManagement(mContext, data, new ImageManagement.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> path) {
                for (int i = 0; i < path.size(); i++) {
                    // For the cover frame only the first key is kept, the local frame file is
                    // deleted and the callback returns before the video branch below; that return
                    // is what stops the cover upload from calling setImgData again.
                    if (isVideo) {
                        videoImgPath = path.get(i).getKey();
                        File file = new File(data.get(0).getAbsolutePath());
                        if (file.exists())
                            file.delete();
                        return;
                    }
                    NoteImgBean noteImgBean = new NoteImgBean();
                    noteImgBean.setUrl(path.get(i).getKey());
                    noteImgBean.setWidth(path.get(i).getWidth());
                    noteImgBean.setHeight(path.get(i).getHeight());
                    // A video item is marked as type 1 and its dimensions are requested from the
                    // media host, since the entry may not carry them.
                    if (!isImg) {
                        noteImgBean.setType(1);
                        requestVideoInfo(noteImgBean.getUrl());
                    }
                    listImg.add(noteImgBean);
                }
                // Removes every add slot and appends one only for image sets under nine, so the
                // slot always ends up last and at most one exists.
                listImg.removeIf(bean -> bean.getUrl().isEmpty());
                if (listImg.size() < 9 && isImg) {
                    NoteImgBean noteImgBean = new NoteImgBean();
                    noteImgBean.setUrl("");
                    listImg.add(noteImgBean);
                }
                adapterImg.setDataList(listImg);

                // For a video, the first frame is saved as an image file and uploaded by the
                // isVideo call to become the cover.
                if (!isImg && StringUtil.isNotNullOrEmpty(data.get(0).getAbsolutePath())) {
                    String filePath = VideoUtil.INSTANCE.saveFirstFrameToGallery(EditNotesActivity.this, Objects.requireNonNull(data.get(0).getAbsolutePath()));
                    if (StringUtil.isNotNullOrEmpty(filePath)) {
                        ArrayList<LocalMedia> list = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setAbsolutePath(filePath);
                        localMedia.setMimeType("image/jpeg");
                        list.add(localMedia);
                        setImgData(list, true);
                    }
                }
            }

            @Override
            public void onSingleError(String name, String info) {
                hideDialogLoading();
            }

            @Override
            public void onAllComplete(int successCount, int totalCount) {
                hideDialogLoading();
            }
        });
    }

    /**
     * Publishes the assembled note. Response code "00" means success: it posts a "post_bean" event
     * and returns RESULT_OK with the draft intent, otherwise the server message is shown.
     */
    private void requestPostNote(PostDetailBean data) {
        showLoading();
        NetWorkManager.getRequestConmmunity().postNoteAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(data.toJson()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<String> bean) {
                        if (bean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "发布成功");
                            EventBus.getDefault().post(new Event("post_bean"));
                            setResult(Activity.RESULT_OK, getDraftIntent());
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, bean.getMessage());
                        }
                        // The loading dialog is closed on every outcome, including onError and
                        // onComplete.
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
     * Loads up to 20 topics matching name (an empty name means all), page 1, into the suggestion
     * list.
     */
    private void requestNoteTopic(String name) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", "1");
            params.put("size", "20");
            params.put("name", name);
        } catch (Exception e) {
            Log.e("TAG", "requestNoteTopic: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteTopic(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NoteTagDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NoteTagDataBean> bean) {
                        if (bean.getCode().equals("00") && bean.getData() != null && StringUtil.listNotNull(bean.getData().getRows())) {
                            tagList.clear();
                            tagList.addAll(bean.getData().getRows());
                            // Topics already confirmed are removed from the rows so they cannot be
                            // added twice.
                            tagList.removeIf(bean1 -> topicNameList.contains(bean1.getName()));
                            tagAdapter.notifyDataSetChanged();
                            // With no rows left the topic button row comes back; otherwise the
                            // list shows and later picks are stored as topics. Errors are ignored
                            // and leave the panel as it was.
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
     * Loads up to 20 users matching name, page 1, into the same suggestion list used for topics.
     */
    private void requestNoteUser(String name) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", "1");
            params.put("size", "20");
            params.put("name", name);
        } catch (Exception e) {
            Log.e("TAG", "requestNoteUser: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteUser(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<NoteTagDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<NoteTagDataBean> bean) {
                        if (bean.getCode().equals("00") && bean.getData() != null && StringUtil.listNotNull(bean.getData().getRows())) {
                            tagList.clear();
                            tagList.addAll(bean.getData().getRows());
                            tagList.removeIf(bean1 -> userNameList.contains(bean1.getName()));
                            // Users already chosen and rows without a name are dropped; an empty
                            // result shows the user tip instead of the list.
                            tagList.removeIf(bean1 -> !StringUtil.stringNotNull(bean1.getName()));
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
     * Asks the server to turn the device location into a city; getLocation comes from the base
     * class.
     */
    private void requestNoteLocation() {
        Location location = getLocation(true);
        // Without a location fix the failure is shown in the location label; onPerSuccess runs
        // this again after a permission grant.
        if (location == null) {
            viewBinding.tvLocation.setText("定位失败，请稍后再试！");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("latitude", String.valueOf(location.getLatitude()));
            params.put("longitude", String.valueOf(location.getLongitude()));
        } catch (Exception e) {
            Log.e("TAG", "requestNoteLocation: " + e);
            return;
        }
        NetWorkManager.getRequestConmmunity().postNoteLocation(NetWorkManager.getToken(), NetWorkManager.toRequestBody(params))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LocationBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean<LocationBean> bean) {
                        // City, code and geohash are all replaced from one response, and only when
                        // a city name came back.
                        if (bean.getCode().equals("00") && bean.getData() != null) {
                            if (StringUtil.isNotNullOrEmpty(bean.getData().getCity())) {
                                viewBinding.tvLocation.setText(bean.getData().getCity());
                                cityCode = bean.getData().getCitycode();
                                cityName = bean.getData().getCity();
                                geohash = bean.getData().getGeohash();
                            } else {
                                ToastUtil.showToast(mContext, "定位异常，请稍后再试");
                            }
                        } else {
                            ToastUtil.showToast(mContext, "定位异常，请联系管理员");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(mContext, "定位异常，请联系管理员");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Builds the bean from the form. With isHintShow true a missing title, body or media shows a
     * tip and returns null; with false it never returns null.
     */
    private PostDetailBean getPostInfo(boolean isHintShow) {
        PostDetailBean data = new PostDetailBean();

        if (viewBinding.edTitle.getText().toString().trim().isEmpty() && isHintShow) {
            ToolUtil.showTip(mContext, "请添加标题");
            return null;
        }
        if (viewBinding.edText.getText().toString().trim().isEmpty() && isHintShow) {
            ToolUtil.showTip(mContext, "请添加正文");
            return null;
        }
        data.setTitle(viewBinding.edTitle.getText().toString().trim());
        // The body is kept untrimmed so tag positions in rich content match the editor text.
        content = viewBinding.edText.getText().toString();
        data.setRichContent(content);
        data.setChannelIds(channelIdList);
        List<NoteImgBean> img = new ArrayList<>();
        if (StringUtil.listNotNull(listImg) && StringUtil.isNotNullOrEmpty(listImg.get(0).getUrl())) {
            // For a video, the uploaded first frame is the cover once it exists; otherwise the
            // first item's own url is used. Width and height always come from the first item.
            if (listImg.get(0).getType() == 1 && StringUtil.isNotNullOrEmpty(videoImgPath)) {
                data.setCoverImage(videoImgPath);
            } else {
                data.setCoverImage(listImg.get(0).getUrl());
            }
            data.setWidth(listImg.get(0).getWidth());
            data.setHeight(listImg.get(0).getHeight());
            // The add slot is left out of the media, since its url is empty.
            for (NoteImgBean noteImgBean : listImg) {
                if (StringUtil.isNotNullOrEmpty(noteImgBean.getUrl()))
                    img.add(noteImgBean);
            }
        } else if (isHintShow) {
            ToolUtil.showTip(mContext, "请添加图片");
            return null;
        }
        if (StringUtil.listNotNull(img)) {
            data.setMedias(img);
        }
        data.setCityCode(cityCode);
        data.setCityName(cityName);
        data.setGeohash(geohash);
        data.setAddress(address);
        // Recorded users and topics whose "@name" or "#name" no longer appears in the body are
        // dropped from the activity's own lists before they are set on the bean.
        userList.removeIf(bean -> !content.contains("@" + bean.getName()));
        userNameList.removeIf(name -> !content.contains("@" + name));
        topicList.removeIf(bean -> !content.contains("#" + bean.getName()));
        data.setTopics(topicList);
        data.setAtUsers(userList);
        return data;
    }

    /**
     * Reuses the launching intent as the result and adds "post_id" only when editing an existing
     * note.
     */
    private Intent getDraftIntent() {
        Intent intent = getIntent();
        if (StringUtil.isNotNullOrEmpty(postId))
            intent.putExtra("post_id", postId);
        return intent;
    }

    /**
     * The system back key goes through the save-draft prompt.
     */
    @Override
    public void onBackPressed() {
        backTip();
    }

    /**
     * The first callback's no-argument click saves the draft (which closes the screen), and its
     * string variant closes without saving; the second callback's no-argument click also closes
     * without saving.
     */
    private void backTip() {
        showDialog("提示", "保存到草稿？", "", "text", new onDialogClick() {
            @Override
            public void onClick() {
                saveDraft();
            }

            @Override
            public void onClick(String name) {
                finish();
            }
        }, new onDialogClick() {
            @Override
            public void onClick() {
                finish();
            }

            @Override
            public void onClick(String name) {

            }
        });
    }


    /**
     * Id of the edited note, set by bindData and returned in getDraftIntent; empty for a new note.
     */
    private String postId = "";

    /**
     * After the location permission is granted, the location lookup that needed it is run again.
     */
    @Override
    public void onPerSuccess() {
        requestNoteLocation();
    }

    /**
     * 视频尺寸
     */
    private void requestVideoInfo(@NonNull String path) {
        // Builds a one-off Retrofit client for the media host whose converter returns each
        // response body as a plain string, so the JSON is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.QINIUURL)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return body -> body.string();
                    }
                })
                .build();
        Request request = retrofit.create(Request.class);
        // Asks the host for media info by appending "?avinfo" to the uploaded key; enqueue runs
        // the call asynchronously and reports the result to the callback.
        new Thread(() -> request.getVideoInfo(path + "?avinfo").enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                if (200 == response.code()) {
                    try {
                        JSONObject object = new JSONObject(response.body());
                        if (object.has("streams")) {
                            JSONArray streams = object.getJSONArray("streams");
                            // Dimensions are applied only while the list still holds just this
                            // video, so a response that arrives after the media changed is
                            // ignored.
                            if (listImg.size() == 1 && path.equals(listImg.get(0).getUrl())) {
                                for (int i = 0; i < streams.length(); i++) {
                                    // Once a stream with codec_type "video" is found, width and
                                    // height are read from the first element of streams, and only
                                    // positive values fill dimensions that are still zero.
                                    if (streams.getJSONObject(i).has("codec_type") && streams.getJSONObject(i).getString("codec_type").equals("video")) {
                                        if (streams.getJSONObject(0).has("width")) {
                                            int width = streams.getJSONObject(0).getInt("width");
                                            if (listImg.get(0).getWidth() == 0 && width > 0) {
                                                listImg.get(0).setWidth(width);
                                            }
                                        }
                                        if (streams.getJSONObject(0).has("height")) {
                                            int height = streams.getJSONObject(0).getInt("height");
                                            if (listImg.get(0).getHeight() == 0 && height > 0) {
                                                listImg.get(0).setHeight(height);
                                            }
                                        }
                                        break;
                                    }
                                }
                                Log.e("TAG", "onResponse: " + new Gson().toJson(listImg.get(0)));
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TAG", "onResponse: 获得视频大小异常");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        })).start();
    }
}
