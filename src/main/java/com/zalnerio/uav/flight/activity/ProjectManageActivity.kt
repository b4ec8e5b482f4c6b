/*
 * Shows a project list split into five status tabs (all, released, started, finished, terminated).
 * Each tab has its own ProjectFragment in one shared container, switched by hiding and showing
 * rather than replacing. initData first recovers any fragments the FragmentManager kept under
 * their tags, then opens the all tab. Each tab click restyles the tab row through clearStyle and
 * then calls setChooseTitle, which builds one transaction that hides every known fragment and adds
 * or shows the chosen one. curEnum and the five fragment fields are the shared state: curEnum
 * makes a repeat pick do nothing, and the fields decide between add and show.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityProjectManageBinding
import com.zalnerio.uav.flight.fragment.ProjectFragment
import com.zalnerio.uav.util.ProjectEnum

class ProjectManageActivity : BaseActivity<ActivityProjectManageBinding>(), View.OnClickListener {
    /**
     * Starts at ProjectType, which is none of the tab values, so the first setChooseTitle call
     * from initData passes the equality check and really opens the all tab.
     */
    private var curEnum: ProjectEnum = ProjectEnum.ProjectType
    /**
     * Null until its tab is first opened or a fragment tagged tab_all is found in initData; the
     * other four fields follow the same rule with their own tags.
     */
    private var allFragment: ProjectFragment? = null
    private var releasedFragment: ProjectFragment? = null
    private var startedFragment: ProjectFragment? = null
    private var finishedFragment: ProjectFragment? = null
    private var terminatedFragment: ProjectFragment? = null

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "项目管理"
    }

    override fun initData() {
        super.initData()
        // After the activity is recreated, the FragmentManager may still hold fragments added
        // earlier under these tags; keeping the fields pointed at them makes setChooseTitle show
        // them instead of adding a second copy. On a first start every lookup returns null.
        allFragment = supportFragmentManager.findFragmentByTag("tab_all") as ProjectFragment?
        releasedFragment = supportFragmentManager.findFragmentByTag("tab_released") as ProjectFragment?
        startedFragment = supportFragmentManager.findFragmentByTag("tab_started") as ProjectFragment?
        finishedFragment = supportFragmentManager.findFragmentByTag("tab_finished") as ProjectFragment?
        terminatedFragment = supportFragmentManager.findFragmentByTag("tab_terminated") as ProjectFragment?
        setChooseTitle(ProjectEnum.ProjectStatusAll)
    }

    /**
     * Example: with the all tab current, picking Started hides the all fragment, creates the
     * started fragment under tag tab_started on its first visit (or shows the existing one later),
     * records Started in curEnum and commits, so one fragment ends visible.
     */
    private fun setChooseTitle(curEnum: ProjectEnum) {
        val manager = supportFragmentManager
        val ft: FragmentTransaction = manager.beginTransaction()
        // The hides are only queued here and take effect only if the transaction reaches the
        // commit below.
        hideFragment(ft)
        // Picking the tab that is already current returns before commit, so the queued hides are
        // dropped and the visible fragment stays as it is.
        if (this.curEnum == curEnum)
            return
        this.curEnum = curEnum
        when (curEnum) {
            ProjectEnum.ProjectStatusAll -> {
                if (allFragment == null) {
                    allFragment = ProjectFragment.newInstance(curEnum.type, true)
                    // The tag has to match the one looked up in initData, or a recreated activity
                    // would not find this fragment and would add another.
                    ft.add(viewBinding.container.id, allFragment!!, "tab_all")
                } else {
                    ft.show(allFragment!!)
                }
            }
            ProjectEnum.ProjectStatusReleased -> {
                if (releasedFragment == null) {
                    releasedFragment = ProjectFragment.newInstance(curEnum.type, true)
                    ft.add(viewBinding.container.id, releasedFragment!!, "tab_released")
                } else {
                    ft.show(releasedFragment!!)
                }
            }
            ProjectEnum.ProjectStatusStarted -> {
                if (startedFragment == null) {
                    startedFragment = ProjectFragment.newInstance(curEnum.type, true)
                    ft.add(viewBinding.container.id, startedFragment!!, "tab_started")
                } else {
                    ft.show(startedFragment!!)
                }
            }
            ProjectEnum.ProjectStatusFinished -> {
                if (finishedFragment == null) {
                    finishedFragment = ProjectFragment.newInstance(curEnum.type, true)
                    ft.add(viewBinding.container.id, finishedFragment!!, "tab_finished")
                } else {
                    ft.show(finishedFragment!!)
                }
            }
            ProjectEnum.ProjectStatusTerminated -> {
                if (terminatedFragment == null) {
                    terminatedFragment = ProjectFragment.newInstance(curEnum.type, true)
                    ft.add(viewBinding.container.id, terminatedFragment!!, "tab_terminated")
                } else {
                    ft.show(terminatedFragment!!)
                }
            }
            else -> {}
        }
        // Unlike commit, this does not throw when called after the activity state has been saved;
        // in that case the switch may be lost on restore.
        ft.commitAllowingStateLoss()
    }

    /**
     * Queues a hide for every fragment created or recovered so far; null fields are skipped, so it
     * also works before any tab exists.
     */
    private fun hideFragment(ft: FragmentTransaction) {
        if (allFragment != null) {
            ft.hide(allFragment!!)
        }
        if (releasedFragment != null) {
            ft.hide(releasedFragment!!)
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
     * Each branch resets all five tabs, marks the clicked one with the selected background, blue
     * text and bold type, then switches fragments. Clicking the current tab repeats the same
     * styling and setChooseTitle leaves the fragments untouched.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> {
                clearStyle()
                viewBinding.tvAll.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvAll.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvAll.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusAll)
            }
            R.id.tv_released -> {
                clearStyle()
                viewBinding.tvReleased.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvReleased.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvReleased.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusReleased)
            }
            R.id.tv_started -> {
                clearStyle()
                viewBinding.tvStarted.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvStarted.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvStarted.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusStarted)
            }
            R.id.tv_finished -> {
                clearStyle()
                viewBinding.tvFinished.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvFinished.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvFinished.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusFinished)
            }
            R.id.tv_terminated -> {
                clearStyle()
                viewBinding.tvTerminated.setBackgroundResource(R.drawable.shape_project_column_back)
                viewBinding.tvTerminated.setTextColor(Color.parseColor("#ff1890ff"))
                viewBinding.tvTerminated.setTypeface(null, Typeface.BOLD);
                setChooseTitle(ProjectEnum.ProjectStatusTerminated)
            }
        }
    }

    /**
     * Puts every tab back to the unselected look: state background, translucent black text and
     * normal weight. onClick relies on this so only one tab stays highlighted.
     */
    private fun clearStyle() {
        viewBinding.tvAll.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvAll.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvAll.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvReleased.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvReleased.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvReleased.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvStarted.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvStarted.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvStarted.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvFinished.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvFinished.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvFinished.setTypeface(null, Typeface.NORMAL);
        viewBinding.tvTerminated.setBackgroundResource(R.drawable.shape_my_project_state_back)
        viewBinding.tvTerminated.setTextColor(Color.parseColor("#73000000"))
        viewBinding.tvTerminated.setTypeface(null, Typeface.NORMAL);
    }
}
