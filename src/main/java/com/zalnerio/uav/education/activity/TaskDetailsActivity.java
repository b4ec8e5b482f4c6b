/*
 * Shows one task chosen by the "id" launch argument, and lets the user delete it or open it for
 * editing. Each onResume posts a details request. A "00" reply stores the bean, fills the text
 * fields and status badge, and rebuilds chapterSelList before a fresh adapter is attached to it.
 * Deleting asks for confirmation first, then posts the id and closes on success. Editing forwards
 * the loaded bean, so it only works after a details load has succeeded.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityTaskDetailsBinding;
import com.zalnerio.uav.education.adapter.ItemHolder;
import com.zalnerio.uav.education.bean.TaskDateilsBean;
import com.zalnerio.uav.learn.bean.SelectBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TaskDetailsActivity extends BaseActivity<ActivityTaskDetailsBinding>  {

    /**
     * Backing list handed to the adapter by reference. Each successful load clears and refills it
     * in place: one empty SelectBean first, then one entry per chapter.
     */
    List<SelectBean> chapterSelList = new ArrayList<>();
    /**
     * Filled from the launch bundle in initArgs. An empty value makes onResume show a tip and
     * close the screen instead of loading.
     */
    String id ="";
    /**
     * Stays null until a details reply with code "00" arrives. While it is null, the edit button
     * does nothing.
     */
    TaskDateilsBean  bean =null;
    @Override
    protected boolean initArgs(Bundle bundle) {
        id = bundle.getString("id") ;
        return super.initArgs(bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        settingWindow(viewBinding.mLnMineTop);
        viewBinding.mTitle.mTvtitleTitle.setText("任务详情");
        viewBinding.edName.getPaint().setFakeBoldText(true);
        viewBinding.tvTextchapter.getPaint().setFakeBoldText(true);
    }
    /**
     * Loading here rather than in initData means the screen refetches whenever it returns to the
     * foreground, for example after coming back from the edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!id.equals("")){
            taskDetails();
        }
        else {
            ToolUtil.showTip(mContext,"参数错误");
            finish();
        }
    }
    @Override
    protected void initData() {
        super.initData();
        getAdapter();
    }
    /**
     * Builds a new adapter on every call, attaches it to the RecyclerView, and binds it to
     * chapterSelList. Every row uses item_rw_task, rendered by ItemHolder.
     */
    public void getAdapter() {
        RecyclerView rvRecyclerview = viewBinding.rvRecyclerview;
        RecyclerAdapter<SelectBean> adapter = new RecyclerAdapter<SelectBean>() {
            //这里返回的是Holder，指定Holder的类型，我们这里使用自定义的Holder
            @Override
            protected ViewHolder<SelectBean> onCreateViewHolder(View root, int viewType) {
                return new ItemHolder(root);
            }
            //所有条目使用同一布局
            @Override
            protected int getItemViewType(int position, SelectBean wheelBean) {
                return R.layout.item_rw_task;
            }
        };
        rvRecyclerview.setAdapter(adapter);
        adapter.setDataList(chapterSelList);

    }
    /**
     * One handler serves both buttons bound in the ViewBinding class, and it branches on the
     * clicked view's id.
     */
    @OnClick({R.id.lay_delTask, R.id.lay_sub})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId ==R.id.lay_delTask){
            //删除任务
            showDialog("提示", "确定删除该任务?", "", "text", new BaseActivity.onDialogClick() {
                @Override
                public void onClick(String value) {

                }
                @Override
                public void onClick() {
                    delTask();
                }
            });
        }
        else  if (viewId ==R.id.lay_sub){
            // The loaded bean is passed under the key "bean"; nothing is started if no details
            // reply has set it yet.
            if (bean !=null){
                Map<String, Object> map = new HashMap<>();
                map.put("bean", bean);
                startActivity(AddTaskDetailsActivity.class, map);
            }
        }
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Posts {"id": id} with the current token. On code "00" the server message is shown and the
     * activity finishes. On any other code only the message is shown. onError is empty, so a
     * failed request leaves the screen as it was.
     */
    private void delTask(){
        JSONObject jsonObject= new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            // put() with a String key and value is not expected to throw here, so the checked
            // exception is rethrown unchecked instead of being handled.
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postDelTask(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))  // 将在IO线程进行网络请求
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())  // 订阅回收也放在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 将返回结果放在主线程
                .subscribe(new Observer<BaseBean<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 请求开始
                    }

                    @Override
                    public void onNext(BaseBean<String> entity) {
                        if (entity.getCode().equals("00")){
                            ToolUtil.showTip(mContext,entity.getMessage() );
                            finish();
                        }
                        else {
                            ToolUtil.showTip(mContext,entity.getMessage() );

                        }
                        // 请求到数据
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 请求出错
                    }

                    @Override
                    public void onComplete() {
                        // 请求结束
                    }
                });
    }

    /**
     * Posts {"id": id}. Code "00" refreshes the screen, "02" shows the message and closes the
     * activity, and any other code only shows the message.
     */
    private void taskDetails(){
        JSONObject jsonObject= new JSONObject();
        try {
            jsonObject.put("id", id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        NetWorkManager.getRequestEduexam().postTaskDetails(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))  // 将在IO线程进行网络请求
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())  // 订阅回收也放在IO线程
                .observeOn(AndroidSchedulers.mainThread()) // 将返回结果放在主线程
                .subscribe(new Observer<BaseBean<TaskDateilsBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // 请求开始
                    }

                    @Override
                    public void onNext(BaseBean<TaskDateilsBean> entity) {
                        if (entity.getCode().equals("00")){
                            // The bean is stored before the views are filled, so the edit button
                            // has data even if a later step throws.
                            bean=entity.getData();
                            // Clearing first keeps repeated onResume loads from appending the same
                            // chapters twice.
                            chapterSelList.clear();
                            viewBinding.edName.setText(entity.getData().getTitle() == null ?"" : entity.getData().getTitle());
                            viewBinding.tvQuestion.setText(entity.getData().getBankName() ==null ? "" : entity.getData().getBankName());
                            viewBinding.tvTime.setText(entity.getData().getDueTime() ==null ? "" :entity.getData().getDueTime() );
                            viewBinding.edRemarks.setText(entity.getData().getRemark() ==null ? "" :entity.getData().getRemark() );
                            // Shows the number of chapters followed by "个", so a task with three
                            // chapters displays "3个".
                            viewBinding.tvChapterNum.setText(entity.getData().getChapterList().size() +"个");
                            // Flag "2" gives the grey expired badge and "1" gives the blue
                            // in-progress badge. Any other value leaves the badge as it was.
                            if (entity.getData().getEnableFlag().equals("2")){
                                viewBinding.tvType.setText("已过期");
                                viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext, R.drawable.ra2_hui_bg2));
                                viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.c35000000));
                            }
                            else if (entity.getData().getEnableFlag().equals("1")) {
                                viewBinding.tvType.setText("进行中");
                                viewBinding.tvType.setBackground(ContextCompat.getDrawable(mContext,R.drawable.ra2_blue_bg1));
                                viewBinding.tvType.setTextColor(ContextCompat.getColor(mContext,R.color.c1890FF));
                            }
                            // 首项为空条目
                            SelectBean bean1 =new SelectBean();
                            chapterSelList.add(bean1);
                            // Copies each chapter's id, name and question count into a SelectBean.
                            // For two chapters the list ends up with three entries, counting the
                            // empty first one.
                            for (int i = 0; i <bean.getChapterList().size() ; i++) {
                                SelectBean bean2 =new SelectBean();
                                bean2.setId(bean.getChapterList().get(i).getChapter());
                                bean2.setTitle(bean.getChapterList().get(i).getChapterName());
                                bean2.setContext(bean.getChapterList().get(i).getQuestionNum());
                                chapterSelList.add(bean2);
                            }
                            if (chapterSelList.size()>0){
                                // A new adapter is attached on each load, bound to the list that
                                // was just refilled.
                                getAdapter();

                                viewBinding.rvRecyclerview.setVisibility(View.VISIBLE);
                                viewBinding.tvTextchapter.setVisibility(View.VISIBLE);
                            }
                            else {
                                viewBinding.rvRecyclerview.setVisibility(View.GONE);
                                viewBinding.tvTextchapter.setVisibility(View.GONE);

                            }

                        }
                        else if (entity.getCode().equals("02")) {
                            ToolUtil.showTip(mContext,entity.getMessage() );
                            finish();
                        }
                        else {
                            ToolUtil.showTip(mContext,entity.getMessage() );

                        }
                        // 请求到数据
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 请求出错
                    }

                    @Override
                    public void onComplete() {
                        // 请求结束
                    }
                });
    }


}
