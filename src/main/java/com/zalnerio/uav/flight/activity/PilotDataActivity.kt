/*
 * Shows and edits a pilot profile: tags drawn as tabs, an intro text, a list of project
 * experiences and two ID card photos for real-name verification. Each onResume asks the presenter
 * for the profile, and the getPilotDateil callback passes the data to setData, which fills every
 * section. Tag edits from the popup and intro edits from another screen set flags, so later
 * reloads keep them. Submitting saves the intro and tags first, and the getSaveProfile callback
 * then checks and uploads the photo parts built by uploadImg and requestOrganInfo.
 */
package com.zalnerio.uav.flight.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityPilotDataBinding
import com.zalnerio.uav.dialog.PopupPilotMapMenu
import com.zalnerio.uav.education.IntentActivity
import com.zalnerio.uav.flight.adapter.PilotProjectHolder
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.flight.body.SaveProfileBody
import com.zalnerio.uav.learn.bean.SelectBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToolUtil
import com.lxj.xpopup.XPopup
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PilotDataActivity :
    CertificationBaseActivity<ActivityPilotDataBinding>(), View.OnClickListener {

    /**
     * Replaced by a new adapter on every setData call, so it never carries rows over from an
     * earlier load.
     */
    private var adapter: RecyclerAdapter<PilotDateilBean.UserProjectExperiencesDTO>? = null
    /**
     * Multipart parts built from the picked photos. Each stays null until that side is picked, and
     * null both keeps the status placeholder in setData and blocks the upload in getSaveProfile.
     */
    var fileBack: MultipartBody.Part? = null
    var fileTop: MultipartBody.Part? = null
    /**
     * Verification status from the server, handled as 0 to 3 in setData. It decides whether photos
     * can be picked and whether both sides are required on submit.
     */
    var pilotRealNameVerified = 0
    /**
     * 1 means the front slot and any other value means the back slot. It is set just before
     * photo() and read again when the picked image path comes back.
     */
    var index = 1
    /**
     * Tags shown as tabs. Their titles are sent as the tag array on save.
     */
    private var channelList = ArrayList<SelectBean>()
    private var listProject = ArrayList<PilotDateilBean.UserProjectExperiencesDTO>()
    /**
     * Once set, these flags stay true for the life of the activity, so no later reload overwrites
     * what the user changed here.
     */
    private var tagsEdited = false
    private var introEdited = false

    /**
     * Runs on every return to the screen, including from AddProjectActivity, so projects are
     * reloaded from the server, and tags and intro unless they were edited on this screen.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getPilotDateil(this)
    }

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.mTitle.mTvtitleTitle.text = "飞手个人简介"
        viewBinding.empty.setView(viewBinding.rvRecyclerview)
    }

    override fun initData() {
        super.initData()
        initChannelTabLayout()
        viewBinding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun initChannelTabLayout() {
        viewBinding.tabLayout.removeAllTabs()
        for (item in channelList) {
            val tabView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_tab_pilot, null)
            val mTextView = tabView.findViewById<TextView>(R.id.tv_text)
            mTextView.setText(item.title)
            mTextView.gravity = Gravity.CENTER
            viewBinding.tabLayout.addTab(
                viewBinding.tabLayout.newTab().setCustomView(tabView))
        }
        // Each tab uses a custom view, and that view is made neither clickable nor focusable. An
        // empty channelList leaves the tab bar with no tabs.
        val tabCount = (viewBinding).tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tabAt = viewBinding.tabLayout.getTabAt(i)
            tabAt?.customView?.isClickable = false
            tabAt?.customView?.isFocusable = false
        }
    }

    private fun getAdapter(): RecyclerAdapter<PilotDateilBean.UserProjectExperiencesDTO> {
        return object : RecyclerAdapter<PilotDateilBean.UserProjectExperiencesDTO>() {
            override fun onCreateViewHolder(root: View, viewType: Int)
            : ViewHolder<PilotDateilBean.UserProjectExperiencesDTO> {
                // Tapping a project row opens AddProjectActivity with the row's bean under the key
                // "bean". Only one row layout is used.
                return PilotProjectHolder(root, object : PilotProjectHolder.CallBack {
                    override fun onClick(
                        bean: PilotDateilBean.UserProjectExperiencesDTO) {
                        val map = HashMap<String, Any>()
                        map["bean"] = bean
                        startActivity(AddProjectActivity::class.java, map)
                    }

                })
            }

            override fun getItemViewType(
                position: Int, data: PilotDateilBean.UserProjectExperiencesDTO
            ): Int = R.layout.item_pilot_xm

        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_intro -> {
                IntentActivity.updateIntroActivity(
                    mContext, viewBinding.tvIntro.text.toString().trim(), "2")
            }
            R.id.lay_tab -> {
                Notification()
            }
            R.id.im_top -> {
                // Photos can be picked only for statuses 0, 2 and 3. Taps while the status is 1
                // are ignored.
                if (pilotRealNameVerified == 0
                    || pilotRealNameVerified == 2 || pilotRealNameVerified == 3){
                    index = 1
                    photo()
                }
            }
            R.id.im_bottom -> {
                if (pilotRealNameVerified == 0
                    || pilotRealNameVerified == 2 || pilotRealNameVerified == 3){
                    index = 2
                    photo()
                }
            }
            R.id.lay_add -> {
                startActivity(AddProjectActivity::class.java)
            }
            R.id.lay_sub -> {
                // Only the profile is saved here. The ID card upload is started later, from the
                // getSaveProfile callback.
                val mapList = channelList.map { it.title }.toTypedArray()
                mPresenter
                    .getSaveProfile(mContext, SaveProfileBody(
                        viewBinding.tvIntro.text.toString(), mapList))
            }
        }
    }

    /**
     * The popup is anchored at the submit layout and closes neither on back press nor on an
     * outside touch. Its callback replaces the whole tag list with the non-null tags it returns
     * and rebuilds the tabs.
     */
    fun Notification() {
        XPopup.Builder(mContext)
            .atView(viewBinding.laySub)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(PopupPilotMapMenu(mContext, channelList
            ) { tags ->
                tagsEdited = true
                channelList.clear()
                val mapList = tags.filterNotNull()
                channelList.addAll(mapList)
                initChannelTabLayout()
            }).show()
    }

    /**
     * The preview goes into the slot chosen by index, then the matching multipart part is built
     * from the same path.
     */
    override fun uploadImg(path: String) {
        super.uploadImg(path)
        if (index == 1){
            Glide.with(this).load(path).into(viewBinding.imTop)
        }else{
            Glide.with(this).load(path).into(viewBinding.imBottom)
        }
        requestOrganInfo(path)
    }

    /**
     * Builds a form part named "front" or "back" from the file's name. Picking that side again
     * replaces the earlier part.
     */
    private fun requestOrganInfo(path: String) {
        val file = File(path)
        val requestFile = file.asRequestBody(MultipartBody.FORM)
        if (index == 1)
            fileTop = MultipartBody.Part.createFormData("front", file.name, requestFile)
        else
            fileBack = MultipartBody.Part.createFormData("back", file.name, requestFile)
    }

    /**
     * The server message is shown in every case, but the screen closes only when the code is "00".
     */
    override fun getUploadIdCard(baseBean: BaseBean<String>) {
        if (baseBean.code.equals("00"))finish()
        ToolUtil.showTip(mContext, baseBean.message)
    }

    /**
     * Setting introEdited keeps this text when the server profile is reloaded on the next resume.
     */
    override fun uploadTextIntro(text: String) {
        super.uploadTextIntro(text)
        introEdited = true
        viewBinding.tvIntro.text = text
    }

    /**
     * This runs after the save response, and its code is not checked here. Statuses 0 and 3 need
     * both sides, and the first missing side stops the flow with a tip. Otherwise the upload
     * happens only when both parts exist. For example, with status 2 and only the front picked,
     * nothing is uploaded.
     */
    override fun getSaveProfile(baseBean: BaseBean<String>) {
        super.getSaveProfile(baseBean)
        if (pilotRealNameVerified == 0 || pilotRealNameVerified == 3){
            if (fileTop == null) {
                ToolUtil.showTip(mContext, "请上传身份证正面")
                return
            }
            if (fileBack == null) {
                ToolUtil.showTip(mContext, "请上传身份证背面")
                return
            }
        }
        if (fileTop != null && fileBack != null) mPresenter.getUploadIdCard(
            mContext, fileTop!!, fileBack!!)
    }

    override fun getPilotDateil(baseBean: BaseBean<PilotDateilBean>) {
        if (baseBean.code == "00") {
            // A "00" response is expected to carry data, because the !! throws if it is null.
            setData(baseBean.data!!)
        } else ToolUtil.showTip(mContext, baseBean.message)
    }

    fun setData(pilotBean: PilotDateilBean){
        if (!tagsEdited) {
            channelList.clear()
            val mapList = (pilotBean.tags?.filterNotNull() ?: emptyList())
                .map { SelectBean().apply { title = it } }
            channelList.addAll(mapList)
            initChannelTabLayout()
        }

        if (!introEdited && StringUtil.isNotNullOrEmpty(pilotBean.description))
            viewBinding.tvIntro.text = pilotBean.description
        // The list is rebuilt and given to a new adapter on each load. The empty view switches to
        // ok when there is at least one project, and to error otherwise.
        listProject = ArrayList()
        listProject.addAll(pilotBean.userProjectExperiences)
        viewBinding.rvRecyclerview.layoutManager = LinearLayoutManager(mContext)
        adapter = getAdapter()
        viewBinding.rvRecyclerview.adapter = adapter
        adapter?.setDataList(listProject)
        if (listProject.size > 0)
            viewBinding.empty.ok() else viewBinding.empty.error()

        // A placeholder is set only for a side with no picked photo. Because onResume reloads the
        // profile after the picker returns, this check keeps the user's preview from being
        // overwritten.
        pilotRealNameVerified = pilotBean.pilotRealNameVerified
        if (pilotBean.pilotRealNameVerified == 0){
//            未实名
            if (fileTop == null) viewBinding.imTop.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_6))
            if (fileBack == null) viewBinding.imBottom.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_5))
        }else if (pilotBean.pilotRealNameVerified == 1){
//            审核中
            if (fileTop == null) viewBinding.imTop.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_23))
            if (fileBack == null) viewBinding.imBottom.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_22))
        }else if (pilotBean.pilotRealNameVerified == 2){
//            审核通过
            if (fileTop == null) viewBinding.imTop.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_26))
            if (fileBack == null) viewBinding.imBottom.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_27))
        }else if (pilotBean.pilotRealNameVerified == 3){
//            审核拒绝
            if (fileTop == null) viewBinding.imTop.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_25))
            if (fileBack == null) viewBinding.imBottom.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_sm_24))
        }
    }
}
