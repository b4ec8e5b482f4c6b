/*
 * Shows the organization's devices in a RecyclerView with pull-to-refresh and load-more on scroll,
 * and adds devices by scanning their QR code. getList posts the page in curPage with a size of
 * 1000 and replaces listRecord, which the adapter shares, with the response. refreshView resets
 * curPage to 1 first, and the scroll listener increments it when the bottom is reached. The
 * title's right button asks for camera permission and opens the scanner, and onActivityResult
 * sends a 20-character result to setadd, which reloads on success. The overridden
 * hideDialogLoading stops both the load-more bar and the refresh spinner whenever a request ends.
 */
package com.zalnerio.uav.education.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityEquipmentManagementBinding;
import com.zalnerio.uav.education.adapter.EquipmentHolder;
import com.zalnerio.uav.home.activity.CustomScannerActivity;
import com.zalnerio.uav.learn.bean.DataTypeBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentManagementActivity extends BaseActivity<ActivityEquipmentManagementBinding> {


    /**
     * Page number sent by getList: starts at 1, reset by refreshView, and incremented only by the
     * scroll listener.
     */
    private int curPage = 1;
    /**
     * Created in getAdapter; onNext in getList dereferences it, so getAdapter has to run before
     * the first response arrives.
     */
    private RecyclerAdapter<DataTypeBean> adapter;

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleRight.setText("添加设备");
        viewBinding.mTitle.mTvtitleRight.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
        viewBinding.mTitle.mTvtitleTitle.setText("设备管理");

        // Pull-to-refresh reloads from page 1.
        viewBinding.refresh.setOnRefreshListener(this::refreshView);

        viewBinding.scrollLayout.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener)
                        (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                            // The bottom is detected when scrollY equals the content height minus
                            // the viewport height, by exact equality. For example, 2400 px of
                            // content in an 1800 px view reaches bottom at 600.
                            hideInputKeyboard(viewBinding.scrollLayout);
                            //向下滑动时，尝试加载更多
                            if (scrollY > oldScrollY) {
                                //判断被包在外面的那层是否到了极限的底部，如果是，就尝试批量加载更多
                                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                                    //防止重复多次无意义的加载
                                    if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                                        // The visible loading bar serves as the in-flight flag: it
                                        // is shown right after getList starts and hidden by
                                        // hideDialogLoading when the request ends.
                                        return;
                                    }

                                    // totalItem is taken from the adapter's count right after
                                    // listRecord is handed to it, and no further page is requested
                                    // while the two match.
                                    if (totalItem == listRecord.size()) {
                                        //加载条隐藏
                                        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                                        return;
                                    }
                                    //说明被包在外面的那层，滑动到了极限底部，此时可以尝试去请求更多的数据了
                                    curPage++;
                                    //加载更多
                                    getList();
                                    //加载中动画 显示
                                    viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                                }
                            }
                        }
        );

        viewBinding.empty.setView(viewBinding.rvRecyclerview1);

    }

    /**
     * Adapter item count recorded after each successful load and compared with listRecord.size()
     * by the scroll listener.
     */
    int totalItem = 0;
    /**
     * The very list object given to the adapter; getList clears and refills it instead of
     * replacing it.
     */
    List<DataTypeBean> listRecord = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built before refreshView starts the first request, so it exists when the
        // response reaches onNext.
        getAdapter();
        refreshView();
        viewBinding.mTitle.mTvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanPermissions();
            }
        });
    }

    /**
     * ToolUtil.isPermissions is called with 2 and the camera permission, and its onClick1 path
     * requests CAMERA through XXPermissions. Only a full grant opens the scanner. A permanent
     * denial also opens the app's permission settings page, while partial or ordinary denial only
     * shows a toast.
     */
    private void scanPermissions() {
        String[] mPermissionList = new String[]{Manifest.permission.CAMERA};
        ToolUtil.isPermissions(this.mContext, 2, new ToolUtil.CallBack() {
            @Override
            public void onClick1(String permission) {

                //摄像头申请权限
                XXPermissions.with(mContext)
                        .permission(Manifest.permission.CAMERA)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (!all) {
                                    Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                                } else {
                                    goScan();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(mContext, permissions);
                                } else {
                                    Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

            }

            @Override
            public void onClick2(String nopermissionList) {

            }

        }, mPermissionList);
    }

    /**
     * Request code matched in onActivityResult to pick out the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 0X00;

    private void goScan() {
        Intent intent = new Intent(mContext, CustomScannerActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 刷新页面
     */
    public void refreshView() {
        //重新请求数据
        curPage = 1;
        // Resetting to page 1 before the request means a refresh always shows the first page
        // again.
        getList();
    }

    public void getAdapter() {

        //需要定义成员变量
        viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<DataTypeBean>() {
            @Override
            protected ViewHolder<DataTypeBean> onCreateViewHolder(View root, int viewType) {
                // viewType即为getItemViewType中的返回值
                return new EquipmentHolder(root, new EquipmentHolder.CallBack() {
                    @Override
                    public void onClick(DataTypeBean item) {

                    }
                });

            }

            // Every row returns the item_equipment layout id as its view type, so all rows share
            // one EquipmentHolder type.
            @Override
            protected int getItemViewType(int position, DataTypeBean dataTypeBean) {
                //可以根据当前具体数据返回不同的类型，对应不同的页面
                return R.layout.item_equipment;
            }
        });
        // Hands over listRecord itself, which getList later clears and refills.
        adapter.setDataList(listRecord);

    }

    private void getList() {
        JSONObject json = new JSONObject();
        try {
            // page and size are sent as strings. With size 1000 and the clear-then-add below, each
            // response replaces the shown list rather than extending it.
            json.put("page", "" + curPage);
            // 一页请求1000个数据
            json.put("size", "1000");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postdeviceList(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(json)
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<DataTypeBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ArrayList<DataTypeBean>> baseBean) {

                        // hideDialogLoading is also called from onError and onComplete, so the
                        // loading bar and refresh spinner stop whatever the response code is.
                        hideDialogLoading();
                        if (baseBean.getCode().equals("00")) {

                            listRecord.clear();
                            listRecord.addAll(baseBean.getData());

                            adapter.setDataList(listRecord);
                            totalItem = adapter.getItemCount();
                            if (adapter.getItemCount() > 0) {
                                //更新UI
                                viewBinding.empty.ok();
                                // The "no more" footer appears only above 10 records: 11 shows it,
                                // while 1 to 10 leave it in whatever state it already had.
                                if (listRecord.size() > 10) {
                                    viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An empty result shows the empty state and hides the footer.
                                viewBinding.empty.error();
                                viewBinding.layNoMore.getRoot().setVisibility(View.GONE);

                            }


                        } else {
                            viewBinding.empty.error();
                            ToolUtil.showTip(mContext, baseBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideDialogLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideDialogLoading();
                    }
                });

    }

    /**
     * Only a RESULT_OK result for REQUEST_CODE_SCAN with a non-null "SCAN_RESULT" extra is
     * handled; anything else is ignored without a message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "111111:-1");
        if (resultCode == RESULT_OK) {// RESULT_OK = -1
            if (requestCode == REQUEST_CODE_SCAN) {
                if (data != null) {
                    String content = data.getStringExtra("SCAN_RESULT");//接二维码扫描返回结果
                    // A device code must be exactly 20 characters; any other length, such as 19 or
                    // 21, only shows a hint and nothing is posted.
                    if (content != null) {
                        //处理扫描结果
                        if (content.length() != 20) {
                            ToolUtil.showTip(mContext, "请扫描设备二维码");
                        } else {
                            setadd(content);
                        }

                    }
                }
            }
        }
    }

    /**
     * Posts the scanned code as deviceCode. On "00" it reloads with the current curPage without
     * resetting it; otherwise it shows the server message, and request errors are not reported.
     */
    private void setadd(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postAddList(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(json)
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<String> baseBean) {
                        if (baseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "添加成功");
                            //更新数据
                            getList();
                        } else {
                            ToolUtil.showTip(mContext, baseBean.getMessage());

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Extends the base dialog hiding to also hide the load-more bar and end pull-to-refresh.
     * Hiding the bar clears the in-flight flag that the scroll listener checks before loading
     * another page.
     */
    @Override
    public void hideDialogLoading() {
        super.hideDialogLoading();
        //加载条隐藏
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);

        //结束刷新请求数据
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }
}
