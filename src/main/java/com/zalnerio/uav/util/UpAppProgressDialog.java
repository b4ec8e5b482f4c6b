package com.zalnerio.uav.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zalnerio.uav.dialog.PopUpdateAppMenu;

/**
 * The app update prompt: shows PopUpdateAppMenu (notes, download with progress, install) through
 * XPopup. forced: the prompt cannot be closed without updating; release: an update of an
 * installed version rather than a first download. The listener hears when the prompt is closed
 * or the download starts.
 */
public class UpAppProgressDialog {

    public UpAppProgressDialog(Context context, View anchor, boolean forced, boolean release, String fileId,
                               String desc, String fileName, long fileSize, ItemOnClickListener listener) {
        new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopUpdateAppMenu(anchor, (Activity) context, forced, release, fileId, desc, fileName,
                        fileSize, listener::item))
                .show();
    }

    public interface ItemOnClickListener {
        void item(String status);
    }
}
