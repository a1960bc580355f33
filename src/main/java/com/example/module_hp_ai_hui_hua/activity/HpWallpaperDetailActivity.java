/*
 * Shows one wallpaper image from the address passed in the intent and lets the user save it.
 * initView reads the address, marks GIFs by their name, loads the image with Glide and wires the
 * buttons. One button opens HpWallpaperStatementActivity; the other asks for storage permission
 * and downloads the image when permission is granted and the membership check allows it. A banner
 * ad is loaded into the page and released in onDestroy.
 */
package com.example.module_hp_ai_hui_hua.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpWallpaperDetailBinding;
import com.example.module_hp_ai_hui_hua.util.DownloadSaveImg;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class HpWallpaperDetailActivity extends BaseMvvmActivity<ActivityHpWallpaperDetailBinding, BaseViewModel> {
    /**
     * Image address taken from the name extra; it stays empty if the extras cannot be read.
     */
    private String path = "";
    /**
     * Set to 2 when the name contains ".gif", otherwise left at 1.
     */
    private int imgType=1;
    private BaseLoadProgressDialog baseLoadProgressDialog;
    private Bitmap bitmap;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_wallpaper_detail;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // 检测网络异常
        if (!BaseUtils.isNetworkConnected(mContext)) {
            // A missing connection only shows a toast; the page still builds and tries to load the
            // image.
            Toast.makeText(mContext, "网络连接异常", Toast.LENGTH_SHORT).show();
        }
        // 设置状态栏
        BaseUtils.setStatusBarLucency(this);
        baseLoadProgressDialog = new BaseLoadProgressDialog(this, "请稍等...");
        // banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        // 图片名称
        try {
            Bundle bundle = getIntent().getExtras();
            // Both branches store the same path, so the check only decides imgType; a missing
            // bundle or name throws and is swallowed, leaving path empty.
            if (bundle.getString("name").contains(".gif")) {
                path = bundle.getString("name");
                imgType=2;
            } else {
                path = bundle.getString("name");
            }
        } catch (Exception ex) {
        }
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Glide.with(this).load(path).into(binding.detailIv);
        binding.wallpaperSmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateTo(HpWallpaperStatementActivity.class);
            }
        });
        binding.wallpaperXzBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
    }

    /**
     * The download runs only with both storage permissions granted and
     * MemberUtils.checkFuncEnable(4) returning true; a refused permission shows a toast, while a
     * failed member check does nothing here.
     */
    private void getPermission() {
        // 检测存储权限
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            if (MemberUtils.checkFuncEnable(4)) {
                                DownloadSaveImg.downloadImg(mContext, path);
                            }
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    private static final int GET_RECODE_AUDIO = 1;
    private static String[] PERMISSION_AUDIO = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner that initView loaded into bannerContainer.
        AdUtils.getInstance().destroyBannerAd();
    }
}
