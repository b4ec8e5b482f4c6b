/*
 * Shows the question bank in a recycler, loaded once from initData with a single request for page
 * 1 with size 1000, so this screen has no paging or refresh. A successful response replaces the
 * shared list and re-binds the adapter to it. The empty view then shows its ok state when rows
 * exist. It shows its error state on an empty list, on a code other than "00", or on a network
 * error.
 */
package com.zalnerio.uav.education.activity;

import android.view.View;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityQuestionManageBinding;
import com.zalnerio.uav.education.adapter.QuestionManageHolder;
import com.zalnerio.uav.learn.bean.QuestionManageBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

    public class QuestionManageActivity extends BaseActivity<ActivityQuestionManageBinding> {
        private RecyclerAdapter<QuestionManageBean> adapter;
        /**
         * Owned by the activity and handed to the adapter; it is cleared and refilled on each
         * successful load.
         */
        List<QuestionManageBean> list = new ArrayList<>();

        @Override
        protected void initView() {
            super.initView();
            settingWindow(viewBinding.mLnMineTop);
            viewBinding.mTitle.mTvtitleTitle.setText("题库管理");

            viewBinding.empty.setView(viewBinding.rvRecyclerview);

        }

        @Override
        protected void initData() {
            super.initData();
            // The adapter is attached before the request starts so the recycler already has one
            // while data loads.
            getAdapter();
            myGrade();
        }

        public void getAdapter() {
            if (adapter == null) {
                viewBinding.rvRecyclerview.setAdapter(adapter = new RecyclerAdapter<QuestionManageBean>() {
                    @Override
                    protected ViewHolder<QuestionManageBean> onCreateViewHolder(View root, int viewType) {

                        return new QuestionManageHolder(root, new QuestionManageHolder.CallBack() {
                            @Override
                            public void onClick(QuestionManageBean bean) {

                            }
                        });
                    }

                    @Override
                    protected int getItemViewType(int position, QuestionManageBean bean) {
                        return R.layout.item_question;
                    }
                });
            }
            adapter.setDataList(list);
        }


        /**
         * 加载题库列表
         */
        private void myGrade() {
            JSONObject jsonObject = new JSONObject();
            try {
                // Page 1 with size 1000 asks for the whole bank in one call.
                jsonObject.put("page", "1");
                jsonObject.put("size", "1000");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetWorkManager.getRequestRecord().postBankList(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<ArrayList<QuestionManageBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<ArrayList<QuestionManageBean>> bean) {
                            if (bean.getCode().equals("00")) {

                                list.clear();
                                list.addAll(bean.getData());
                                // The adapter already exists here, so this only sets the refreshed
                                // list as its data so the new rows display.
                                getAdapter();


                                if (list.size() > 0) {
                                    viewBinding.empty.ok();
                                } else {
                                    viewBinding.empty.error();
                                }
                            } else {
                                // A non-success code shows the empty error state without any
                                // message to the user.
                                viewBinding.empty.error();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network failures leave the list as it was and show the error state.
                            viewBinding.empty.error();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
