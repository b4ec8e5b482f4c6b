/*
 * Shows one flight record fetched by id: name, organisation, device, time span, duration, pass
 * state and a list of steps. initData creates the presenter and asks it for the details. It also
 * requests the track download unless the file is already on disk. The presenter answers through
 * the RecordDetailsContract.View callbacks. The downloaded body is saved as fileId plus ".txt"
 * through FileManager, whose callbacks set saveFileStatus. The playback button opens
 * FlightPlaybackActivity with the record id and file id.
 */
package com.zalnerio.uav.learn.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityRecordDetailsBinding;
import com.zalnerio.uav.home.activity.FlightPlaybackActivity;
import com.zalnerio.uav.home.contract.RecordDetailsContract;
import com.zalnerio.uav.home.presenter.RecordDetailsPresenter;
import com.zalnerio.uav.learn.adapter.RecordDetailsHolder;
import com.zalnerio.uav.learn.bean.RecordDetailsBean;
import com.zalnerio.uav.learn.body.RecordDetailsBody;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.body.DownLoadFileBody;
import com.zalnerio.uav.util.FileManager;
import com.zalnerio.uav.util.ToastUtil;
import com.zalnerio.uav.util.ToolUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 记录详情
 */

public class RecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding> implements FileManager.SaveFileCallback, RecordDetailsContract.View {

    @Override
    protected boolean initArgs(Bundle bundle) {

        // The bundle must be non-null. A missing key gives null, and only headUrl is checked for
        // null before use.
        id = bundle.getString("id");
        headUrl = bundle.getString("headUrl");
        fileId = bundle.getString("fileId");

        return super.initArgs(bundle);
    }

    String id = "";
    String headUrl = "";
    String fileId = "";//飞行数据文件id

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("记录详情");

        if (headUrl != null) {
            ToolUtil.setImg(mContext, viewBinding.imHeader, headUrl, 1);
        }


    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter must exist before getDownLoadFile, which calls it when the file is absent.
        mPresenter = new RecordDetailsPresenter(this);
        mPresenter.recordDetailsList(new RecordDetailsBody(id), this);
        // Attaches the adapter with the still empty list, so the rows can be refreshed when the
        // details arrive.
        getRecordAdapter();
        //处理下载
        getDownLoadFile();

        //轨迹回放
        viewBinding.tvPlayback.setOnClickListener(v -> {

            // Playback is blocked only when the file is absent and no save has succeeded.
            if (!FileManager.INSTANCE.fileExists(this, fileId + ".txt") && !saveFileStatus) {
                ToastUtil.showLongToast(this, "轨迹记录不存在");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("fileId", fileId);
            startActivity(FlightPlaybackActivity.class, map);
        });
    }

    private RecyclerAdapter<RecordDetailsBean.ProcedureBean> adapterRecord;
    List<RecordDetailsBean.ProcedureBean> listRecord = new ArrayList<>();

    //刷新记录
    public void getRecordAdapter() {
        // The adapter is created once; later calls hand it the same listRecord after it has been
        // refilled.
        if (adapterRecord == null) {
            adapterRecord = new RecyclerAdapter<RecordDetailsBean.ProcedureBean>() {


                @Override
                protected ViewHolder<RecordDetailsBean.ProcedureBean> onCreateViewHolder(View root, int viewType) {
                    return new RecordDetailsHolder(root);
                }

                @Override
                protected int getItemViewType(int position, RecordDetailsBean.ProcedureBean bean) {
                    return R.layout.item_record_detail;

                }

            };
            viewBinding.rvRecyclerview1.setAdapter(adapterRecord);
        }
        adapterRecord.setDataList(listRecord);

    }

    //--------------------------下载-------------
    private boolean saveFileStatus = false; // 添加标志来跟踪文件是否已保存

    private void getDownLoadFile() {
        // A cached file skips the request and counts as saved at once.
        if (FileManager.INSTANCE.fileExists(this, fileId + ".txt")) {
            Log.d("TAG", "getDownLoadFile: 文件已经存在");
            saveFileStatus = true;
        } else {
            mPresenter.downLoadFileStreaming(new DownLoadFileBody(fileId), this);
        }
    }

    @Override
    public void onSavaFileSuccess() {
        // 文件保存成功
        saveFileStatus = true;
    }

    @Override
    public void onSavaFileError(String message) {
        saveFileStatus = false;
        ToastUtil.showToast(this, message);
    }

    //-----------------------------------end---------------------------

    //-----------相关接口方法---------------------------------

    private RecordDetailsPresenter mPresenter = null;

    @Override
    public void showErrorMsg(String msg) {
        hideDialogLoading();
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void getRecordDetailsList(BaseBean<RecordDetailsBean> bean) {
        // Only code "00" fills the views; any other code shows the server message as a tip.
        if (bean.getCode().equals("00")) {
            listRecord.clear();
            // getProcedure, getStartTime and getEndTime must be non-null here.
            listRecord.addAll(bean.getData().getProcedure());
            getRecordAdapter();
            viewBinding.tvCoachName.setText(bean.getData().getName() == null ? "" : bean.getData().getName());
            viewBinding.tvInstitution.setText(bean.getData().getDepartName() == null ? "" : bean.getData().getDepartName());
            viewBinding.tvDeviceName.setText(bean.getData().getDeviceCode() == null ? ("") : bean.getData().getDeviceCode());
            // Each time drops its last three characters, so "12:05:30" shows as "12:05"; strings
            // of three characters or fewer are kept whole.
            String startTime = bean.getData().getStartTime();
            String endTime = bean.getData().getEndTime();
            // 使用 substring 方法去掉最后三位字符
            String newStartTime = startTime.length() > 3 ? startTime.substring(0, startTime.length() - 3) : startTime;
            String newEndTime = endTime.length() > 3 ? endTime.substring(0, endTime.length() - 3) : endTime;
            viewBinding.tvTime.setText(newStartTime + " ~ " + newEndTime);
            // time is in seconds: 125 gives "用时2分5秒", while 45 gives "用时45秒".
            int time = bean.getData().getTime();
            int minutes = time / 60; // 计算分钟
            int seconds = time % 60; // 计算剩余的秒数

            if (time >= 60) {
                // 将分钟和秒数拼接成字符串
                viewBinding.tvUseTime.setText("用时" + minutes + "分" + seconds + "秒");
            } else {
                viewBinding.tvUseTime.setText("用时" + time + "秒");
            }
            // A null score hides the tag. "true" shows a blue passed tag, and any other value
            // shows an orange failed tag.
            viewBinding.tvType.setVisibility(View.VISIBLE);
            if (bean.getData().getScore() == null) {
                viewBinding.tvType.setVisibility(View.GONE);
            } else if (bean.getData().getScore().equals("true")) {
                viewBinding.tvType.setText("通过");
                viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_blue_bg1));
                viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.c1890FF));
            } else {
                viewBinding.tvType.setText("未通过");
                viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_yellow_bg));
                viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext, R.color.cF88A2C));

            }
        } else {
            ToolUtil.showTip(mContext, bean.getMessage());
        }
        // The loading dialog is hidden for both success and error codes.
        hideDialogLoading();
    }

    @Override
    public void getDownLoadFileStreaming(ResponseBody bean) {
        // The save reports back through onSavaFileSuccess or onSavaFileError on this activity, and
        // the dialog is hidden right after the save starts.
        FileManager.INSTANCE.saveFile(this, fileId + ".txt", bean, this);
        hideDialogLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter = null;
    }
}
