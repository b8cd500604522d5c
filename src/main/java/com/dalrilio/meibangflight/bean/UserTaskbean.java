/*
 * Holds four user task flags: share, show, showCommit and signIn. Each is stored as a String, such
 * as "true" or "false" in the sample above, so callers compare text instead of reading a boolean.
 */
package com.dalrilio.meibangflight.bean;

public class UserTaskbean {

    /**
     * share : true
     * show : false
     * showCommit : false
     * signIn : true
     */

    private String share;
    private String show;
    private String showCommit;
    private String signIn;

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getShowCommit() {
        return showCommit;
    }

    public void setShowCommit(String showCommit) {
        this.showCommit = showCommit;
    }

    public String getSignIn() {
        return signIn;
    }

    public void setSignIn(String signIn) {
        this.signIn = signIn;
    }
}
