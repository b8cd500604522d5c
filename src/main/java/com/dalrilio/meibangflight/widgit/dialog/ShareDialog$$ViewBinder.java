/*
 * Binds the six TextView fields of a ShareDialog to views found in a source by resource id, and
 * clears them again. bind looks up each id as a required view and casts it to the field's type.
 * unbind sets the same six fields to null so the target no longer holds the views.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched as a required view, so a source that lacks any of the six makes ButterKnife
   * throw before the later fields are set. The quoted string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_qq_share, "field 'tvQqShare'");
    target.tvQqShare = finder.castView(view, R.id.tv_qq_share, "field 'tvQqShare'");
    view = finder.findRequiredView(source, R.id.tv_qqzone_share, "field 'tvQqzoneShare'");
    target.tvQqzoneShare = finder.castView(view, R.id.tv_qqzone_share, "field 'tvQqzoneShare'");
    view = finder.findRequiredView(source, R.id.tv_weixin_share, "field 'tvWeixinShare'");
    target.tvWeixinShare = finder.castView(view, R.id.tv_weixin_share, "field 'tvWeixinShare'");
    view = finder.findRequiredView(source, R.id.tv_friendquan_share, "field 'tvFriendquanShare'");
    target.tvFriendquanShare = finder.castView(view, R.id.tv_friendquan_share, "field 'tvFriendquanShare'");
    view = finder.findRequiredView(source, R.id.tv_xinlang_share, "field 'tvXinlangShare'");
    target.tvXinlangShare = finder.castView(view, R.id.tv_xinlang_share, "field 'tvXinlangShare'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
  }

  /**
   * Nulls the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tvQqShare = null;
    target.tvQqzoneShare = null;
    target.tvWeixinShare = null;
    target.tvFriendquanShare = null;
    target.tvXinlangShare = null;
    target.tvNo = null;
  }
}
