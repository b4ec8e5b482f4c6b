/*
 * Lets a user add, edit or delete one project-experience entry of a pilot profile. initView asks
 * the presenter for the project type catalogue. If a "bean" extra is present, it fills the form
 * from that entry and switches to edit mode, which shows the delete button. getProjectInit turns
 * the catalogue into the two parallel lists that showProjectType feeds to a two-level picker.
 * Picking a type sets taskParentType and taskChildrenType from projectBean. Submit validates the
 * form, then calls add or update on the presenter, and each result callback closes the screen when
 * the code is "00".
 */
package com.zalnerio.uav.flight.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jalnonix.tong.widget.picker.CustomDatePickerUtil
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityAddProjectBinding
import com.zalnerio.uav.flight.bean.PilotDateilBean
import com.zalnerio.uav.flight.bean.ProjectInitBean
import com.zalnerio.uav.flight.bean.ProjectType
import com.zalnerio.uav.flight.bean.ProjectValue
import com.zalnerio.uav.flight.body.AddProjectBody
import com.zalnerio.uav.flight.body.DeleteExperienceBody
import com.zalnerio.uav.flight.body.UpdateExperienceBody
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.ProjectEnum
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.TimeUtils
import com.zalnerio.uav.util.ToolUtil

class AddProjectActivity :
    CertificationBaseActivity<ActivityAddProjectBinding>(), View.OnClickListener {

    /**
     * Rebuilt on every showProjectType call; the custom layout's buttons reach the current
     * instance through this field to return data or dismiss.
     */
    private var pvOptions: OptionsPickerView<String>? = null    //类型选择

    /**
     * Passed to both date pickers right after the fixed "2000-01-01 00:00:00" string.
     */
    private var endTime = TimeUtils.getTodayDateTime1()
    /**
     * These formatted dates are what the request bodies carry; submit checks the TextView labels,
     * not these fields, to decide whether a date was chosen.
     */
    private var mStartTime: String? = TimeUtils.getTodayDateTime()
    private var mEndTime: String? = TimeUtils.getTodayDateTime()
    /**
     * Zero until a date is picked or read from bean; TimeUtils.getDateTime compares the two values
     * before submit.
     */
    var startTimestamp: Long = 0
    var endTimestamp: Long = 0
    /**
     * Handed unchanged to every date picker call.
     */
    val index = "1"
    /**
     * Non-null means edit mode; its idX identifies the entry for update and delete.
     */
    var bean: PilotDateilBean.UserProjectExperiencesDTO? = null

    /**
     * Parent type names; valueList[i] holds the child value names of typeList[i], both in
     * projectBean.projectType order, so picker positions index straight back into projectBean.
     */
    private val typeList = ArrayList<String>()
    private val valueList = ArrayList<List<String>>()
    /**
     * Replaced by getProjectInit with the response data.
     */
    private var projectBean = ProjectInitBean()

    //上报项目类型
    var taskParentType: String = ""
    /**
     * An empty string here blocks submit with the "choose project type" tip.
     */
    var taskChildrenType: String = ""


    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.mTitle.mTvtitleTitle.text = "添加项目经历"
        // The response arrives later in getProjectInit, which is what makes the type picker
        // usable.
        mPresenter.getProjectInit(this)

        if (intent.getSerializableExtra("bean") != null) {
            viewBinding.mTitle.mTvtitleTitle.text = "编辑项目经历"
            bean = intent.getSerializableExtra("bean") as PilotDateilBean.UserProjectExperiencesDTO?
            if (bean == null) {
                finish()
                return
            }
            // The type label is filled only when the parent type is non-blank and the child type
            // is non-null, using ProjectUtil.getProjectType to build the text.
            bean?.projectParentType.let {
                if (StringUtil.stringNotNull(it)) {
                    val childrenType = bean?.projectChildrenType
                    viewBinding.tvTypeName.text = if (it != null && childrenType != null)
                        ProjectUtil.getProjectType(it, childrenType)
                    else
                        null
                }
            }
            if (StringUtil.stringNotNull(bean?.startDate)) {
                viewBinding.tvStartTime.text = bean?.startDate
                mStartTime = bean?.startDate
                // The getStrTime result is parsed as a Long; an unparsable value falls back to 0.
                startTimestamp = TimeUtils.getStrTime(bean?.startDate).toLongOrNull() ?: 0
            }
            if (StringUtil.stringNotNull(bean?.endDate)) {
                viewBinding.tvEndTime.text = bean?.endDate
                mEndTime = bean?.endDate
                endTimestamp = TimeUtils.getStrTime(bean?.endDate).toLongOrNull() ?: 0
            }

            if (!bean?.flightAchievement.isNullOrBlank()) viewBinding.edContext.setText(bean?.flightAchievement)

            // Preloading both types lets an edit be submitted without reopening the type picker.
            taskParentType = bean?.projectParentType.toString()
            taskChildrenType = bean?.projectChildrenType.toString()

            // Delete is offered only when editing an existing entry.
            viewBinding.tvCancel.visibility = View.VISIBLE
            viewBinding.tvSubmit.text = "完成"
        } else {
            viewBinding.tvCancel.visibility = View.GONE
            viewBinding.tvSubmit.text = "保存"
        }

    }

    override fun initData() {
        super.initData()

    }

    /**
     * //项目类型选择
     */
    fun Notification() {
        // valueList stays empty until a successful getProjectInit, so the picker will not open
        // while that request is pending or has failed.
        if (valueList.size == 0) {
            ToolUtil.showTip(mContext, "暂无项目类型")
            return
        }
        // Passing null for the third level makes showProjectType build a two-level picker.
        showProjectType(
            ProjectEnum.ProjectType,
            viewBinding.tvTypeName,
            typeList,
            valueList,
            null
        )
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_submit -> {
                if (taskChildrenType == "") {
                    ToolUtil.showTip(mContext, "请选择项目类型")
                    return
                }
                // While the label still shows this literal text, no start date has been set,
                // either from bean or from the picker.
                if (viewBinding.tvStartTime.text.toString() == "开始时间") {
                    ToolUtil.showTip(mContext, "请选择开始时间")
                    return
                }
                if (viewBinding.tvEndTime.text.toString() == "结束时间") {
                    ToolUtil.showTip(mContext, "请选择结束时间")
                    return
                }
                if (viewBinding.edContext.text.toString() == "") {
                    ToolUtil.showTip(mContext, "请输入工作内容")
                    return
                }
                // A false result from TimeUtils.getDateTime blocks submit with the "start must be
                // before end" tip.
                if (!TimeUtils.getDateTime(startTimestamp, endTimestamp)) {
                    ToolUtil.showTip(mContext, "开始时间必须小于结束时间")
                    return
                }
                // With no bean this creates a new entry; otherwise the update carries bean.idX
                // along with the same fields.
                if (null == bean) {
                    mPresenter.getAddProject(
                        mContext, AddProjectBody(
                            taskParentType,
                            taskChildrenType,
                            viewBinding.edContext.text.toString(),
                            mStartTime as String,
                            mEndTime as String,
                        )
                    )
                } else {
                    mPresenter.getUpdateExperience(
                        mContext, UpdateExperienceBody(
                            bean?.idX.toString(),
                            taskParentType,
                            taskChildrenType,
                            viewBinding.edContext.text.toString(),
                            mStartTime as String,
                            mEndTime as String,
                        )
                    )
                }

            }

            R.id.lay_type -> {
                Notification()
            }

            R.id.tv_cancel -> {
                // Confirming the dialog sends the delete; the outcome comes back in
                // getDeleteExperience.
                showDialog("提示",
                    "确认删除该项目经历",
                    "",
                    "text",
                    object : BaseActivity.onDialogClick {
                        // Left empty; only the no-argument callback acts.
                        override fun onClick(ul: String?) {}

                        override fun onClick() {
                            //删除
                            mPresenter.getDeleteExperience(
                                mContext,
                                DeleteExperienceBody(bean?.idX.toString())
                            )
                        }
                    })

            }

            R.id.tv_startTime -> {
                //开始时间
                CustomDatePickerUtil.initDatePicker(
                    false,
                    mContext,
                    "2000-01-01 00:00:00",
                    endTime,
                    mStartTime,
                    index
                ) { timestamp ->
                    startTimestamp =timestamp
                    // The raw timestamp is kept for the order check, and the formatted form is
                    // kept for the request and the label.
                    mStartTime = TimeUtils.getTimeYMD(timestamp)
                    viewBinding.tvStartTime.text = TimeUtils.getTimeYMD(timestamp)
                }

            }

            R.id.tv_endTime -> {
                //结束时间
                CustomDatePickerUtil.initDatePicker(
                    false,
                    mContext,
                    "2000-01-01 00:00:00",
                    endTime,
                    mEndTime,
                    index
                ) { timestamp ->
                    endTimestamp =timestamp
                    mEndTime = TimeUtils.getTimeYMD(timestamp)
                    viewBinding.tvEndTime.text = TimeUtils.getTimeYMD(timestamp)
                }
            }

            else -> {

            }
        }
    }

    override fun getDeleteExperience(baseBean: BaseBean<String>) {
        // "00" means success and closes the screen; the server message is shown in both cases.
        if(baseBean.code=="00"){
            finish()
        }
        ToolUtil.showTip(mContext,baseBean.message)
    }

    override fun getUpdateExperience(baseBean: BaseBean<String>) {
        super.getUpdateExperience(baseBean)
        if(baseBean.code=="00"){
            finish()
        }
        ToolUtil.showTip(mContext,baseBean.message)
    }

    override fun getProjectInit(baseBean: BaseBean<ProjectInitBean>) {
        // Assigned before the code check, so a failed response also replaces projectBean.
        projectBean = baseBean.data
        if (baseBean.code == "00") {
            // Each ProjectType adds one name and one list, keeping the two lists index-aligned.
            // For example, types with 3 and 2 values give typeList of size 2 and valueList of
            // [[a,b,c],[d,e]].
            for (item: ProjectType in baseBean.data.projectType) {
                typeList.add(item.confName)
                val valueArr: ArrayList<String> = ArrayList()
                for (v: ProjectValue in item.values) {
                    valueArr.add(v.value)
                }
                valueList.add(valueArr)
            }
        } else {
            ToolUtil.showTip(mContext, baseBean.message)
        }
    }

    override fun getAddProject(baseBean: BaseBean<String>) {
        ToolUtil.showTip(mContext, baseBean.message)
        if (baseBean.code == "00") {
            finish()
        }
    }

    private fun showProjectType(
        pe: ProjectEnum,
        textView: TextView,
        options1Items: List<String>,
        options2Items: List<List<String>>,
        options3Items: List<List<List<String>>>?
    ) {
        // The callback receives the selected position in each picker level; it runs when
        // returnData is called from the confirm button.
        pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置

            if (StringUtil.listNotNull(options3Items)) {

                if (StringUtil.listNotNull(options3Items!![options1][option2])) {
                    // When a parent name equals its child name, the parent is left out of the
                    // three-level label.
                    if (options1Items[options1] == options2Items[options1][option2]) {
                        textView.text =
                            options2Items[options1][option2] + " " + options3Items[options1][option2][options3]
                    } else {
                        textView.text =
                            options1Items[options1] + " " + options2Items[options1][option2] + " " + options3Items[options1][option2][options3]
                    }
                } else {
                    if (StringUtil.listNotNull(options2Items)) {
                        textView.text = options1Items[options1] + " " + options2Items[options1][option2]
                    } else {
                        if (StringUtil.listNotNull(options1Items)) {
                            textView.text = options1Items[options1]
                        }
                    }
                }
            } else {
                if (StringUtil.listNotNull(options2Items)) {
                    textView.text = options1Items[options1] + " " + options2Items[options1][option2]
                } else {
                    if (StringUtil.listNotNull(options1Items)) {
                        textView.text = options1Items[options1]
                    }
                }
            }
            // Positions map back to codes through projectBean, which works only because typeList
            // and valueList were built in the same order.
            when (pe) {
                ProjectEnum.ProjectType -> {
                    taskParentType = projectBean.projectType[options1].confCode
                    taskChildrenType = projectBean.projectType[options1].values[option2].key

                }

                else -> {
                }
            }
        }
            .setLayoutRes(R.layout.popup_project_type) { v ->
                //自定义布局中的控件初始化及事件处理
                val tvSubmit = v.findViewById<TextView>(R.id.picker_view_confirm)
                val ivCancel = v.findViewById<TextView>(R.id.picker_view_cancel)
                val title = v.findViewById<TextView>(R.id.tv_title)
                title.text = pe.title
                // The close and cancel controls dismiss without calling returnData, so the
                // selection and the stored types stay unchanged.
                v.findViewById<View>(R.id.view_close).setOnClickListener { pvOptions?.dismiss() }
                tvSubmit.setOnClickListener {
                    pvOptions?.returnData()
                    pvOptions?.dismiss()
                }
                ivCancel.setOnClickListener { pvOptions?.dismiss() }
            }
            .build()

        // The picker depth follows the deepest non-empty list; if every list is empty, the method
        // returns without showing anything.
        if (StringUtil.listNotNull(options3Items)) {
            pvOptions?.setPicker(options1Items, options2Items, options3Items)
        } else {
            if (StringUtil.listNotNull(options2Items)) {

                pvOptions?.setPicker(options1Items, options2Items)
            } else {
                if (StringUtil.listNotNull(options1Items)) {

                    pvOptions?.setPicker(options1Items)
                } else {
                    return
                }
            }
        }
        pvOptions?.show()
    }


}
