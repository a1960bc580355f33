/*
 * Home screen built on BaseMvvmActivity. initView adds both tab fragments to one container once,
 * with the second hidden, and the bottom navigation switches between them by hiding and showing.
 * current remembers which index is shown, and the center button opens the photo frame page through
 * its route.
 */
package com.example.module_home;

import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.route.CommonRoute;
import com.example.module_home.databinding.ActivityHomeTabBinding;
import com.example.module_home.fragment.HomeTestFragment1;
import com.example.module_home.viewModel.HomeViewModel;
import com.example.module_hp_ai_hui_hua.HpAiHuiHuaMainFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * 首页：底部导航切换 AI 绘画首页与测试页，中间按钮打开相框编辑
 */
@Route(path = CommonRoute.COMMON_HOME_TAB)
public class HomeTabActivity extends BaseMvvmActivity<ActivityHomeTabBinding, HomeViewModel> {

    private Fragment[] fragments;
    private int current = 0;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_tab;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // Index 0 is the AI drawing home and 1 the test page; showFragment and the item mapping
        // depend on this order.
        fragments = new Fragment[]{new HpAiHuiHuaMainFragment(), new HomeTestFragment1()};
        // Adding both fragments once and then toggling visibility keeps each fragment's views and
        // state across tab switches instead of recreating them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.home_tab_container, fragments[0])
                .add(R.id.home_tab_container, fragments[1])
                .hide(fragments[1])
                .commit();
        binding.bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // 中间的占位项不可点，只有两个页签
                showFragment(item.getItemId() == R.id.module_home_menu_home ? 0 : 1);
                // Returning true marks the tapped item as selected.
                return true;
            }
        });
        binding.homeNavAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build(CommonRoute.HP_PHOTO_FRAME_MAIN_ACTIVITY).navigation();
            }
        });
    }

    private void showFragment(int index) {
        getSupportFragmentManager().beginTransaction()
                .hide(fragments[current])
                .show(fragments[index])
                .commit();
        // Set after the commit so the next switch hides whatever is now shown; choosing the
        // current tab again hides and then reshows the same fragment.
        current = index;
    }
}
