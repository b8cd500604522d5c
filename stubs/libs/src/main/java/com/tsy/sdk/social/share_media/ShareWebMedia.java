/*
 * Stand-in for the social login/share SDK's ShareWebMedia (com.tsy.sdk.social.share_media): a web
 * page to share.
 */
package com.tsy.sdk.social.share_media;

import android.graphics.Bitmap;

/**
 * Web page with title, description and thumbnail.
 */
public class ShareWebMedia implements IShareMedia {

    private String title;
    private String description;
    private String webPageUrl;
    private Bitmap thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public void setThumb(Bitmap thumb) {
        this.thumb = thumb;
    }
}
