/*
 * Binds MeFragment's views: bind looks up each of the fragment's 36 annotated views in the source
 * by resource id, casts it to the field's type and stores it on the target. It also attaches a
 * click listener to the 16 views whose description names onViewClicked, and unbind nulls the same
 * 36 fields. Every listener forwards to the single target.onViewClicked, which tells views apart
 * by id, so a new clickable view needs both a listener here and a case there. bind has to run
 * after the layout is inflated and before any field is read, and unbind when that view hierarchy
 * is released.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * T is bounded to MeFragment so its fields and onViewClicked can be used directly; those fields
 * have no access modifier, and this class sits in the same package.
 */
public class MeFragment$$ViewBinder<T extends com.dalrilio.meibangflight.ui.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached to the current
    // view before the next lookup overwrites it.
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the source,
    // so a layout that lacks any of these ids stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView casts to the field's declared type, RoundedImageView here, so a layout element of
    // another type fails at this point rather than on first use.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks across these
    // listeners, so a quick double tap normally starts only one action in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through unchanged so onViewClicked can switch on its id.
        target.onViewClicked(view);
      }
    });
    // tv_name is only stored; a listener is attached just in the blocks whose description also
    // names onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_jf, "field 'llJf' and method 'onViewClicked'");
    target.llJf = finder.castView(view, R.id.ll_jf, "field 'llJf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yhj, "field 'llYhj' and method 'onViewClicked'");
    target.llYhj = finder.castView(view, R.id.ll_yhj, "field 'llYhj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // ImgaMe and textView42, like the image and text views that follow, are kept as fields but
    // never made clickable.
    view = finder.findRequiredView(source, R.id.ImgaMe, "field 'ImgaMe'");
    target.ImgaMe = finder.castView(view, R.id.ImgaMe, "field 'ImgaMe'");
    view = finder.findRequiredView(source, R.id.textView42, "field 'textView42'");
    target.textView42 = finder.castView(view, R.id.textView42, "field 'textView42'");
    // The id ll_Dd has mixed case and must match the layout resource name exactly.
    view = finder.findRequiredView(source, R.id.ll_Dd, "field 'llDd' and method 'onViewClicked'");
    target.llDd = finder.castView(view, R.id.ll_Dd, "field 'llDd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sc, "field 'imgSc'");
    target.imgSc = finder.castView(view, R.id.img_sc, "field 'imgSc'");
    view = finder.findRequiredView(source, R.id.textView43, "field 'textView43'");
    target.textView43 = finder.castView(view, R.id.textView43, "field 'textView43'");
    view = finder.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = finder.castView(view, R.id.ll_sc, "field 'llSc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fb, "field 'imgFb'");
    target.imgFb = finder.castView(view, R.id.img_fb, "field 'imgFb'");
    view = finder.findRequiredView(source, R.id.textView45, "field 'textView45'");
    target.textView45 = finder.castView(view, R.id.textView45, "field 'textView45'");
    view = finder.findRequiredView(source, R.id.ll_fb, "field 'llFb' and method 'onViewClicked'");
    target.llFb = finder.castView(view, R.id.ll_fb, "field 'llFb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sw, "field 'imgSw'");
    target.imgSw = finder.castView(view, R.id.img_sw, "field 'imgSw'");
    view = finder.findRequiredView(source, R.id.textView46, "field 'textView46'");
    target.textView46 = finder.castView(view, R.id.textView46, "field 'textView46'");
    view = finder.findRequiredView(source, R.id.ll_hz, "field 'llHz' and method 'onViewClicked'");
    target.llHz = finder.castView(view, R.id.ll_hz, "field 'llHz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_kf, "field 'imgKf'");
    target.imgKf = finder.castView(view, R.id.img_kf, "field 'imgKf'");
    view = finder.findRequiredView(source, R.id.ll_kf, "field 'llKf' and method 'onViewClicked'");
    target.llKf = finder.castView(view, R.id.ll_kf, "field 'llKf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_yz, "field 'imgYz'");
    target.imgYz = finder.castView(view, R.id.img_yz, "field 'imgYz'");
    view = finder.findRequiredView(source, R.id.textView48, "field 'textView48'");
    target.textView48 = finder.castView(view, R.id.textView48, "field 'textView48'");
    view = finder.findRequiredView(source, R.id.ll_yz, "field 'llYz' and method 'onViewClicked'");
    target.llYz = finder.castView(view, R.id.ll_yz, "field 'llYz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_fk, "field 'imgFk'");
    target.imgFk = finder.castView(view, R.id.img_fk, "field 'imgFk'");
    view = finder.findRequiredView(source, R.id.textView49, "field 'textView49'");
    target.textView49 = finder.castView(view, R.id.textView49, "field 'textView49'");
    view = finder.findRequiredView(source, R.id.ll_fk, "field 'llFk' and method 'onViewClicked'");
    target.llFk = finder.castView(view, R.id.ll_fk, "field 'llFk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_sz, "field 'imgSz'");
    target.imgSz = finder.castView(view, R.id.img_sz, "field 'imgSz'");
    view = finder.findRequiredView(source, R.id.textView50, "field 'textView50'");
    target.textView50 = finder.castView(view, R.id.textView50, "field 'textView50'");
    view = finder.findRequiredView(source, R.id.ll_sz, "field 'llSz' and method 'onViewClicked'");
    target.llSz = finder.castView(view, R.id.ll_sz, "field 'llSz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // tvSign is both stored and clickable; MeFragment reads its selected state when deciding
    // whether to send a sign-in request.
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.textView53, "field 'textView53'");
    target.textView53 = finder.castView(view, R.id.textView53, "field 'textView53'");
    // The field named view is declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.img_yqm, "field 'imgYqm'");
    target.imgYqm = finder.castView(view, R.id.img_yqm, "field 'imgYqm'");
    view = finder.findRequiredView(source, R.id.ll_yqm, "field 'llYqm' and method 'onViewClicked'");
    target.llYqm = finder.castView(view, R.id.ll_yqm, "field 'llYqm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // tvRenzheng gets a listener even though MeFragment can disable it; a disabled view does not
    // deliver clicks to its listener.
    view = finder.findRequiredView(source, R.id.tv_renzheng, "field 'tvRenzheng' and method 'onViewClicked'");
    target.tvRenzheng = finder.castView(view, R.id.tv_renzheng, "field 'tvRenzheng'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_pxdd, "field 'llPxdd' and method 'onViewClicked'");
    target.llPxdd = finder.castView(view, R.id.ll_pxdd, "field 'llPxdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_qb, "field 'llQb' and method 'onViewClicked'");
    target.llQb = finder.castView(view, R.id.ll_qb, "field 'llQb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // tvPoin is the last binding; MeFragment's balance request writes its text later.
    view = finder.findRequiredView(source, R.id.tv_poin, "field 'tvPoin'");
    target.tvPoin = finder.castView(view, R.id.tv_poin, "field 'tvPoin'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the fragment stops referring to
   * the destroyed view hierarchy; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.llJf = null;
    target.llYhj = null;
    target.ImgaMe = null;
    target.textView42 = null;
    target.llDd = null;
    target.imgSc = null;
    target.textView43 = null;
    target.llSc = null;
    target.imgFb = null;
    target.textView45 = null;
    target.llFb = null;
    target.imgSw = null;
    target.textView46 = null;
    target.llHz = null;
    target.imgKf = null;
    target.llKf = null;
    target.imgYz = null;
    target.textView48 = null;
    target.llYz = null;
    target.imgFk = null;
    target.textView49 = null;
    target.llFk = null;
    target.imgSz = null;
    target.textView50 = null;
    target.llSz = null;
    target.tvSign = null;
    target.textView53 = null;
    // Once this runs, late asynchronous callbacks in MeFragment see null view fields, which is why
    // its sign-in callback checks tvSign for null.
    target.view = null;
    target.imgYqm = null;
    target.llYqm = null;
    target.tvRenzheng = null;
    target.llPxdd = null;
    target.llQb = null;
    target.tvPoin = null;
  }
}
