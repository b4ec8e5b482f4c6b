package com.zalnerio.uav.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zalnerio.uav.R;
import com.zalnerio.uav.data.AccountInfo;
import com.zalnerio.uav.home.RealExamRoomWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Job 11: the H5 mock-exam shell opens the exam address and its JS bridge answers as the code says. */
@RunWith(RobolectricTestRunner.class)
public class ExamShellTest {

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void shellLoadsTheExamAndItsBridgeAnswers() throws Exception {
        LearnSession.signIn("BEYOND_VLOS", "FIXED");
        String url = "http://h5.exam.example/#/realExam?type=1&droneType=1&licenseType=1&bankId=6";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RealExamRoomWebActivity.class).putExtra("webUrl", url);
        RealExamRoomWebActivity shell = LearnSession.open(RealExamRoomWebActivity.class, open);
        WebView web = shell.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        RealExamRoomWebActivity.JsInterface bridge = (RealExamRoomWebActivity.JsInterface) shadowOf(web).getJavascriptInterface("android");
        bridge.getToken();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.getToken('" + AccountInfo.getToken() + "');", shadowOf(web).getLastLoadedUrl());
        bridge.clipBoard("EXAM-6");
        ClipboardManager clip = (ClipboardManager) shell.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("EXAM-6", clip.getPrimaryClip().getItemAt(0).getText().toString());
        bridge.H5finish();
        assertTrue(shell.isFinishing());
    }
}
