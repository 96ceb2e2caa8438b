/*
 * Shows the ranking screen under the rank title by placing one LeaderboardFragment into
 * R.id.container when the activity initializes.
 */
package com.teltator.pwshop.ui.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.adapter.ViewPagerDtoAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardActivity extends BaseActivity {

    List<Categories> fragments = new ArrayList<>();
    List<String> mTitles = new ArrayList<>();
    ViewPagerDtoAdapter adapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_rank;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.rank));

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Created without arguments, so it gets no "classBean" and its classId stays null.
        LeaderboardFragment fragment = new LeaderboardFragment();

        ft.replace(R.id.container, fragment);
        // Commits even if the activity state was already saved; the replace may then be lost if
        // that state is restored.
        ft.commitAllowingStateLoss();
    }


}
