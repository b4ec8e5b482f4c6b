/*
 * Shows a read-only preview of a post passed in through the intent as a serialized PostDetailBean,
 * and lets the user publish it. initView fixes the banner's height cap at 80% of the screen
 * height. initData fills in the title, colours hashtag and @-mention ranges in the body text, and
 * sizes a looping image banner to the tallest image within that cap. Tapping tv_post sends the
 * same bean to the server. On success the activity broadcasts an EventBus event, returns RESULT_OK
 * and finishes.
 */
package com.zalnerio.uav.home.activity;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jalnonix.tong.util.DeviceUtil;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityNotePreviewBinding;
import com.zalnerio.uav.home.adapter.BannerImgAdapter;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.home.bean.NoteImgBean;
import com.zalnerio.uav.home.bean.NoteTagBean;
import com.zalnerio.uav.home.bean.PostDetailBean;
import com.zalnerio.uav.home.bean.TopicBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToolUtil;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NotePreviewActivity extends BaseActivity<ActivityNotePreviewBinding> {

    private PostDetailBean bean = new PostDetailBean();
    /**
     * Banner height in pixels; initData only ever raises it, to the tallest image up to
     * screenHeight, so the banner is never shorter than 100.
     */
    private int maxImgHeight = 100;//轮播图高度 取图片最大高度
    /**
     * Cap for the banner height; the default is replaced in initView before initData reads it.
     */
    private int screenHeight = 1536;

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);

        viewBinding.layoutTitle.mTvtitleTitle.setText("预览");


        // 0.8 times the screen height, truncated by the cast, e.g. 2000 becomes 1600.
        screenHeight = (int) (DeviceUtil.getScreenHeight(this)*0.8);
    }

    @Override
    protected void initData() {
        super.initData();
        // Replaces the default bean with the one stored under "post_bean"; requestPostNote later
        // sends this same object, so what is previewed is what gets posted.
        bean = (PostDetailBean) getIntent().getSerializableExtra("post_bean");

        if (StringUtil.isNotNullOrEmpty(bean.getTitle())) {
            viewBinding.tvTitle.setText(bean.getTitle());
        }
        if (StringUtil.isNotNullOrEmpty(bean.getRichContent())) {
            setTextColor(bean.getRichContent(), bean.getAtUsers());
        }

        // With no media the banner keeps its layout height and gets no adapter.
        if (!StringUtil.listNotNull(bean.getMedias()))return;

        List<String> urlList = new ArrayList<>();
        for (NoteImgBean noteImgBean : bean.getMedias()) {
            urlList.add(StringUtil.getImgPath(noteImgBean.getUrl()));
            // Example with a cap of 1600: heights 300 then 900 leave maxImgHeight at 900; a later
            // 2400 sets it to 1600; a 50 never lowers it.
            int pictureHeight = StringUtil.getImgHeight(this, noteImgBean.getWidth(),noteImgBean.getHeight());
            if (pictureHeight > maxImgHeight) {
                maxImgHeight = (pictureHeight > screenHeight) ? screenHeight : pictureHeight;
            }
        }

        ViewGroup.LayoutParams layoutParams = viewBinding.banner.getLayoutParams();
        layoutParams.height = maxImgHeight;
        viewBinding.banner.setLayoutParams(layoutParams);
        // Each page loads its URL with Glide and falls back to the icon_huadong2 mipmap on
        // failure; the banner loops every 5000 ms under a circle indicator.
        viewBinding.banner.setAdapter(new BannerImgAdapter(urlList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data)
                        .error(R.mipmap.icon_huadong2)
                        .into(holder.imageView);
            }
        }).setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColorRes(R.color.c007CE7)
                .setLoopTime(5000)
                .start();

    }


    /**
     * 设置@和话题颜色
     */
    private void setTextColor(String content, List<NoteTagBean> listAt) {
        // getTopic refills the shared mTopicList, so it must run before the list is read below.
        getTopic(content, listAt);

        // With no hashtag or mention ranges the body is shown as plain text.
        if (!StringUtil.listNotNull(mTopicList))
            viewBinding.tvDesc.setText(content);
        else {
            //定义一个SpannableStringBuilder对象
            SpannableStringBuilder sb = new SpannableStringBuilder();
            //添加text
            sb.append(content);
            //循环处理
             for (TopicBean topicBean : mTopicList) {
                //开始设置话题样式
                 ForegroundColorSpan redColor = new ForegroundColorSpan(Color.parseColor("#D91890FF"));
                // 获取文本起始结束的点
                int first = topicBean.getStart();
                // Start and end are character offsets into content, valid here because the builder
                // holds exactly content.
                int last = topicBean.getEnd();

                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range uncoloured.
                sb.setSpan(redColor, first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    // Every pass sets the same builder, so the text finally shown carries all
                    // spans.
                    viewBinding.tvDesc.setText(sb);
             }
        }

    }

    /**
     * Ranges to colour, filled by getTopic and read by setTextColor; cleared on each getTopic
     * call.
     */
    private final List<TopicBean> mTopicList = new ArrayList<>();
    /**
     * A '#' followed by 1 to 30 characters that are not '@', '#' or whitespace, and then a '#',
     * '@', whitespace or the end. In "#trip hi", "#trip" matches at 0 to 5. A run of 31 such
     * characters produces no match from that '#'.
     */
    String TOPIC_REGEX = "#([^@#\\s]){1,30}(?=[#@\\s]|$)";

    private void getTopic(String content, List<NoteTagBean> listAt) {
        Pattern pattern = Pattern.compile(TOPIC_REGEX);

        Matcher matcher = pattern.matcher(content);

        mTopicList.clear();
        while (matcher.find()) {
            String group = matcher.group();
            TopicBean bean = new TopicBean(group, matcher.start(), matcher.end(), true);
            mTopicList.add(bean);
        }

        if (StringUtil.listNotNull(listAt)) {
            for (NoteTagBean data : listAt) {
                String s = "@" + data.getName();
                // Only the first occurrence of each @name is coloured; names not found are
                // skipped, and duplicate names add the same range twice.
                int indexOf = content.indexOf(s);
                if (indexOf > -1) {

                    mTopicList.add(new TopicBean(s, indexOf, indexOf + s.length(), true));
                }
            }
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_post) {
            requestPostNote(bean);
        }
    }

    private void requestPostNote(PostDetailBean bean) {
        // The loading dialog is closed in onNext, onError and onComplete.
        showLoading();
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // the views and toasts are touched.
        NetWorkManager.getRequestConmmunity().postNoteAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(bean.toJson()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {
                        // "00" is treated as success; any other code shows the server message and
                        // leaves the screen open.
                        if (data.getCode().equals("00")) {

                            ToolUtil.showTip(mContext,"发布成功");
                            // Broadcasts an Event tagged "post_bean" for any EventBus subscriber
                            // before closing.
                            EventBus.getDefault().post(new Event("post_bean"));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToolUtil.showTip(mContext, data.getMessage());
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
}
