/*
 * Shows the user's projects in four tabs (applied, started, finished and terminated), each backed
 * by a fragment in viewBinding.container. initView recovers fragments the FragmentManager already
 * holds by tag, hides the terminated header and opens the apply tab. onClick styles the header
 * before each switch. setChooseTitle then hides every known fragment and adds or shows the chosen
 * one in a single transaction.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityMyProjectBinding
import com.zalnerio.uav.flight.fragment.PilotApplyFragment
import com.zalnerio.uav.flight.fragment.PilotProjectFragment
import com.zalnerio.uav.util.ProjectApplyEnum

class MyProjectActivity: BaseActivity<ActivityMyProjectBinding>(), View.OnClickListener {

    /**
     * A null fragment field means that tab has not been opened. Each field is filled by tag lookup
     * in initView or on the tab's first selection.
     */
    private var applyFragment: PilotApplyFragment?=null
    private var startedFragment: PilotProjectFragment?=null
    private var finishedFragment: PilotProjectFragment?=null
    private var terminatedFragment: PilotProjectFragment?=null

    private var isLoadFinished=false
    private var isLoadStarted=false

    private var curTag=1
    /**
     * Tab currently shown. It starts as ProjectStarted, but initView moves it to ProjectMyApply
     * before any click, so a later tap on the started tab is not mistaken for the current one.
     */
    private var curEnum= ProjectApplyEnum.ProjectStarted
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)

        viewBinding.headTitle.mTvtitleTitle.text = "我的项目"
        // GONE removes the terminated header from the layout, while its onClick branch and
        // fragment handling stay in place.
        viewBinding.tvTerminated.visibility=View.GONE
        applyFragment = supportFragmentManager.findFragmentByTag("tab_apply") as PilotApplyFragment?
        startedFragment = supportFragmentManager.findFragmentByTag("tab_started") as PilotProjectFragment?
        finishedFragment = supportFragmentManager.findFragmentByTag("tab_finished") as PilotProjectFragment?
        terminatedFragment = supportFragmentManager.findFragmentByTag("tab_terminated") as PilotProjectFragment?
        setChooseTitle(ProjectApplyEnum.ProjectMyApply)
    }

    /**
     * Each tab click resets all headers through clearStyle, highlights its own header with bold
     * #d9000000 text and a visible indicator, then switches. The styling runs even when the tab is
     * already current; in that case setChooseTitle changes nothing else.
     */
    override fun onClick(p0: View) {
        when(p0.id){
            R.id.tv_apply->{
                clearStyle()
                viewBinding.tvApply.setTypeface(null, Typeface.BOLD);
                viewBinding.tvApply.setTextColor(Color.parseColor("#d9000000"));
                viewBinding.viewApply.visibility = View.VISIBLE

                setChooseTitle(ProjectApplyEnum.ProjectMyApply)
            }
            R.id.tv_started->{
                clearStyle()
                viewBinding.tvStarted.setTypeface(null, Typeface.BOLD);
                viewBinding.tvStarted.setTextColor(Color.parseColor("#d9000000"));
                viewBinding.viewStarted.visibility = View.VISIBLE
                setChooseTitle(ProjectApplyEnum.ProjectStarted)
            }
            R.id.tv_finished->{
                clearStyle()
                viewBinding.tvFinished.setTypeface(null, Typeface.BOLD);
                viewBinding.tvFinished.setTextColor(Color.parseColor("#d9000000"));
                viewBinding.viewFinished.visibility = View.VISIBLE
                setChooseTitle(ProjectApplyEnum.ProjectFinished)
            }
            R.id.tv_terminated->{
                clearStyle()
                viewBinding.tvTerminated.setTypeface(null, Typeface.BOLD);
                viewBinding.tvTerminated.setTextColor(Color.parseColor("#d9000000"));
                viewBinding.viewTerminated.visibility = View.VISIBLE
                setChooseTitle(ProjectApplyEnum.ProjectTerminated)
            }
        }
    }

    /**
     * Hides are queued first, and picking the tab already shown returns before the commit, so they
     * are dropped. Otherwise curEnum is updated and the chosen fragment is added under its tag on
     * first use or shown afterwards. Example: choosing ProjectFinished from the apply tab hides
     * applyFragment and adds a PilotProjectFragment built from ProjectFinished.type under
     * "tab_finished".
     */
    private fun setChooseTitle(
        curEnum: ProjectApplyEnum
    ) {
        val ft = supportFragmentManager.beginTransaction()
        hideFragment(ft)

        if (this.curEnum == curEnum){
            return
        }
        this.curEnum = curEnum
        when(curEnum){
            ProjectApplyEnum.ProjectMyApply ->{
                if (applyFragment == null) {
                    applyFragment = PilotApplyFragment.newInstance()
                    ft.add(viewBinding.container.id, applyFragment!!, "tab_apply")
                } else {
                    ft.show(applyFragment!!)
                }
            }

            ProjectApplyEnum.ProjectStarted -> {//在办
                if (this.startedFragment == null) {
                    // The three project tabs share PilotProjectFragment and differ only by
                    // curEnum.type and their tag.
                    this.startedFragment = PilotProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, startedFragment!!, "tab_started")
                } else {
                    ft.show(startedFragment!!)
                }
            }
            ProjectApplyEnum.ProjectFinished -> { //已办
                if  (this.finishedFragment == null) {
                    this.finishedFragment = PilotProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, finishedFragment!!, "tab_finished")
                } else {
                    ft.show(finishedFragment!!)
                }
            }
            ProjectApplyEnum.ProjectTerminated->{//已终止
                if (this.terminatedFragment == null) {
                    this.terminatedFragment = PilotProjectFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, terminatedFragment!!, "tab_terminated")
                } else {
                    ft.show(terminatedFragment!!)
                }
            }
            else ->{}
        }

        // commitAllowingStateLoss lets the switch commit even after the state is saved, at the
        // risk of losing the change on restore.
        ft.commitAllowingStateLoss()
    }

    /**
     * Hides every fragment that exists; tabs never opened are still null and are skipped.
     */
    private fun hideFragment(
        ft: FragmentTransaction
    ) {
        if (applyFragment != null) {
            ft.hide(applyFragment!!)
        }
        if (startedFragment != null) {
            ft.hide(startedFragment!!)
        }
        if (finishedFragment != null) {
            ft.hide(finishedFragment!!)
        }
        if (terminatedFragment != null) {
            ft.hide(terminatedFragment!!)
        }

    }

    /**
     * 清除头部状态
     */
    private fun clearStyle(){
        viewBinding.tvApply.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvApply.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewApply.visibility = View.INVISIBLE

        viewBinding.tvStarted.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvStarted.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewStarted.visibility = View.INVISIBLE
        viewBinding.tvFinished.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvFinished.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewFinished.visibility = View.INVISIBLE
        viewBinding.tvTerminated.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvTerminated.setTextColor(Color.parseColor("#73000000"));
        viewBinding.viewTerminated.visibility = View.INVISIBLE
    }
}
