/*
 * Robolectric test of EquipmentManagementActivity. With camera permission granted, the title
 * button is expected to start CustomScannerActivity for a result, and scan answers that request
 * with a chosen code. A short code must be refused with a tip and leave the server's devices
 * empty. A full code must be added, and the list then reloads with one device whose name ends in
 * the code's last four characters.
 */
package com.zalnerio.uav.education;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.education.activity.EquipmentManagementActivity;
import com.zalnerio.uav.home.activity.CustomScannerActivity;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** 设备管理: a device is added by scanning its 20-character code; the scan result comes back as the activity result. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EquipmentTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void scannedDeviceJoinsTheListAndOtherCodesAreRefused() throws Exception {
        EduSession.signIn("ROLE_SERVER");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        EquipmentManagementActivity a = EduSession.start(EquipmentManagementActivity.class, Map.of());
        assertEquals(0, EduSession.count(a.findViewById(R.id.rv_recyclerview1)));

        scan(a, "ABC123");
        EduSession.tip("请扫描设备二维码");
        assertEquals(0, EduSession.data().devices.size());

        scan(a, "UAV00000000000000042");
        EduSession.tip("添加成功");
        EduSession.until(() -> EduSession.count(a.findViewById(R.id.rv_recyclerview1)) == 1);
        TextView name = EduSession.row(a.findViewById(R.id.rv_recyclerview1), 0, R.id.tv_name).findViewById(R.id.tv_name);
        assertEquals("训练设备0042", name.getText().toString());
    }

    private static void scan(Activity a, String code) throws InterruptedException {
        EduSession.click(a.findViewById(R.id.mTvtitle_right));
        ShadowActivity s = shadowOf(a);
        ShadowActivity.IntentForResult request = s.getNextStartedActivityForResult();
        assertEquals(CustomScannerActivity.class.getName(), request.intent.getComponent().getClassName());
        // Answering with the request's own intent lets Robolectric match the request code the
        // activity used; the code travels as the SCAN_RESULT extra.
        s.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        EduSession.idle();
    }
}
