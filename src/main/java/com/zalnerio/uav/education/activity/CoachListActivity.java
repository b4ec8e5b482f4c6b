/*
 * Loads the organization's coach list from the server, groups the coaches by the first Latin
 * letter of their full name, and shows them in a list with an alphabet side bar for jumping
 * between groups. getList turns each record into a CityBean through setPinYin. setData then sorts
 * the coaches, builds the side-bar letters in getLetter, attaches each letter's group to one item
 * of list and installs a fresh adapter over list. The title's right icon opens a QR-code popup
 * carrying the department logo that setLogoImg downloads in the background, and the popup's item
 * callback reloads the list. setdel posts a removal and reloads the list on success.
 */
package com.zalnerio.uav.education.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityCoachListBinding;
import com.zalnerio.uav.dialog.PopupQRCodeMenu;
import com.zalnerio.uav.education.adapter.CoachSideBarAdapter;
import com.zalnerio.uav.education.bean.LogoImgbean;
import com.zalnerio.uav.home.bean.CityBean;
import com.zalnerio.uav.home.bean.StudentBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.BitmapUtils;
import com.zalnerio.uav.util.SideBar;
import com.zalnerio.uav.util.ToolUtil;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachListActivity extends BaseActivity<ActivityCoachListBinding> {

    /**
     * Rebuilt by getAdapter on every load that returns coaches; the side-bar listener asks it for
     * a letter's row.
     */
    private CoachSideBarAdapter myAdapter;
    /**
     * Distinct initials of list in ascending order, as handed to the side bar; alphabeticalDorting
     * reassigns it and setdel empties it.
     */
    List<String> getLetter = new ArrayList<>();
    /**
     * Coaches in display order; after formatList the last coach of each initial also carries that
     * initial's whole group.
     */
    List<CityBean> list = new ArrayList<>();
    /**
     * Receives the same CityBean objects as list and is cleared together with it.
     */
    List<CityBean> listSearch = new ArrayList<>();
    String text = "";
    /**
     * Null until the download thread started in setLogoImg finishes; the QR popup gets whatever it
     * holds at the moment it opens.
     */
    Bitmap bitmapLogo = null;

    @Override
    protected boolean initArgs(Bundle bundle) {
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("教练管理");
        viewBinding.mTitle.mIvtitleRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rw_43));

        // The listener is registered before any data arrives, and it uses myAdapter, which exists
        // only after a load with at least one coach has reached getAdapter.
        setCallbackInterface();

        getList();
        // Runs alongside getList; the logo is only used once the QR popup is opened.
        setLogoImg();
        viewBinding.empty.setView(viewBinding.listView);
        viewBinding.mTitle.mIvtitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载弹框
                getQRcode();
            }
        });
    }

    /**
     * Copies one server record into a CityBean and appends it to both lists. The initial is the
     * first ASCII letter left after every non-letter is stripped from the full name, with case
     * kept. For example, "张San" gives "S", while "张三" or a null or empty name gives "#". Because
     * String.compareTo orders "#" before "A" and uppercase before lowercase, "#" entries sort
     * first and "a" sorts after "Z".
     */
    public void setPinYin(StudentBean StudentBean) {
        CityBean cityBean = new CityBean();
        cityBean.setCity_id(StudentBean.getId());
        cityBean.setHeadimgurl(StudentBean.getHeadimgurl());
        cityBean.setCreateTime(StudentBean.getCreateTime());
        cityBean.setMobile(StudentBean.getMobile());
        cityBean.setUsername(StudentBean.getUsername());

        if (StudentBean.getFullName() != null && StudentBean.getFullName().length() > 0) {
            String s = StudentBean.getFullName().replaceAll("[^a-zA-Z]", "");

            if (!s.isEmpty()) {
                cityBean.setPinyinInitial(s.substring(0, 1));
            } else {
                cityBean.setPinyinInitial("#");
            }
        } else {
            cityBean.setPinyinInitial("#");
        }
        cityBean.setCity_name(StudentBean.getName());
        list.add(cityBean);
        listSearch.add(cityBean);
    }

    public void getQRcode() {

        // Anchored at laySousuo and not closed by back press or outside touch, so only the popup's
        // own controls dismiss it.
        new XPopup.Builder(mContext)
                .atView(viewBinding.laySousuo)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopupQRCodeMenu(mContext, bitmapLogo, "1", new PopupQRCodeMenu.ItemOnClickListener() {
                    @Override
                    public void OnClock(int poisition) {
                        // Whatever the popup reports through this callback, the coach list is
                        // fetched again from the server.
                        getList();
                    }
                }))
                .show();
    }

    public void setData() {

        if (list.size() > 0) {
            viewBinding.sideBar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.sideBar.setVisibility(View.GONE);
        }
        //按照a-z对集合进行排序
        alphabeticalDorting();
        // Order matters: formatList reads the getLetter built by the sort step, and getAdapter
        // must see list after the groups are attached.
        formatList();
        getAdapter();
    }

    //按照字母表顺序对教练集合进行排序
    public void alphabeticalDorting() {
        // Sorts by initial only, and List.sort is stable, so coaches sharing an initial keep their
        // arrival order. The initials are then collected and deduplicated, and sorted again
        // because removeDuplicate returns hash order. For example, initials B, #, A, B give list
        // order #, A, B, B and letters [#, A, B]. With an empty list nothing runs and the previous
        // getLetter stays.
        if (list.size() > 0) {
            list.sort(new Comparator<CityBean>() {
                @Override
                public int compare(CityBean o1, CityBean o2) {
                    return o1.getPinyinInitial().compareTo(o2.getPinyinInitial());
                }
            });
            //字母栏所含字母序列
            getLetter = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String currentLetter = list.get(i).getPinyinInitial();
                getLetter.add(currentLetter);
            }
            getLetter = removeDuplicate(getLetter);
            getLetter.sort(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    return o1.compareTo(o2);
                }
            });
            //向SideBar传入字母列表
            viewBinding.sideBar.setLetter(getLetter);
        }
    }

    //将包含在同一字母下的对象集合
    public void formatList() {
        // For each side-bar letter, copies every coach with that initial into a NameBean (pos is
        // its index in list) and hangs the group on the last such coach. Since list is sorted,
        // that coach ends the group. For example, initials [#, A, A, B] put the two A beans on
        // index 2, "#" on 0 and B on 3.
        if (getLetter.size() > 0) {
            // Letter to its group of NameBeans.
            Map<String, List<CityBean.NameBean>> treeMap = new HashMap<>();
            // Letter to the index of its last coach in list, overwritten on every match.
            Map<String, Integer> treeMapString = new HashMap<>();
            //鉴别当前集合中存在的字母
            for (int i = 0; i < getLetter.size(); i++) {
                //需要比较的字母
                String currentLetter = getLetter.get(i);
                //创建一个新的集合
                List<CityBean.NameBean> newList = new ArrayList<>();
                //用新的集合装相同的字母元素
                for (int j = 0; j < list.size(); j++) {
                    String currentPinyin = list.get(j).getPinyinInitial();
                    if (currentPinyin.equals(currentLetter)) {
                        CityBean.NameBean nameBean = new CityBean.NameBean();
                        nameBean.setName(list.get(j).getCity_name());
                        nameBean.setCreateTime(list.get(j).getCreateTime());
                        nameBean.setId(list.get(j).getCity_id());
                        nameBean.setPinyinInitial(currentPinyin);
                        nameBean.setHeadimgurl(list.get(j).getHeadimgurl());
                        nameBean.setMobile(list.get(j).getMobile());
                        nameBean.setPos(j);
                        nameBean.setUsername(list.get(j).getUsername());
                        newList.add(nameBean);
                        // Re-putting the same newList on each match leaves exactly one group list
                        // per letter.
                        treeMap.put(currentLetter, newList);
                        treeMapString.put(currentLetter, j);
                    }
                }
            }
            for (int i = 0; i < getLetter.size(); i++) {
                if (treeMap.get(getLetter.get(i)) != null) {
                    List<CityBean.NameBean> nameBeans = treeMap.get(getLetter.get(i));
                    int pos = treeMapString.get(getLetter.get(i));
                    if (nameBeans.size() > 0 && pos < list.size()) {
                        //将装有所有相同首字母元素的集合重新放入list中
                        list.get(pos).setList(nameBeans);
                    }
                }
            }
        }
    }

    public void getAdapter() {
        // A new adapter is built on every load, so it always wraps the current list object with
        // its attached groups; 1 and the row layout go to CoachSideBarAdapter unchanged.
        myAdapter = new CoachSideBarAdapter(mContext, list, 1, R.layout.item_adapter_side_bar,
                new CoachSideBarAdapter.CallBack() {

                    @Override
                    public void OnClickList(int position, int nameBeanPosition) {
                        //list的点击事件
                    }

                    @Override
                    public void OnClickButton(int position, int nameBeanPosition) {
                        //移除按钮的点击事件
                        showDialog("提示", "将该教练移除机构", "", "text", new onDialogClick() {
                            @Override
                            public void onClick() {
                            }

                            @Override
                            public void onClick(String msg) {
                            }

                        });
                    }

                    @Override
                    public void OnClickButtonCompletion(int position, int nameBeanPosition) {
                        //查看完成情况的点击事件
                    }
                });
        //让ListView使用SideBar的数据源
        viewBinding.listView.setAdapter(myAdapter);

    }

    /**
     * 方便数组去重
     *
     * @param list 将要去重的集合
     * @param <T>  泛型
     * @return 去重后的集合
     */
    public <T> List<T> removeDuplicate(List<T> list) {
        // Deduplicates in place. The caller's list is emptied and refilled from a HashSet, so the
        // same object comes back, ordered by the set's iteration order rather than the input
        // order.
        HashSet<T> set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    //SideBar的选中字母监听器
    public void setCallbackInterface() {
        viewBinding.sideBar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            @Override
            public void showCurrentLetter(String letter) {
                hideInputKeyboard(viewBinding.tvTijiao);

                // -1 means the adapter has no row for that letter, in which case the list stays
                // where it is.
                int currentLetterPosition = myAdapter.getCurrentLetterPosition(letter);
                if (currentLetterPosition != -1) {
                    viewBinding.listView.setSelection(currentLetterPosition);
                }
            }

            @Override
            public void hideCurrentLetter() {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    //获取列表信息
    private void getList() {
        // The request body is an empty JSON object sent with the login token. Work runs on the io
        // scheduler and results arrive on the main thread, so onNext can update views directly.
        JSONObject json = new JSONObject();
        NetWorkManager.getRequestEdutraining().postTeacherList(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(json)
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<StudentBean>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ArrayList<StudentBean>> baseBean) {
                        // "00" is the success code checked by every request in this screen. Any
                        // other code hides rl1, shows the error state and shows the server's
                        // message.
                        if (baseBean.getCode().equals("00")) {
                            // 解析数据
                            list.clear();
                            listSearch.clear();
                            // Both lists were cleared first, so a reload replaces rather than
                            // appends. An empty result takes the same error display as a failed
                            // code, and setData is then skipped.
                            if (baseBean.getData().size() > 0) {
                                for (int i = 0; i < baseBean.getData().size(); i++) {
                                    setPinYin(baseBean.getData().get(i));
                                }
                                setData();
                                viewBinding.empty.ok();
                                viewBinding.rl1.setVisibility(View.VISIBLE);
                            } else {
                                viewBinding.rl1.setVisibility(View.GONE);
                                viewBinding.empty.error();
                            }
                        } else {
                            viewBinding.rl1.setVisibility(View.GONE);
                            viewBinding.empty.error();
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

    //删除列表中人员
    private void setdel(String id) {
        // Posts the coach id for removal. On "00" all three lists are emptied and getList rebuilds
        // letters, groups and adapter; other codes and errors show nothing.
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postdelList(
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
                            ToolUtil.showTip(mContext, "移除成功");
                            getLetter.clear();
                            list.clear();
                            listSearch.clear();
                            getList();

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

    private void setLogoImg() {
        JSONObject json = new JSONObject();
        try {
            // departId comes from the logged-in user's stored account info.
            json.put("departId", AccountInfo.getUserInfoBean().getUser().getDepartId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetWorkManager.getRequestEdutraining().postqQueryLogo(
                NetWorkManager.getToken(),
                NetWorkManager.toRequestBody(json)
        )
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LogoImgbean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean<LogoImgbean> baseBean) {
                        if (baseBean.getCode().equals("00")) {

                            // The download runs only for a non-empty URL, on a separate thread
                            // because onNext runs on the main thread. The thread assigns
                            // bitmapLogo directly.
                            if (baseBean.getData().getDepartLogo() != null && !baseBean.getData().getDepartLogo().equals("")) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bitmapLogo = BitmapUtils.downloadBitmap(baseBean.getData().getDepartLogo());
                                    }
                                }).start();
                            }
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

}
