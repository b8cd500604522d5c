/*
 * Fills MeIntegralActivity's five @Bind fields from the layout by id, casting each lookup to the
 * field's declared type, and clears them again on unbind. No listeners are set, which matches the
 * activity having no click handlers.
 */
package com.dalrilio.meibangflight.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.dalrilio.meibangflight.R;

public class MeIntegralActivity$$ViewBinder<T extends MeIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup searches only within source, so this activity's mTopBaraa view is found in its
    // own layout. A missing id fails with a message naming the field.
    view = finder.findRequiredView(source, R.id.mTopBaraa, "field 'mTopBaraa'");
    target.mTopBaraa = finder.castView(view, R.id.mTopBaraa, "field 'mTopBaraa'");
    view = finder.findRequiredView(source, R.id.roundImgIn, "field 'roundImgIn'");
    target.roundImgIn = finder.castView(view, R.id.roundImgIn, "field 'roundImgIn'");
    view = finder.findRequiredView(source, R.id.mTvNameIn, "field 'mTvNameIn'");
    target.mTvNameIn = finder.castView(view, R.id.mTvNameIn, "field 'mTvNameIn'");
    view = finder.findRequiredView(source, R.id.mTvJifenIn, "field 'mTvJifenIn'");
    target.mTvJifenIn = finder.castView(view, R.id.mTvJifenIn, "field 'mTvJifenIn'");
    view = finder.findRequiredView(source, R.id.RecycleaInt, "field 'RecycleaInt'");
    target.RecycleaInt = finder.castView(view, R.id.RecycleaInt, "field 'RecycleaInt'");
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, any later access to the views from the activity sees null.
    target.mTopBaraa = null;
    target.roundImgIn = null;
    target.mTvNameIn = null;
    target.mTvJifenIn = null;
    target.RecycleaInt = null;
  }
}
