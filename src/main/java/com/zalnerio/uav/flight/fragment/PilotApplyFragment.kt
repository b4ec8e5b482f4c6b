/*
 * Switches between five child lists of applications, each a PilotApplyProjectFragment created for
 * one ProjectApplyEnum status and kept in childFragmentManager under its own tag. initData picks
 * up any children that survived recreation by tag, shows the all list, and routes the five tab
 * clicks to onClick. Each click restyles the tabs through clearStyle plus the tapped tab's
 * highlight. Then setChooseTitle hides every existing child and adds or shows the chosen one in a
 * single transaction. curEnum records the status on screen and makes a repeated selection of that
 * status do nothing.
 */
package com.zalnerio.uav.flight.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnerio.uav.BaseFragment
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.FragmentPilotApplyBinding
import com.zalnerio.uav.util.ProjectApplyEnum

/**
 * 报名考核的我的项目中的报名
 *
 * */
class PilotApplyFragment : BaseFragment<FragmentPilotApplyBinding>(), View.OnClickListener {
    /**
     * Must start as something other than ApplyStatusAll. initData selects All, and setChooseTitle
     * returns early when the status is unchanged, so an All default would leave no child shown on
     * first load.
     */
    private var curEnum = ProjectApplyEnum.ApplyStatusApplied // 当前状态, 默认正在申请中
    /**
     * Each child field stays null until its tab is first chosen or found by tag, and is then
     * reused instead of creating another fragment.
     */
    private var allFragment: PilotApplyProjectFragment? = null
    private var appliedFragment: PilotApplyProjectFragment? = null
    private var approvedFragment: PilotApplyProjectFragment? = null
    private var rejectedFragment: PilotApplyProjectFragment? = null
    private var canceledFragment: PilotApplyProjectFragment? = null

    companion object {
        fun newInstance(): PilotApplyFragment {
            return PilotApplyFragment()
        }
    }

    override fun initData() {
        super.initData()
        // After recreation the manager already holds the children, so looking them up by the same
        // tags that setChooseTitle adds them under keeps a second copy from being added. A null
        // result means that tab was never opened.
        allFragment = childFragmentManager.findFragmentByTag("tab_all") as PilotApplyProjectFragment?
        appliedFragment = childFragmentManager.findFragmentByTag("tab_applied") as PilotApplyProjectFragment?
        approvedFragment = childFragmentManager.findFragmentByTag("tab_approved") as PilotApplyProjectFragment?
        rejectedFragment = childFragmentManager.findFragmentByTag("tab_rejected") as PilotApplyProjectFragment?
        canceledFragment = childFragmentManager.findFragmentByTag("tab_canceled") as PilotApplyProjectFragment?
        // 默认显示全部
        setChooseTitle(ProjectApplyEnum.ApplyStatusAll)
        // All five tabs share one listener, and onClick tells them apart by view id.
        viewBinding.tvAll.setOnClickListener(this)
        viewBinding.tvApplied.setOnClickListener(this)
        viewBinding.tvApproved.setOnClickListener(this)
        viewBinding.tvRejected.setOnClickListener(this)
        viewBinding.tvCanceled.setOnClickListener(this)
    }

    /**
     * Each branch resets all tabs, gives the tapped one the selected background, color and bold
     * type, then switches the child. Tapping the tab already shown still restyles it but changes
     * no fragment.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                clearStyle()
                viewBinding.tvAll.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvAll.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvAll.setTypeface(null, Typeface.BOLD)
                setChooseTitle(ProjectApplyEnum.ApplyStatusAll)
            }
            R.id.tv_applied -> {
                clearStyle()
                viewBinding.tvApplied.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvApplied.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvApplied.setTypeface(null, Typeface.BOLD)
                setChooseTitle(ProjectApplyEnum.ApplyStatusApplied)
            }
            R.id.tv_approved -> {
                clearStyle()
                viewBinding.tvApproved.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvApproved.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvApproved.setTypeface(null, Typeface.BOLD)
                setChooseTitle(ProjectApplyEnum.ApplyStatusApproved)
            }
            R.id.tv_canceled -> {
                clearStyle()
                viewBinding.tvCanceled.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvCanceled.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvCanceled.setTypeface(null, Typeface.BOLD)
                setChooseTitle(ProjectApplyEnum.ApplyStatusCanceled)
            }
            R.id.tv_rejected -> {
                clearStyle()
                viewBinding.tvRejected.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvRejected.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvRejected.setTypeface(null, Typeface.BOLD)
                setChooseTitle(ProjectApplyEnum.ApplyStatusRejected)
            }
        }
    }

    // 清除选项卡状态
    private fun clearStyle() {
        // Puts every tab back to the unselected background, color and normal weight, so that only
        // the highlight applied next in onClick remains.
        viewBinding.tvAll.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvAll.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvAll.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvApplied.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvApplied.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvApplied.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvApproved.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvApproved.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvApproved.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvRejected.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvRejected.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvRejected.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvRejected.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvRejected.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvRejected.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvCanceled.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvCanceled.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvCanceled.setTypeface(null, Typeface.NORMAL)

    }

    // 设置选择项目
    private fun setChooseTitle(curEnum: ProjectApplyEnum) {
        // One transaction collects both the hides and the add or show, so the switch lands in a
        // single commit.
        val f = childFragmentManager.beginTransaction()
        // 隐藏所有Fragment
        hideFragment(f)
        // The hides queued above are dropped on this return because f is never committed. For
        // example, choosing Applied while Applied is shown leaves it visible.
        if (this@PilotApplyFragment.curEnum == curEnum) {
            return
        }
        this@PilotApplyFragment.curEnum = curEnum
        // A status outside these five cases adds or shows nothing, so after the commit every child
        // is hidden while curEnum still holds that status.
        when (curEnum) {
            ProjectApplyEnum.ApplyStatusAll -> {
                // The first visit creates the child with the status's type and adds it under the
                // tag that initData looks up. Later visits only show it again.
                if (allFragment == null) {
                    allFragment = PilotApplyProjectFragment.newInstance(curEnum.type)
                    f.add(viewBinding.container.id, allFragment!!, "tab_all")
                } else {
                    f.show(allFragment!!)
                }
            }
            ProjectApplyEnum.ApplyStatusApplied -> {
                if (appliedFragment == null) {
                    appliedFragment = PilotApplyProjectFragment.newInstance(curEnum.type)
                    f.add(viewBinding.container.id, appliedFragment!!, "tab_applied")
                } else {
                    f.show(appliedFragment!!)
                }
            }
            ProjectApplyEnum.ApplyStatusApproved -> {
                if (approvedFragment == null) {
                    approvedFragment = PilotApplyProjectFragment.newInstance(curEnum.type)
                    f.add(viewBinding.container.id, approvedFragment!!, "tab_approved")
                } else {
                    f.show(approvedFragment!!)
                }
            }
            ProjectApplyEnum.ApplyStatusRejected -> {
                if (rejectedFragment == null) {
                    rejectedFragment = PilotApplyProjectFragment.newInstance(curEnum.type)
                    f.add(viewBinding.container.id, rejectedFragment!!, "tab_rejected")
                } else {
                    f.show(rejectedFragment!!)
                }
            }
            ProjectApplyEnum.ApplyStatusCanceled -> {
                if (canceledFragment == null) {
                    canceledFragment = PilotApplyProjectFragment.newInstance(curEnum.type)
                    f.add(viewBinding.container.id, canceledFragment!!, "tab_canceled")
                } else {
                    f.show(canceledFragment!!)
                }
            }
            else -> {}
        }
        // Commits even after the host's state has been saved, in which case this switch may be
        // lost on restore instead of throwing.
        f.commitAllowingStateLoss()
    }

    // 隐藏所有Fragment
    private fun hideFragment(f: FragmentTransaction) {
        // Only children already created are hidden, since a null field was never added to the
        // manager.
        if (allFragment != null) {
            f.hide(allFragment!!)
        }
        if (appliedFragment != null) {
            f.hide(appliedFragment!!)
        }
        if (approvedFragment != null) {
            f.hide(approvedFragment!!)
        }
        if (rejectedFragment != null) {
            f.hide(rejectedFragment!!)
        }
        if (canceledFragment != null) {
            f.hide(canceledFragment!!)
        }
    }
}
