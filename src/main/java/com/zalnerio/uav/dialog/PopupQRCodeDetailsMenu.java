/*
 * Centered popup that shows an institution name, a shortened user name and a title chosen by type,
 * above a confirm button. Confirm calls the listener and then closes the popup. The close icon
 * closes it without calling the listener.
 */
package com.zalnerio.uav.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnerio.uav.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PopupQRCodeDetailsMenu extends CenterPopupView {
    Activity context;
    ItemOnClickListener itemOnClickListener;
    String institutionName;
    private final String type;
    String userName;



    public interface ItemOnClickListener {
        void OnClock();
    }

    private ImageView im_clear, im_qrcode;

    public PopupQRCodeDetailsMenu(Activity context, String type, String institutionName, String userName
            , ItemOnClickListener itemOnClickListener) {
        super(context);
        this.itemOnClickListener = itemOnClickListener;
        this.context = context;
        this.institutionName = institutionName;
        this.type = type;
        this.userName = userName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        im_clear = (ImageView) findViewById(R.id.im_clear);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_remark = (TextView) findViewById(R.id.tv_remark);
        TextView tv_institution = (TextView) findViewById(R.id.tv_institution);
        TextView tv_submit = (TextView) findViewById(R.id.tv_submit);
        im_qrcode = (ImageView) findViewById(R.id.im_qrcode);
        //用户名超过6个字符时截断显示
        if(userName.length()>6){
            tv_remark.setText(userName.substring(0,6)+"..");
        }else{
            tv_remark.setText(userName);
        }
        tv_institution.setText(institutionName);
        tv_title.getPaint().setFakeBoldText(true);
        tv_institution.getPaint().setFakeBoldText(true);
        // Type "2" shows "成为学员" and type "1" shows "成为教练". Any other value hides the title.
        if (type.equals("2")) {
            tv_title.setText("成为学员");
        } else if (type.equals("1")) {
            tv_title.setText("成为教练");
        } else {
            tv_title.setVisibility(GONE);
        }
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the caller reacts while the popup is still
                // closing.
                itemOnClickListener.OnClock();
                dismiss();
            }
        });
        // The close icon only dismisses; the listener is never told.
        im_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_qrcode_details_menu;
    }
}
