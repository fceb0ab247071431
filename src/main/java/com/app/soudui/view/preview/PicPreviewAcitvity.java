/*
 * Image viewer that pages through a list of image paths with a ViewPager, one PhotoView per page.
 * start packs the paths and a starting index into a bundle. initParams reads them back from the
 * intent, and initView builds the pager from them, so initParams must run before initView.
 * bindLayout sets the content view through data binding and assigns the binding that initView and
 * initTitle use.
 */
package com.app.soudui.view.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.AppUtils;
import app.databinding2.GalleryTitleBinding;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.view.preview.photoview.PhotoView;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewAcitvity extends SDBaseActivity {
    public GalleryTitleBinding binding;
    public List<String> paths;
    public int index;

    /**
     * paths is a raw ArrayList whose elements must be strings, since they are read back with
     * getStringArrayListExtra.
     */
    public static void start(Activity activity, ArrayList paths) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("pathArr", paths);
        // Always 0 here, so the viewer opens on the first image.
        bundle.putInt("index", 0);
        AppUtils.startActivityWithBundle(activity, PicPreviewAcitvity.class,
                bundle);
    }

    @Override
    public void initParams(Bundle bundle) {
        // pathArr must be present, because the adapter calls paths.size() with no null check.
        paths = getIntent().getStringArrayListExtra("pathArr");
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onBackClick() {
        finishPage();
    }

    @Override
    public void finishPage() {
        finish();
        // Runs after finish, so this screen slides out to the right while the one beneath appears
        // with no animation.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void initView() {
        binding.viewPager.setAdapter(new PicPagerAdapter());
        // Keeps two pages on each side of the current one alive, so up to five PhotoViews can
        // exist at once.
        binding.viewPager.setOffscreenPageLimit(2);
        // Set after the adapter so that the index falls within getCount.
        binding.viewPager.setCurrentItem(index);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tracks the visible page, so index follows the user's swipes after the initial
                // setCurrentItem.
                if (index != position) {
                    index = position;
                }
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int bindLayout() {
        // The layout is set here and binding is assigned as a side effect, so this must run before
        // initView and initTitle touch binding.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_preview_pic);
        return 0;
    }

    @Override
    public void initTitle() {
        // The title text is empty; the call still links the title bar to this activity.
        binding.atyTitle.setData(this, "");
    }


    @Override
    public void initData() {
    }

    /**
     * Builds pages on demand from paths; the pager asks for a page to be removed once it falls
     * outside the offscreen window.
     */
    public class PicPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Each photo fills the pager.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The container is passed along with the path and the target PhotoView for loading.
            AppUtils.loadImageView(container, paths.get(position),photoView);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removing the view here keeps the container from collecting pages as the user swipes.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are matched by the view itself, since instantiateItem returns the PhotoView it
            // added.
            return view == object;
        }
    }


}
