/*
 * Connects each of RencaiDetailActivity's bound fields to the view with the matching id under the
 * source. Taps on the top-bar centre image and on the lease text are sent to onViewClicked. bind
 * looks up and casts every view in turn, and unbind sets the same fields back to null. Both lists
 * must therefore stay in step with the activity's @Bind fields.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jude.rollviewpager.RollPagerView;
import com.dalrilio.meibangflight.R;

public class RencaiDetailActivity$$ViewBinder<T extends RencaiDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message names both the field and the handler, because this id carries both a field
    // binding and a click listener.
    view = finder.findRequiredView(source, R.id.topbar_iv_center, "field 'topbarIvCenter' and method 'onViewClicked'");
    // castView casts the found view to the field's declared type, so a layout view of another type
    // fails here rather than at first use.
    target.topbarIvCenter = finder.castView(view, R.id.topbar_iv_center, "field 'topbarIvCenter'");
    // The listener is set on the found view, which is the same object the field now refers to.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    target.topbarTvTitle = finder.castView(view, R.id.topbar_tv_title, "field 'topbarTvTitle'");
    view = finder.findRequiredView(source, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    target.topbarTvTitlea = finder.castView(view, R.id.topbar_tv_titlea, "field 'topbarTvTitlea'");
    view = finder.findRequiredView(source, R.id.toplay, "field 'toplay'");
    target.toplay = finder.castView(view, R.id.toplay, "field 'toplay'");
    // rollViewPager must be bound here because onCreate sets its play delay right after
    // ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.roll_view_pager, "field 'rollViewPager'");
    target.rollViewPager = finder.castView(view, R.id.roll_view_pager, "field 'rollViewPager'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    // Among the fields bound from here on, tvFlightName, tvZjxx, tvZwxc, tvGsxz, tvLxr, tvXlyq and
    // tvFlightNoticeDescribe are filled by initView from stored values.
    view = finder.findRequiredView(source, R.id.tv_flight_name, "field 'tvFlightName'");
    target.tvFlightName = finder.castView(view, R.id.tv_flight_name, "field 'tvFlightName'");
    view = finder.findRequiredView(source, R.id.tv_flight_describe, "field 'tvFlightDescribe'");
    target.tvFlightDescribe = finder.castView(view, R.id.tv_flight_describe, "field 'tvFlightDescribe'");
    // Fields with numbered names such as tv33 are bound the same way as the rest, and each lookup
    // fails at once if its id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv33, "field 'tv33'");
    target.tv33 = finder.castView(view, R.id.tv33, "field 'tv33'");
    view = finder.findRequiredView(source, R.id.tv_gsmc, "field 'tvGsmc'");
    target.tvGsmc = finder.castView(view, R.id.tv_gsmc, "field 'tvGsmc'");
    view = finder.findRequiredView(source, R.id.tv00, "field 'tv00'");
    target.tv00 = finder.castView(view, R.id.tv00, "field 'tv00'");
    view = finder.findRequiredView(source, R.id.tv_zjxx, "field 'tvZjxx'");
    target.tvZjxx = finder.castView(view, R.id.tv_zjxx, "field 'tvZjxx'");
    view = finder.findRequiredView(source, R.id.tv11, "field 'tv11'");
    target.tv11 = finder.castView(view, R.id.tv11, "field 'tv11'");
    view = finder.findRequiredView(source, R.id.tv_zwxc, "field 'tvZwxc'");
    target.tvZwxc = finder.castView(view, R.id.tv_zwxc, "field 'tvZwxc'");
    // The RelativeLayout rows are bound as plain containers with no listener attached.
    view = finder.findRequiredView(source, R.id.rl_flight_type, "field 'rlFlightType'");
    target.rlFlightType = finder.castView(view, R.id.rl_flight_type, "field 'rlFlightType'");
    view = finder.findRequiredView(source, R.id.tv22, "field 'tv22'");
    target.tv22 = finder.castView(view, R.id.tv22, "field 'tv22'");
    view = finder.findRequiredView(source, R.id.tv_gsxz, "field 'tvGsxz'");
    target.tvGsxz = finder.castView(view, R.id.tv_gsxz, "field 'tvGsxz'");
    view = finder.findRequiredView(source, R.id.rl_flight_model, "field 'rlFlightModel'");
    target.rlFlightModel = finder.castView(view, R.id.rl_flight_model, "field 'rlFlightModel'");
    view = finder.findRequiredView(source, R.id.tv44, "field 'tv44'");
    target.tv44 = finder.castView(view, R.id.tv44, "field 'tv44'");
    view = finder.findRequiredView(source, R.id.tv_xlyq, "field 'tvXlyq'");
    target.tvXlyq = finder.castView(view, R.id.tv_xlyq, "field 'tvXlyq'");
    // The order of lookups does not matter, because each one finds its view by id on its own.
    view = finder.findRequiredView(source, R.id.rl_name, "field 'rlName'");
    target.rlName = finder.castView(view, R.id.rl_name, "field 'rlName'");
    view = finder.findRequiredView(source, R.id.tv55, "field 'tv55'");
    target.tv55 = finder.castView(view, R.id.tv55, "field 'tv55'");
    view = finder.findRequiredView(source, R.id.tv_lxr, "field 'tvLxr'");
    target.tvLxr = finder.castView(view, R.id.tv_lxr, "field 'tvLxr'");
    view = finder.findRequiredView(source, R.id.rl_person_phone, "field 'rlPersonPhone'");
    target.rlPersonPhone = finder.castView(view, R.id.rl_person_phone, "field 'rlPersonPhone'");
    view = finder.findRequiredView(source, R.id.tv66, "field 'tv66'");
    target.tv66 = finder.castView(view, R.id.tv66, "field 'tv66'");
    view = finder.findRequiredView(source, R.id.tv_lxfs, "field 'tvLxfs'");
    target.tvLxfs = finder.castView(view, R.id.tv_lxfs, "field 'tvLxfs'");
    view = finder.findRequiredView(source, R.id.tv77, "field 'tv77'");
    target.tv77 = finder.castView(view, R.id.tv77, "field 'tv77'");
    view = finder.findRequiredView(source, R.id.tv_gsdz, "field 'tvGsdz'");
    target.tvGsdz = finder.castView(view, R.id.tv_gsdz, "field 'tvGsdz'");
    view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
    target.textView11 = finder.castView(view, R.id.textView11, "field 'textView11'");
    view = finder.findRequiredView(source, R.id.tv_flight_notice_title, "field 'tvFlightNoticeTitle'");
    target.tvFlightNoticeTitle = finder.castView(view, R.id.tv_flight_notice_title, "field 'tvFlightNoticeTitle'");
    // This field receives the stored talent experience text in initView.
    view = finder.findRequiredView(source, R.id.tv_flight_notice_describe, "field 'tvFlightNoticeDescribe'");
    target.tvFlightNoticeDescribe = finder.castView(view, R.id.tv_flight_notice_describe, "field 'tvFlightNoticeDescribe'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'");
    target.rlNotice = finder.castView(view, R.id.rl_notice, "field 'rlNotice'");
    // tvCollection gets no listener, because only the two ids in the activity's @OnClick list get
    // one.
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'");
    // The lease text is the second view with a click binding and matches the second id in the
    // activity's @OnClick list.
    view = finder.findRequiredView(source, R.id.tv_lease, "field 'tvLease' and method 'onViewClicked'");
    target.tvLease = finder.castView(view, R.id.tv_lease, "field 'tvLease'");
    // Both listeners call the same onViewClicked, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, including the views that carry listeners; the
    // listeners themselves stay on the views.
    target.topbarIvCenter = null;
    target.topbarTvTitle = null;
    target.topbarTvTitlea = null;
    target.toplay = null;
    target.rollViewPager = null;
    target.tvShare = null;
    target.textView8 = null;
    target.tvFlightName = null;
    target.tvFlightDescribe = null;
    target.tv33 = null;
    target.tvGsmc = null;
    target.tv00 = null;
    target.tvZjxx = null;
    target.tv11 = null;
    target.tvZwxc = null;
    target.rlFlightType = null;
    target.tv22 = null;
    target.tvGsxz = null;
    target.rlFlightModel = null;
    target.tv44 = null;
    target.tvXlyq = null;
    target.rlName = null;
    target.tv55 = null;
    target.tvLxr = null;
    target.rlPersonPhone = null;
    target.tv66 = null;
    target.tvLxfs = null;
    target.tv77 = null;
    target.tvGsdz = null;
    target.textView11 = null;
    target.tvFlightNoticeTitle = null;
    target.tvFlightNoticeDescribe = null;
    target.rlNotice = null;
    target.tvCollection = null;
    // tvLease is cleared last, matching its place as the last lookup in bind, so a field added to
    // one method needs the same line in the other.
    target.tvLease = null;
  }
}
