package com.zalnerio.uav.home.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityReviewListBinding
import com.zalnerio.uav.home.adapter.ReviewListHolder
import com.zalnerio.uav.home.bean.ReviewBean
import com.zalnerio.uav.home.body.PaginationListBody
import com.zalnerio.uav.home.body.ReviewBody
import com.zalnerio.uav.home.contract.ReviewListContract
import com.zalnerio.uav.home.presenter.ReviewListPresenter
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ToolUtil

class ReviewListActivity : BaseActivity<ActivityReviewListBinding>(), ReviewListContract.View {
    private val list = ArrayList<ReviewBean.RowsDTO>()
    var totalItem = 0
    private var adapter: RecyclerAdapter<ReviewBean.RowsDTO>? = null
    val mPresenter = ReviewListPresenter(this)
    var page = "1"
    var size = "10"
    var userName = ""

    override fun initView() {
        super.initView()
        viewBinding.refresh.setOnRefreshListener {
            page = "1"
            getList()
        }
        // load the next page once scrolled to the bottom
        viewBinding.scrollLayout.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                if (viewBinding.layLoading.root.visibility == View.VISIBLE) {
                    return@setOnScrollChangeListener
                }
                if (totalItem == list.size) {
                    viewBinding.layLoading.root.visibility = View.GONE
                    return@setOnScrollChangeListener
                }
                page = ((page.toIntOrNull() ?: 1) + 1).toString()
                getList()
                viewBinding.layLoading.root.visibility = View.VISIBLE
            }
        }
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "审核消息"
        viewBinding.empty.setView(viewBinding.rv)
    }

    override fun initData() {
        super.initData()
        viewBinding.rv.layoutManager = LinearLayoutManager(this)
        adapter = getAdapter()
        adapter?.dataList = list
        viewBinding.rv.adapter = adapter
        getList()
        viewBinding.edName.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInputKeyboard(viewBinding.edName)
                userName = viewBinding.edName.text.toString()
                page = "1"
                getList()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun getAdapter(): RecyclerAdapter<ReviewBean.RowsDTO> {
        return object : RecyclerAdapter<ReviewBean.RowsDTO>() {
            override fun onCreateViewHolder(
                root: View,
                viewType: Int
            ): ViewHolder<ReviewBean.RowsDTO> {
                return ReviewListHolder(root, object : ReviewListHolder.CallBack {
                    override fun onDeleteClick(bean: ReviewBean.RowsDTO) {
                        showDialog("提示", "是否删除该申请", "", "text", object : onDialogClick {
                            override fun onClick() {
                                mPresenter.requestDeleteReview(
                                    ReviewBody(
                                        bean.id,
                                        "2"
                                    ), mContext
                                )
                            }

                            override fun onClick(s: String) {}
                        })
                    }

                    override fun onRefuseClick(bean: ReviewBean.RowsDTO) {

                        showDialog("提示", "是否拒绝该申请", "", "text", object : onDialogClick {
                            override fun onClick() {
                                mPresenter.requestOperationReview(
                                    ReviewBody(
                                        bean.id,
                                        "0"
                                    ), mContext
                                )
                            }

                            override fun onClick(s: String) {}
                        })
                    }

                    override fun onPassClick(bean: ReviewBean.RowsDTO) {
                        showDialog("提示", "是否通过该申请", "", "text", object : onDialogClick {
                            override fun onClick() {
                                mPresenter.requestOperationReview(
                                    ReviewBody(
                                        bean.id,
                                        "1"
                                    ), mContext
                                )
                            }

                            override fun onClick(s: String) {}
                        })
                    }

                })
            }

            override fun getItemViewType(position: Int, data: ReviewBean.RowsDTO): Int {
                return R.layout.item_review
            }
        }
    }


    private fun getList() {
        mPresenter.requestReviewList(PaginationListBody(page, size, userName), mContext)
    }

    private fun refresh() {
        if (list.isEmpty()) {
            viewBinding.empty.error()
        } else {
            viewBinding.empty.ok()
        }
        hideDialogLoading()
    }

    override fun showErrorMsg(msg: String) {
        ToolUtil.showTip(mContext, msg)
        refresh()
    }

    override fun getRequestReviewList(baseBean: BaseBean<ReviewBean>) {
        if ("00" == baseBean.code) {
            if ("1" == page) {
                adapter?.clear()
                list.clear()
                list.addAll(baseBean.data.rows)
            } else {
                adapter?.add(baseBean.data.rows)
            }
            totalItem = baseBean.data.total
        }
        refresh()
    }

    override fun getOperationReview(baseBean: BaseBean<String>) {
        ToolUtil.showTip(mContext, baseBean.message)
        page = "1"
        getList()
    }

    override fun getDeleteReview(baseBean: BaseBean<String>) {
        ToolUtil.showTip(mContext, baseBean.message)
        page = "1"
        getList()
    }

    override fun hideDialogLoading() {
        super.hideDialogLoading()
        viewBinding.layLoading.root.visibility = View.GONE
        if (viewBinding.refresh.isRefreshing) {
            viewBinding.refresh.isRefreshing = false
        }
    }
}
