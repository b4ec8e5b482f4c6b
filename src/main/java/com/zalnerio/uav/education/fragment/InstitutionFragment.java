/*
 * Fragment for a home screen. It makes two title labels bold and shows either a student section or
 * a task section depending on the role string in AppConfig.roles. Taps on its buttons become
 * screen launches, a scan event or the home sidebar. Setup runs in the initView and initData
 * hooks. The click handler is reached through @OnClick wiring and not through viewBinding.
 */
package com.zalnerio.uav.education.fragment;

import android.view.View;

import butterknife.OnClick;

import com.zalnerio.uav.AppConfig;
import com.zalnerio.uav.BaseFragment;
import com.zalnerio.uav.R;
import com.zalnerio.uav.databinding.FragmentInstitutionHomeBinding;
import com.zalnerio.uav.education.activity.ClassListActivity;
import com.zalnerio.uav.education.activity.EquipmentManagementActivity;
import com.zalnerio.uav.education.activity.PersonnelListActivity;
import com.zalnerio.uav.education.activity.QuestionManageActivity;
import com.zalnerio.uav.education.activity.TeacherTaskManagementListActivity;
import com.zalnerio.uav.home.HomeActivity;
import com.zalnerio.uav.home.bean.Event;
import com.zalnerio.uav.learn.activity.RecordListActivity;
import com.zalnerio.uav.util.ToolUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class InstitutionFragment extends BaseFragment<FragmentInstitutionHomeBinding> {


    @Override
    protected void initView() {
        super.initView();
        initialization();

    }

    @Override
    protected void initData() {
        super.initData();
        setIdentity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setIdentity(){
        // Returns without changes while viewBinding is null, so a call made before the view is set
        // up is harmless.
        if (viewBinding == null) return;

        // Exactly one of the two sections is visible. "ROLE_COACH" shows lay_task1 and hides
        // lay_student, and every other role shows the reverse.
        if (AppConfig.roles.equals("ROLE_COACH")) {
            viewBinding.layStudent.setVisibility(View.GONE);
            viewBinding.layTask1.setVisibility(View.VISIBLE);
        }else {
            viewBinding.layStudent.setVisibility(View.VISIBLE);
            viewBinding.layTask1.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.lay_scan, R.id.im_device, R.id.im_training, R.id.im_teacher, R.id.im_student, R.id.lay_questionBank, R.id.iv_more, R.id.im_class, R.id.im_task, R.id.lay_task1})
    public void onClick(View view) {
        //如果重复点击
        if (ToolUtil.isFastClick())
            return;

        // A click that passes the fast-click check is routed by view id. Ids without a case do
        // nothing.
        switch (view.getId()) {
            case R.id.lay_scan:
                // Scanning is not started here. Instead an Event tagged AppConfig.Scan with value
                // "2" is posted for whatever subscriber handles it.
                EventBus.getDefault().post(new Event(AppConfig.Scan, "2"));
                break;
            case R.id.im_device:
                startActivity(EquipmentManagementActivity.class);
                break;
            case R.id.im_training:
                Map<String, Object> map = new HashMap<>();
                map.put("type", "1");
                startActivity(RecordListActivity.class, map);
                break;
            // The teacher and student buttons open the same list screen and differ only in the
            // "index" extra, "1" or "2".
            case R.id.im_teacher:
                Map<String, Object> map1 = new HashMap<>();
                map1.put("index", "1");
                startActivity(PersonnelListActivity.class, map1);
                break;
            case R.id.im_student:
                Map<String, Object> map2 = new HashMap<>();
                map2.put("index", "2");
                startActivity(PersonnelListActivity.class, map2);
                break;
            case R.id.lay_questionBank:
                startActivity(QuestionManageActivity.class);
                break;
            case R.id.iv_more:
                // The sidebar belongs to HomeActivity, so this button does nothing when another
                // activity hosts the fragment.
                if (mContext instanceof HomeActivity) {
                    ((HomeActivity) mContext).showSidebar();
                }
                break;
            case R.id.im_class:
                startActivity(ClassListActivity.class);
                break;
            // The im_task button and the lay_task1 section both open the task management list.
            case R.id.im_task:
            case R.id.lay_task1:
                startActivity(TeacherTaskManagementListActivity.class);
                break;


        }
    }


    public void initialization() {
        // setFakeBoldText thickens the text through the paint, so no bold typeface is needed.
        viewBinding.tvText1.getPaint().setFakeBoldText(true);
        viewBinding.tvText4.getPaint().setFakeBoldText(true);

    }


}
