/*
 * Shows a record-details screen under a white status bar, with a spacer as tall as the status bar
 * above the title. While it is registered on the event bus, an Exit3D message finishes it.
 * getRecord attaches an adapter that renders listRecord with RecordDetailsHolder, passing each
 * holder typeBean. Registration happens in initView and is undone in onDestroy.
 */
package com.zalnerio.uav.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityRecordDetailsBinding;
import com.zalnerio.uav.home.adapter.RecordDetailsHolder;
import com.zalnerio.uav.home.bean.MyEventBus;
import com.zalnerio.uav.home.bean.PracticeDrivingBean;
import com.zalnerio.uav.home.bean.ProjectTypeBean;
import com.zalnerio.uav.home.bean.TrainBean;
import com.zalnerio.uav.util.DownLoadFileListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RecordDetailsActivity extends BaseActivity<ActivityRecordDetailsBinding> {
    private RecyclerAdapter<TrainBean> adapterRecord;
    DownLoadFileListener downLoadFileListener;

    /**
     * 记录用户最后点击时间
     */
    long lastClickTime = 0;
    /**
     * 设置点击阈值
     */
    final long CLICK_INTERVAL = 1000;

    /**
     * The same list instance is handed to the adapter in getRecord.
     */
    List<TrainBean> listRecord = new ArrayList<>();
    /**
     * Passed unchanged to every RecordDetailsHolder that getRecord creates, and it starts as null.
     */
    ProjectTypeBean typeBean = null;
    PracticeDrivingBean.RowsDTO bean = null;
    String anniu = "2d";

    boolean isguiji = false;
    boolean is2dcar = false;
    boolean is2dmap = false;
    boolean is3dcar = false;
    boolean is3dmap = false;
    boolean isTanchuang = false;

    public static void show(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RecordDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        Window window = getWindow();
        // Clearing the translucent flags and adding LAYOUT_FULLSCREEN draws content beneath an
        // opaque status bar. LIGHT_STATUS_BAR makes the status icons dark so they stay visible on
        // white.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // setStatusBarColor takes effect only while the window draws its own system bar
        // backgrounds, so this flag has to be set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        // Content extends under the status bar, so the top spacer gets exactly the status bar's
        // height and the title starts below it.
        LinearLayout.LayoutParams lpTableLayout = new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext));
        viewBinding.mLnMineTop.setLayoutParams(lpTableLayout);
        viewBinding.mTitle.mTvtitleTitle.setText("记录详情");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press returns false without reaching the superclass, so the default back handling
        // never runs. The Exit3D event is the shown way to close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Splits the total into hours, leftover minutes and leftover seconds, and omits leading zero
     * units. For example, 3725 gives 1时2分5秒, 75 gives 1分15秒, 45 gives 45秒 and 0 gives 0秒.
     */
    private String secondsToHoursMinuteSeconds(int seconds) {
        int remainingMinutes = (seconds % 3600) / 60;
        int remainingSeconds = seconds % 60;
        int hours = seconds / 3600;

        if (hours > 0) {
            return String.format("%d时%d分%d秒", hours, remainingMinutes, remainingSeconds);
        } else if (remainingMinutes > 0) {
            return String.format("%d分%d秒", remainingMinutes, remainingSeconds);
        } else {
            return String.format("%d秒", remainingSeconds);
        }
    }

    public void getRecord() {
        // Each call installs a new adapter. Every row uses item_record_detail, and the holder's
        // click callback does nothing.
        viewBinding.rvRecyclerview1.setAdapter(adapterRecord = new RecyclerAdapter<TrainBean>() {
            @Override
            protected ViewHolder<TrainBean> onCreateViewHolder(View root, int viewType) {
                return new RecordDetailsHolder(root, typeBean, new RecordDetailsHolder.CallBack() {
                    @Override
                    public void onClick(String s) {
                    }
                });
            }

            @Override
            protected int getItemViewType(int position, TrainBean entity) {
                return R.layout.item_record_detail;
            }
        });
        adapterRecord.setDataList(listRecord);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(MyEventBus message) {
        // Events with any other tag are ignored.
        if (message.getBiaoshi().equals(AppConfig.Exit3D)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep delivering to
        // the destroyed activity and keep it reachable.
        EventBus.getDefault().unregister(this);
    }

    public void back(View view) {
    }
}
