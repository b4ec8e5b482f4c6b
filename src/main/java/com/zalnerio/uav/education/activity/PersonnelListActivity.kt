/*
 * Shows an organization's coaches or students as one alphabetical list, with section headers and a
 * letter index sidebar. initView reads the intent extras classId and index (1 means coaches,
 * anything else means students). It then sets up the swipe menus, adapter and sidebar, and
 * onResume fetches one of three lists plus the organization logo. Each successful fetch clears and
 * refills the shared `list` with the output of buildGroupedItems, notifies the adapter and calls
 * setData to rebuild the sidebar letters. The swipe actions "remove" and "graduate" call the
 * server and then reload whichever list the current mode shows.
 */
package com.zalnerio.uav.education.activity

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityPersonnelListBinding
import com.zalnerio.uav.dialog.PopupQRCodeMenu
import com.zalnerio.uav.education.adapter.GroupedSwipeAdapter
import com.zalnerio.uav.education.bean.LogoImgbean
import com.zalnerio.uav.home.bean.StudentBean
import com.zalnerio.uav.net.BaseBean
import com.zalnerio.uav.net.NetWorkManager
import com.zalnerio.uav.util.BitmapUtils
import com.zalnerio.uav.util.SideBar
import com.zalnerio.uav.util.ToolUtil
import com.lxj.xpopup.XPopup
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import org.json.JSONException
import org.json.JSONObject

/**
 * 教练员和学员列表
 * */
class PersonnelListActivity : BaseActivity<ActivityPersonnelListBinding>() {
    /**
     * Cleared after a removal or graduation succeeds; nothing in this class adds to it.
     */
    var getLetter: MutableList<String> = ArrayList()
    /**
     * Flat display list that mixes header rows (type 0) with person rows (type 1); swipe and click
     * positions index into it. It is handed to the adapter once and afterwards only cleared and
     * refilled, never reassigned.
     */
    var list: MutableList<StudentBean> = ArrayList()
    /**
     * When non-blank, students come from the class endpoint and the invite-code title button is
     * hidden.
     */
    var classId: String? = ""
    /**
     * Mode flag taken from the "index" extra: 1 selects coaches, any other value selects students.
     * A missing or non-numeric extra leaves the default 2.
     */
    var index = 2
    private var myAdapter: GroupedSwipeAdapter? = null
    var bitmapLogo: Bitmap? = null
    /**
     * Uppercase and toneless output, so a character such as 王 yields "WANG" and getFirstLetter
     * takes "W".
     */
    private val format = HanyuPinyinOutputFormat().apply {
        this.caseType = HanyuPinyinCaseType.UPPERCASE
        this.toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    override fun initView() {
        super.initView()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.mTitle.mTvtitleRight.text = "邀请码"
        // The extras must be read before initRecyclerView, because the swipe menus and the adapter
        // depend on index.
        if (intent.getStringExtra("classId") != null) {
            classId = intent.getStringExtra("classId")
        }
        if (intent.getStringExtra("index") != null) {
            index = intent.getStringExtra("index")?.toIntOrNull() ?: 2
        }
        if (!classId.isNullOrBlank()) {
            viewBinding.mTitle.mTvtitleRight.visibility = View.GONE
        }
        if (index == 1) {
            viewBinding.mTitle.mTvtitleTitle.text = "教练管理"
        } else {
            viewBinding.mTitle.mTvtitleTitle.text = "学员管理"
        }
        // setCallbackInterface dereferences myAdapter, which initRecyclerView creates, so this
        // order matters.
        initRecyclerView()
        setCallbackInterface()
        viewBinding.empty.setView(viewBinding.rvRecyclerview)
    }

    private fun initRecyclerView() {
        viewBinding.rvRecyclerview.layoutManager = LinearLayoutManager(mContext)
        // Runs per row. Header rows get no menu, so they cannot be swiped. In student mode "结业" is
        // added before "删除", making menu position 0 = graduate and 1 = delete; coach mode has only
        // delete at position 0.
        viewBinding.rvRecyclerview.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val item = list.getOrNull(position)
            if (item?.type == 0) {
                return@setSwipeMenuCreator
            }
            if (index == 2) {
                val result = SwipeMenuItem(mContext)
                    .setText("结业")
                    .setWidth(dp2px(60))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackground(R.drawable.selector_purple_blue)
                    .setTextColor(Color.WHITE)
                rightMenu.addMenuItem(result)
            }

            val del = SwipeMenuItem(mContext)
                .setText("删除")
                .setWidth(dp2px(60))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setBackground(R.drawable.selector_purple)
                .setTextColor(Color.WHITE)

            rightMenu.addMenuItem(del)
        }
        // Inside this listener the local `index` is the tapped menu item's position and shadows
        // the mode field, which is why the mode is read as this.index.
        viewBinding.rvRecyclerview.setSwipeMenuItemClickListener { menuBridge, pos ->
            val index = menuBridge.position
            // pos is the row position. Only person rows have menus, so bean is never a header
            // here.
            val bean = list[pos]
            // In coach mode every menu item leads to the removal dialog.
            if (this.index == 1) {
                showDialog(
                    "提示",
                    "将该教练移除机构",
                    "",
                    "text",
                    object : onDialogClick {
                        override fun onClick() {
                            setdel(bean.id)
                        }

                        override fun onClick(str: String) {}
                    })
            } else {
                when (index) {
                    0 -> {
                        // "D" marks a student already graduated and "N" a disabled one. Both skip
                        // the dialog, and the early return also skips closeMenu, leaving the menu
                        // open.
                        if (bean.userStatus == "D") {
                            ToolUtil.showTip(mContext, "已结业")
                            return@setSwipeMenuItemClickListener
                        } else if (bean.userStatus == "N") {
                            ToolUtil.showTip(mContext, "已禁用")
                            return@setSwipeMenuItemClickListener
                        } else {
                            showDialog(
                                "提示",
                                "确认将该学员设置成已结业?",
                                "",
                                "text",
                                object : onDialogClick {
                                    override fun onClick() {
                                        setStudentCompletion(bean.id)
                                    }

                                    override fun onClick(str: String) {}
                                })
                        }
                    }

                    // Menu position 1 exists only in student mode, so this branch is the delete
                    // action.
                    1 -> {
                        showDialog(
                            "提示",
                            "将该学员移除机构",
                            "",
                            "text",
                            object : onDialogClick {
                                override fun onClick() {
                                    setdel(bean.id)
                                }

                                override fun onClick(str: String) {}
                            })
                    }
                }
            }
            menuBridge.closeMenu()
        }

        myAdapter = GroupedSwipeAdapter(list, this.index)
        viewBinding.rvRecyclerview.adapter = myAdapter

        // Taps open details only in student mode, passing the row's id under the key "id".
        myAdapter?.setOnClickListener { positon ->
            if (this.index == 2) {
                val map = HashMap<String, Any>()
                map["id"] = list[positon].id
                startActivity(StudentDetailsActivity::class.java, map)
            }
        }
    }

    /**
     * Reloads on every resume, so the list is refreshed after returning from
     * StudentDetailsActivity. The logo query also repeats each time.
     */
    override fun onResume() {
        super.onResume()
        if (index == 1) {
            getTeacherList()
        } else {
            if (classId.isNullOrBlank()) {
                getList_2()
            } else {
                getStudentList()
            }
        }
        setLogoImg()
    }

    override fun initData() {
        super.initData()
        viewBinding.mTitle.mTvtitleRight.setOnClickListener { this.getQRcode() }
    }

    /**
     * Converts density-independent units to pixels and truncates the result; for example, 60 dp at
     * density 2.0 gives 120 px.
     */
    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
        ).toInt()
    }

    /**
     * Prefers a non-blank name, then username, then "". The empty string makes getFirstLetter
     * return "#".
     */
    private fun getDisplayName(student: StudentBean): String {
        return student.name?.takeIf { it.isNotBlank() } ?: student.username ?: ""
    }

    /**
     * Groups people by first letter and keeps arrival order inside each group. Letter groups
     * follow in sorted order and the "#" group comes last. For the input 李, anna, 9x, 刘 the output
     * is [A, anna, L, 李, 刘, #, 9x], where the single letters are header rows. It sets type and
     * pinyinInitial on the passed-in beans themselves.
     */
    private fun buildGroupedItems(students: MutableList<StudentBean>): MutableList<StudentBean> {
        val result: MutableList<StudentBean> = ArrayList()
        if (students.isEmpty()) {
            return result
        }

        // LinkedHashMap keeps the order in which people were inserted within each letter's bucket.
        val groups: MutableMap<String, MutableList<StudentBean>> = LinkedHashMap<String, MutableList<StudentBean>>()
        for (student: StudentBean in students) {
            val firstLetter = getFirstLetter(getDisplayName(student)).uppercase()
            val list = groups.getOrPut(firstLetter) { ArrayList() }
            list.add(student)
        }

        // 单独提取 # 组
        val sharpGroup = groups["#"]
        // The "#" group is taken out before sorting. "#" sorts before "A" in string order and
        // would otherwise come first.
        groups.remove("#")

        val sortedKeys = groups.keys.sorted()
        for (letter in sortedKeys) {
            // Header rows are synthetic beans whose name holds the letter itself.
            val headerItem = StudentBean()
            headerItem.type = 0
            headerItem.pinyinInitial = letter
            headerItem.name = letter
            result.add(headerItem)

            val items = groups[letter] ?: continue
            for (student in items) {
                student.type = 1
                student.pinyinInitial = letter
                result.add(student)
            }
        }

        if (!sharpGroup.isNullOrEmpty()) {
            val sharpHeader = StudentBean()
            sharpHeader.type = 0
            sharpHeader.pinyinInitial = "#"
            sharpHeader.name = "#"
            result.add(sharpHeader)
            for (student in sharpGroup) {
                student.type = 1
                student.pinyinInitial = "#"
                result.add(student)
            }
        }

        return result
    }


    /**
     * 设置数据
     */
    fun setData() {
        // Rebuilds the sidebar letters from the header rows in list. For headers L, A and # the
        // sidebar shows A, L, # with "#" kept last, the same order buildGroupedItems uses. With no
        // headers the sidebar is hidden.
        val letters = list
            .filter { it.type == 0 }
            .map { it.pinyinInitial }
            .distinct()

        val hasSharp = letters.contains("#")
        val pureLetters = letters
            .filter { it != "#" }
            .sorted()

        val finalList = pureLetters.toMutableList().apply {
            if (hasSharp) add("#")
        }

        viewBinding.sideBar.setLetter(finalList)
        viewBinding.sideBar.visibility = if (finalList.isEmpty()) View.GONE else View.VISIBLE
    }


    /**
     * 设置索引栏回调
     */
    fun setCallbackInterface() {
        // A sidebar touch hides the keyboard, asks the adapter for the position of the touched
        // letter and scrolls there. A result of -1 means no match, and nothing happens.
        viewBinding.sideBar.setOnCurrentLetterListener(object : SideBar.OnCurrentLetterListener {
            override fun showCurrentLetter(currentLetter: String) {
                hideInputKeyboard(viewBinding.rvRecyclerview)
                val position = myAdapter?.getCurrentLetterPosition(currentLetter) ?: -1
                if (position != -1) {
                    smoothScrollToTop(position)
                }
            }

            override fun hideCurrentLetter() {}
        })
    }

    /**
     * Returns without scrolling if the layout manager is not a LinearLayoutManager.
     */
    private fun smoothScrollToTop(position: Int) {
        val layoutManager = viewBinding.rvRecyclerview.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            ?: return
        val scroller = object : androidx.recyclerview.widget.LinearSmoothScroller(mContext) {
            // SNAP_TO_START places the target row at the top edge whichever way the list scrolls.
            // The default preference depends on direction and would stop a downward scroll with
            // the row at the bottom.
            override fun getVerticalSnapPreference(): Int {
                return androidx.recyclerview.widget.LinearSmoothScroller.SNAP_TO_START
            }
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * Maps a name to its index letter. Blank input and leading digits give "#". ASCII letters give
     * themselves in uppercase, and 'a'..'z' or 'A'..'Z' pass because isLetter excludes the
     * punctuation between 'Z' and 'a'. Other characters go through pinyin4j and use the first
     * letter of the first reading, so 张 gives "Z". A null or empty result, or any exception, gives
     * "#".
     */
    fun getFirstLetter(str: String?): String {
        if (str.isNullOrBlank()) {
            return "#"
        }
        val trimmed = str.trim()
        if (trimmed.isEmpty()) {
            return "#"
        }

        val firstChar = trimmed[0]
        if (Character.isLetter(firstChar) && firstChar in 'A'..'z') {
            return firstChar.uppercaseChar().toString()
        }
        if (Character.isDigit(firstChar)) {
            return "#"
        }

        return try {
            // For a polyphonic character only the first listed reading is used.
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(firstChar, format)
            if (pinyin.isNullOrEmpty() || pinyin[0].isEmpty()) "#" else pinyin[0][0].toString()
        } catch (_: Exception) {
            "#"
        }
    }


    /**
     * Opens the invite QR popup anchored at the empty view. It can be closed neither by Back nor
     * by touching outside. It receives the logo bitmap, which stays null until setLogoImg's
     * download finishes, and the mode as text. Its callback reloads the list for the current mode.
     */
    fun getQRcode() {
        XPopup.Builder(mContext)
            .atView(viewBinding.empty)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                PopupQRCodeMenu(
                    mContext as Activity,
                    bitmapLogo,
                    index.toString()
                ) {
                    if (index == 1) {
                        getTeacherList()
                    } else {
                        if (classId.isNullOrBlank()) {
                            getList_2()
                        } else {
                            getStudentList()
                        }
                    }
                }
            )
            .show()
    }

    //学员列表
    private fun getList_2() {
        // Sends an empty JSON body and requests the student list.
        val jsonObject = JSONObject()

        NetWorkManager.getRequestEdutraining()!!.postStudentList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<ArrayList<StudentBean>>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(studentBeanBaseBean: BaseBean<ArrayList<StudentBean>>) {
                // "00" is the success code. Null data becomes an empty list and null elements are
                // dropped before grouping.
                if (studentBeanBaseBean.code == "00") {
                    val students = studentBeanBaseBean.data?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    list.clear()
                    list.addAll(buildGroupedItems(students))
                    myAdapter?.notifyDataSetChanged()
                    setData()
                    // An empty successful result also shows the empty view's error() state.
                    if (list.size == 0) {
                        viewBinding.empty.error()
                    } else {
                        viewBinding.empty.ok()
                    }
                } else {
                    handleEmptyState()
                    ToolUtil.showTip(mContext, studentBeanBaseBean.message)
                }
            }

            override fun onError(e: Throwable) {
                handleEmptyState()
            }

            override fun onComplete() {
            }
        })
    }

    //人员移除
    fun setdel(id: String) {
        // Removes the person with the given id from the organization. On success it empties the
        // visible list right away and then reloads by mode. A non-"00" code or an error is ignored
        // without feedback.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestEdutraining()!!.postdelList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<String>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(studentBeanBaseBean: BaseBean<String>) {
                if (studentBeanBaseBean.code == "00") {
                    ToolUtil.showTip(mContext, "移除成功")
                    getLetter.clear()
                    list.clear()
                    myAdapter?.notifyDataSetChanged()
                    if (index == 1) {
                        getTeacherList()
                    } else {
                        if (classId.isNullOrBlank()) {
                            getList_2()
                        } else {
                            getStudentList()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    // 结业
    fun setStudentCompletion(id: String) {
        // Sets a student's status to "D", the same value that makes the graduate action show "已结业"
        // instead of the dialog. This request uses the exam service rather than the training one.
        // On success it clears and reloads like setdel, and failures are silent.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("id", id)
            jsonObject.put("status", "D")
            jsonObject.put("call", "APP")
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestEduexam()!!.studentCompletion(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<String>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(studentBeanBaseBean: BaseBean<String>) {
                if (studentBeanBaseBean.code == "00") {
                    getLetter.clear()
                    list.clear()
                    myAdapter?.notifyDataSetChanged()
                    if (index == 1) {
                        getTeacherList()
                    } else {
                        if (classId.isNullOrBlank()) {
                            getList_2()
                        } else {
                            getStudentList()
                        }
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    // 机构logo 二维码
    private fun setLogoImg() {
        // Queries the logo URL for the logged-in user's department.
        val jsonObject = JSONObject()

        try {
            jsonObject.put("departId", AccountInfo.getUserInfoBean().user.departId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        NetWorkManager.getRequestEdutraining()!!.postqQueryLogo(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<LogoImgbean>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(baseBean: BaseBean<LogoImgbean>) {
                if (baseBean.code == "00") {
                    if (baseBean.data.departLogo != null && baseBean.data.departLogo != "") {
                        // Downloads the bitmap on a plain thread and stores it in bitmapLogo.
                        // Nothing is redrawn when the download finishes; the bitmap is only read
                        // when the QR popup opens.
                        Thread {
                            bitmapLogo =
                                BitmapUtils.downloadBitmap(baseBean.data.departLogo)
                        }.start()
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }

    //班级学员列表
    private fun getStudentList() {
        // Queries the students of the class identified by classId.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", classId)
        } catch (e: JSONException) {
            // Unlike the other requests, a JSONException here is rethrown instead of printed.
            throw RuntimeException(e)
        }
        NetWorkManager.getRequestEduexam()!!.postClassStudentList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<ArrayList<StudentBean>>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(studentBeanBaseBean: BaseBean<ArrayList<StudentBean>>) {
                if (studentBeanBaseBean.code == "00") {
                    val students = studentBeanBaseBean.data?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    list.clear()
                    list.addAll(buildGroupedItems(students))
                    myAdapter?.notifyDataSetChanged()
                    setData()
                   if (list.size == 0) {
                        viewBinding.empty.error()
                    } else {
                        viewBinding.empty.ok()
                    }
                } else {
                    handleEmptyState()
                    ToolUtil.showTip(mContext, studentBeanBaseBean.message)
                }
            }

            override fun onError(e: Throwable) {
                handleEmptyState()
            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Switches the empty view to its error state; used for both failed requests and non-"00"
     * codes.
     */
    private fun handleEmptyState() {
        viewBinding.empty.error()
    }

    //教员列表
    private fun getTeacherList() {
        // Requests the coach list with an empty body. The response reuses StudentBean and goes
        // through the same grouping as the student lists.
        val jsonObject = JSONObject()
        NetWorkManager.getRequestEdutraining()!!.postTeacherList(
            NetWorkManager.getToken(),
            NetWorkManager.toRequestBody(jsonObject)
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())!!.subscribe(object :
            Observer<BaseBean<ArrayList<StudentBean>>?> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(teacherBeanBaseBean: BaseBean<ArrayList<StudentBean>>) {
                if (teacherBeanBaseBean.code == "00") {
                    val students = teacherBeanBaseBean.data?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    list.clear()
                    list.addAll(buildGroupedItems(students))
                    myAdapter?.notifyDataSetChanged()
                    setData()
                     if (list.size == 0) {
                        viewBinding.empty.error()
                    } else {
                        viewBinding.empty.ok()
                    }
                } else {
                    handleEmptyState()
                    ToolUtil.showTip(mContext, teacherBeanBaseBean.message)
                }
            }

            // A network error leaves the list and empty view as they were; only a non-"00"
            // response reaches handleEmptyState.
            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}
