/*
 * Shows a pilot circle screen with two tabs, New and Vicinity, each backed by a PilotFragment in
 * viewBinding.container, plus a filter popup. initData first recovers fragments the
 * FragmentManager already holds under their tags, then opens the New tab and builds the filter
 * groups. setChooseTitle is the only tab switch. Filter choices reach a fragment only through its
 * cert and experiences fields, followed by a refresh.
 */
package com.zalnerio.uav.flight.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityFlyingHandCircleBinding
import com.zalnerio.uav.flight.bean.FilterBean
import com.zalnerio.uav.flight.bean.FilterTypeBean
import com.zalnerio.uav.flight.dialog.PilotFilterPopup
import com.zalnerio.uav.flight.fragment.PilotFragment
import com.zalnerio.uav.util.FilterEnum
import com.zalnerio.uav.util.PilotEnum
import com.zalnerio.uav.util.StringUtil
import com.lxj.xpopup.XPopup

class FlyingHandCircleActivity: BaseActivity<ActivityFlyingHandCircleBinding>(), View.OnClickListener {
    private var newFragment: PilotFragment?=null
    private var vicinityFragment: PilotFragment?=null

    /**
     * Tab currently shown. It starts as Approved, which no tab click passes, so the first
     * setChooseTitle(PilotEnum.New) call never takes the early return.
     */
    private var curEnum= PilotEnum.Approved
    //筛选
    val list: ArrayList<FilterTypeBean> = ArrayList()
    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "飞手圈子"
        viewBinding.headTitle.tvFilter.visibility= View.VISIBLE
    }

    override fun initData() {
        super.initData()
        // Looks up fragments by the tags that setChooseTitle adds them with, so after recreation
        // the restored fragments are reused instead of new copies being stacked over them.
        newFragment = supportFragmentManager.findFragmentByTag("tab_new") as PilotFragment?
        vicinityFragment = supportFragmentManager.findFragmentByTag("tab_vicinity") as PilotFragment?
        setChooseTitle(PilotEnum.New)

        initFilter()
    }

    /**
     * Builds the certificate and experience groups from MyApplocation.projectInitBean. Each group
     * gets a leading "全部" entry with an empty key, then one entry per source item, with value as
     * label and key as id. When StringUtil.listNotNull rejects the source, the group is still
     * added but has no entries.
     */
    private fun initFilter() {
        //所需证书
        val Requiredlist: ArrayList<FilterBean> = ArrayList()
        if (StringUtil.listNotNull(MyApplocation.projectInitBean.certRequirement)) {
            Requiredlist.add(FilterBean("全部",""))
            for (certRequirement in MyApplocation.projectInitBean.certRequirement) {
                Requiredlist.add(FilterBean(certRequirement.value,certRequirement.key))
            }
        }
        list.add(FilterTypeBean(FilterEnum.RequiredCertificate,Requiredlist,false))

        //经验要求
        val experiencelist: ArrayList<FilterBean> = ArrayList()
        if (StringUtil.listNotNull(MyApplocation.projectInitBean.experience)) {
            experiencelist.add(FilterBean("全部",""))
            for (experience in MyApplocation.projectInitBean.experience) {
                experiencelist.add(FilterBean(experience.value,experience.key))
            }
        }
        list.add(FilterTypeBean(FilterEnum.RequiredExperience,experiencelist))
    }

    /**
     * The transaction is opened before the equality check, so picking the tab already shown
     * returns without committing and the queued hides are dropped. Otherwise it records the tab,
     * restyles the header and commits. Example: choosing Vicinity while New is shown hides
     * newFragment, then adds vicinityFragment under "tab_vicinity" on first use or shows it
     * afterwards.
     */
    private fun setChooseTitle(
        curEnum: PilotEnum
    ) {
        val ft = supportFragmentManager.beginTransaction()
        hideFragment(ft)
        if (this.curEnum == curEnum){
            return
        }
        this.curEnum = curEnum

         when(curEnum){
            PilotEnum.New ->{
                clearStyle()
                viewBinding.tvNew.setTypeface(null, Typeface.BOLD)
                viewBinding.tvNew.setTextColor(Color.parseColor("#d9000000"))
                viewBinding.viewNew.visibility = View.VISIBLE
                if (this.newFragment == null) {
                    this.newFragment = PilotFragment.newInstance(curEnum.type)
                    ft.add(viewBinding.container.id, newFragment!!, "tab_new")
                } else {
                    ft.show(newFragment!!)
                }
            }
             PilotEnum.Vicinity ->{
                 clearStyle()
                 viewBinding.tvVicinity.setTypeface(null, Typeface.BOLD)
                 viewBinding.tvVicinity.setTextColor(Color.parseColor("#d9000000"))
                 viewBinding.viewVicinity.visibility = View.VISIBLE
                 if (this.vicinityFragment == null) {
                     this.vicinityFragment = PilotFragment.newInstance(curEnum.type)
                     ft.add(viewBinding.container.id, vicinityFragment!!, "tab_vicinity")
                 } else {
                     ft.show(vicinityFragment!!)
                 }
             }
             else ->{}
        }
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved, at the risk of that change being lost on restore.
        ft.commitAllowingStateLoss()
    }


    private fun hideFragment(
        ft: FragmentTransaction
    ) {
      if (newFragment != null){
          ft.hide(newFragment!!)
      }
      if (vicinityFragment != null){
          ft.hide(vicinityFragment!!)
      }
    }

    override fun onClick(p0: View) {
        when(p0.id){
            R.id.tv_new->{
                setChooseTitle(PilotEnum.New)
            }
            R.id.tv_vicinity->{
                setChooseTitle(PilotEnum.Vicinity)
            }

            R.id.tv_filter->{ //筛选
                // The popup is anchored at tvNew whichever tab is shown. It closes on back but not
                // on a touch outside.
                XPopup.Builder(this)
                    .atView(viewBinding.tvNew)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .isViewMode(true)
                    .asCustom(
                        PilotFilterPopup(
                            this,
                            list,
                            object : PilotFilterPopup.CallBack {
                                // Collects the checked keys of each group. Entries with an empty
                                // key are skipped, so checking only "全部" leaves that group's list
                                // empty. Example: experience entries "全部"(""), A("k1") checked and
                                // B("k2") give experiencesList = ["k1"]. The parameter list
                                // shadows the field of the same name.
                                override fun onFilter(list: List<FilterTypeBean>) {
                                    val experiencesList: ArrayList<String> =
                                        ArrayList()
                                    val certList: ArrayList<String> =
                                        ArrayList()
                                    for (bean in list){
                                        when(bean.enum){
                                            FilterEnum.RequiredExperience ->{
                                                for (bean2 in bean.list){
                                                    if (bean2.isCheck && bean2.key.isNotEmpty()){
                                                        experiencesList.add(bean2.key)
                                                    }
                                                }
                                            }

                                            FilterEnum.RequiredCertificate ->{
                                                for (bean1 in bean.list){
                                                    if (bean1.isCheck && bean1.key.isNotEmpty()){
                                                        certList.add(bean1.key)
                                                    }
                                                }
                                            }
                                            else ->{}
                                        }

                                    }

                                    // Only the fragment of the tab shown when the filter is
                                    // confirmed gets the new filters; the other tab keeps its old
                                    // ones. The fields are set before refreshData so the reload
                                    // sees them.
                                    when(curEnum){
                                        PilotEnum.New ->{
                                            if (newFragment !=null){
                                                newFragment!!.cert= certList
                                                newFragment!!.experiences= experiencesList
                                                newFragment!!.refreshAnimation()
                                                newFragment!!.refreshData()
                                            }
                                        }
                                        PilotEnum.Vicinity->{
                                            if (vicinityFragment !=null){
                                                vicinityFragment!!.cert= certList
                                                vicinityFragment!!.experiences= experiencesList
                                                vicinityFragment!!.refreshAnimation()
                                                vicinityFragment!!.refreshData()
                                            }

                                        }
                                        else ->{}
                                    }

                                }
                            }
                        )
                    )
                    .show()

            }
        }
    }

    /**
     * Puts both headers in the unselected state. INVISIBLE rather than GONE keeps the indicators'
     * space, so the header does not shift.
     */
    private fun clearStyle(){
        viewBinding.tvNew.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvNew.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewNew.visibility = View.INVISIBLE

        viewBinding.tvVicinity.setTypeface(null, Typeface.NORMAL)
        viewBinding.tvVicinity.setTextColor(Color.parseColor("#73000000"))
        viewBinding.viewVicinity.visibility = View.INVISIBLE


    }
}
