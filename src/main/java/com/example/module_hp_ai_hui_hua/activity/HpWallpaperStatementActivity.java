/*
 * Shows a wallpaper statement page whose author line uses a nickname picked at random from a fixed
 * list; the toolbar navigation button closes it.
 */
package com.example.module_hp_ai_hui_hua.activity;

import android.view.View;

import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpWallpaperStatementBinding;

import java.util.ArrayList;

public class HpWallpaperStatementActivity extends BaseMvvmActivity<ActivityHpWallpaperStatementBinding, BaseViewModel> {
    private String[] nickName={"野马踏春生","南鸢北\u7b4f","长腿萌鸡","樱\u67d3","柠\u6800","扶苏","森与雨露心","长岛冰茶","灼琴","春\u6175","似梦の年华","蓝忘机","缥缈孤鸿影","傻子的皇后","顾北凉城","一切随心",""};
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_wallpaper_statement;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // The index comes from BaseUtils.genUniqueRandomVal(0, 15, 1), and only its first value is
        // used to pick from nickName.
        ArrayList<Integer> indexes = BaseUtils.genUniqueRandomVal(0, 15, 1);
        String nikeName=this.nickName[indexes.get(0)];
        binding.nickName.setText("作者："+nikeName);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
