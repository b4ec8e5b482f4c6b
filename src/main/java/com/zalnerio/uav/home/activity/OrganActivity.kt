/*
 * Shows details for the organisation whose id arrives as the "organ_id" extra. It requests those
 * details from the server and runs the banner only between onStart and onStop. The description is
 * folded to descMaxLines lines with a coloured "展开" suffix. Tapping the description calls
 * toggleEllipsize with the negation of expand, which switches between the full text and the folded
 * text. The server reply is only checked for failure, and nothing from a successful reply is
 * shown.
 */
package com.zalnerio.uav.home.activity

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.databinding.ActivityOrganBinding
import com.zalnerio.uav.home.bean.OrganBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.StringUtil
import com.zalnerio.uav.util.ToastUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * 机构信息
 */
class OrganActivity : BaseActivity<ActivityOrganBinding>() {


    /**
     * Holds the state left by the last toggleEllipsize call: true means the full text is showing.
     * The next tap flips it.
     */
    private var expand = false

    private val descMaxLines = 3
    /**
     * The text that is folded and expanded. It is not replaced by the server reply.
     */
    private var desc: String = "洛克菲勒卡加斯代发价是打发拉克丝剪短发来看是打飞机阿斯拉达发克里斯多夫就爱上了对方就爱上了对方就爱上了对方卡死了快递费静安寺路口的附近阿斯拉达扣分及阿斯拉达扣分及阿斯拉达反馈静安寺砥砺奋进阿斯利康对方就爱上了的看法阿萨德力帆科技按开始的附近埃里克森对方就爱上了对方就暗示的路口附近爱上了的看法"

    override fun initView() {
        super.initView()


        // If the extra is absent, no request is sent, but the description is still shown.
        val organId = intent.getStringExtra("organ_id")


        organId?.let {
            requestOrganInfo(it)
        }

        // Starts folded, because expand is false.
        toggleEllipsize(descMaxLines, desc, "展开", R.color.cff1890ff, expand)


        viewBinding.tvDesc.setOnClickListener {
            toggleEllipsize(descMaxLines, desc, "展开", R.color.cff1890ff, !expand)
        }


    }

    override fun onStart() {
        super.onStart()
        viewBinding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        viewBinding.banner.stop()
    }


    /**
     * 查询机构信息
     */
    private fun requestOrganInfo(id: String) {
        val jsonObject = JSONObject()

        try {
            jsonObject.put("id", id)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // toasts can touch the UI.
        NetWorkManager.getRequestUUA().postDepartDetail(NetWorkManager.getToken(), NetWorkManager.toRequestBody(jsonObject))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<BaseBean<OrganBean>> {
                    override fun onError(e: Throwable) {
                        ToastUtil.showToast(mContext, "查询机构信息失败，请联系管理员")
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: BaseBean<OrganBean>) {
                        // Only a "00" code with non-null data counts as success; anything else
                        // shows a failure toast.
                        if (t.code != "00" || t.data == null) {
                            ToastUtil.showToast(mContext, "查询机构信息失败，请稍后再试")
                        }
                    }

                })

    }

    /**
     * 文字折叠：收起状态时，结尾不再只用 "..." 表示，而是在省略后的文字末尾追加带颜色的结尾文案，
     * 例如：“关于大健康行业的适用范围...展开”；展开状态时显示原始文案。
     *
     * @param maxLines  收起状态下需要显示的最大行数
     * @param content   原始文案
     * @param endText   收起状态下追加的结尾文案
     * @param endColorID    结尾文案的颜色值
     * @param isExpand  是否处于展开状态
     */
    @SuppressLint("SetTextI18n")
    private fun toggleEllipsize(maxLines: Int, content: String, endText: String, endColorID: Int, isExpand: Boolean) {
        // The full text is set at once and set again after the next layout pass.
        if (isExpand) {
            viewBinding.tvDesc.text = content
            expand = true
        }

        // Empty content returns before a listener is added, so the view keeps its previous text.
        if (StringUtil.isNotNullOrEmpty(content).not()) {
            return
        }
        // Waits for layout so that the view width is known. The listener removes itself, so each
        // call folds only once.
        viewBinding.tvDesc.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
          override fun onGlobalLayout() {
            viewBinding.tvDesc.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (isExpand) {
                viewBinding.tvDesc.text = content
                expand = true
            } else {
                val paddingLeft = viewBinding.tvDesc.paddingLeft
                val paddingRight = viewBinding.tvDesc.paddingRight
                val paint = viewBinding.tvDesc.paint
                val replaceTextCount = endText.length
                // Rough width of the suffix: one text size per character. With a text size of 42
                // px and two characters, this is 84 px.
                val replaceTextAbsoluteWidth = replaceTextCount * viewBinding.tvDesc.textSize
                val ellipsizeWidth = viewBinding.tvDesc.width - paddingLeft - paddingRight
                // Total pixel width across maxLines lines. For example, 1000 px of content width
                // times 3 gives 3000, which leaves 3000 - 84 - 20 = 2896 px for the ellipsized
                // text.
                val originCount = (ellipsizeWidth * maxLines).toInt()
                val text = TextUtils.ellipsize(
                    content,
                    paint,
                    originCount - replaceTextAbsoluteWidth - 20,
                    TextUtils.TruncateAt.END
                )
                // The ellipsized text is shorter only when the content did not fit in the given
                // width.
                if (text.length < content.length) {
                    //说明经过处理确实进行过文字折叠
                    val finalContent = "$text$endText"
                    val ssb = SpannableStringBuilder(finalContent)
                    val colorSpan = ForegroundColorSpan(ContextCompat.getColor(mContext, endColorID))
                    // Only the appended suffix gets the colour; the ellipsized text keeps its
                    // normal colour.
                    ssb.setSpan(
                        colorSpan,
                        finalContent.length - endText.length,
                        finalContent.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    viewBinding.tvDesc.text = ssb
                    expand = false
                } else {
                    //说明根本并没有进行过文字折叠，显示原始
                    viewBinding.tvDesc.text = content
                    // The text already fits, so the state is marked as expanded. The next tap then
                    // tries to fold it again and ends here once more.
                    expand = true
                }

            }
          }
        })
    }


}
