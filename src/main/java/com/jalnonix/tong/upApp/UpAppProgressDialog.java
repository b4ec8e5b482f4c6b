/*
 * Shows a progress bar, a percentage label and a cancel button whose clicks go to the listener
 * supplied by the creator; UpAppManager uses that listener to stop its download. The views exist
 * only after onCreate, which runs on the first show(), so the package-private getters return null
 * before that.
 */
package com.jalnonix.tong.upApp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalnonix.tong.R;

public class UpAppProgressDialog extends Dialog  {

    private Button cancelBtn=null;
    private ProgressBar mProgressBar;
    private TextView tv_jindu;
    private View.OnClickListener listener;

    public UpAppProgressDialog(Activity context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        // Outside touches are ignored, but setCancelable is left at its default, so the back key
        // can still close the dialog without calling the listener.
        setCanceledOnTouchOutside(false);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_up_app_progress);
        cancelBtn = (Button)this.findViewById(R.id.btn_cancel_progress);
        cancelBtn.setOnClickListener(listener);
        mProgressBar = (ProgressBar)this.findViewById(R.id.upApp_progress);
        tv_jindu  =(TextView) this.findViewById(R.id.tv_jindu);


    }
    /**
     * Called by UpAppManager right after show() to drive progress updates from its handler.
     */
    ProgressBar getProgressBar(){
        return this.mProgressBar;
    }
    TextView gettv_jindu(){
        return this.tv_jindu;
    }

}
