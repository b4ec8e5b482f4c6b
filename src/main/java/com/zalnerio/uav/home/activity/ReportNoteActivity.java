/*
 * Builds and submits a report against the post whose id arrives as "post_id". The user picks a
 * reason from a list fetched from the server into a flow layout. They may type a description and
 * attach up to nine images. Picked images come back through onActivityResult and are uploaded by
 * ImageManagement. The returned keys are added to listImg, which keeps one trailing entry with an
 * empty URL as the "add" slot while fewer than nine images are held. Submission requires a reason,
 * plus either at least one image or a non-blank description.
 */
package com.zalnerio.uav.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityReportNoteBinding;
import com.zalnerio.uav.home.adapter.ImgListHolder;
import com.zalnerio.uav.home.adapter.ReportFlowLayoutAdapter;
import com.zalnerio.uav.home.bean.NoteImgBean;
import com.zalnerio.uav.home.bean.ReportReasonBean;
import com.zalnerio.uav.home.bean.UploadImgBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportNoteActivity extends BaseActivity<ActivityReportNoteBinding>{

    private final List<ReportReasonBean> reportList = new ArrayList<>();
    private ReportFlowLayoutAdapter flowLayoutAdapter;

    /**
     * Holds the key of the tapped reason; it stays null until a flow-layout item is clicked, which
     * is what onClick checks before submitting.
     */
    private String reasonId;//举报原因类型
    private String postId;//被举报帖子id

    /**
     * Uploaded image keys with sizes, plus at most one empty-URL placeholder kept last;
     * requestAddReport skips empty URLs.
     */
    List<NoteImgBean> listImg = new ArrayList<>();
    private RecyclerAdapter<NoteImgBean> adapterImg;


    @Override
    protected void initData() {
        super.initData();

        viewBinding.headTitle.mTvtitleTitle.setVisibility(View.GONE);

        postId = getIntent().getStringExtra("post_id");

        initFlowLayout();//初始化流布局

        imgAdapter();

        requestReason();

        //输入框监听
        viewBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 150, e.g. "12/150"; the counter only displays the
                // length and does not stop input.
                viewBinding.tvDescLen.setText(charSequence.toString().length()+"/150");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {

            if (!StringUtil.isNotNullOrEmpty(reasonId)) {
                ToastUtil.showToast(this, "请选择举报原因");
                return;
            }

            requestAddReport();

        }
    }



    /**
     * 初始化流布局
     */
    private void initFlowLayout() {

        flowLayoutAdapter = new ReportFlowLayoutAdapter(reportList);
        viewBinding.flowLayout.setAdapter(flowLayoutAdapter);

        viewBinding.flowLayout.setOnItemClickListener((parent, view, selectedList, position) -> {
            flowLayoutAdapter.setSelectPosition(position);
            // Stores the reason key for the request and switches the submit button to the blue,
            // white-text enabled style.
            reasonId=reportList.get(position).getKey();

            viewBinding.tvSubmit.setBackgroundResource(R.drawable.ra20_blue_bg);
            viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));

        });

    }


    private void imgAdapter() {
        NoteImgBean imgBean = new NoteImgBean();
        imgBean.setUrl("");
        // Seeds the grid with just the placeholder, so the only cell at start is the add slot.
        listImg.add(imgBean);

        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.rvImg.setLayoutManager(linearLayoutManager);

        viewBinding.rvImg.setAdapter(adapterImg = new RecyclerAdapter<NoteImgBean>() {

            @Override
            protected ViewHolder<NoteImgBean> onCreateViewHolder(View itemView, int viewType) {
                return new ImgListHolder(itemView, new ImgListHolder.CallBack() {
                    @Override
                    public void onClick1(int imgSize) {
                        // The tip appears only when the passed value equals the list size and the
                        // list already has nine or more entries.
                        if (imgSize == listImg.size() && (9 - listImg.size()) <= 0) {
                            ToolUtil.showTip(mContext, "最多上传9张图片");
                            return;
                        }
                        SelectionMainModel selectionMainModel = PictureSelector.create(mContext)
                                .openGallery(MediaType.IMAGE);
                        selectionMainModel.setImageSpanCount(4);// 每行显示个数
                        // The list counts the placeholder, so three images plus the placeholder
                        // (size 4) allow 6 more, bringing the total to nine.
                        selectionMainModel.setMaxSelectNum(10 - listImg.size(), 9, false);
                        selectionMainModel.isNewNumTemplate(false);
                        selectionMainModel.setStatusBarStyle(PictureSelectorUtil.buildStatusBar());// 自定义状态栏样式
                        selectionMainModel.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim());// 自定义相册启动退出动画
                        selectionMainModel.registry(PreviewVideoHolder.class);//视频预览界面自定义
                        selectionMainModel.setLanguage(Language.SYSTEM_LANGUAGE);// 配置国际化语言
                        selectionMainModel.setPageSize(60);// 每页获取多少条数据
                        selectionMainModel.setImageEngine(GlideEngine.create());//图片和视频加载引擎
                        selectionMainModel.setMediaConverterEngine(MediaConverter.create());// 自定义媒体格式化处理
                        selectionMainModel.setCropEngine(null);// 裁剪回调
                        selectionMainModel.setOnEditorMediaListener(null); // 图片编辑回调
                        selectionMainModel.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener);// 权限申请自定义描述语
                        // Request code 188 is matched in onActivityResult.
                        selectionMainModel.forResult(188);
                    }

                    @Override
                    public void onClick2(int imgSize) {
                        // When nine real images fill the list, a placeholder is appended first.
                        // For example, 9 images become 10 entries, and removing one leaves 8
                        // images and the add slot.
                        if (listImg.size()==9&&!listImg.get(8).getUrl().isEmpty()){
                            NoteImgBean imgBean1 = new NoteImgBean();
                            imgBean1.setUrl("");
                            listImg.add(imgBean1);
                        }
                        // The passed value is used as the index of the entry to drop.
                        listImg.remove(imgSize);
                        adapterImg.setDataList(listImg);
                    }
                });

            }

            @Override
            protected int getItemViewType(int position, NoteImgBean localMedia) {

                return R.layout.item_img_list;
            }
        });
        adapterImg.setDataList(listImg);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Both request codes feed their results into the same upload path.
            if (requestCode == 188) {
                setImgData(PictureSelector.obtainSelectResults(data));

            } else if (requestCode == 10000) {
                setImgData(PictureSelector.obtainSelectResults(data));
            }
        }

    }

    private void setImgData(ArrayList<LocalMedia> selectList) {
        new ImageManagement().ImageManagement(mContext, selectList, new ImageManagement.OnUploadListener() {
            @Override
            public void onSingleSuccess(List<UploadImgBean> itemData) {
                for (int i = 0; i < itemData.size(); i++) {
                    NoteImgBean noteImgBean = new NoteImgBean();
                    // The upload result's key is stored as the image URL, together with its width
                    // and height.
                    noteImgBean.setUrl(itemData.get(i).getKey());
                    noteImgBean.setWidth(itemData.get(i).getWidth());
                    noteImgBean.setHeight(itemData.get(i).getHeight());

                    listImg.add(noteImgBean);
                }

                // New images were appended after the old placeholder, so it is removed and
                // re-added at the end while under nine. For example, [a, b, slot] plus c, d gives
                // [a, b, c, d, slot].
                listImg.removeIf(imgBean -> imgBean.getUrl().isEmpty());
                if (listImg.size() < 9) {
                    NoteImgBean imgBean1 = new NoteImgBean();
                    imgBean1.setUrl("");
                    listImg.add(imgBean1);

                }
                adapterImg.setDataList(listImg);
            }

            @Override
            public void onSingleError(String filePath, String errorMsg) {

            }

            @Override
            public void onAllComplete(int successCount, int errorCount) {

            }
        });
    }

    /**
     * 被举报内容的举报理由列表
     */
    private void requestReason() {

        JSONObject paramObject = new JSONObject();
        NetWorkManager.getRequestConmmunity().postReportReasonList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(paramObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<List<ReportReasonBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<List<ReportReasonBean>> data) {

                        if (data.getCode().equals("00")) {
                            List<ReportReasonBean> listRes = data.getData();

                            // The reason list is replaced only when the server returns a non-empty
                            // one, and the flow layout is then refreshed.
                            if (StringUtil.listNotNull(listRes)){
                                reportList.clear();

                                reportList.addAll(listRes);
                                flowLayoutAdapter.notifyChange();
                            }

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
     * 新增举报
     */
    private void requestAddReport() {

        JSONObject paramObject = new JSONObject();
        try {

            StringBuilder sb = new StringBuilder();
            // More than one entry means at least one real image, since a lone entry is the
            // placeholder. The non-empty URLs are joined with commas and the trailing comma is cut
            // off, e.g. [k1, k2, slot] gives "k1,k2".
            if (StringUtil.listNotNull(listImg)&&listImg.size()>1) {
                for (NoteImgBean imgBean : listImg) {
                    if (StringUtil.isNotNullOrEmpty(imgBean.getUrl())){
                        sb.append(imgBean.getUrl()).append(",");
                    }

                }

                paramObject.put("medias", sb.substring(0, sb.length() - 1));

            }else {
                // Without images a non-blank description is required, otherwise the request is not
                // sent.
                paramObject.put("medias", "");

                if (!StringUtil.isNotNullOrEmpty(viewBinding.etDesc.getText().toString().trim())){
                    ToastUtil.showToast(this, "请添加描述或图片");
                    return;
                }
            }


            paramObject.put("targetType", "0");
            paramObject.put("targetId", postId);
            paramObject.put("reasonType", reasonId);
            paramObject.put("reasonDetail", viewBinding.etDesc.getText().toString().trim());

        } catch (Exception ex) {
            // A JSON error is only logged; the request below is still sent with whatever fields
            // were already put.
            Log.e("ReportNoteActivity", "requestAddReport: " + ex);
        }
        showLoading();
        NetWorkManager.getRequestConmmunity().postReportAdd(NetWorkManager.getToken(), NetWorkManager.toRequestBody(paramObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> data) {

                        // "00" means success and closes the screen; any other code shows a generic
                        // failure tip and keeps the form.
                        if (data.getCode().equals("00")) {
                            ToolUtil.showTip(mContext,"举报成功");
                            finish();
                        } else {
                            ToolUtil.showTip(mContext,"举报失败，请稍后再试");
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show a server-error tip and close the
                        // loading dialog, which onComplete closes on the success path.
                        ToolUtil.showTip(mContext,"服务器异常，请稍后再试");
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });


    }
}
