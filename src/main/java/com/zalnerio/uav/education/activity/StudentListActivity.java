/*
 * Shows a list of students grouped by the first Latin letter of each full name, with a letter side
 * bar for jumping to a group. On each resume it loads either every student (empty classId) or only
 * one class's students, turns each StudentBean into a CityBean through setPinYin, then setData
 * sorts the rows, builds the letter index, attaches each letter's group to the first row with that
 * letter, and binds a new adapter. The fields list, listSearch and getLetter are shared state that
 * each load clears or rebuilds. A department logo is also fetched on resume and passed to the
 * QR-code popup, whose callback reloads the list by the same classId rule.
 */
package com.zalnerio.uav.education.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.core.content.ContextCompat;

import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.databinding.ActivityStudentListBinding;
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
import com.zalnerio.uav.view.SwipeMenuManager;
import com.lxj.xpopup.XPopup;

import io.reactivex.Observable;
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

public class StudentListActivity extends BaseActivity<ActivityStudentListBinding> {

    private CoachSideBarAdapter myAdapter;
    /**
     * Sorted, distinct initials fed to the side bar; a new list is assigned on every sort, and it
     * is cleared before the reload that follows a removal or completion.
     */
    List<String> getLetter = new ArrayList<>();
    /**
     * One CityBean per student, in server order until sorted by initial; the first row of each
     * initial later carries that initial's whole group through setList.
     */
    List<CityBean> list = new ArrayList<>();
    /**
     * Receives the same bean references as list and is cleared together with it.
     */
    List<CityBean> listSearch = new ArrayList<>();
    /**
     * Null until the background download in setLogoImg finishes; getQRcode passes whatever value
     * it holds at that moment.
     */
    Bitmap bitmapLogo = null;
    /**
     * Empty means whole-organization mode; a non-empty value switches every load to the
     * single-class request and hides the right title text.
     */
    String classId = "";

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A null bundle or a missing "classId" key leaves the default "", so the screen falls back
        // to listing all students.
        if (bundle != null) {
            if (bundle.getString("classId") != null) {
                classId = bundle.getString("classId");
            }
        }
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("学员管理");
        viewBinding.mTitle.mIvtitleRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_rw_43));
        // In single-class mode the right-side title text is hidden.
        if (!classId.equals("")) {
            viewBinding.mTitle.mTvtitleRight.setVisibility(View.GONE);
        }
        setCallbackInterface();
        // Links the empty-state view to the list so that load results can switch between them with
        // ok() and error().
        viewBinding.empty.setView(viewBinding.listView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, rather than once, refreshes the list after returning from the
        // details screen or any other screen.
        if (classId.equals("")) {
            getList();
        } else {
            getStudentList();
        }
        // The logo is fetched again on each resume, so bitmapLogo follows the current department
        // logo.
        setLogoImg();
    }

    @Override
    protected void initData() {
        super.initData();
        viewBinding.mTitle.mIvtitleRight.setOnClickListener(v -> getQRcode());
    }

    /**
     * The popup is anchored at the search layout and closes neither on back press nor on an
     * outside touch; its callback reloads the list by the same classId rule as onResume.
     */
    public void getQRcode() {
        new XPopup.Builder(mContext).atView(viewBinding.laySousuo)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopupQRCodeMenu(mContext, bitmapLogo, "2", i -> {
                    if (classId.equals("")) {
                        getList();
                    } else {
                        getStudentList();
                    }
                })).show();
    }

    /**
     * Derives the index letter from the full name with all non-ASCII letters removed, e.g. "Li
     * Ming" becomes "LiMing" and gives "L"; a null, empty or letter-free name gives "#". Case is
     * kept, so "li" gives "l", which sorts after every uppercase letter. The bean is appended to
     * both lists, so callers clear them first to avoid duplicates.
     */
    public void setPinYin(StudentBean studentBean) {
        CityBean cityBean = new CityBean();
        cityBean.setCity_id(studentBean.getId());
        cityBean.setHeadimgurl(studentBean.getHeadimgurl());
        cityBean.setCreateTime(studentBean.getCreateTime());
        cityBean.setClassName(studentBean.getClassName());
        cityBean.setUsername(studentBean.getUsername());
        if (studentBean.getFullName() != null && studentBean.getFullName().length() > 0) {
            String afterReplacingAll = studentBean.getFullName().replaceAll("[^a-zA-Z]", "");
            if (!afterReplacingAll.isEmpty()) {
                cityBean.setPinyinInitial(afterReplacingAll.substring(0, 1));
            } else {
                cityBean.setPinyinInitial("#");
            }
        } else {
            cityBean.setPinyinInitial("#");
        }
        cityBean.setName(studentBean.getName());
        cityBean.setStatus(studentBean.getUserStatus());
        cityBean.setMobile(studentBean.getMobile());
        list.add(cityBean);
        listSearch.add(cityBean);
    }

    /**
     * Order matters: rows must be sorted before formatList records the first index of each letter,
     * and the adapter is built last from the grouped rows.
     */
    public void setData() {
        if (list.size() > 0) {
            viewBinding.sideBar.setVisibility(View.VISIBLE);
        } else {
            viewBinding.sideBar.setVisibility(View.GONE);
        }
        alphabeticalDorting();
        formatList();
        getAdapter();
    }

    public void alphabeticalDorting() {
        if (list.size() > 0) {
            // List.sort is stable, so students sharing an initial keep their server order; String
            // ordering puts "#" (code 35) before "A" (65) and uppercase before lowercase "a" (97).
            list.sort(Comparator.comparing(CityBean::getPinyinInitial));
            getLetter = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                getLetter.add(list.get(i).getPinyinInitial());
            }
            // Duplicates are removed through a HashSet, which loses order, so the letters are
            // sorted again; e.g. ["A","A","#","B"] becomes ["#","A","B"].
            getLetter = removeDuplicate(getLetter);
            getLetter.sort((s, t1) -> s.compareTo(t1));
            viewBinding.sideBar.setLetter(getLetter);
        }
    }

    /**
     * For each letter it copies every row with that initial into a NameBean that records the row's
     * index in list, then stores the group on the earliest such row. Example: sorted rows
     * [#:Zhang, A:Ann, A:Amy] give row 0 the group [Zhang pos 0] and row 1 the group [Ann pos 1,
     * Amy pos 2]; row 2 gets none. The work is letters × rows.
     */
    public void formatList() {
        if (getLetter.size() > 0) {
            Map<String, List<CityBean.NameBean>> map = new HashMap<>();
            Map<String, Integer> mapPos = new HashMap<>();
            for (int i = 0; i < getLetter.size(); i++) {
                String val = getLetter.get(i);
                List<CityBean.NameBean> cityBeanList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    String valName = list.get(j).getPinyinInitial();
                    if (valName.equals(val)) {
                        CityBean.NameBean nameBean = new CityBean.NameBean();
                        nameBean.setName(list.get(j).getName());
                        nameBean.setCreateTime(list.get(j).getCreateTime());
                        nameBean.setId(list.get(j).getCity_id());
                        nameBean.setPinyinInitial(valName);
                        nameBean.setHeadimgurl(list.get(j).getHeadimgurl());
                        nameBean.setStatus(list.get(j).getStatus());
                        nameBean.setMobile(list.get(j).getMobile());
                        nameBean.setClassName(list.get(j).getClassName());
                        nameBean.setUsername(list.get(j).getUsername());
                        nameBean.setPos(j);
                        cityBeanList.add(nameBean);
                        // The same list object is stored again on each match, so the map ends up
                        // holding the complete group.
                        map.put(val, cityBeanList);
                        // putIfAbsent keeps the first, lowest index per letter, which is the row
                        // that receives the group.
                        mapPos.putIfAbsent(val, j);
                    }
                }
            }
            for (int j = 0; j < getLetter.size(); j++) {
                if (map.get(getLetter.get(j)) != null) {
                    List<CityBean.NameBean> list1 = map.get(getLetter.get(j));
                    int pos = mapPos.get(getLetter.get(j));
                    if (list1.size() > 0 && pos < list.size()) {
                        list.get(pos).setList(list1);
                    }
                }
            }
        }
    }

    /**
     * A new adapter is built on every load over the shared list, so the adapter always sees the
     * rows as formatList left them.
     */
    public void getAdapter() {
        viewBinding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any scroll that starts closes open swipe menus, so a row swiped open is not left
                // open while it moves.
                if (scrollState != SCROLL_STATE_IDLE) {
                    SwipeMenuManager.getInstance().closeAll();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        // groupPosition indexes list and childPosition indexes that row's grouped sublist, so
        // callbacks resolve the student as list[group].getList()[child].
        myAdapter = new CoachSideBarAdapter(mContext, list, 2, R.layout.item_adapter_side_bar, new CoachSideBarAdapter.CallBack() {
            @Override
            public void OnClickButton(int groupPosition, int childPosition) {
                //移除机构
                showDialog("提示", "将该学员移除机构", "", "text", new onDialogClick() {
                    @Override

                    public void onClick() {

                    }

                    @Override
                    public void onClick(String edString) {
                    }
                });
            }

            @Override
            public void OnClickButtonCompletion(int groupPosition, int childPosition) {
                //设置已结业
                if (list.get(groupPosition).getList().get(childPosition).getStatus().equals("D")) {
                    ToolUtil.showTip(mContext, "已结业");
                } else if (list.get(groupPosition).getList().get(childPosition).getStatus().equals("N")) {
                    ToolUtil.showTip(mContext, "已禁用");
                } else {
                    showDialog("提示", "确认将该学员设置成已结业?", "", "text", new onDialogClick() {
                        @Override

                        public void onClick() {

                        }

                        @Override
                        public void onClick(String edString) {
                        }
                    });
                }

            }

            @Override
            public void OnClickList(int groupPosition, int childPosition) {
                // Opens the details screen with the student's id; returning triggers onResume and
                // reloads the list.
                Map<String, Object> map = new HashMap();
                map.put("id", list.get(groupPosition).getList().get(childPosition).getId());
                startActivity(StudentDetailsActivity.class, map);
            }
        });
        viewBinding.listView.setAdapter(myAdapter);// 为listview设置适配器
    }

    /**
     * Modifies and returns the list it is given, with its order following HashSet iteration, not
     * the input order.
     */
    public <T> List<T> removeDuplicate(List<T> list){
        //使用HashSet移除重复项
        HashSet<T> set = new HashSet<>(list);
        //清空list中的所有元素
        list.clear();
        //向list集合中添加元素
        list.addAll(set);
        return list;
    }

    // 回调接口，得到字母
    public void setCallbackInterface() {
        // Hides the keyboard on a side-bar letter touch and scrolls to the position the adapter
        // reports for that letter; -1 means no row matches and leaves the scroll unchanged.
        viewBinding.sideBar.setOnCurrentLetterListener(new SideBar.OnCurrentLetterListener() {
            @Override
            public void showCurrentLetter(String letter) {
                hideInputKeyboard(viewBinding.listView);
                // 根据字母获取当前listView的位置
                int position = myAdapter.getCurrentLetterPosition(letter);
                if (position != -1) {
                    viewBinding.listView.setSelection(position);
                }
            }

            @Override
            public void hideCurrentLetter() {
            }
        });
    }

    //获取列表
    private void getList() {
        JSONObject jsonObject = new JSONObject();
        // Posts an empty JSON body with the token; the request runs on the io scheduler and
        // results arrive on the main thread for the view updates.
        NetWorkManager.getRequestEdutraining()
                .postStudentList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<StudentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<StudentBean>> classBeanBaseBean) {
                        // "00" is the success code: both lists are cleared and rebuilt. An empty
                        // result hides rl1 and shows the empty state, and any other code does the
                        // same and also shows the server message.
                        if (classBeanBaseBean.getCode().equals("00")) {
                            // Clearing is required because setPinYin only appends; without it a
                            // reload would duplicate every student.
                            list.clear();
                            listSearch.clear();
                            if (classBeanBaseBean.getData().size() > 0) {
                                for (int i = 0; i < classBeanBaseBean.getData().size(); i++) {
                                    setPinYin(classBeanBaseBean.getData().get(i));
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
                            ToolUtil.showTip(mContext, classBeanBaseBean.getMessage());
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

    //移除
    private void setdel(String id) {
        // Sends the student id to the removal service; on "00" it shows a tip, clears the shared
        // lists and reloads by the classId rule, while other codes leave the screen unchanged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Observable<BaseBean<String>> observable = NetWorkManager.getRequestEdutraining().postdelList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode().equals("00")) {
                            ToolUtil.showTip(mContext, "移除成功");
                            getLetter.clear();
                            list.clear();
                            listSearch.clear();
                            if (classId.equals("")) {
                                getList();
                            } else {
                                getStudentList();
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

    //设置已结业
    private void setStudentCompletion(String id) {
        // Marks a student completed with status "D", the same value the completion button checks,
        // and uses the exam service, not the training one.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // "call" is sent as "APP" alongside the new status.
            jsonObject.put("status", "D");
            jsonObject.put("call", "APP");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Observable<BaseBean<String>> observable = NetWorkManager.getRequestEduexam().studentCompletion(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<String> stringBaseBean) {
                        if (stringBaseBean.getCode().equals("00")) {
                            // Clearing getLetter, list and listSearch before reloading stops stale
                            // letters and rows from surviving into the rebuilt list.
                            getLetter.clear();
                            list.clear();
                            listSearch.clear();
                            if (classId.equals("")) {
                                getList();
                            } else {
                                getStudentList();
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

    //logo
    private void setLogoImg() {
        // Looks up the logo for the signed-in user's department, taken from AccountInfo.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("departId", AccountInfo.getUserInfoBean().getUser().getDepartId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Observable<BaseBean<LogoImgbean>> observable = NetWorkManager.getRequestEdutraining().postqQueryLogo(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject));
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<LogoImgbean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<LogoImgbean> logoImgbeanBaseBean) {
                        if (logoImgbeanBaseBean.getCode().equals("00")) {
                            // A null or blank logo address leaves bitmapLogo as it was.
                            if (logoImgbeanBaseBean.getData().getDepartLogo() != null && !logoImgbeanBaseBean.getData().getDepartLogo().equals("")) {
                                // The download runs on a new thread because onNext runs on the
                                // main thread; bitmapLogo is set whenever that thread finishes.
                                new Thread(() -> {
                                    bitmapLogo = BitmapUtils.downloadBitmap(logoImgbeanBaseBean.getData().getDepartLogo());
                                }).start();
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
     * Same result handling as getList, but sends classId as "id" to the exam service to load one
     * class's students; a JSON failure is rethrown as a RuntimeException instead of being printed.
     */
    private void getStudentList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", classId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam()
                .postClassStudentList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<ArrayList<StudentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<ArrayList<StudentBean>> classBeanBaseBean) {
                        if (classBeanBaseBean.getCode().equals("00")) {
                            list.clear();
                            listSearch.clear();
                            if (classBeanBaseBean.getData().size() > 0) {
                                for (int i = 0; i < classBeanBaseBean.getData().size(); i++) {
                                    setPinYin(classBeanBaseBean.getData().get(i));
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
                            ToolUtil.showTip(mContext, classBeanBaseBean.getMessage());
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
}
