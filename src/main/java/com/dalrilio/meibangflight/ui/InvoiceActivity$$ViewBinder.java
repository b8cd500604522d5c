/*
 * Connects each annotated field of InvoiceActivity to its view and wires the click handlers, then
 * clears the fields again in unbind. bind looks up each id with findRequiredView, which fails with
 * the given description if the view is absent, then casts it to the field's type. The back button,
 * both type labels and the region label forward clicks to onViewClicked(View). The submit label
 * calls the no-argument onViewClicked(). unbind nulls every field that bind set.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.util.CustomEditText;

/**
 * The bound T allows InvoiceActivity or a subclass. Fields are assigned directly, so they cannot
 * be private in the activity.
 */
public class InvoiceActivity$$ViewBinder<T extends com.dalrilio.meibangflight.ui.InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so each setOnClickListener below attaches to the view found just
    // before it.
    View view;
    // The description names both the field and the method, since this view serves both; it appears
    // in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on back calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    view = finder.findRequiredView(source, R.id.textView31, "field 'textView31'");
    target.textView31 = finder.castView(view, R.id.textView31, "field 'textView31'");
    view = finder.findRequiredView(source, R.id.textView00, "field 'textView00'");
    target.textView00 = finder.castView(view, R.id.textView00, "field 'textView00'");
    // The type labels get the same handler as the back button, and onViewClicked(View) tells them
    // apart by id.
    view = finder.findRequiredView(source, R.id.tv_qytt, "field 'tvQytt' and method 'onViewClicked'");
    target.tvQytt = finder.castView(view, R.id.tv_qytt, "field 'tvQytt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onViewClicked'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.et_invoice_write, "field 'etInvoiceWrite'");
    target.etInvoiceWrite = finder.castView(view, R.id.et_invoice_write, "field 'etInvoiceWrite'");
    view = finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.textView22 = finder.castView(view, R.id.textView22, "field 'textView22'");
    view = finder.findRequiredView(source, R.id.et_shuihao, "field 'etShuihao'");
    target.etShuihao = finder.castView(view, R.id.et_shuihao, "field 'etShuihao'");
    view = finder.findRequiredView(source, R.id.textView33, "field 'textView33'");
    target.textView33 = finder.castView(view, R.id.textView33, "field 'textView33'");
    view = finder.findRequiredView(source, R.id.et_invoice_content, "field 'etInvoiceContent'");
    target.etInvoiceContent = finder.castView(view, R.id.et_invoice_content, "field 'etInvoiceContent'");
    view = finder.findRequiredView(source, R.id.textView44, "field 'textView44'");
    target.textView44 = finder.castView(view, R.id.textView44, "field 'textView44'");
    // The id tv_price binds to the field tvMoney. The lookup uses the id, so renaming the field
    // alone does not change which view is found.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_price, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.textView55, "field 'textView55'");
    target.textView55 = finder.castView(view, R.id.textView55, "field 'textView55'");
    // Cast to CustomEditText, so the view at et_more in the layout must be that type or the cast
    // fails here at bind time.
    view = finder.findRequiredView(source, R.id.et_more, "field 'etMore'");
    target.etMore = finder.castView(view, R.id.et_more, "field 'etMore'");
    view = finder.findRequiredView(source, R.id.textView66, "field 'textView66'");
    target.textView66 = finder.castView(view, R.id.textView66, "field 'textView66'");
    view = finder.findRequiredView(source, R.id.textView77, "field 'textView77'");
    target.textView77 = finder.castView(view, R.id.textView77, "field 'textView77'");
    view = finder.findRequiredView(source, R.id.et_person, "field 'etPerson'");
    target.etPerson = finder.castView(view, R.id.et_person, "field 'etPerson'");
    view = finder.findRequiredView(source, R.id.textView88, "field 'textView88'");
    target.textView88 = finder.castView(view, R.id.textView88, "field 'textView88'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.textView63, "field 'textView63'");
    target.textView63 = finder.castView(view, R.id.textView63, "field 'textView63'");
    view = finder.findRequiredView(source, R.id.textView99, "field 'textView99'");
    target.textView99 = finder.castView(view, R.id.textView99, "field 'textView99'");
    // The region label is both a field and a click source; its click opens the picker through
    // onViewClicked(View).
    view = finder.findRequiredView(source, R.id.tv_loction, "field 'tvLoction' and method 'onViewClicked'");
    target.tvLoction = finder.castView(view, R.id.tv_loction, "field 'tvLoction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView100, "field 'textView100'");
    target.textView100 = finder.castView(view, R.id.textView100, "field 'textView100'");
    view = finder.findRequiredView(source, R.id.et_location, "field 'etLocation'");
    target.etLocation = finder.castView(view, R.id.et_location, "field 'etLocation'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    // Submit uses the no-argument overload, so its handler never receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The last lookup; tvShuoming shows the explanation text that onCreate reads from preferences.
    view = finder.findRequiredView(source, R.id.tv_shuoming, "field 'tvShuoming'");
    target.tvShuoming = finder.castView(view, R.id.tv_shuoming, "field 'tvShuoming'");
  }

  /**
   * Clears the same set of fields that bind assigned, dropping the activity's view references.
   * After this, code that touches these fields would hit null, so it must run only while the
   * activity is bound.
   */
  @Override
  public void unbind(T target) {
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.textView31 = null;
    target.textView00 = null;
    target.tvQytt = null;
    target.tvPerson = null;
    target.textView11 = null;
    target.etInvoiceWrite = null;
    target.textView22 = null;
    target.etShuihao = null;
    target.textView33 = null;
    target.etInvoiceContent = null;
    target.textView44 = null;
    target.tvMoney = null;
    target.textView55 = null;
    target.etMore = null;
    target.textView66 = null;
    target.textView77 = null;
    target.etPerson = null;
    target.textView88 = null;
    target.etPhone = null;
    target.textView63 = null;
    target.textView99 = null;
    target.tvLoction = null;
    target.textView100 = null;
    target.etLocation = null;
    target.tvSubmit = null;
    target.tvShuoming = null;
  }
}
