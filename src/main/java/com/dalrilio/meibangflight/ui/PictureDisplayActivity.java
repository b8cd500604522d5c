/*
 * Shows a list of image URLs in a ViewPager, with one ImageView per page made on demand by the
 * inner adapter. A counter text is kept in step with the selected page. The list is read from the
 * intent once in onCreate and is shared by the adapter and the counter.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen pictures: the URLs of the "enlargeImage" string list, one per page, opened at
 * "position". The page counter follows the swipes; a tap on a picture closes the screen.
 */
public class PictureDisplayActivity extends BaseActivity {

    private ArrayList<String> images;
    private TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_display);
        // A missing extra becomes an empty list, so getCount and the counter never see null.
        images = getIntent().getStringArrayListExtra("enlargeImage");
        if (images == null) {
            images = new ArrayList<>();
        }
        tvCount = (TextView) findViewById(R.id.tv_count);
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_picture);
        viewPager.setAdapter(new PicturePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the counter is one-based, so page index 2 of 5 images
                // reads 3/5.
                tvCount.setText((position + 1) + "/" + images.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Set here directly because opening at position 0 is no change for the pager, so
        // onPageSelected is not sent for it.
        tvCount.setText((position + 1) + "/" + images.size());
    }

    private class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PictureDisplayActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // The same drawable serves as the placeholder while loading and as the image when
            // loading fails.
            Glide.with(PictureDisplayActivity.this).load(images.get(position))
                    .placeholder(R.mipmap.default_error).error(R.mipmap.default_error).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added for that page, which is also its key.
            container.removeView((View) object);
        }
    }
}
