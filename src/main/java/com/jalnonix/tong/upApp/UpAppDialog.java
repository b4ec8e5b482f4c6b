/*
 * Shows a modal prompt with a message text and two buttons. Both buttons are wired to one click
 * listener supplied by the caller, which must tell them apart by view ID. The constructor disables
 * back presses and outside touches, so the dialog closes only when the listener dismisses it.
 */
package com.jalnonix.tong.upApp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalnonix.tong.R;

public class UpAppDialog extends Dialog {

    private Button sureBtn = null;
    private Button cancelBtn;
    private TextView tvContext;
    private Activity mParent;
    private View.OnClickListener listener;
    private String context;

    /**
     * The Activity parameter owns the window; the String parameter named Context is the message
     * body, stored in the field context.
     */
    public UpAppDialog(Activity context, String Context, View.OnClickListener listener) {
        super(context);
        mParent = context;
        this.context = Context;
        this.listener = listener;
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_up_app1);
        cancelBtn = (Button) this.findViewById(R.id.btn_cancel);
        sureBtn = (Button) this.findViewById(R.id.btn_sure);
        // The listener receives the clicked View and can branch on R.id.btn_cancel or
        // R.id.btn_sure.
        cancelBtn.setOnClickListener(listener);
        sureBtn.setOnClickListener(listener);
        tvContext = (TextView) findViewById(R.id.dialog_up_context);
        // The text is set here, after setContentView, because the views only exist once onCreate
        // runs on the first show().
        tvContext.setText(context);


    }


}
