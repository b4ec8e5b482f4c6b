/*
 * Lets the user pick a city, either from a lettered list built from a bundled JSON asset or from
 * the city found by looking up the device's GPS position, and returns the choice to the caller as
 * an activity result. initView parses the asset on a worker thread, fills the shared lists and
 * posts message 1 to a main-thread handler. That handler runs setData, which sorts the list, fills
 * the side index and binds the adapter. Searching refills the same list and posts the same
 * message. GPS fixes trigger a network lookup whose answer sets the selected city and id, which
 * the confirm buttons return with result code 100.
 */
package com.zalnerio.uav.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityCityBinding;
import com.zalnerio.uav.home.bean.CityBean;
import com.zalnerio.uav.home.bean.CityDetailsBean;
import com.zalnerio.uav.net.Request;
import com.zalnerio.uav.util.PermissionInterceptor;
import com.zalnerio.uav.util.SideBar;
import com.zalnerio.uav.util.SideBarAdapter;
import com.zalnerio.uav.util.StringUtil;
import com.zalnerio.uav.util.ToolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Keeps the current selection in city and cityid; every path that returns a result reads those two
 * fields.
 */
public class CityActivity extends BaseActivity<ActivityCityBinding> {
    /**
     * 字母在相应城市前面
     */
    private TextView txtShowCurrentLetter;
    /**
     * 城市索引选择控件
     */
    private SideBar sideBar;
    /**
     * 城市列表
     */
    private ListView listView;
    /**
     * 适配器
     */
    private SideBarAdapter myAdapter;
    /**
     * Intent extra read in initView; when it is "4", tapping a list row returns the result at once
     * instead of waiting for a confirm press.
     */
    String type = "";
    /**
     * Rows the adapter shows; search replaces them with matches, so this can hold fewer entries
     * than listSearch.
     */
    List<CityBean> list = new ArrayList<>(); //城市列表
    /**
     * Full set of parsed cities, kept intact so every search filters the complete data; it shares
     * its CityBean objects with list.
     */
    List<CityBean> listSearch = new ArrayList<>(); //城市列表
    /**
     * city and cityid hold the current selection, set by a row tap or by the location lookup;
     * Longitude and Latitude keep the last GPS fix as decimal strings for the lookup query.
     */
    String city = "", cityid = "", Longitude = "", Latitude = "";
    String phone = "", code = "";

    /**
     * Sets a white status bar with dark icons and wires the index bar. It then starts parsing the
     * city asset in the background and starts location permission handling, so both the list and
     * the located city load without user action.
     */
    @Override
    protected void initView() {
        super.initView();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        //透明状态栏，白底深色字
        viewBinding.mLnMineTop.setLayoutParams(new LinearLayout.LayoutParams(20, getStatusBarHeight(mContext)));

        type = getIntent().getStringExtra("type");

        // 初始化
        viewBinding.mTitle.mTvtitleTitle.setText("选择城市");
        txtShowCurrentLetter = findViewById(R.id.txt_show_current_letter);
        sideBar = findViewById(R.id.side_bar);
        listView = findViewById(R.id.list_view);
        // Must run after sideBar is found above; the listener it installs reads myAdapter, which
        // exists only once setData has run.
        setCallbackInterface();
        // Parsing and pinyin lookup run off the main thread; views are touched only after the
        // handler message returns control to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                Type jsonType = new TypeToken<CityDetailsBean>() {
                }.getType();
                CityDetailsBean list1 = gson.fromJson(loadJSONFromAsset(fileName), jsonType);
                // A failed asset read yields null, which Gson parses to null, so the thread ends
                // before any list is built.
                if (list1 == null) return;
                // The getters cover A to Z except I, O, U and V; each group is appended to both
                // lists in this order.
                setPinYin(list1.getData().getList().getA());
                setPinYin(list1.getData().getList().getB());
                setPinYin(list1.getData().getList().getC());
                setPinYin(list1.getData().getList().getD());
                setPinYin(list1.getData().getList().getE());
                setPinYin(list1.getData().getList().getF());
                setPinYin(list1.getData().getList().getG());
                setPinYin(list1.getData().getList().getH());
                setPinYin(list1.getData().getList().getJ());
                setPinYin(list1.getData().getList().getK());
                setPinYin(list1.getData().getList().getL());
                setPinYin(list1.getData().getList().getM());
                setPinYin(list1.getData().getList().getN());
                setPinYin(list1.getData().getList().getP());
                setPinYin(list1.getData().getList().getQ());
                setPinYin(list1.getData().getList().getR());
                setPinYin(list1.getData().getList().getS());
                setPinYin(list1.getData().getList().getT());
                setPinYin(list1.getData().getList().getW());
                setPinYin(list1.getData().getList().getX());
                setPinYin(list1.getData().getList().getY());
                setPinYin(list1.getData().getList().getZ());

                // Only the what value is sent; this Message object itself is never delivered.
                Message message = new Message();
                message.what = 1;
                handler.sendEmptyMessage(message.what);
            }
        }).start();
        getCoordinates();

        // The keyboard's search action does the same filtering as the query button in initData.
        viewBinding.edName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //软键盘	搜索
                    hideInputKeyboard(viewBinding.tvChaxun);
                    // Filtering is an exact match on the trimmed text, so a partial name matches
                    // nothing and leaves the list empty; setData then shows it with the index bar
                    // hidden.
                    list.clear();
                    for (int i = 0; i < listSearch.size(); i++) {
                        if (listSearch.get(i).getCity_name().equals(viewBinding.edName.getText().toString().trim())) {
                            list.add(listSearch.get(i));
                        }
                    }
                    Message message = new Message();
                    message.what = 1;
                    handler.sendEmptyMessage(message.what);
                    // Returning true consumes the search action; other actions return false so the
                    // editor handles them normally.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asset parsed in initView; as a field initializer it is set at construction, before
     * initView's thread reads it.
     */
    String fileName = "bmcity.txt";

    /**
     * Both the confirm button and the located-city row return the current selection. A result is
     * set only when cityid is non-empty; otherwise the activity finishes without one, and the
     * caller receives RESULT_CANCELED.
     */
    @Override
    protected void initData() {
        super.initData();
        viewBinding.tvTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty city means nothing has been chosen yet, either by tap or by location.
                if (city.equals("")) {
                    ToolUtil.showTip(mContext, "请选择城市");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    intent.putExtra("code", cityid);
                    if (StringUtil.isNotNullOrEmpty(cityid))
                        setResult(100, intent);
                    finish();
                }
            }
        });
        viewBinding.layDw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (city.equals("")) {
                    ToolUtil.showTip(mContext, "请选择城市");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("city", city);
                    intent.putExtra("code", cityid);
                    if (StringUtil.isNotNullOrEmpty(cityid))
                        setResult(100, intent);
                    finish();
                }
            }
        });
        // Same exact-name filter as the keyboard search action in initView.
        viewBinding.tvChaxun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputKeyboard(viewBinding.tvChaxun);
                list.clear();
                for (int i = 0; i < listSearch.size(); i++) {
                    if (listSearch.get(i).getCity_name().equals(viewBinding.edName.getText().toString().trim())) {
                        list.add(listSearch.get(i));
                    }
                }
                Message message = new Message();
                message.what = 1;
                handler.sendEmptyMessage(message.what);
            }
        });
        viewBinding.tvPositioning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Forces the next GPS fix to repeat the lookup even though a region is already
               // shown; onLocationChanged clears the flag after using it.
               isDw = true;
               getCoordinates();
            }
        });
    }

    /**
     * Turns one letter group from the asset into CityBean rows, taking the index initial from only
     * the first character of each city name. Every city name must be non-empty, or substring
     * fails. Each new bean is added to both list and listSearch.
     */
    public void setPinYin(List<CityDetailsBean.DataDTO.ADTO> list) {
        for (int i = 0; i < list.size(); i++) {
            CityBean cityBean = new CityBean();
            cityBean.setCity_id(list.get(i).getCitycode());
            cityBean.setPinyinInitial(getFirstLetter(list.get(i).getCity_name().substring(0, 1)));
            cityBean.setCity_name(list.get(i).getCity_name());
            this.list.add(cityBean);
            listSearch.add(cityBean);
        }
    }

    /**
     * 获取到城市的全拼然后截取首字母
     *
     * @param chinese 都市名
     */
    public String getFirstLetter(String chinese) {
        // Handles each non-whitespace character: characters above 128 become the first letter of
        // their first pinyin reading, and others are copied as they are. Example: "北" gives
        // uppercase, toneless "BEI", so 'B' is appended.
        StringBuilder pinyinStr = new StringBuilder();
        char[] newChar = chinese.trim().toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (char c : newChar) {
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (c > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(c, defaultFormat);
                    // A character with no pinyin reading returns null and adds nothing.
                    if (temp != null) {
                        pinyinStr.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pinyinStr.append(c);
            }
        }
        // Non-letters are removed before the first character is taken, so the input must leave at
        // least one letter or substring fails; ASCII letters keep their case. Example: "北京" builds
        // "BJ", and "B" is returned.
        return pinyinStr.toString().replaceAll("[^a-zA-Z]", "").substring(0, 1);
    }

    /**
     * Runs on the main thread for each message 1, after the asset loads and after each search, and
     * rebuilds the adapter over the current list.
     */
    public void setData() {
        // 初始化右边的索引条
        if (list.size() > 0) {
            viewBinding.sideBar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.sideBar.setVisibility(View.GONE);
        }
        // Sorting and index letters are rebuilt only when there are more than 10 rows. A short
        // search result therefore keeps its match order, and the side bar keeps its previous
        // letters.
        if (list.size() > 10) {
            // List.sort is stable, so cities that share an initial stay in asset order.
            list.sort(new Comparator<CityBean>() {
                @Override
                public int compare(CityBean cityBean, CityBean t1) {
                    return cityBean.getPinyinInitial().compareTo(t1.getPinyinInitial());
                }
            });

            List<String> name = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                name.add(list.get(i).getPinyinInitial());
            }
            // The HashSet inside removeDuplicate loses order, hence the second sort; for example,
            // initials B, A, B, C become A, B, C.
            List<String> list1 = removeDuplicate(name);
            list1.sort(new Comparator<String>() {
                @Override
                public int compare(String s, String t1) {
                    return s.compareTo(t1);
                }
            });

            sideBar.setLetter(list1);
        }
        // 设置城市列表的adapter
        myAdapter = new SideBarAdapter(mContext, list, R.layout.adapter_side_bar, new SideBarAdapter.CallBack() {
            @Override
            public void anniu(int pos) {

                // pos indexes the same list object the adapter was built over. A tap only records
                // the selection unless type is "4".
                city = list.get(pos).getCity_name();
                cityid = list.get(pos).getCity_id();
                if (city.equals("")) {
                    ToolUtil.showTip(mContext, "请选择城市");
                    return;
                }
                // Only "4" has a case; for other types the recorded selection waits for the
                // confirm button.
                switch (type) {
                    case "4":
                        Intent intent = new Intent();
                        intent.putExtra("city", city);
                        intent.putExtra("code", cityid);
                        if (StringUtil.isNotNullOrEmpty(cityid))
                            setResult(100, intent);
                        finish();
                        break;
                }
            }
        });
        listView.setAdapter(myAdapter);
    }

    /**
     * While a side-bar letter is touched, a large letter overlay is shown and the list jumps to
     * the first row with that initial. A result of -1 from the adapter means no row has it, so the
     * list stays where it is.
     */
    public void setCallbackInterface() {
        sideBar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            @Override
            public void showCurrentLetter(String letter) {
                hideInputKeyboard(viewBinding.tvChaxun);
                txtShowCurrentLetter.setVisibility(View.VISIBLE);
                txtShowCurrentLetter.setText(letter);
                int pos = myAdapter.getCurrentLetterPosition(letter);
                if (pos != -1) {
                    listView.setSelection(pos);
                }
            }

            @Override
            public void hideCurrentLetter() {
                txtShowCurrentLetter.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Mutates and returns the same list instance; the resulting order follows the HashSet, not the
     * input.
     */
    public <T> List<T> removeDuplicate(List<T> list) {
        Set<T> set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    //读取assets目录下的json数据
    private String loadJSONFromAsset(String s) {
        // Reads the whole asset in one read sized by available() and decodes it as UTF-8. It
        // returns null on IOException, which initView treats as no data.
        try (InputStream inputStream = mContext.getAssets().open(s)) {
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Looks up the city for the stored coordinates. The custom converter returns the raw response
     * body as a string so it can be parsed by hand with org.json. The query is
     * "longitude,latitude", with longitude first.
     */
    private void getPositioning() {
        // 创建 Retrofit 实例
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL1)
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        return new Converter<ResponseBody, String>() {
                            @Override
                            public String convert(ResponseBody value) throws IOException {
                                return value.string(); // 返回原始字符串
                            }
                        };
                    }
                })
                .build();
        // 创建接口实例
        Request service = retrofit.create(Request.class);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 调用接口并发起异步请求
                Call<String> call = service.getDWcity(Longitude + "," + Latitude);
                call.enqueue(new retrofit2.Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // body() is null for unsuccessful responses, so those stop here once the
                        // loading dialog is hidden.
                        String jsonResponse = response.body(); // 获取响应内容
                        hideDialogLoading();
                        if (jsonResponse == null) return;
                        // 解析 JSON
                        try {
                            JSONObject jsonObject = new JSONObject(jsonResponse);
                            // 解析 data 对象
                            JSONObject data = jsonObject.getJSONObject("data");
                            viewBinding.tvDiqu.setText(data.getString("city"));
                            viewBinding.layDw.setVisibility(View.VISIBLE);
                            viewBinding.tvPositioning.setText("重新定位");
                            // Becomes the current selection, so the confirm buttons return the
                            // located city.
                            city = data.getString("city");
                            cityid = data.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideDialogLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * Set by the relocate button; makes the next fix repeat the lookup once.
     */
    boolean isDw = false;

    /**
     * The most recently registered GPS listener, kept so it can be removed before re-registering
     * and in onDestroy.
     */
    private LocationListener mLocationListener;

    /**
     * Passes the fine-location permission to ToolUtil.isPermissions with code 4. Only onClick1
     * goes on to the actual request; onClick2 does nothing.
     */
    public void getCoordinates() { //获取坐标
        String[] gps = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        ToolUtil.isPermissions(mContext, 4, new ToolUtil.CallBack() {
            @Override
            public void onClick1(String string) {
                getPermissions();
            }

            @Override
            public void onClick2(String string) {

            }
        }, gps);
    }

    /**
     * Requests fine location through XXPermissions. On a full grant it registers a GPS listener;
     * on permanent denial it opens the app's permission settings.
     */
    public void getPermissions() {
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // A partial grant stops here, so no listener is registered.
                        if (!allGranted) {
                            Toast.makeText(mContext, "获取部分权限成功，但部分权限未正常授予", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        viewBinding.tvPositioning.setText("定位中..");
                        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {


                                // With a 0 ms, 0 m request, fixes keep arriving, and each one
                                // overwrites the stored coordinates.
                                double latitude = location.getLatitude(); // 获取纬度
                                double longitude = location.getLongitude(); // 获取经度
                                Longitude = longitude + "";
                                Latitude = latitude + "";
                                // While no region is shown, every fix triggers a lookup, so
                                // lookups repeat until one fills tvDiqu. After that, only a
                                // relocate press (isDw) triggers one more lookup; other fixes just
                                // reset the button text.
                                if (viewBinding.tvDiqu.getText().toString().equals("")) {
                                    getPositioning();
                                } else {
                                    if (isDw) {
                                        getPositioning();
                                        isDw = false;
                                    } else
                                        viewBinding.tvPositioning.setText("重新定位");
                                }
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                                // 处理状态变化
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                                // 当用户启用定位服务时调用
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                                // 当用户禁用定位服务时调用
                            }
                        };

                        // With GPS off, only a toast is shown and no listener is registered, so no
                        // location will arrive.
                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            // 请求定位更新，最小时间间隔为0，距离为0米
                            if (mLocationListener != null) locationManager.removeUpdates(mLocationListener);
                            mLocationListener = locationListener;
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                        } else {
                            Toast.makeText(mContext, "GPS已禁用", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        if (doNotAskAgain) {
                            Toast.makeText(mContext, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            Toast.makeText(mContext, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Unregisters the GPS listener so location updates stop reaching this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mLocationListener != null) {
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    /**
     * Bound to the main looper, so setData, which touches views, runs on the UI thread whichever
     * thread posts message 1.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                setData();
            }
        }
    };
}
