/*
 * Wires ActionFragment's views to its fields through ButterKnife. bind looks up each view by
 * resource id in the given source, casts it to the field's declared type and stores it on the
 * target. It also puts a click listener on the join view that forwards to the fragment's
 * onViewClicked. unbind sets the same fields back to null, so it belongs after bind;
 * ActionFragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView,
 * which drive these two methods.
 */
package com.dalrilio.meibangflight.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalrilio.meibangflight.R;

/**
 * T is bounded by ActionFragment so the binder can write that class's package-private fields
 * directly from the same package.
 */
public class ActionFragment$$ViewBinder<T extends ActionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps: findRequiredView locates it by id in source and
   * fails with the quoted description if it is absent, then castView converts it to the field's
   * type, reusing the description in its error. The single local view is overwritten on every
   * lookup; only the last one, tv_join, is still held when the listener is attached.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
    target.textView18 = finder.castView(view, R.id.textView18, "field 'textView18'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rlTime'");
    target.rlTime = finder.castView(view, R.id.rl_time, "field 'rlTime'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
    target.tvAction = finder.castView(view, R.id.tv_action, "field 'tvAction'");
    view = finder.findRequiredView(source, R.id.tv_phone_call, "field 'tvPhoneCall'");
    target.tvPhoneCall = finder.castView(view, R.id.tv_phone_call, "field 'tvPhoneCall'");
    view = finder.findRequiredView(source, R.id.rl_action, "field 'rlAction'");
    target.rlAction = finder.castView(view, R.id.rl_action, "field 'rlAction'");
    view = finder.findRequiredView(source, R.id.textView22, "field 'textView22'");
    target.textView22 = finder.castView(view, R.id.textView22, "field 'textView22'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_person_number, "field 'tvPersonNumber'");
    target.tvPersonNumber = finder.castView(view, R.id.tv_person_number, "field 'tvPersonNumber'");
    view = finder.findRequiredView(source, R.id.rl_person_number, "field 'rlPersonNumber'");
    target.rlPersonNumber = finder.castView(view, R.id.rl_person_number, "field 'rlPersonNumber'");
    view = finder.findRequiredView(source, R.id.textView23, "field 'textView23'");
    target.textView23 = finder.castView(view, R.id.textView23, "field 'textView23'");
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    // The layout id tv_price is bound to the field named tvMoney, so the id and the field name
    // differ here.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_price, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.rl_money, "field 'rlMoney'");
    target.rlMoney = finder.castView(view, R.id.rl_money, "field 'rlMoney'");
    view = finder.findRequiredView(source, R.id.tv_description_title, "field 'tvDescriptionTitle'");
    target.tvDescriptionTitle = finder.castView(view, R.id.tv_description_title, "field 'tvDescriptionTitle'");
    view = finder.findRequiredView(source, R.id.textView24, "field 'textView24'");
    target.textView24 = finder.castView(view, R.id.textView24, "field 'textView24'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.ns_view, "field 'nsView'");
    target.nsView = finder.castView(view, R.id.ns_view, "field 'nsView'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    // ButterKnife's debouncing listener ignores a further click that comes before it re-enables
    // itself on the next main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the 25 fields that bind assigned; the click listener stays attached to the join
   * view itself. ActionFragment's detail callback checks tvTitle for null to tell whether this has
   * run.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.rollViewPager = null;
    target.tvTitle = null;
    target.textView18 = null;
    target.tv00 = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tv11 = null;
    target.tvAction = null;
    target.tvPhoneCall = null;
    target.rlAction = null;
    target.textView22 = null;
    target.tv22 = null;
    target.tvPersonNumber = null;
    target.rlPersonNumber = null;
    target.textView23 = null;
    target.tv33 = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.tvDescriptionTitle = null;
    target.textView24 = null;
    target.tvRemarks = null;
    target.nsView = null;
    target.tvCollection = null;
    target.tvJoin = null;
  }
}
