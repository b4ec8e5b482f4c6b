/*
 * Describes one answer option as shown in a list: id, title, text, remark and three independent
 * flags for selected, right and wrong, each read and written through its own accessor.
 */
package com.zalnerio.uav.learn.bean;

import java.io.Serializable;

public class SelectBean implements Serializable {

    String id;
    String title;
    String context;
    String enableFlag;
    boolean isSel;
    /**
     * All three flags start false; nothing here keeps right and wrong apart, and the marking code
     * in the fragment below can set both on one option.
     */
    boolean wrong;
    String remark;
    boolean right;
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }
    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(String enableFlag) {
        this.enableFlag = enableFlag;
    }


}
