/*
 * Shows the applications for one project in up to three tabs: pending, approved and rejected. Each
 * tab is a PilotFragment in one shared container, swapped by hiding and showing. initArgs reads
 * the project id and status from the launching bundle. initData then recovers any fragments the
 * FragmentManager kept under their tags and selects the first tab. setChooseTitle does the
 * switching and is guarded by curEnum, so the current tab is never re-added; onClick restyles the
 * tab labels and then calls it with the chosen tab.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityPilotApplyListBinding
import com.zalnerio.uav.flight.fragment.PilotFragment
import com.zalnerio.uav.util.PilotEnum

/**
 * 飞手申请
 *
 */
class PilotApplyListActivity : BaseActivity<ActivityPilotApplyListBinding>(), View.OnClickListener {
    private var pendingFragment: PilotFragment? =null
    private var approvedFragment: PilotFragment? = null
    private var rejectedFragment: PilotFragment? = null
    /**
     * The tab currently shown; it starts as Approved, which decides how the first setChooseTitle
     * call in initData behaves.
     */
    private var curEnum = PilotEnum.Approved
    private var projectId = ""
    /**
     * A missing key falls back to 1, which opens the pending tab with all three tab labels
     * visible.
     */
    private var status = 1
    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            projectId = it.getString("project_id", "")
            status = it.getInt("project_status", 1)
        }
        return super.initArgs(bundle)
    }

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "申请列表"
    }

    override fun initData() {
        super.initData()
        // These tags match the ones used when adding in setChooseTitle, so after the activity is
        // recreated the kept fragments are reused and no second copy is added.
        pendingFragment = supportFragmentManager.findFragmentByTag("tab_pending") as PilotFragment?
        approvedFragment = supportFragmentManager.findFragmentByTag("tab_approved") as PilotFragment?
        rejectedFragment = supportFragmentManager.findFragmentByTag("tab_rejected") as PilotFragment?
        if (1==status){
            setChooseTitle(PilotEnum.Pending)
        }else{
            // curEnum is set to Pending first because it starts as Approved; without this,
            // setChooseTitle(Approved) would hit its early return and show nothing. For any status
            // other than 1, only the approved tab stays reachable.
            curEnum = PilotEnum.Pending
            setChooseTitle(PilotEnum.Approved)
            viewBinding.tvPending.visibility=View.GONE
            viewBinding.tvRejected.visibility=View.GONE
        }

    }
    private fun setChooseTitle(curEnum :PilotEnum){
        val f = supportFragmentManager.beginTransaction()
        this.hideFragment(f)
        // Returning here leaves the transaction uncommitted, so the hides queued above are dropped
        // and the current tab stays on screen.
        if (this.curEnum == curEnum) {
            return
        }
        this.curEnum = curEnum
        when (curEnum) {
            PilotEnum.Pending -> {
                if (pendingFragment == null) {
                    // Created lazily on the first selection with the tab's type code and the
                    // project id; later selections only show it again.
                    pendingFragment = PilotFragment.newInstance(curEnum.type,projectId)
                    f.add(viewBinding.container.id, pendingFragment!!, "tab_pending")
                } else {
                    f.show(pendingFragment!!)
                }
            }
            PilotEnum.Approved -> {
                if (approvedFragment == null) {
                    approvedFragment = PilotFragment.newInstance(curEnum.type,projectId)
                    f.add(viewBinding.container.id, approvedFragment!!, "tab_approved")
                } else {
                    f.show(approvedFragment!!)
                }
            }
            PilotEnum.Rejected -> {
                if (rejectedFragment == null) {
                    rejectedFragment = PilotFragment.newInstance(curEnum.type,projectId)
                    f.add(viewBinding.container.id, rejectedFragment!!, "tab_rejected")
                } else {
                    f.show(rejectedFragment!!)
                }
            }
            else -> {}
        }
        // Commits even if the activity state was already saved; in that case the change may be
        // lost when the state is restored.
        f.commitAllowingStateLoss()
    }
    private fun hideFragment(f: FragmentTransaction) {
        // Hides every fragment created so far, so only the one shown later in the same transaction
        // stays visible.
        if (pendingFragment != null) {
            f.hide(pendingFragment!!)
        }
        if (approvedFragment != null) {
            f.hide(approvedFragment!!)
        }
        if (rejectedFragment != null) {
            f.hide(rejectedFragment!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_pending -> {
                // The style is reset first so that only the tapped label ends up highlighted
                // (blue, bold text on the column background).
                clearStyle()
                viewBinding.tvPending.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvPending.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvPending.setTypeface(null, Typeface.BOLD)
                setChooseTitle(PilotEnum.Pending)
            }
            R.id.tv_passed -> {
                clearStyle()
                viewBinding.tvPassed.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvPassed.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvPassed.setTypeface(null, Typeface.BOLD)
                setChooseTitle(PilotEnum.Approved)
            }
            R.id.tv_rejected -> {
                clearStyle()
                viewBinding.tvRejected.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvRejected.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvRejected.setTypeface(null, Typeface.BOLD)
                setChooseTitle(PilotEnum.Rejected)
            }

            else -> {

            }
        }
    }
    /**
     * Returns all three labels to the unselected look: state background, translucent black text in
     * ARGB form and normal weight.
     */
    private fun clearStyle() {
        viewBinding.tvPending.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvPending.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvPending.setTypeface(null, Typeface.NORMAL)

        viewBinding.tvPassed.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvPassed.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvPassed.setTypeface(null, Typeface.NORMAL)

        viewBinding.tvRejected.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvRejected.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvRejected.setTypeface(null, Typeface.NORMAL)
    }
}
