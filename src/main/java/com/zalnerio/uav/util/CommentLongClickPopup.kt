/*
 * Bottom action sheet for a long-pressed comment. onCreate sets which rows show from isAuthor and
 * isOwnerComment, then wires each row. Delete and report pass the comment id to callback, and copy
 * passes the content. Every action, cancel, and a tap on the view element closes the sheet.
 */
package com.zalnerio.uav.util

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnerio.uav.R
import com.lxj.xpopup.core.BottomPopupView

class   CommentLongClickPopup(context: Context,
                              private val isAuthor: Boolean,
                              private val isOwnerComment: Boolean,
                              private val id: String,
                              private val content: String,
                              private val callback: CallBack
) :
    BottomPopupView(context) {

    private var tvDel: TextView? = null
    private var tvReport: TextView? = null
    private var tvCopy: TextView? = null
    private var tvCancel: TextView? = null
    private var view: View? = null
    private var driver1: View? = null
    private var driver2: View? = null

    override fun onCreate() {
        super.onCreate()
        tvDel = findViewById(R.id.tv_del)
        tvReport = findViewById(R.id.tv_report)
        tvCopy = findViewById(R.id.tv_copy)
        tvCancel = findViewById(R.id.tv_cancel)
        view = findViewById(R.id.view)
        driver1 = findViewById(R.id.driver1)
        driver2 = findViewById(R.id.driver2)

        // The delete row and its divider become visible for the author or the comment's owner.
        // Otherwise they keep the layout's setting.
        if (isAuthor || isOwnerComment) {
            tvDel?.visibility = View.VISIBLE
            driver1?.visibility = View.VISIBLE
        }
        // The owner's own comment hides report. So the owner sees delete without report, while an
        // author viewing another's comment sees both.
        if (isOwnerComment) {
            tvReport?.visibility = View.GONE
            driver2?.visibility = View.GONE
        }
        // The callback runs before dismiss, so it still gets the id while the popup is open.
        tvDel?.setOnClickListener {
            callback.onDel(id)
            dismiss()
        }
        tvReport?.setOnClickListener {
            callback.onReport(id)
            dismiss()
        }
        tvCopy?.setOnClickListener {
            callback.onCopy(content)
            dismiss()
        }
        tvCancel?.setOnClickListener {
            dismiss()
        }
        view?.setOnClickListener {
            dismiss()
        }
    }

    interface CallBack {
        fun onDel(id: String)
        fun onReport(id: String)
        fun onCopy(content: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_comment_long_click
    }
}
