/*
 * Shows a vertical list of project rows under the title "我的评价". The list is filled locally with a
 * single default ProjectBean and is not loaded from anywhere. initData sets up the layout manager
 * and the adapter, then hands the list to the adapter last. Each row is drawn by ProjectHolder,
 * and tapping a row opens the project detail screen through IntentActivity.
 */
package com.zalnerio.uav.flight.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityMyEvaluateBinding
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.flight.adapter.ProjectHolder
import com.zalnerio.uav.flight.bean.ProjectBean

class MyReviewsActivity : BaseActivity<ActivityMyEvaluateBinding>() {
    private var adapter: RecyclerAdapter<ProjectBean>? = null
    /**
     * Backing rows for the adapter; initData adds exactly one ProjectBean here, so the screen
     * shows one row.
     */
    private val list = mutableListOf<ProjectBean>()

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "我的评价"
    }

    override fun initData() {
        super.initData()
        // Pull-to-refresh is switched off, so swiping down never reloads; the list is filled only
        // once, in initData.
        viewBinding.refresh.isEnabled = false
        list.add(ProjectBean())
        viewBinding.rv.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rv.adapter = adapter
        adapter?.setDataList(list)
    }

    private fun getAdapter(): RecyclerAdapter<ProjectBean> {
        return object : RecyclerAdapter<ProjectBean>() {
            /**
             * Every position returns the same layout resource as its view type, so
             * onCreateViewHolder always gets that id as viewType and one holder type serves all
             * rows.
             */
            override fun getItemViewType(position: Int, data: ProjectBean): Int {
                return R.layout.item_flight_project
            }

            override fun onCreateViewHolder(root: View,viewType: Int): ViewHolder<ProjectBean> {
                return ProjectHolder(root, callBack = object : ProjectHolder.CallBack {

                    override fun onEvaluate(bean: ProjectBean) {

                    }

                    override fun onEdit(bean: ProjectBean, position: Int) {

                    }

                    override fun onPublish(id: String, position: Int) {

                    }

                    override fun onApplyCancel(id: String, position: Int) {

                    }

                    override fun onApplyDelete(id: String, position: Int) {

                    }

                    override fun onStart(id: String, position: Int) {

                    }

                    override fun onFinish(id: String, position: Int) {

                    }

                    override fun onClose(id: String, position: Int) {

                    }

                    override fun onDelete(id: String, position: Int) {
                    }

                    override fun onClick(bean: ProjectBean) {
                        // The tapped bean is not passed on, so every row opens the detail screen
                        // the same way; mContext is cast to a nullable Activity for the call.
                        IntentActivity.projectDetailActivity(mContext as Activity?)
                    }

                })
            }
        }

    }

}
