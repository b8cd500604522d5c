/*
 * Holds an app version reply. It carries status, message and result, plus the app's number, name
 * and platform, the current version number, name and description, the force-update fields, the
 * package size and the download link. Every field is a String, including the numeric and
 * boolean-looking ones, so callers must parse values such as isForce or curVerNo themselves.
 */
package com.dalrilio.meibangflight.bean;

public class AppOutBean {

    /**
      * status : 0
      * message : 更新成功
      * result : SUCCESS
      * appNo : 1
      * appName : 飞行邦
      * os : android  苹果
      * curVerNo : 2
      * curVerName : 1.0.1
      * curVerDesc : 新增【收藏夹】
      * isForce : true
      * forceVerAndPre : 2
      * instPackSize : 10M
      * */

    private String isForce;
    private String appName;
    /**
     * The version number as text, e.g. "2" in the sample above, kept apart from the display name
     * in curVerName.
     */
    private String curVerNo;
    private String os;
    private String appNo;
    private String curVerName;
    private String curVerDesc;
    private String forceVerAndPre;
    /**
     * It is absent from the sample reply above, so the sample does not show its format.
     */
    private String downloadUrl;
    /**
     * The size as text with its unit, e.g. "10M" in the sample, so it is not a byte count.
     */
    private String instPackSize;
    private String message;
    private String result;
    private String status;


    /**
     * Returns the force flag as raw text, e.g. "true", so checking it needs a string comparison
     * rather than a boolean read.
     */
    public String getIsForce() {
        return isForce;
    }

    public void setIsForce(String isForce) {
        this.isForce = isForce;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getCurVerNo() {
        return curVerNo;
    }

    public void setCurVerNo(String curVerNo) {
        this.curVerNo = curVerNo;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getAppNo() {
        return appNo;
    }

    public void setAppNo(String appNo) {
        this.appNo = appNo;
    }

    public String getCurVerName() {
        return curVerName;
    }

    public void setCurVerName(String curVerName) {
        this.curVerName = curVerName;
    }

    public String getCurVerDesc() {
        return curVerDesc;
    }

    public void setCurVerDesc(String curVerDesc) {
        this.curVerDesc = curVerDesc;
    }

    public String getForceVerAndPre() {
        return forceVerAndPre;
    }

    public void setForceVerAndPre(String forceVerAndPre) {
        this.forceVerAndPre = forceVerAndPre;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getInstPackSize() {
        return instPackSize;
    }

    public void setInstPackSize(String instPackSize) {
        this.instPackSize = instPackSize;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
