/*
 * Stand-in for the social login/share SDK's ShareTextImageMedia
 * (com.tsy.sdk.social.share_media): a text with an image to share.
 */
package com.tsy.sdk.social.share_media;

import android.graphics.Bitmap;

/**
 * Text and image.
 */
public class ShareTextImageMedia implements IShareMedia {

    private String text;
    private Bitmap image;

    public void setText(String text) {
        this.text = text;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
