/*
 * Runs a form screen that creates or edits a project listing. Pickers and popups write each choice
 * into the shared projectBean, and ProjectPresenter submits it. When a project_id arrives in the
 * arguments, initData asks the presenter for the detail, and getProjectDetail swaps in the
 * returned bean and calls bindData to fill the views. Area and project-type data are flattened at
 * startup into nested string lists whose indexes match their source lists, so a picker's selected
 * positions lead back to codes. saveProject validates the form, copies the remaining fields and
 * calls addProject or updateProject, whose callbacks post refresh events and close the screen when
 * the code is "00".
 */
package com.zalnerio.uav.flight.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.MyApplocation
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityProjectReleaseBinding
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.bean.ProjectValue
import com.zalnerio.uav.flight.bean.ProvinceBean
import com.zalnerio.uav.flight.body.ProjectOperateBody
import com.zalnerio.uav.flight.contract.ProjectContract
import com.zalnerio.uav.flight.dialog.ProjectDurationUnitPopup
import com.zalnerio.uav.flight.presenter.ProjectPresenter
import com.zalnerio.uav.home.adapter.ImgListHolder
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.NoteImgBean
import com.zalnerio.uav.home.bean.UploadImgBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.GlideEngine
import com.zalnerio.uav.util.ImageManagement
import com.zalnerio.uav.util.JsonDataUtil
import com.zalnerio.uav.util.MediaConverter
import com.zalnerio.uav.util.PictureSelectorUtil
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.TimeUtils
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.util.ToolUtil
import com.luck.picture.lib.adapter.PreviewVideoHolder
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import com.lxj.xpopup.XPopup

import de.greenrobot.event.EventBus

/**
 * Acts as its own click listener for the form controls and as the contract view, so presenter
 * results come back through the override methods near the end of the class.
 */
class ProjectReleaseActivity : BaseActivity<ActivityProjectReleaseBinding>(), View.OnClickListener,
    ProjectContract.View {
    /**
     * Built with this activity as its view, so addProject, updateProject and getProjectDetail
     * below receive its responses.
     */
    private val mPresenter = ProjectPresenter(this)

    /**
     * Set true by the amount option and false by the negotiable option in onClick.
     */
    private var isAmount = false
    /**
     * Set by the experience options in onClick, alongside projectBean.experienceRequirement.
     */
    private var isVeteran = false
    /**
     * Mirrors whether certCodes holds "caac"; onClick flips it to decide between adding and
     * removing the code.
     */
    private var isCAAC = false
    /**
     * Mirrors whether certCodes holds "license", in the same way as isCAAC.
     */
    private var isLicense = false
    /**
     * Flipped by the UTC controls in onClick, where it only switches their icon.
     */
    private var isUtc = false

    /**
     * Images shown in rvImg. An entry with an empty url is kept last while fewer than maxImgSize
     * images are present, and the other entries hold upload keys.
     */
    var listImg = ArrayList<NoteImgBean>()
    private var imgAdapter: RecyclerAdapter<NoteImgBean>? = null
    /**
     * Cap on uploaded images; the gallery limit and the placeholder rules in onClick2, setImgData
     * and bindData are all derived from it.
     */
    val maxImgSize = 3

    /**
     * The tag choices, filled with two fixed values in initData and shown as a multi-select popup.
     */
    private val tagList = ArrayList<ProjectValue>()
    /**
     * Province names; cityList[i] and areaList[i] belong to provinceList[i], so the three lists
     * keep equal outer sizes.
     */
    private val provinceList = ArrayList<String>()
    /**
     * City names per province, in the same order as the children of areaAllList[i].
     */
    private val cityList = ArrayList<ArrayList<String>>()
    /**
     * District names per city: areaList[i][j] lists the districts of cityList[i][j].
     */
    private val areaList = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * The form model; getProjectDetail and the reset button replace it entirely, so other code
     * must not keep a reference to an old instance.
     */
    var projectBean = ProjectBean()
    /**
     * The parsed area tree whose indexes line up with the string lists, used to turn picker
     * positions back into codes and names.
     */
    private val areaAllList = ArrayList<ProvinceBean>()

    /**
     * Lower-case certificate codes sent as projectBean.certCodes on save; the toggles add and
     * remove entries here.
     */
    private val certCodes = ArrayList<String>()

    /**
     * Empty means create mode; a non-empty value switches the title, loads the detail and makes
     * saving call updateProject.
     */
    private var projectId = ""

    /**
     * A null bundle or a missing key leaves projectId empty, which keeps the screen in create
     * mode.
     */
    override fun initArgs(bundle: Bundle?): Boolean {
        bundle?.let {
            projectId = it.getString("project_id", "")
        }
        return super.initArgs(bundle)
    }

    /**
     * The amount input, unit and arrow stay hidden until the amount salary option is chosen or
     * bindData shows them; the UTC controls start hidden.
     */
    override fun initView() {
        super.initView()

        if (StringUtil.isNotNullOrEmpty(projectId)) {
            viewBinding.headTitle.mTvtitleTitle.text = "编辑项目"
        } else {
            viewBinding.headTitle.mTvtitleTitle.text = "发布项目"
        }

        viewBinding.etAmount.visibility = View.GONE
        viewBinding.tvAmountUnit.visibility = View.GONE
        viewBinding.ivAmountArrow.visibility = View.GONE

        viewBinding.ivUtc.visibility = View.GONE
        viewBinding.tvUtc.visibility = View.GONE
    }

    /**
     * Builds the image list, the area lists and the project-type lists, then starts loading the
     * detail when editing.
     */
    override fun initData() {
        super.initData()

        tagList.add(ProjectValue("包住"))
        tagList.add(ProjectValue("包吃"))

        val gridLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        // Starts the image list with the single empty-url entry that stands for the add slot.
        var bean = NoteImgBean()
        bean.url = ""
        listImg.add(bean)

        viewBinding.rvImg.layoutManager = gridLayoutManager
        imgAdapter = getImgAdapter()
        viewBinding.rvImg.adapter = imgAdapter
        imgAdapter?.setDataList(listImg)

        //region 地址数据
        val area = JsonDataUtil.getArea(this, "area.json")
        // When the area file yields nothing, all three area lists stay empty and showProjectType
        // returns without showing the location picker.
        if (StringUtil.listNotNull(area)) {
            areaAllList.clear()
            areaAllList.addAll(area!!)

            area.forEach {

                provinceList.add(it.areaName)

                val options2Items = ArrayList<String>()
                val options3Items = ArrayList<ArrayList<String>>()

                // Both branches append a city list and a district list, so a province without
                // children still takes its index. For example, an empty cityList[5] keeps
                // cityList[6] belonging to province 6.
                if (StringUtil.listNotNull(it.children)) {
                    for (value in it.children) {
                        options2Items.add(value.areaName)

                        val options3Sub = ArrayList<String>()
                        // A city without children still gets an empty district list, so
                        // areaList[i][j] exists for every city.
                        if (StringUtil.listNotNull(value.children)) {
                            value.children.forEach {
                                options3Sub.add(it.areaName)
                            }
                        }
                        options3Items.add(options3Sub)
                    }
                    cityList.add(options2Items)
                    areaList.add(options3Items)
                } else {
                    cityList.add(options2Items)
                    areaList.add(options3Items)
                }
            }

        }
        //endregion

        for (type in MyApplocation.projectInitBean.projectType) {
            // typeList takes each type's confName, and valueList takes that type's value names at
            // the same index, so the picker's options1 and options2 map straight back to
            // projectType[options1].values[options2] in showProjectType.
            typeList.add(type.confName)

            val values = ArrayList<String>()
            for (value in type.values) {
                values.add(value.value)
            }

            valueList.add(values)
        }

        // The detail loads asynchronously; the form is filled only later, when getProjectDetail
        // receives a successful response.
        if (StringUtil.isNotNullOrEmpty(projectId)) {
            var query = ProjectOperateBody(projectId)
            mPresenter.getProjectDetail(this, query)
        }
    }

    /**
     * Copies projectBean into the views. It also restores certCodes, the cert flags and listImg,
     * so the toggles and saveProject work on the loaded state.
     */
    private fun bindData() {
        viewBinding.tvType.text = ProjectUtil.getProjectType(projectBean)
        viewBinding.tvLocation.text = ProjectUtil.getProjectLocation(projectBean)

        if (StringUtil.listNotNull(projectBean.droneTypes)) {
            // Only the first drone type is shown in the field.
            viewBinding.tvModelRequire.text = ProjectUtil.getDroneTypes(projectBean.droneTypes[0])
        }

        // A value of 1 selects negotiable; any other value selects the amount option and reveals
        // its input, unit and arrow.
        when (projectBean.salaryType) {
            1 -> viewBinding.ivNegotiable.setImageResource(R.mipmap.icon_project_release_single_choice)
            else -> {
                viewBinding.ivAmount.setImageResource(R.mipmap.icon_project_release_single_choice)
                viewBinding.etAmount.visibility = View.VISIBLE
                viewBinding.tvAmountUnit.visibility = View.VISIBLE
                viewBinding.ivAmountArrow.visibility = View.VISIBLE

                // An amount of 0 or less leaves the input empty instead of showing "0".
                if (projectBean.salaryAmount > 0) {
                    viewBinding.etAmount.setText(projectBean.salaryAmount.toString() + "")
                }

                var priceUnit = ProjectUtil.getProjectPriceUnit(projectBean)
                if (StringUtil.isNotNullOrEmpty(priceUnit)) {
                    viewBinding.tvAmountUnit.text = priceUnit
                }
            }
        }

        viewBinding.tvBillingCycle.text = ProjectUtil.getSettlement(projectBean.settlementCycle)

        // An experienceRequirement of 0 marks the veteran option, and any other value marks
        // beginner, matching the values onClick writes.
        if (projectBean.experienceRequirement == 0) {
            viewBinding.ivVeteran.setImageResource(R.mipmap.icon_project_release_single_choice)
        } else {
            viewBinding.ivBeginner.setImageResource(R.mipmap.icon_project_release_single_choice)
        }

        // Only the display names "CAAC" and the driving-licence label map back to codes; any other
        // certificate is skipped and is not kept in certCodes.
        if (StringUtil.listNotNull(projectBean.certCodes)) {
            for (bean in projectBean.certCodes) {
                var cert = ProjectUtil.getCert(bean)
                if (cert == "CAAC") {
                    certCodes.add("caac")
                    isCAAC = true
                    viewBinding.ivCaac.setImageResource(R.mipmap.icon_project_release_single_choice)
                } else if (cert == "驾驶证") {
                    certCodes.add("license")
                    isLicense = true
                    viewBinding.ivLicense.setImageResource(R.mipmap.icon_project_release_single_choice)
                }
            }
        }

        if (StringUtil.isNotNullOrEmpty(projectBean.startDate)) {
            viewBinding.tvStartDate.text = ProjectUtil.getDate(projectBean.startDate)
        }

        if (projectBean.durationDays > 0) {
            viewBinding.etDurationTime.setText(projectBean.durationDays.toString() + "")
        }

        if (StringUtil.isNotNullOrEmpty(projectBean.durationDaysUnit)) {
            viewBinding.tvDurationTimeUnit.text = ProjectUtil.getDurationTimeUnit(projectBean.durationDaysUnit)
        }

        viewBinding.tvTag.text = ProjectUtil.getTag(projectBean.tags)

        viewBinding.etIntro.setText(projectBean.description)

        // The saved image list replaces the placeholder list. For example, two saved images give
        // [a, b, ""], which keeps one add slot, while three saved images leave no slot.
        if (StringUtil.listNotNull(projectBean.workEnvironmentImage)) {
            listImg.clear()
            listImg.addAll(ProjectUtil.getImgList(projectBean.workEnvironmentImage))

            if (listImg.size < 3) {
                var bean = NoteImgBean()
                bean.url = ""
                listImg.add(bean)
            }

            imgAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each row uses ImgListHolder. onClick1 opens the gallery and onClick2 deletes the tapped
     * image, and both keep the trailing placeholder rule for listImg.
     */
    private fun getImgAdapter(): RecyclerAdapter<NoteImgBean> {
        return object : RecyclerAdapter<NoteImgBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<NoteImgBean> {
                return ImgListHolder(root, true, object : ImgListHolder.CallBack {
                    override fun onClick1(position: Int) {
                        if (position == listImg.size && (9 - listImg.size <= 0)) {
                            ToolUtil.showTip(mContext, "最多上传3张图片")
                        } else {
                            val selector = PictureSelector.create(mContext).openGallery(MediaType.IMAGE)
                            selector.setImageSpanCount(4)//显示多少列
                            // The limit counts the placeholder in listImg. With one image plus the
                            // slot, size 2 gives 3 + 1 - 2 = 2 more picks, so the total cannot
                            // pass maxImgSize.
                            selector.setMaxSelectNum(maxImgSize + 1 - listImg.size, 1, false)
                            selector.isNewNumTemplate(false)
                            selector.setStatusBarStyle(PictureSelectorUtil.buildStatusBar())
                            selector.setWindowAnimStyle(PictureSelectorUtil.buildWindowAnim())
                            selector.registry(PreviewVideoHolder::class.java)
                            selector.setLanguage(Language.SYSTEM_LANGUAGE)
                            selector.setPageSize(60)
                            selector.setImageEngine(GlideEngine.create())
                            selector.setMediaConverterEngine(MediaConverter.create())
                            selector.setCropEngine(null)
                            selector.setOnEditorMediaListener(null)
                            selector.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)
                            // Request code 188 is matched in onActivityResult, which passes the
                            // picked media to setImgData.
                            selector.forResult(188)
                        }
                    }

                    // When the list is full with three real images and no slot, a placeholder is
                    // appended before the removal so the add slot comes back. For example,
                    // deleting b from [a, b, c] gives [a, b, c, ""], then [a, c, ""].
                    override fun onClick2(position: Int) {
                        if (listImg.size == maxImgSize) {
                            var url = listImg[maxImgSize - 1].url
                            if (url.length > 0) {
                                var bean = NoteImgBean()
                                bean.url = ""
                                listImg.add(bean)
                            }
                        }

                        listImg.removeAt(position)

                        // Guarantees that at least the add slot remains, so the grid never renders
                        // empty.
                        if (listImg.isEmpty()) {
                            var nBean = NoteImgBean()
                            nBean.url = ""
                            listImg.add(nBean)
                        }

                        imgAdapter?.setDataList(listImg)
                    }
                })
            }

            override fun getItemViewType(position: Int, data: NoteImgBean): Int {
                return R.layout.item_img_list
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored; both request codes send the selected media to
     * setImgData.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                188 -> {
                    var listResult = PictureSelector.obtainSelectResults(data)
                    setImgData(listResult)
                }
                10000 -> {
                    var listResult = PictureSelector.obtainSelectResults(data)
                    setImgData(listResult)
                }
            }
        }
    }

    /**
     * Uploads the picked media before adding it to the list, so listImg holds upload keys, not
     * local files. A null result returns before the loading dialog is shown.
     */
    private fun setImgData(listResult: ArrayList<LocalMedia>?) {
        listResult ?: return

        showLoading2()
        ImageManagement().ImageManagement(mContext, listResult,
            object : ImageManagement.OnUploadListener {
                override fun onSingleSuccess(list: List<UploadImgBean>) {
                    for (i in list.indices) {
                        var nBean = NoteImgBean()
                        // The upload key becomes the url; saveProject later sends these keys as
                        // workEnvironmentImage.
                        nBean.url = list[i].key
                        nBean.width = list[i].width
                        nBean.height = list[i].height
                        listImg.add(nBean)
                    }

                    // Appending first and then dropping empty urls moves the slot to the end. For
                    // example, [a, ""] plus b gives [a, "", b], then [a, b], then [a, b, ""] after
                    // the next step.
                    listImg.removeIf { img -> img.url.isEmpty() }

                    if (listImg.size < maxImgSize) {
                        var nBean = NoteImgBean()
                        nBean.url = ""
                        listImg.add(nBean)
                    }
                    imgAdapter?.setDataList(listImg)
                }

                // Each failed file hides the loading dialog, and onAllComplete hides it again at
                // the end.
                override fun onSingleError(fileKey: String, error: String) {
                    hideDialogLoading()
                }

                override fun onAllComplete(successCount: Int, totalCount: Int) {
                    hideDialogLoading()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // salaryType 1 means negotiable and 2 means a fixed amount; saveProject treats 0 as no
            // choice and only checks the amount fields for 2.
            R.id.iv_negotiable, R.id.tv_negotiable -> {
                projectBean.salaryType = 1
                isAmount = false
                viewBinding.ivNegotiable.setImageResource(R.mipmap.icon_project_release_single_choice)
                viewBinding.ivAmount.setImageResource(R.mipmap.icon_project_release_not_select)
                viewBinding.etAmount.visibility = View.GONE
                viewBinding.tvAmountUnit.visibility = View.GONE
                viewBinding.ivAmountArrow.visibility = View.GONE
            }
            R.id.iv_amount, R.id.tv_amount -> {
                projectBean.salaryType = 2
                isAmount = true
                viewBinding.ivNegotiable.setImageResource(R.mipmap.icon_project_release_not_select)
                viewBinding.ivAmount.setImageResource(R.mipmap.icon_project_release_single_choice)
                viewBinding.etAmount.visibility = View.VISIBLE
                viewBinding.tvAmountUnit.visibility = View.VISIBLE
                viewBinding.ivAmountArrow.visibility = View.VISIBLE
            }
            // The selected unit's key goes to projectBean.salaryUnit inside showPopup, and its
            // display value goes into the text view.
            R.id.tv_amount_unit -> showPopup(ProjectEnum.AmountUnit, MyApplocation.projectInitBean.salaryUnit, viewBinding.tvAmountUnit)
            // experienceRequirement 0 means veteran and 1 means beginner, the same mapping
            // bindData reads back.
            R.id.iv_veteran, R.id.tv_veteran -> {
                isVeteran = true
                projectBean.experienceRequirement = 0
                viewBinding.ivVeteran.setImageResource(R.mipmap.icon_project_release_single_choice)
                viewBinding.ivBeginner.setImageResource(R.mipmap.icon_project_release_not_select)
            }
            R.id.iv_beginner, R.id.tv_beginner -> {
                isVeteran = false
                projectBean.experienceRequirement = 1
                viewBinding.ivVeteran.setImageResource(R.mipmap.icon_project_release_not_select)
                viewBinding.ivBeginner.setImageResource(R.mipmap.icon_project_release_single_choice)
            }
            // Tapping toggles the code; removeIf drops every "caac" entry, so any duplicates left
            // from bindData go away as well.
            R.id.iv_caac, R.id.tv_caac -> {
                isCAAC = !isCAAC
                if (isCAAC) {
                    certCodes.add("caac")
                    viewBinding.ivCaac.setImageResource(R.mipmap.icon_project_release_multiple_choice)
                } else {
                    certCodes.removeIf { code -> code == "caac" }
                    viewBinding.ivCaac.setImageResource(R.mipmap.icon_project_release_not_select)
                }
            }
            R.id.iv_license, R.id.tv_license -> {
                isLicense = !isLicense
                if (isLicense) {
                    certCodes.add("license")
                    viewBinding.ivLicense.setImageResource(R.mipmap.icon_project_release_multiple_choice)
                } else {
                    certCodes.removeIf { code -> code == "license" }
                    viewBinding.ivLicense.setImageResource(R.mipmap.icon_project_release_not_select)
                }
            }
            R.id.tv_billing_cycle -> showPopup(ProjectEnum.BillingCycle, MyApplocation.projectInitBean.settlementCycle, viewBinding.tvBillingCycle)
            R.id.tv_duration_time_unit -> showPopup(ProjectEnum.DurationTimeUnit, MyApplocation.projectInitBean.projectDurationUnit, viewBinding.tvDurationTimeUnit)
            // The type picker has two levels only, so the third list is passed as null.
            R.id.tv_type -> showProjectType(ProjectEnum.ProjectType, viewBinding.tvType, typeList, valueList, null)
            R.id.tv_model_require -> showPopup(ProjectEnum.ModelRequire, MyApplocation.projectInitBean.droneModel, viewBinding.tvModelRequire)
            // The location picker uses all three area levels built in initData.
            R.id.tv_location -> showProjectType(ProjectEnum.ProjectLocation, viewBinding.tvLocation, provinceList, cityList, areaList)
            R.id.iv_utc, R.id.tv_utc -> {
                isUtc = !isUtc
                if (isUtc) {
                    viewBinding.ivUtc.setImageResource(R.mipmap.icon_project_release_multiple_choice)
                } else {
                    viewBinding.ivUtc.setImageResource(R.mipmap.icon_project_release_not_select)
                }
            }
            // Tags are multi-select, so every chosen value is written into the view and into
            // projectBean.tags.
            R.id.tv_tag -> showPopup(ProjectEnum.Tag, tagList, viewBinding.tvTag, false)
            R.id.tv_start_date -> startDatePopup()
            // Only the model and the views are reset; projectId stays, so saving after a reset in
            // edit mode still calls updateProject.
            R.id.tv_reset -> {
                projectBean = ProjectBean()
                setRestData()
            }
            // Status 0 saves without releasing; the add and update callbacks read it to choose the
            // toast and to decide whether to post project_manage_query.
            R.id.tv_save -> {
                projectBean.status = 0
                saveProject()
            }
            R.id.tv_release -> {
                projectBean.status = 1
                saveProject()
            }
        }
    }

    /**
     * Clears the form views, the certificate state and the images; the caller has already replaced
     * projectBean, so the model and views agree afterwards.
     */
    private fun setRestData() {
        viewBinding.tvType.text = ""
        viewBinding.tvLocation.text = ""
        viewBinding.tvModelRequire.text = ""

        viewBinding.ivNegotiable.setImageResource(R.mipmap.icon_project_release_not_select)
        viewBinding.ivAmount.setImageResource(R.mipmap.icon_project_release_not_select)
        viewBinding.etAmount.setText("")
        viewBinding.tvAmountUnit.text = ""
        viewBinding.etAmount.visibility = View.GONE
        viewBinding.tvAmountUnit.visibility = View.GONE
        viewBinding.ivAmountArrow.visibility = View.GONE

        viewBinding.tvBillingCycle.text = ""

        viewBinding.ivVeteran.setImageResource(R.mipmap.icon_project_release_not_select)
        viewBinding.ivBeginner.setImageResource(R.mipmap.icon_project_release_not_select)

        viewBinding.ivCaac.setImageResource(R.mipmap.icon_project_release_not_select)
        viewBinding.ivLicense.setImageResource(R.mipmap.icon_project_release_not_select)
        certCodes.clear()
        isCAAC = false
        isLicense = false

        viewBinding.tvStartDate.text = ""
        viewBinding.etDurationTime.setText("")
        viewBinding.tvDurationTimeUnit.text = ""

        viewBinding.tvTag.text = ""
        viewBinding.etIntro.setText("")

        // Returns the image list to the single add slot, as in initData.
        listImg.clear()
        var bean = NoteImgBean()
        bean.url = ""
        listImg.add(bean)

        imgAdapter?.notifyDataSetChanged()
    }

    /**
     * Checks run in form order, and the first failure shows a toast and returns. Fields written to
     * projectBean before a later check fails stay written until the next attempt.
     */
    private fun saveProject() {
        if (viewBinding.tvType.text.trim().isEmpty()) {
            ToastUtil.showToast(this, "请选择项目类型")
            return
        }

        if (viewBinding.tvLocation.text.trim().isEmpty()) {
            ToastUtil.showToast(this, "请选择项目地点")
            return
        }

        // A salaryType of 0 is treated as no salary option chosen.
        if (projectBean.salaryType == 0) {
            ToastUtil.showToast(this, "请选择薪资")
            return
        }

        if (projectBean.salaryType == 2) {
            if (viewBinding.etAmount.text.trim().isEmpty()) {
                ToastUtil.showToast(this, "请输入金额")
                return
            }

            // An amount that is not a whole number within Int range is rejected like one that is
            // not above 0.
            if ((viewBinding.etAmount.text.trim().toString().toIntOrNull() ?: 0) <= 0) {
                ToastUtil.showToast(this, "金额需要大于0")
                return
            }

            // The check above accepts only a positive Int, so this parse cannot throw.
            projectBean.salaryAmount = viewBinding.etAmount.text.trim().toString().toInt()

            if (viewBinding.tvAmountUnit.text.trim().isEmpty()) {
                ToastUtil.showToast(this, "请选择金额单位")
                return
            }
        } else {
            // Negotiable pay clears any amount and unit left from an earlier amount choice or a
            // loaded project.
            projectBean.salaryAmount = 0
            projectBean.salaryUnit = ""
        }

        if (viewBinding.tvBillingCycle.text.trim().isEmpty()) {
            ToastUtil.showToast(this, "请选择结算周期")
            return
        }

        projectBean.certCodes = certCodes

        if (viewBinding.tvStartDate.text.trim().isNotEmpty()) {
            // Midnight is appended to the date text shown by the picker to form the start
            // date-time that is sent.
            projectBean.startDate = viewBinding.tvStartDate.text.trim().toString() + " " + "00:00:00"
        }

        if (viewBinding.etDurationTime.text.trim().isNotEmpty()) {
            projectBean.durationDays = viewBinding.etDurationTime.text.trim().toString().toInt()
        }

        // A blank introduction leaves any existing description in projectBean unchanged.
        if (viewBinding.etIntro.text.trim().isNotEmpty()) {
            projectBean.description = viewBinding.etIntro.text.trim().toString()
        }

        // A size of 1 can only be the add entry, so it is sent only to clear images the loaded
        // project had. Empty urls are filtered out and only uploaded keys are sent.
        if (listImg.size > 1 || StringUtil.listNotNull(projectBean.workEnvironmentImage)) {
            var urls = ArrayList<String>()

            for (bean in listImg) {
                if (bean.url.length > 0) {
                    urls.add(bean.url)
                }
            }

            projectBean.workEnvironmentImage = urls
        }

        // A non-empty projectId means the bean came from getProjectDetail, so the change is sent
        // as an update.
        if (StringUtil.isNotNullOrEmpty(projectId)) {
            mPresenter.updateProject(this, projectBean)
        } else {
            mPresenter.addProject(this, projectBean)
        }
    }

    /**
     * Allows dates from today to 365 days ahead, starting at today. The chosen time is written to
     * the view only on API 26 (Android O) and later.
     */
    private fun startDatePopup() {
        val nowDate = TimeUtils.getTodayDateTime()
        val afterDate = TimeUtils.getDateAfter365Days()

        CustomDatePickerUtil.initDatePicker(false, mContext, nowDate, afterDate, nowDate, "1") { time ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                viewBinding.tvStartDate.text = TimeUtils.getTimeYMD(time)
            }
        }
    }

    /**
     * Shows the option popup for one field. Single mode shows the first chosen value; multi mode
     * joins the values, each followed by a space. The branch on pe decides which projectBean field
     * takes the keys or values.
     */
    private fun showPopup(pe: ProjectEnum, list: MutableList<ProjectValue>, textView: TextView, isSingle: Boolean = true) {
        if (!StringUtil.listNotNull(list)) {
            // An empty option list shows a toast naming the field and returns without opening the
            // popup.
            ToastUtil.showToast(this, "${pe.title}错误，请稍后再试")
            return
        }

        val popup = ProjectDurationUnitPopup(this, pe.title, list, object : ProjectDurationUnitPopup.CallBack {
            override fun onSelect(list: List<ProjectValue>) {
                if (!StringUtil.listNotNull(list)) {
                    return
                }
                if (isSingle) {
                    textView.text = list[0].value
                } else {
                    val stringBuffer = StringBuffer()
                    for (value in list) {
                        stringBuffer.append(value.value)
                        stringBuffer.append(" ")
                    }
                    textView.text = stringBuffer
                }

                when (pe) {
                    // Tags store the display values, while the other fields below store keys.
                    ProjectEnum.Tag -> {
                        var values = ArrayList<String>()
                        for (value in list) {
                            values.add(value.value)
                        }

                        projectBean.tags = values
                    }
                    // In single mode only the first chosen item is used.
                    ProjectEnum.AmountUnit -> projectBean.salaryUnit = list[0].key
                    ProjectEnum.ModelRequire -> {
                        var values = ArrayList<String>()
                        for (value in list) {
                            values.add(value.key)
                        }

                        projectBean.droneTypes = values
                    }
                    ProjectEnum.BillingCycle -> projectBean.settlementCycle = list[0].key
                    ProjectEnum.DurationTimeUnit -> projectBean.durationDaysUnit = list[0].key
                    else -> {}
                }
            }
        }, isSingle)

        // The popup is anchored to the bottom layout; the back key closes it, but taps outside do
        // not.
        val dropUp = XPopup.Builder(this)
            .atView(viewBinding.layoutBottom)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(popup)

        dropUp.show()
    }

    /**
     * Errors from the presenter are only logged, so the user sees no message.
     */
    override fun showErrorMsg(msg: String) {
        Log.e("TAG", "showErrorMsg: $msg")
    }

    /**
     * Kept in a field so the custom layout's buttons, created before build returns, can reach the
     * built picker.
     */
    private var pvOptions: OptionsPickerView<String>? = null
    /**
     * Shows a picker of one to three levels. The listener turns the selected positions into
     * display text and, for type and location, into codes taken from the source lists at the same
     * indexes.
     */
    private fun showProjectType(pe: ProjectEnum, textView: TextView, options1Items: List<String>, options2Items: List<List<String>>, options3Items: List<List<List<String>>>?) {
        //返回的分别是三个级别的选中位置
        val optionsPickerClick = OnOptionsSelectListener { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            if (StringUtil.listNotNull(options3Items) &&
                StringUtil.listNotNull(options3Items!![options1][options2])) {
                // 三级列表不为空
                if (options1Items[options1] == options2Items[options1][options2]) {
                    // When the city name equals the province name, the province is left out. For
                    // example, province "X", city "X" and district "Y" display as "X Y".
                    textView.text = options2Items[options1][options2] + " " + options3Items!![options1][options2][options3]
                } else {
                    textView.text = options1Items[options1] + " " + options2Items[options1][options2] + " " + options3Items!![options1][options2][options3]
                }
            } else if (StringUtil.listNotNull(options2Items)) {
                // 无三级
                textView.text = options1Items[options1] + " " + options2Items[options1][options2]
            } else if (StringUtil.listNotNull(options1Items)) {
                // 一级
                textView.text = options1Items[options1]
            }

            // These lookups rely on typeList and the area lists having been built in the same
            // order as projectType and areaAllList.
            when (pe) {
                ProjectEnum.ProjectType -> {
                    projectBean.taskParentType = MyApplocation.projectInitBean.projectType[options1].confCode
                    projectBean.taskChildrenType = MyApplocation.projectInitBean.projectType[options1].values[options2].key
                }
                ProjectEnum.ProjectLocation -> {
                    projectBean.provinceCode = areaAllList[options1].areaCode
                    projectBean.provinceName = areaAllList[options1].areaName

                    projectBean.cityCode = areaAllList[options1].children[options2].areaCode
                    projectBean.cityName = areaAllList[options1].children[options2].areaName

                    // A city without districts clears the area code and name, so no value remains
                    // from an earlier pick.
                    if (StringUtil.listNotNull(areaAllList[options1].children[options2].children)) {
                        projectBean.areaCode = areaAllList[options1].children[options2].children[options3].areaCode
                        projectBean.areaName = areaAllList[options1].children[options2].children[options3].areaName
                    } else {
                        projectBean.areaCode = ""
                        projectBean.areaName = ""
                    }
                }
                else -> {}
            }
        }

        // Confirm calls returnData, which fires optionsPickerClick before the picker closes;
        // cancel and close only dismiss it, leaving the form unchanged.
        pvOptions = OptionsPickerBuilder(this, optionsPickerClick)
            .setLayoutRes(R.layout.popup_project_type) {
                val tvSubmit = it.findViewById<TextView>(R.id.picker_view_confirm)
                val tvCancel = it.findViewById<TextView>(R.id.picker_view_cancel)
                val tvTitle = it.findViewById<TextView>(R.id.tv_title)
                val viewClose = it.findViewById<View>(R.id.view_close)
                tvTitle.text = pe.title
                viewClose.setOnClickListener {
                    pvOptions?.dismiss()
                }
                //确定
                tvSubmit.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                //取消
                tvCancel.setOnClickListener {
                    pvOptions?.dismiss()
                }
            }.build()
        // The picker depth follows the first non-empty list; when all the lists are empty the
        // method returns and nothing is shown.
        if (StringUtil.listNotNull(options3Items)) {
            pvOptions?.setPicker(options1Items, options2Items, options3Items)
        } else if (StringUtil.listNotNull(options2Items)) {
            pvOptions?.setPicker(options1Items, options2Items)
        } else if (StringUtil.listNotNull(options1Items)) {
            pvOptions?.setPicker(options1Items)
        } else {
            return
        }
        pvOptions?.show()
    }

    /**
     * This screen takes no action on this result.
     */
    override fun getAddInappropriateProject(baseBean: BaseBean<String>) {
        
    }

    /**
     * On code "00", a release also posts project_manage_query, every success posts project_query,
     * and the screen closes. Otherwise the server's message is toasted when present, and the form
     * stays open.
     */
    override fun addProject(baseBean: BaseBean<String>) {
        if (baseBean.getCode() == "00") {
            if (projectBean.status == 0) {
                ToastUtil.showToast(this, "保存成功")
            } else {
                ToastUtil.showToast(this, "发布成功")
                EventBus.getDefault().post(Event("project_manage_query"))
            }
            EventBus.getDefault().post(Event("project_query"))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.getMessage())) {
                ToastUtil.showToast(this, baseBean.getMessage())
            }
        }
    }

    override fun getPilotProjectDetail(baseBean: BaseBean<ProjectBean>) {
        
    }

    /**
     * Handles an update in the same way addProject handles a create, including the events and
     * closing the screen.
     */
    override fun updateProject(baseBean: BaseBean<String>) {
        if (baseBean.code == "00") {
            if (projectBean.status == 0) {
                ToastUtil.showToast(this, "保存成功")
            } else {
                ToastUtil.showToast(this, "发布成功")
                EventBus.getDefault().post(Event("project_manage_query"))
            }
            EventBus.getDefault().post(Event("project_query"))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.getMessage())) {
                ToastUtil.showToast(this, baseBean.getMessage())
            }
        }
    }

    /**
     * Any other code or a null body leaves the form unfilled, with the edit title and projectId
     * still set.
     */
    override fun getProjectDetail(baseBean: BaseBean<ProjectBean>) {
        if (baseBean.code == "00" && baseBean.data != null) {
            projectBean = baseBean.data
            bindData()
        }
    }

    override fun getApplyTask(baseBean: BaseBean<String>) {
        
    }

    override fun getCancelApplyTask(baseBean: BaseBean<String>) {
        
    }

    /**
     * The initial options come from MyApplocation.projectInitBean, so this screen ignores this
     * result.
     */
    override fun getProjectInit(baseBean: BaseBean<ProjectInitBean>) {
        
    }

    /**
     * Property initializers run during construction, so these lists exist before initData fills
     * them, even though they are declared last.
     */
    private val typeList = ArrayList<String>()
    private val valueList = ArrayList<List<String>>()
}
