package com.calmelix.search.word.ui.playing;

import android.os.Bundle;

import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.GameScreenBaseBinding;

/**
 * The game screen: plays the level that LevelsActivity selected.
 */
public final class PlayingActivity extends BaseBindingActivity<GameScreenBaseBinding> {

    public PlayingActivity() {
        super(R.layout.activity_playing);
    }

    @Override
    public void onActivityReady(Bundle bundle) {
    }
}
