/*
 * Shows a project hall screen with two tabs, all and vicinity, each a ProjectHallFragment that is
 * hidden or shown in one container. setChooseTitle switches tabs through a fragment transaction
 * and records the choice in curEnum. The filter callback in onClick reads curEnum to pick which
 * fragment receives the filter values. initFilter fills the shared list of filter groups from
 * MyApplocation.projectInitBean and fixed options, and FilterPopup displays that list. onFilter
 * turns the checked options back into key lists per group, copies them onto the current fragment
 * and asks it to reload.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityProjectHallBinding
import com.zalnerio.uav.flight.bean.FilterBean
import com.zalnerio.uav.flight.bean.FilterTypeBean
import com.zalnerio.uav.flight.dialog.FilterPopup
import com.zalnerio.uav.flight.fragment.ProjectHallFragment
import com.zalnerio.uav.util.FilterEnum
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.StringUtil
import com.lxj.xpopup.XPopup

class ProjectHallActivity : BaseActivity<ActivityProjectHallBinding>(),
    View.OnClickListener {
    private var isLoadNew = false;
    private var isLoadHot = false;
    /**
     * Null until its tab is first opened or until initData finds it by tag after the activity is
     * recreated; onFilter skips the tab while this is null.
     */
    private var allFragment: ProjectHallFragment? = null;
    private var vicinityFragment: ProjectHallFragment? = null;
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "项目大厅"
        viewBinding.headTitle.tvFilter.visibility = View.VISIBLE
    }

    override fun initData() {
        super.initData()
        // Fragments added earlier under "tab_all" and "tab_vicinity" stay in the fragment manager
        // across recreation; finding them here keeps setChooseTitle from adding a second copy to
        // the container.
        allFragment = supportFragmentManager.findFragmentByTag("tab_all") as ProjectHallFragment?
        vicinityFragment = supportFragmentManager.findFragmentByTag("tab_vicinity") as ProjectHallFragment?
        setChooseTitle(ProjectEnum.ProjectStatusAll)
        initFilter()
    }

    private var curTag = 1
    /**
     * Starts at a value neither tab uses, so the first setChooseTitle(ProjectStatusAll) from
     * initData passes the equality check. Starting at ProjectStatusAll would make that call return
     * early, and no tab would be shown.
     */
    private var curEnum:ProjectEnum = ProjectEnum.ProjectStatusUnReleased

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_all -> setChooseTitle(ProjectEnum.ProjectStatusAll)
            R.id.tv_vicinity -> setChooseTitle(ProjectEnum.ProjectHallVicinity)
            R.id.tv_filter -> {
                // Inside onFilter, list is the callback parameter, which shadows the activity's
                // list field passed here.
                val popup = FilterPopup(
                    this@ProjectHallActivity,
                    list,
                    object : FilterPopup.CallBack {
                        override fun onFilter(list: List<FilterTypeBean>) {
                            val experienceList = mutableListOf<String>()
                            val typList = mutableListOf<String>()
                            val settleList = mutableListOf<String>()
                            val projectTypeList = mutableListOf<String>()
                            val certList= mutableListOf<String>()
                            // Each group goes to one key list by its enum. An option counts only
                            // if it is checked and its key is non-empty, so the "全部" entries,
                            // whose keys are empty, add nothing. Example: checking only "全部" in
                            // the experience group leaves experienceList empty, while checking
                            // "有经验" gives ["0"].
                            list.forEach{
                                when(it.enum){
                                    FilterEnum.RequiredExperience->{
                                        it.list.forEach {
                                            if(it.isCheck&&it.key.isNotEmpty()){
                                                experienceList.add(it.key)
                                            }
                                        }
                                    }
                                    FilterEnum.ProjectState->{
                                        it.list.forEach {
                                            if(it.isCheck&&it.key.isNotEmpty()){
                                                typList.add(it.key)
                                            }
                                        }
                                    }
                                    FilterEnum.PaymentMethod->{
                                        it.list.forEach {
                                            if(it.isCheck&&it.key.isNotEmpty()){
                                                settleList.add(it.key)
                                            }
                                        }
                                    }
                                    FilterEnum.ProjectType->{
                                        it.list.forEach {
                                            if(it.isCheck&&it.key.isNotEmpty()){
                                                projectTypeList.add(it.key)
                                            }
                                        }
                                    }
                                    FilterEnum.RequiredCertificate->{
                                        it.list.forEach {
                                            if(it.isCheck&&it.key.isNotEmpty()){
                                                certList.add(it.key)
                                            }
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            // Only the fragment of the tab selected when the popup is confirmed
                            // gets the new filters; the other tab keeps its previous values.
                            when(curEnum){
                                 ProjectEnum.ProjectStatusAll->{
                                     if(allFragment!=null){
                                         // ArrayList(...) hands the fragment its own list instead
                                         // of the callback's local one.
                                         allFragment!!.experienceRequirement = ArrayList(experienceList)
                                         allFragment!!.projectTypeList = ArrayList(projectTypeList)
                                         allFragment!!.certList = ArrayList(certList)
                                         allFragment!!.settlementCycleList = ArrayList(settleList)
                                         // The ProjectState group's keys ("1", "2") are the ones
                                         // passed to subjectType.
                                         allFragment!!.subjectType = ArrayList(typList)
                                         // The filter fields are all set before refreshData, so
                                         // the reload uses the new selection.
                                         allFragment?.refreshAnimation()
                                         allFragment?.refreshData()
                                     }
                                 }
                                ProjectEnum.ProjectHallVicinity->{
                                    if(vicinityFragment!=null){
                                        vicinityFragment!!.experienceRequirement = ArrayList(experienceList)
                                        vicinityFragment!!.projectTypeList = ArrayList(projectTypeList)
                                        vicinityFragment!!.certList = ArrayList(certList)
                                        vicinityFragment!!.settlementCycleList = ArrayList(settleList)
                                        vicinityFragment!!.subjectType = ArrayList(typList)
                                        vicinityFragment?.refreshAnimation()
                                        vicinityFragment?.refreshData()
                                    }
                                }
                                else -> {}
                            }

                        }

                    },
                )
                // The popup is anchored at the all tab label and closes on back press but not on a
                // touch outside it.
                XPopup.Builder(this@ProjectHallActivity).atView(viewBinding.tvAll)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(popup).show()
            }

        }
    }
    /**
     * Empty until initData runs initFilter. It then holds five groups in this order: project type,
     * certificate, experience, payment, state.
     */
    val list = ArrayList<FilterTypeBean>()
    private fun initFilter() {
        //options
        val optionList = mutableListOf<FilterBean>()
        // If StringUtil.listNotNull rejects projectType, no options are added, but the group is
        // still appended with an empty option list. The certificate and payment groups below
        // behave the same way.
        if(StringUtil.listNotNull(MyApplocation.projectInitBean.projectType)){
            // A leading "全部" option with an empty key; onFilter skips empty keys, so choosing it
            // sends no project-type restriction.
            optionList.add(FilterBean("全部", ""))
            MyApplocation.projectInitBean.projectType.forEach {
                optionList.add(
                    FilterBean(it.confName,it.confCode)
                )
            }
        }
        list.add(
            FilterTypeBean(
                enum = FilterEnum.ProjectType,
                list = optionList
            )
        )

        //certificate
        val certList = mutableListOf<FilterBean>()
        if(StringUtil.listNotNull(MyApplocation.projectInitBean.certRequirement)){
            certList.add(FilterBean("全部", ""))
            MyApplocation.projectInitBean.certRequirement.forEach {
                // Certificates and settlement cycles use value as the label and key as the code,
                // while project types use confName and confCode.
                certList.add(FilterBean(it.value,it.key))
            }
        }
        list.add(
            FilterTypeBean(
                enum = FilterEnum.RequiredCertificate,
                list = certList
            )
        )

        //experience
        val experienceList = mutableListOf<FilterBean>()
        // Experience options are fixed rather than read from projectInitBean; onFilter copies
        // their codes "0" and "1" into experienceRequirement.
        experienceList.add(
            FilterBean("全部", "")
        )
        experienceList.add(
            FilterBean("有经验","0")
        )
        experienceList.add(
            FilterBean("无经验","1")
        )
        list.add(
            FilterTypeBean(
                enum = FilterEnum.RequiredExperience,
                list = experienceList
            )
        )

        //payment
        val settleCycleList = mutableListOf<FilterBean>()
        if(StringUtil.listNotNull(MyApplocation.projectInitBean.settlementCycle)){
            settleCycleList.add(
                FilterBean("全部", "")
            )
            MyApplocation.projectInitBean.settlementCycle.forEach {
                settleCycleList.add(
                    FilterBean(it.value,it.key)
                )
            }
        }
        list.add(
            FilterTypeBean(
                enum = FilterEnum.PaymentMethod,
                list = settleCycleList
            )
        )

        //Project State
        val stateList =mutableListOf<FilterBean>()
        // Fixed state options; onFilter collects their codes into typList, which becomes the
        // fragment's subjectType.
        stateList.add(FilterBean("全部", ""))
        stateList.add(FilterBean("个人","1"))
        stateList.add(FilterBean("机构","2"))
        list.add(
            FilterTypeBean(
                enum = FilterEnum.ProjectState,
                list = stateList
            )
        )

    }

    /**
     * Switches the selected tab and shows its fragment, creating it on first use.
     */
    private fun setChooseTitle(enum: ProjectEnum) {
        // Both fragments are queued for hiding first, so after commit the one added or shown below
        // is the only visible one.
        val trans = supportFragmentManager.beginTransaction()
        hideFragment(trans)
        // Re-selecting the current tab returns before commit, which drops the queued hides, so the
        // visible fragment and the tab styles stay unchanged.
        if(curEnum==enum)return
        curEnum = enum
        when (enum) {
            ProjectEnum.ProjectStatusAll -> {
                clearStyle()
                viewBinding.tvAll.setTypeface(null, Typeface.BOLD)
                viewBinding.tvAll.setTextColor(Color.parseColor("#d9000000"))
                viewBinding.viewAll.visibility = View.VISIBLE
                // Each fragment is created once and added under its tag. Later switches only show
                // it, so the same instance is reused across tab changes.
                if (allFragment == null) {
                    allFragment = ProjectHallFragment.newInstance(enum.type)
                    trans.add(viewBinding.container.id, allFragment!!, "tab_all")
                } else {
                    trans.show(allFragment!!)
                }
            }

            ProjectEnum.ProjectHallVicinity -> {
                clearStyle()
                viewBinding.tvVicinity.setTypeface(null, Typeface.BOLD)
                viewBinding.tvVicinity.setTextColor(Color.parseColor("#d9000000"))
                viewBinding.viewVicinity.visibility = View.VISIBLE
                if (vicinityFragment == null) {
                    vicinityFragment = ProjectHallFragment.newInstance(enum.type)
                    trans.add(viewBinding.container.id, vicinityFragment!!, "tab_vicinity")
                } else {
                    trans.show(vicinityFragment!!)
                }
            }

            else -> {}
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, though the change may then be lost on restore.
        trans.commitAllowingStateLoss()

    }

    /**
     * Adds hide operations for whichever fragments exist to the caller's transaction;
     * setChooseTitle commits it.
     */
    private fun hideFragment(f: FragmentTransaction) {
        allFragment?.let {
            f.hide(it)
        }
        vicinityFragment?.let {
            f.hide(it)
        }
    }

    /**
     * Resets both tabs to normal weight, the lighter text color and invisible marker views.
     * INVISIBLE keeps the markers' layout space, so the labels do not shift. setChooseTitle calls
     * this before styling the chosen tab.
     */
    private fun clearStyle() {
        viewBinding.tvAll.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvAll.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewAll.visibility = View.INVISIBLE
        viewBinding.tvVicinity.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvVicinity.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewVicinity.visibility = View.INVISIBLE
    }
}
