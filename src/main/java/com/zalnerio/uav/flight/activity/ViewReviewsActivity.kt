/*
 * Shows one existing review of a project. The reviewer's name and avatar come from the ProjectBean
 * passed in the launch bundle, then the presenter fetches the review by the project's taskId, and
 * getDetailReview hands it to bindData to fill three rating bars, the text and an image grid.
 * bindData also keeps the review id, which the delete confirmation sends. When the delete reply
 * has code "00", an EventBus event carrying the project id is posted and the screen closes.
 */
package com.zalnerio.uav.flight.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityViewReviewsBinding
import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.body.EvaluateDetailBody
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.EvaluateContract
import com.zalnerio.uav.flight.adapter.DetailImgHolder
import com.zalnerio.uav.flight.presenter.EvaluatePresenter
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.DisplayUtil
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StaggeredGridItemDecoration
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import de.greenrobot.event.EventBus

class ViewReviewsActivity : BaseActivity<ActivityViewReviewsBinding>(), View.OnClickListener, EvaluateContract.View {

    /**
     * Set only by initArgs from the "project_id" bundle entry; when it stays null, initData loads
     * nothing.
     */
    private var projectBean: ProjectBean? = null
    override fun initArgs(mBundle: Bundle?): Boolean {
        if (mBundle != null) {
            projectBean = mBundle.getSerializable("project_id") as ProjectBean?
        }
        return super.initArgs(mBundle)
    }

    /**
     * Built with the activity as its view, so presenter replies come back through the
     * EvaluateContract.View overrides below.
     */
    private val mPresenter = EvaluatePresenter(this@ViewReviewsActivity)
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "评价"
    }

    override fun initData() {
        super.initData()
        if (projectBean != null) {
            viewBinding.tvName.text = projectBean?.userName
            // A blank avatar URL shows the default icon directly; otherwise Glide loads the
            // resolved path and falls back to the same icon on error.
            if (StringUtil.isNotNullOrEmpty(projectBean!!.headImgUrl)) {
                Glide.with(this).load(StringUtil.getImgPath(projectBean!!.headImgUrl)).error(R.mipmap.icon_touxiang).into(viewBinding.ivHeadImg)
            } else {
                viewBinding.ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
            }
            viewBinding.tvName.text = StringUtil.getText(projectBean!!.userName)
            // The review is looked up by taskId, while the delete event later carries the
            // project's id.
            val body=EvaluateDetailBody(projectBean!!.taskId)
            mPresenter.getDetailReview(this,body)
        }

    }
    private fun getImgAdapter(): RecyclerAdapter<String> {
        return object : RecyclerAdapter<String>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<String> {
                return DetailImgHolder(root)
            }

            override fun getItemViewType(position: Int, data: String): Int {
                return R.layout.item_detail_img
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_del) {
            // The delete request is sent only from the dialog's confirm callback; the loading
            // indicator it shows is hidden again in getDeleteReview or showErrorMsg.
            showDialog("提示", "确定删除", "", "text", object : BaseActivity.onDialogClick {
                override fun onClick() {
                    showLoading()
                    // evaluateId is filled by bindData, so until the detail reply arrives it still
                    // holds its initial value.
                    mPresenter.getDeleteReview(mContext, ProjectOperateBody(evaluateId))
                }

                override fun onClick(s: String) {
                }
            })
        }
    }

    /**
     * Shared failure path for the presenter's requests, so it also clears a loading indicator left
     * by a delete.
     */
    override fun showErrorMsg(msg: String) {
        hideDialogLoading()
        ToastUtil.showToast(this, msg)
    }

    override fun getAddReview(baseBean: BaseBean<String>) {

    }

    override fun getDetailReview(baseBean: BaseBean<EvaluateDetailBean>) {
        // Only a reply with code "00" and non-null data is bound; any other reply leaves just the
        // name and avatar on screen.
        if ("00" == baseBean.code && baseBean.data != null) {
            bindData(baseBean.data!!)
        }
    }

    override fun getDeleteReview(baseBean: BaseBean<String>) {
        hideDialogLoading()
        // On "00", other screens learn through EventBus which project lost its review, then the
        // activity finishes; otherwise the server message is toasted if there is one.
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "评价删除了")
            EventBus.getDefault().post(Event("project_delete_evaluate",projectBean!!.id))
            finish()
        } else if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
            ToastUtil.showToast(mContext, baseBean.message)
        }
    }

    /**
     * Id of the review being shown, filled by bindData and sent by the delete request.
     */
    private var evaluateId = ""
    private fun bindData(bean: EvaluateDetailBean) {
        evaluateId = bean.id
        // Each of the three ratings drives its own bar and, through ProjectUtil.setEvaluateValue,
        // the text label beside it.
        viewBinding.rateSatisfaction.setRating(bean.rating1)
        viewBinding.rateSatisfaction.isView()
        ProjectUtil.setEvaluateValue(bean.rating1,viewBinding.tvSatisfactionEvaluate,)
        viewBinding.rateProject.setRating(bean.rating2)
        viewBinding.rateProject.isView()
        ProjectUtil.setEvaluateValue(bean.rating2,viewBinding.tvProjectEvaluate,)
        viewBinding.rateEnvironment.setRating(bean.rating3)
        viewBinding.rateEnvironment.isView()
        ProjectUtil.setEvaluateValue(bean.rating3,viewBinding.tvEnvironmentEvaluate,)
        viewBinding.tvEvaluate.text = StringUtil.getText(bean.content)
        // The image grid is set up only when there are images: three vertical columns with 10dp
        // spacing converted to pixels.
        if (StringUtil.listNotNull(bean.img)){
            viewBinding.rvImg.layoutManager= StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL)
            viewBinding.rvImg.addItemDecoration(StaggeredGridItemDecoration(3,DisplayUtil.dp2px(mContext,10).toInt(),false))
            val imgAdapter=getImgAdapter()
            viewBinding.rvImg.adapter=imgAdapter
            imgAdapter.setDataList(bean.img)
        }
    }




}
