/*
 * Shows a bottom sheet of project actions and reports a tap on its single action through
 * CallBack.onInappropriate, while view_close only dismisses.
 */
package com.zalnerio.uav.flight.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.zalnerio.uav.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 我的项目中, 项目的操作, 点击后的弹窗选择
 * 目前只有不合适的操作
 * */
class ProjectOperatePopup(
        context: Context,
        val callBack: CallBack
) : BottomPopupView(context) {
    private var viewClose: View? = null
    private var layoutInappropriate: LinearLayout? = null

    override fun onCreate() {
        super.onCreate()
        viewClose = findViewById(R.id.view_close)
        layoutInappropriate = findViewById(R.id.layout_inappropriate)

        viewClose?.setOnClickListener {
            dismiss()
        }
        // This click does not dismiss the popup, so the callback owner has to close it if needed.
        layoutInappropriate?.setOnClickListener {
            callBack.onInappropriate() // 不合适操作回调
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_project_operate
    }

    interface CallBack {
        fun onInappropriate()
    }
}
