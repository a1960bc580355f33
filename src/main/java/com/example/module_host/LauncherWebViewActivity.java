/*
 * Web page screen. initView sets the toolbar title from the webViewTitle extra, closes the page on
 * the toolbar's navigation click, and loads the webViewUrl extra in the WebView. The view model is
 * a plain BaseViewModel bound under this module's BR.data.
 */
package com.example.module_host;

import android.view.View;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_host.databinding.ActivityLauncherWebViewBinding;

/**
 * 网页页面：标题 webViewTitle，地址 webViewUrl
 */
@Route(path = CommonRoute.COMMON_SETTING_WEB_VIEW)
public class LauncherWebViewActivity extends BaseMvvmActivity<ActivityLauncherWebViewBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.activity_launcher_web_view;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        binding.webViewTb.setTitle(getIntent().getStringExtra("webViewTitle"));
        binding.webViewTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 链接在本页内打开
        binding.webView.setWebViewClient(new WebViewClient());
        // The client is set before loadUrl so that even the first page opens in this view.
        binding.webView.loadUrl(getIntent().getStringExtra("webViewUrl"));
    }
}
