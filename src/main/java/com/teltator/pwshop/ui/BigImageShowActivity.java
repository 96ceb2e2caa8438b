/*
 * Reads image URLs and a start index from the launch bundle, then pages through them in a
 * ViewPager whose adapter builds one ImageView per page and loads it with GlideUtil. start writes
 * the bundle keys and onGetBundle reads them back; init needs mUrls already set, since the adapter
 * and the index check read it. The page listener and init both go through showIndex, which keeps
 * the label in step with the visible page.
 */
package com.teltator.pwshop.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;

import java.util.ArrayList;

/**
 * 查看大图：swipes through the given image URLs, starting at position, with an "n/total" label.
 * A tap on an image closes the screen.
 */
public class BigImageShowActivity extends BaseActivity {
    private static final String EXTAR_KEY_URLS = "urls";
    private static final String EXTAR_KEY_POSITION = "position";

    @BindView(R.id.vp_big_image)
    ViewPager mVpBigImage;
    @BindView(R.id.tv_big_image_index)
    TextView mTvIndex;

    private ArrayList<String> mUrls;
    private int mPosition;

    /**
     * The list goes in under a private key that only onGetBundle reads; the position's range is
     * checked later, in init.
     */
    public static void start(BaseActivity activity, ArrayList<String> urls, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(EXTAR_KEY_URLS, urls);
        bundle.putInt(EXTAR_KEY_POSITION, position);
        activity.startActivity(bundle, BigImageShowActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mUrls = bundle.getStringArrayList(EXTAR_KEY_URLS);
        // Missing urls become an empty list, so getCount returns 0 and the screen shows no page
        // instead of failing.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        mPosition = bundle.getInt(EXTAR_KEY_POSITION, 0);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_big_image_show;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mVpBigImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView per page; destroyItem removes it, so ViewPager holds only the
                // pages near the current one.
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtil.loadPicture(mUrls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be added to the container here and returned as the key, which
                // isViewFromObject compares by identity.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mVpBigImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range index falls back to 0: with 3 URLs, position 5 or -1 opens the first
        // image.
        if (mPosition < 0 || mPosition >= mUrls.size()) {
            mPosition = 0;
        }
        mVpBigImage.setCurrentItem(mPosition);
        // Called directly because setCurrentItem to the page already selected, as with 0 on a
        // fresh pager, fires no onPageSelected.
        showIndex(mPosition);
    }

    private void showIndex(int position) {
        // Shows "2/5" for the second of five images; an empty list shows nothing.
        mTvIndex.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }
}
