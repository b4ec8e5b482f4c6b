/*
 * Lets the user pick a nearby place. requestLocation reads the device location and posts its
 * latitude and longitude to the community service. On success it stores the returned city code,
 * name and geohash and refills the shared list with points of interest. Tapping a row puts those
 * city fields and the chosen place name into the launching intent, sets RESULT_OK and finishes, so
 * the caller gets them as its activity result.
 */
package com.zalnerio.uav.home.activity;

import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityLocationSelectBinding;
import com.zalnerio.uav.home.adapter.LocationSelectItemHolder;
import com.zalnerio.uav.home.bean.LocationSelectBean;
import com.zalnerio.uav.home.bean.LocationSelectDataBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.StringUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationSelectActivity extends BaseActivity<ActivityLocationSelectBinding> {

    /**
     * It is final so the reference given to setDataList never changes; responses refill it in
     * place and then call notifyDataSetChanged.
     */
    private final List<LocationSelectBean> list = new ArrayList<>();
    private RecyclerAdapter<LocationSelectBean> adapter;

    /**
     * The three city fields start empty and hold the last successful response's city info. A row
     * tapped before any city info arrives returns empty strings.
     */
    private String cityCode = "";
    private String cityName = "";
    private String geohash = "";


    @Override
    protected void initData() {
        super.initData();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.headTitle.mTvtitleTitle.setText("选择位置");
        viewBinding.empty.setView(viewBinding.rv);
        viewBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = getAdapter();
        viewBinding.rv.setAdapter(adapter);
        adapter.setDataList(list);
        // The pull gesture is disabled, so reloading happens only through refreshData.
        viewBinding.refresh.setEnabled(false);

        requestLocation();
    }

    //刷新
    public void refreshData() {
        // Hides the loading row before asking again.
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        requestLocation();
    }

    private RecyclerAdapter<LocationSelectBean> getAdapter() {
        return new RecyclerAdapter<LocationSelectBean>() {
            @Override
            protected ViewHolder<LocationSelectBean> onCreateViewHolder(View view, int viewType) {
                // The tapped row's name and the stored city fields go into the intent that started
                // this screen, which is returned as the result.
                return new LocationSelectItemHolder(view, bean -> {
                    final Intent intent = getIntent();
                    intent.putExtra("city_name", cityName);
                    intent.putExtra("city_code", cityCode);
                    intent.putExtra("city_geohash", geohash);
                    intent.putExtra("city_address", bean.getName());
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }

            @Override
            protected int getItemViewType(int i, LocationSelectBean data) {
                return R.layout.item_location_select;
            }
        };
    }

    //刷新完成关闭所有的loading框
    private void endRefresh() {
        viewBinding.layLoading.getRoot().setVisibility(View.GONE);
        if (viewBinding.refresh.isRefreshing()) {
            viewBinding.refresh.setRefreshing(false);
        }
    }

    /**
     * Coordinates from getLocation(true) are sent as strings. The response is handled on the main
     * thread.
     */
    private void requestLocation() {
        Location gps = getLocation(true);
        JSONObject obj = new JSONObject();
        try {
            obj.put("latitude", String.valueOf(gps.getLatitude()));
            obj.put("longitude", String.valueOf(gps.getLongitude()));
        } catch (JSONException e) {
            Log.e("LocationSelectActivity", "requestLocation: " + e);
        }
        NetWorkManager.getRequestConmmunity()
                .postLocationList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(obj))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LocationSelectDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LocationSelectDataBean> LocationSelectDataBeanBaseBean) {
                        // Only a "00" code with non-null data changes anything; other codes are
                        // ignored without a tip.
                        if (LocationSelectDataBeanBaseBean.getCode().equals("00")) {
                            if (LocationSelectDataBeanBaseBean.getData() != null) {
                                // With no city info, the previous city fields are kept.
                                if (LocationSelectDataBeanBaseBean.getData().getCityInfo() != null) {
                                    cityCode = LocationSelectDataBeanBaseBean.getData().getCityInfo().getCitycode();
                                    cityName = LocationSelectDataBeanBaseBean.getData().getCityInfo().getCity();
                                    geohash = LocationSelectDataBeanBaseBean.getData().getCityInfo().getGeohash();
                                }
                                // The list is cleared even when the POI list is rejected, so such
                                // a response ends with no rows.
                                list.clear();
                                if (StringUtil.listNotNull(LocationSelectDataBeanBaseBean.getData().getPoiList())) {
                                    list.addAll(LocationSelectDataBeanBaseBean.getData().getPoiList());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only stops the loading indicators; the empty state is left as
                        // it was.
                        endRefresh();
                    }

                    @Override
                    public void onComplete() {
                        endRefresh();
                        // The empty state is set once the stream completes. After a non-"00"
                        // response the old rows stay, so the list is shown as non-empty.
                        if (list.isEmpty()) {
                            viewBinding.empty.error();
                        } else {
                            viewBinding.empty.ok();
                        }
                    }
                });
    }
}
