/*
 * Stand-in for the social login/share SDK's IShareMedia (com.tsy.sdk.social.share_media): common
 * type of the things that can be shared.
 */
package com.tsy.sdk.social.share_media;

/**
 * Marker for shareable content.
 */
public interface IShareMedia {
}
