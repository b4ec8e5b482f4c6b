package com.zalnerio.uav.flight.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.jalnonix.tong.widget.recycler.RecyclerAdapter
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityEvaluateBinding
import com.zalnerio.uav.education.bean.EvaluateDetailBean
import com.zalnerio.uav.flight.bean.ProjectBean
import com.zalnerio.uav.flight.body.EvaluateBody
import com.zalnerio.uav.flight.contract.EvaluateContract
import com.zalnerio.uav.flight.presenter.EvaluatePresenter
import com.zalnerio.uav.flight.view.EvaluateImageView
import com.zalnerio.uav.home.adapter.ImgListHolder
import com.zalnerio.uav.home.bean.Event
import com.zalnerio.uav.home.bean.NoteImgBean
import com.zalnerio.uav.home.bean.UploadImgBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.util.GlideEngine
import com.zalnerio.uav.util.ImageManagement
import com.zalnerio.uav.util.MediaConverter
import com.zalnerio.uav.util.PictureSelectorUtil
import com.zalnerio.uav.util.ProjectUtil
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import com.zalnerio.uav.util.ToolUtil
import com.luck.picture.lib.adapter.PreviewVideoHolder
import com.luck.picture.lib.config.MediaType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.Language
import com.luck.picture.lib.model.PictureSelector
import de.greenrobot.event.EventBus

/**
 * 发表评论
 */
class EvaluateActivity : BaseActivity<ActivityEvaluateBinding>(), View.OnClickListener, EvaluateContract.View {
    /**
     * Presenter that sends the review; its replies come back through showErrorMsg and getAddReview
     * on this activity.
     */
    private val mPresenter = EvaluatePresenter(this)
    /**
     * Filled only by initArgs from the "project_id" extra; addEvaluate and getAddReview
     * dereference it with !!, so opening the screen without that extra makes submitting throw.
     */
    private var projectBean: ProjectBean? = null
    /**
     * Each of the three ratings stays 0 until its star view reports a change, and addEvaluate
     * treats 0 as "not chosen" and refuses to submit.
     */
    private var satisfactionRating = 0
    private var projectRating = 0
    private var environmentRating = 0
    /**
     * Toggled by the anonymous icon or label and sent as the last field of EvaluateBody.
     */
    private var isAnonymous = false
    private var imgAdapter: RecyclerAdapter<NoteImgBean>? = null
    /**
     * Uploaded images in display order, plus at most one trailing entry with an empty url that the
     * adapter shows as the "add" slot; every mutation below keeps that slot present while fewer
     * than maxImgSize real images exist.
     */
    var listImg: ArrayList<NoteImgBean> = ArrayList<NoteImgBean>()
    /**
     * Upper limit of real images; the picker quota and the placeholder rules both derive from it.
     */
    val maxImgSize = 3

    override fun initArgs(bundle: Bundle?): Boolean {
        if (bundle != null) {
            // Reads the project under the key "project_id"; a missing key leaves projectBean null.
            this.projectBean = bundle.getSerializable("project_id") as ProjectBean?
        }
        return super.initArgs(bundle)
    }


    override fun initView() {
        super.initView()
        settingWindow(viewBinding.layoutTitleSpace)
        viewBinding.headTitle.mTvtitleTitle.text = "评价"
    }


    override fun initData() {
        super.initData()
        // Four-column vertical grid for the image thumbnails.
        var staggeredGridLayoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        // Seeds the list with the empty-url placeholder so the grid starts with just the add slot.
        var b = NoteImgBean()
        b.url = ""
        listImg.add(b)
        viewBinding.rvImg.setLayoutManager(staggeredGridLayoutManager)
        imgAdapter = getImgAdapter()
        viewBinding.rvImg.setAdapter(imgAdapter)
        imgAdapter?.setDataList(listImg)

        if (projectBean != null) {
            viewBinding.tvName.text = projectBean?.userName
            // Without a head image the default avatar is set directly; with one, Glide falls back
            // to the same avatar if loading fails.
            if (StringUtil.isNotNullOrEmpty(projectBean!!.headImgUrl)) {
                Glide.with(this)
                        .load(StringUtil.getImgPath(projectBean!!.headImgUrl))
                        .error(R.mipmap.icon_touxiang)
                        .into(viewBinding.ivHeadImg)
            } else {
                viewBinding.ivHeadImg.setImageResource(R.mipmap.icon_touxiang)
            }
        }

        // Each listener stores the chosen value for addEvaluate and lets ProjectUtil refresh the
        // matching text label.
        viewBinding.rateSatisfaction.setOnRatingChangeListener(object : EvaluateImageView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                satisfactionRating = rating
                ProjectUtil.setEvaluateValue(rating, viewBinding.tvSatisfactionEvaluate)
            }
        })

        viewBinding.rateProject.setOnRatingChangeListener(object : EvaluateImageView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                projectRating = rating
                ProjectUtil.setEvaluateValue(rating, viewBinding.tvProjectEvaluate)
            }
        })


        viewBinding.rateEnvironment.setOnRatingChangeListener(object : EvaluateImageView.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                environmentRating = rating
                ProjectUtil.setEvaluateValue(rating, viewBinding.tvEnvironmentEvaluate)
            }
        })

    }

    private fun getImgAdapter(): RecyclerAdapter<NoteImgBean> {
        return object : RecyclerAdapter<NoteImgBean>() {
            override fun onCreateViewHolder(root: View, viewType: Int): ViewHolder<NoteImgBean> {
                return ImgListHolder(root, true, object : ImgListHolder.CallBack {
                    override fun onClick1(pos: Int) {
                        val overFlag = 9 - listImg.size
                        if (pos == listImg.size && overFlag <= 0) {
                            ToolUtil.showTip(mContext, "最多上传3张图片")
                            return
                        }
                        val model = PictureSelector.create(mContext).openGallery(MediaType.IMAGE)
                        model.setImageSpanCount(4)
                        // Quota is the free slots counting the placeholder as one: with only the
                        // placeholder (size 1) it is 3 + 1 − 1 = 3; with two images plus the
                        // placeholder (size 3) it is 1.
                        model.setMaxSelectNum(maxImgSize + 1 - listImg.size, 1, false)
                        model.isNewNumTemplate(false)
                        //定义状态栏样式
                        val mStatusBarStyle = PictureSelectorUtil.buildStatusBar()
                        model.setStatusBarStyle(mStatusBarStyle)
                        model.setWindowAnimStyle(
                                PictureSelectorUtil.buildWindowAnim())
                        model.registry(PreviewVideoHolder::class.java)
                        model.setLanguage(Language.SYSTEM_LANGUAGE)
                        model.setPageSize(60)
                        model.setImageEngine(GlideEngine.create())
                        model.setMediaConverterEngine(MediaConverter.create())
                        model.setCropEngine(null)
                        model.setOnEditorMediaListener(null)
                        model.setOnPermissionDescriptionListener(ToolUtil.getPermissionDescriptionListener)

                        // Request code 188 is matched in onActivityResult, which passes the
                        // selection on to setImgData.
                        model.forResult(188)
                    }

                    // Removes the tapped image while keeping an add slot available.
                    override fun onClick2(pos: Int) {
                        // When the list holds three entries and the last has a url, the list is
                        // full with no placeholder, so one is appended before removing; e.g. [a,
                        // b, c] becomes [a, b, c, ""] and removing position 1 leaves [a, c, ""].
                        if (listImg.size == maxImgSize) {
                            var url = listImg.get(maxImgSize - 1).url
                            if (url.isNotEmpty()) {
                                var nib = NoteImgBean()
                                nib.url = ""
                                listImg.add(nib)
                            }

                        }

                        // With a placeholder already at the end, e.g. [a, b, ""], removing
                        // position 0 simply gives [b, ""].
                        listImg.removeAt(pos)
                        // Guards the case where the only entry was removed, so the grid never ends
                        // up without an add slot.
                        if (listImg.isEmpty()) {
                            var nib = NoteImgBean()
                            nib.url = ""
                            listImg.add(nib)
                        }
                        imgAdapter?.setDataList(listImg)
                    }
                })
            }

            override fun getItemViewType(position: Int, t: NoteImgBean): Int {
                return R.layout.item_img_list
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Requests 188 and 10000 are handled the same way; other codes and non-OK results are
            // ignored.
            when (requestCode) {
                188,
                10000,
                -> {
                    val selectList = PictureSelector.obtainSelectResults(data)
                    setImgData(selectList)
                }
            }
        }
    }

    /**
     * Uploads the picked media through ImageManagement and merges the returned keys into listImg;
     * a null selection returns before any loading dialog is shown.
     */
    private fun setImgData(selectList: java.util.ArrayList<LocalMedia>?) {
        if (selectList == null) return
        showLoading2()
        ImageManagement().ImageManagement(mContext, selectList, object : ImageManagement.OnUploadListener {
            // Appends each uploaded key with its size, strips every empty-url placeholder, then
            // re-adds one if below the limit; e.g. [a, ""] plus upload b gives [a, "", b], then
            // [a, b], then [a, b, ""]. With three images no placeholder is added, which is the
            // full state onClick2 checks for.
            override fun onSingleSuccess(list: List<UploadImgBean>) {
                var count = list.size

                for (i in 0 until count) {
                    var nib = NoteImgBean()
                    nib.url = list.get(i).key
                    nib.width = list.get(i).width
                    nib.height = list.get(i).height
                    listImg.add(nib)
                }
                listImg.removeIf {
                    it.url.length == 0
                }
                if (listImg.size < maxImgSize) {
                    var nib2 = NoteImgBean()
                    nib2.url = ""
                    listImg.add(nib2)
                }
                imgAdapter?.setDataList(listImg)
            }

            // The loading dialog is dismissed on an error or when all uploads complete, not after
            // each single success.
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
            R.id.iv_anonymous, R.id.tv_anonymous -> {
                isAnonymous = !isAnonymous
                if (isAnonymous) {
                    viewBinding.ivAnonymous.setImageResource(R.mipmap.icon_evaluate_anonymous_check)
                } else {
                    viewBinding.ivAnonymous.setImageResource(R.mipmap.icon_evaluate_anonymous_uncheck)
                }
            }

            R.id.tv_submit -> {
                addEvaluate()
            }
        }
    }

    /**
     * Checks the three ratings in order, showing a toast and stopping at the first one still 0,
     * before building the request.
     */
    private fun addEvaluate() {
        if (satisfactionRating == 0) {
            ToastUtil.showToast(this, "请选择满意度")
            return
        }
        if (projectRating == 0) {
            ToastUtil.showToast(this, "请选择项目")
            return
        }
        if (environmentRating == 0) {
            ToastUtil.showToast(this, "请选择环境")
            return
        }
        // Only non-empty urls are sent, so the add-slot placeholder never reaches the server.
        var listKey = arrayListOf<String>()
        for (bean in listImg) {
            if (StringUtil.isNotNullOrEmpty(bean.url)) {
                listKey.add(bean.url)
            }
        }
        // Comment text is trimmed; the task id comes from projectBean, which must be non-null
        // here.
        var body = EvaluateBody(
                projectBean!!.taskId,
                satisfactionRating,
                projectRating,
                environmentRating,
                viewBinding.etEvaluate.text.toString().trim(),
                listKey, isAnonymous)
        // The dialog opened here is closed in showErrorMsg or getAddReview.
        showLoading()
        mPresenter.addReview(this, body)
    }

    override fun showErrorMsg(msg: String) {
        hideDialogLoading()
        ToastUtil.showToast(this, msg)
    }

    override fun getDetailReview(baseBean: BaseBean<EvaluateDetailBean>) {

    }

    override fun getAddReview(baseBean: BaseBean<String>) {
        hideDialogLoading()
        // Code "00" counts as success: the project id is broadcast on EventBus with the
        // "project_refresh_evaluate" tag and the screen closes. Any other code stays on the screen
        // and shows the server message only when it is non-empty.
        if ("00" == baseBean.code) {
            ToastUtil.showToast(mContext, "提交成功")
            EventBus.getDefault().post(Event("project_refresh_evaluate", projectBean!!.id))
            finish()
        } else {
            if (StringUtil.isNotNullOrEmpty(baseBean.message)) {
                ToastUtil.showToast(mContext, baseBean.message)
            }
        }
    }

    override fun getDeleteReview(baseBean: BaseBean<String>) {

    }
}
