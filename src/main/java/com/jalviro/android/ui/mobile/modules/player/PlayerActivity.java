package com.jalviro.android.ui.mobile.modules.player;

import android.os.Bundle;

import com.jalviro.android.R;
import com.jalviro.android.databinding.VideoPlayerMobileBinding;
import com.jalviro.android.model.Chapter;
import com.jalviro.android.ui.core.DataBindingActivity;

/**
 * Plays a video chapter, passed in the "program_data" extra.
 */
public class PlayerActivity extends DataBindingActivity<VideoPlayerMobileBinding> {

    private PlayerViewModel playerViewModel = null;

    public PlayerActivity() {
        super(R.layout.video_player_mobile);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which binds the layout and subscribes to the view model.
        playerViewModel = new PlayerViewModel((Chapter) getIntent().getSerializableExtra("program_data"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onBindContentView(VideoPlayerMobileBinding binding) {
        binding.setViewmodel(playerViewModel);
        mCompositeDisposable.add(playerViewModel.videoUri.subscribe(uri -> {
            binding.videoView.setVideoURI(uri);
            binding.videoView.start();
        }));
        playerViewModel.init();
    }

    @Override
    protected void setBaseViewModel() {
        mBaseViewModel = playerViewModel;
    }
}
