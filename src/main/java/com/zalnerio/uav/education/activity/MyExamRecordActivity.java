/*
 * Lists exam score records for the id passed in, 20 per page, in a recycler inside a
 * NestedScrollView. onResume builds the adapter once and reloads page 1, and pull-to-refresh does
 * the same reload. Scrolling to the very bottom requests the next page. getList posts page, size
 * and id, then either replaces listScore for page 1 or appends rows through the adapter, and
 * records the server total. curPage, totalItem and the loading footer's visibility together decide
 * whether another page may be requested.
 */
package com.zalnerio.uav.education.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.jalnonix.tong.widget.recycler.RecyclerAdapter;
import com.zalnerio.uav.BaseActivity;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.ActivityMyExamRecordBinding;
import com.zalnerio.uav.education.adapter.AnswerExamHolder;
import com.zalnerio.uav.education.bean.ExamRecordBean;
import com.zalnerio.uav.net.BaseBean;
import com.zalnerio.uav.net.NetWorkManager;
import com.zalnerio.uav.util.ToolUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

    public class MyExamRecordActivity extends BaseActivity<ActivityMyExamRecordBinding> {
        RecyclerAdapter<ExamRecordBean.RowsDTO> adapter;
        /**
         * One-based page sent to the server; raised before a load-more request and lowered again
         * if that request fails.
         */
        private int curPage = 1;
        /**
         * Total reported by the last successful response; compared with listScore.size() to stop
         * further paging.
         */
        int totalItem = 0;
        List<ExamRecordBean.RowsDTO> listScore = new ArrayList<>();
        /**
         * Sent as the id field of every page request.
         */
        String id = "";

        @Override
        protected boolean initArgs(Bundle bundle) {
            id = bundle.getString("id");
            return super.initArgs(bundle);
        }

        @Override
        protected void initView() {
            super.initView();
            settingWindow(viewBinding.mLnMineTop);

            viewBinding.mTitle.mTvtitleTitle.setText("成绩列表");
            viewBinding.mTitle.mline.setVisibility(View.GONE);
            viewBinding.refresh.setOnRefreshListener(this::refreshView);

            viewBinding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    hideInputKeyboard(viewBinding.scrollLayout);
                    // Only downward scrolls can trigger loading more.
                    if (scrollY > oldScrollY) {
                        int scrollViewMeasuredHeight = v.getMeasuredHeight();
                        int scrollViewHeight = v.getChildAt(0).getMeasuredHeight();
                        // The bottom is reached when scrollY equals child height minus viewport
                        // height; for example, a 3000px child in a 1200px view ends at 1800.
                        if (scrollY == (scrollViewHeight - scrollViewMeasuredHeight)) {
                            // A visible footer means a request is already in flight, so a second
                            // one is not sent.
                            if (viewBinding.layLoading.getRoot().getVisibility() == View.VISIBLE) {
                                return;
                            }
                            if (totalItem == listScore.size()) {
                                viewBinding.layLoading.getRoot().setVisibility(View.GONE);
                                return;
                            }
                            curPage++;
                            getList();
                            // The footer stays visible until hideDialogLoading hides it on
                            // response or error, which blocks repeat requests meanwhile.
                            viewBinding.layLoading.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            });


            // Links the empty-state view to the recycler so that ok() and error() can switch
            // between the list and the empty state.
            viewBinding.empty.setView(viewBinding.rvRecyclerview1);
        }

        @Override
        protected void onResume() {
            super.onResume();
            // The adapter is created only on the first resume but re-bound to listScore each time,
            // then page 1 is reloaded so returning here shows fresh data.
            getAdapter();
            refreshView();
        }

        public void refreshView(){
            // Resetting to 1 makes onNext replace the list rather than append to it.
            curPage = 1;
            getList();
        }

        @Override
        protected void initData() {
            super.initData();

        }


        public void getAdapter() {
            if (adapter == null) {
                viewBinding.rvRecyclerview1.setAdapter(adapter = new RecyclerAdapter<ExamRecordBean.RowsDTO>() {
                    @Override
                    protected ViewHolder<ExamRecordBean.RowsDTO> onCreateViewHolder(View root, int viewType) {

                        return new AnswerExamHolder(root, new AnswerExamHolder.CallBack() {
                            @Override
                            public void onClick(ExamRecordBean.RowsDTO bean) {

                            }
                        });
                    }

                    @Override
                    protected int getItemViewType(int position, ExamRecordBean.RowsDTO bean) {
                        // Every row uses the same layout, so there is only one view type.
                        return R.layout.item_answer_record1;
                    }
                });
            }
            adapter.setDataList(listScore);
        }


        private void getList() {
            JSONObject jsonObject = new JSONObject();
            try {
                // Page and size are sent as strings, not numbers.
                jsonObject.put("page", curPage + "");
                jsonObject.put("size", 20 + "");
                jsonObject.put("id", id);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            NetWorkManager.getRequestEdutraining().postMyInfoGrade(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<ExamRecordBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseBean<ExamRecordBean> bean) {
                            // Hides the footer and the refresh spinner as soon as any response
                            // arrives, whether it succeeded or not.
                            hideDialogLoading();
                            if (bean.getCode().equals("00")) {
                                // Page 1 clears both the adapter and listScore before refilling;
                                // later pages are appended through the adapter only.
                                if (curPage == 1) {
                                    adapter.clear();
                                    listScore.clear();
                                    listScore.addAll(bean.getData().getRows());
                                    adapter.setDataList(listScore);
                                } else {
                                    adapter.add(bean.getData().getRows());
                                }

                                totalItem = bean.getData().getTotal();

                                if (adapter.getItemCount() > 0) {
                                    viewBinding.empty.ok();
                                    // The "no more" footer appears only when everything is loaded
                                    // and more than 10 rows exist; for example, 8 of 8 rows shows
                                    // no footer.
                                    if (listScore.size() == totalItem && listScore.size() > 10) {
                                        viewBinding.layNoMore.getRoot().setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    viewBinding.empty.error();
                                    viewBinding.layNoMore.getRoot().setVisibility(View.GONE);
                                }


                            } else {
                                // Steps back the page increment so the next bottom scroll asks for
                                // the same page again.
                                if (curPage > 1) curPage--;
                                viewBinding.empty.error();
                                ToolUtil.showTip(mContext, bean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (curPage > 1) curPage--;
                            viewBinding.empty.error();
                            hideDialogLoading();
                        }

                        @Override
                        public void onComplete() {
                            hideDialogLoading();
                        }
                    });
        }

        /**
         * Also hides the load-more footer and stops the pull-to-refresh spinner, so every path
         * that ends a request clears both.
         */
        @Override
        public void hideDialogLoading() {
            super.hideDialogLoading();
            viewBinding.layLoading.getRoot().setVisibility(View.GONE);
            if (viewBinding.refresh.isRefreshing()) {
                viewBinding.refresh.setRefreshing(false);
            }
        }
    }
