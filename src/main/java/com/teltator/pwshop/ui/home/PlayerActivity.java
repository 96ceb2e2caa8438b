/*
 * Plays one video on a detail screen built on the GSY player base class. onCreate takes the video
 * address and a cover address from the intent extras, hides the player's title and back button,
 * and starts the builder setup. getGSYVideoPlayer and getGSYVideoOptionBuilder hand the player
 * view and its options to the base class, and Glide loads the cover into a new ImageView.
 */
package com.teltator.pwshop.ui.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltator.pwshop.R;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlayerActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer detailPlayer;
    private String url;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras, because getExtras is dereferenced at once. url and image
        // are filled in before initVideoBuilderMode because getGSYVideoOptionBuilder reads them.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("vedio");
        image = bundle.getString("image");
        setContentView(R.layout.activity_simple_detail_player);
        detailPlayer = findViewById(R.id.detail_player);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();

    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        ImageView imageView = new ImageView(this);
        loadCover(imageView, image);
        // Each call makes a new cover ImageView. With setAutoFullWithSize(true) and
        // setLockLand(false), full screen follows the video's shape instead of being fixed to
        // landscape.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }


    /**
     * 是否启动旋转横屏，true表示启动
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // frame takes a time in microseconds, so when the address points at a video, Glide decodes
        // the frame at 3 s as the cover. centerCrop matches the view's CENTER_CROP scale type.
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(3000000)
                                .centerCrop())
                .load(url)
                .into(imageView);
    }


}
