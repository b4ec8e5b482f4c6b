/*
 * Shows the user's status for three certifications (real-name, organization and u-captain) and
 * routes taps on each entry to the next step. initData reads the cached AccountInfo user bean
 * once, sets each row's icon and label, and hides the organization row for ROLE_LOGIN users.
 * onClick chooses a toast, the result screen or a submission screen from the same cached statuses.
 * onActivityResult marks a row "审核中" after a submission screen returns RESULT_OK. onClick later
 * reads that label back as state.
 */
package com.zalnerio.uav.home.activity

import android.content.Intent
import android.util.Log
import android.view.View
import com.zalnerio.uav.BaseActivity
import com.zalnerio.uav.R
import com.zalnerio.uav.data.AccountInfo
import com.zalnerio.uav.databinding.ActivityRealBinding
import com.zalnerio.uav.home.bean.UserInfoBean
import com.zalnerio.uav.util.Constant
import com.zalnerio.uav.util.ToastUtil

class RealActivity : BaseActivity<ActivityRealBinding>(), View.OnClickListener {
    /**
     * Each status is handled alone. 1 switches the row's icon and shows its finish label. 2 shows
     * the label with "审核中". Any other value leaves the layout defaults.
     */
    override fun initData() {
        super.initData()
        settingWindow(viewBinding.mLnMineTop)
        viewBinding.headTitle.mTvtitleTitle.text = "身份认证"
        // When no user bean is cached, every row keeps its layout state. The role lookup below
        // then throws on the null bean, and the catch logs it.
        if (AccountInfo.getUserInfoBean() != null) {
            //实名认证状态 1.已认证 2.认证中
            if (AccountInfo.getUserInfoBean().authStatus == 1) {
                viewBinding.ivNameState.setImageResource(R.mipmap.icon_real_name_finish)
                viewBinding.tvNameFinish.visibility = View.VISIBLE
            } else if (AccountInfo.getUserInfoBean().authStatus == 2) {
                viewBinding.tvNameFinish.visibility = View.VISIBLE
                viewBinding.tvNameFinish.text = "审核中"
            }
            //机构认证状态 1.已认证 2.认证中
            if (AccountInfo.getUserInfoBean().orgAuthStatus == 1) {
                viewBinding.ivOrganState.setImageResource(R.mipmap.icon_real_organ_finish)
                viewBinding.tvOrganFinish.visibility = View.VISIBLE
            } else if (AccountInfo.getUserInfoBean().orgAuthStatus == 2) {
                viewBinding.tvOrganFinish.visibility = View.VISIBLE
                viewBinding.tvOrganFinish.text = "审核中"
            }
            //u机长认证 1.已认证 2.认证中
            if (AccountInfo.getUserInfoBean().licenseAuthStatus == 1) {
                viewBinding.ivCaptainState.setImageResource(R.mipmap.icon_real_captain_finish)
                viewBinding.tvCaptainFinish.visibility = View.VISIBLE
                // A license status of 1 with a type other than 1 or 2 shows the label with
                // whatever text the layout gives it.
                if (AccountInfo.getUserInfoBean().authLicenseType == 1) {/*authLicenseType证照类型 1.教员证 2.机长证*/
                    viewBinding.tvCaptainFinish.text = "已完成教员认证"
                } else if (AccountInfo.getUserInfoBean().authLicenseType == 2) {
                    viewBinding.tvCaptainFinish.text = "已完成机长认证"
                }
            } else if (AccountInfo.getUserInfoBean().licenseAuthStatus == 2) {
                viewBinding.tvCaptainFinish.visibility = View.VISIBLE
                viewBinding.tvCaptainFinish.text = "审核中"
            }
        }
        // ROLE_LOGIN 角色隐藏机构认证
        try {
            // Only the first role is checked. If it is "ROLE_LOGIN", the organization row's seven
            // views are hidden. An empty roles list throws IndexOutOfBoundsException, which is
            // logged, and the row stays visible.
            if ((AccountInfo.getUserInfoBean().user.roles[0] as UserInfoBean.userData.RolesDTO).code == "ROLE_LOGIN") {
                viewBinding.ivOrgan.visibility = View.GONE
                viewBinding.ivOrganSmall.visibility = View.GONE
                viewBinding.ivOrganState.visibility = View.GONE
                viewBinding.tvRealOrgan.visibility = View.GONE
                viewBinding.tvOrganFinish.visibility = View.GONE
                viewBinding.tvOrganTip1.visibility = View.GONE
                viewBinding.tvOrganTip2.visibility = View.GONE
            }
        } catch (e : Exception){
            Log.e("TAG", "initData: "+e )
        }

    }

    /**
     * Decisions use the statuses cached when the user bean was loaded. After a submission in this
     * session, only the "审核中" label reflects the new state.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_real_name -> {
                //实名认证状态 1.已认证 2.认证中
                when (AccountInfo.getUserInfoBean().authStatus) {
                    1 -> ToastUtil.showToast(this, "已完成实名认证")

                    2 -> startActivity(Intent(this, RealResultActivity::class.java))

                    else -> ToastUtil.showToast(this, "功能开发中...")
                }
            }

            R.id.tv_real_organ -> {
                //审核中
                if ("审核中" == viewBinding.tvOrganFinish.text) {
                    startActivity(Intent(this, RealResultActivity::class.java))
                    return
                }
                //机构认证状态 1.已认证 2.认证中
                when (AccountInfo.getUserInfoBean().orgAuthStatus) {

                    1 -> ToastUtil.showToast(this, "已完成机构认证")

                    // If no status applies, this opens the submission screen with
                    // REQUEST_CODE_11008. onActivityResult matches that code to update the
                    // organization label.
                    2 -> startActivity(Intent(this, RealResultActivity::class.java))

                    else -> startActivityForResult(
                        Intent(
                            this,
                            RealOrganActivity::class.java
                        ), Constant.REQUEST_CODE_11008
                    )
                }
            }

            R.id.tv_real_captain -> {
                //u机长认证 1.已认证 2.认证中
                if ("审核中" == viewBinding.tvCaptainFinish.text) {
                    startActivity(Intent(this, RealResultActivity::class.java))
                    return
                }
                when (AccountInfo.getUserInfoBean().licenseAuthStatus) {

                    // Status 1 toasts the finished license type. For an unknown type, the tap does
                    // nothing.
                    1 -> if (AccountInfo.getUserInfoBean().authLicenseType == 1) {/*authLicenseType证照类型 1.教员证 2.机长证*/
                        ToastUtil.showToast(this, "已完成教员认证")
                    } else if (AccountInfo.getUserInfoBean().authLicenseType == 2) {
                        ToastUtil.showToast(this, "已完成机长认证")
                    }

                    2 -> startActivity(Intent(this, RealResultActivity::class.java))

                    else -> startActivityForResult(
                        Intent(this, RealCaptainActivity::class.java),
                        Constant.REQUEST_CODE_11009
                    )
                }
            }
        }
    }


    /**
     * Only the on-screen labels change here, not AccountInfo. Cancelled or failed submissions
     * leave the rows as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constant.REQUEST_CODE_11008 -> {
                    viewBinding.tvOrganFinish.visibility = View.VISIBLE
                    viewBinding.tvOrganFinish.text = "审核中"
                }
                Constant.REQUEST_CODE_11009 -> {
                    viewBinding.tvCaptainFinish.visibility = View.VISIBLE
                    viewBinding.tvCaptainFinish.text = "审核中"
                }
            }
        }
    }

}
