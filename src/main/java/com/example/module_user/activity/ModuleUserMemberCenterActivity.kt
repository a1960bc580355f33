/*
 * Runs a membership purchase screen: it fetches the goods list from ApiRoute.MEMBER_GOODS, shows
 * it in a horizontal list, and updates the price labels whenever the selection changes. The pay
 * button sends a pre-order to ApiRoute.MEMBER_PRE_ORDER. The pay channel comes from the BaseConfig
 * switches and the view model's current type. A successful order goes either to the AliPayUtils
 * SDK or to a hidden WebView that loads an H5 payment page. The fields loadDialog, payChannel,
 * isCreateOrder, isError and isAutoSubmitOrder are shared between the network callbacks, the
 * WebView clients and onResume. After the user returns from a web-page payment, onResume refreshes
 * the user info, and the listener registered in initView reports the result and closes the screen.
 */
package com.example.module_user.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.library.baseAdapters.BR
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.lib_base.activity.BaseMvvmActivity
import com.example.lib_base.constant.AppConfig
import com.example.lib_base.constant.BaseConfig
import com.example.lib_base.okhttp.BaseCallBack
import com.example.lib_base.okhttp.BaseOkHttpClient
import com.example.lib_base.paysdk.AliPayUtils
import com.example.lib_base.route.ApiRoute
import com.example.lib_base.route.CommonRoute
import com.example.lib_base.user.UserInfoUtils
import com.example.lib_base.utils.BaseLoadProgressDialog
import com.example.lib_base.utils.BaseUtils
import com.example.lib_base.viewModel.BaseViewModel
import com.example.module_user.R
import com.example.module_user.adapter.ModuleUserMemberCenterGoodsAdapter
import com.example.module_user.databinding.ModuleUserActivityMemberCenterBinding
import com.example.module_user.entity.ModuleUserGoodsEntity
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import okhttp3.Call

import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 会员中心界面
 */
@Route(path = CommonRoute.COMMON_USER_MEMBER_CENTER_ACTIVITY)
class ModuleUserMemberCenterActivity :
    BaseMvvmActivity<ModuleUserActivityMemberCenterBinding, BaseViewModel>() {
    /**
     * The adapter's position holds the selected index, and submitOrder reads it to pick the goods
     * id. The field is lateinit, so it must be assigned in initView before initData's response
     * arrives.
     */
    private lateinit var moduleUserMemberCenterGoodsAdapter: ModuleUserMemberCenterGoodsAdapter
    /**
     * Null until the first goods response, then replaced by initDataSuccess. The pay button
     * ignores both a null and an empty list.
     */
    private var mDataList: ArrayList<ModuleUserGoodsEntity>? = null
    /**
     * Channel most recently passed to submitOrder. onResume reads it so that only channels 2 and 5
     * trigger an order-status query.
     */
    private var payChannel = 0
    /**
     * web view 是否加载错误
     */
    private var isError = false

    /**
     * Reassigned each time a dialog is shown. It is dismissed by the request error paths, by a
     * WebView page that finishes after an error, by the user refresh listener and at the start of
     * every onResume.
     */
    private var loadDialog: BaseLoadProgressDialog? = null
    /**
     * Set once the pre-order returns code 10000. onResume consumes it once, and only for channels
     * 2 and 5.
     */
    private var isCreateOrder = false
    private var isWeChatH5Init = false
    /**
     * 是否显示微信支付
     */
    private var wxSwitch = false
    /**
     * 是否显示支付宝
     */
    private var zfbSwitch = false
    /**
     * 只有支付宝时，由第一个支付按钮承担支付宝支付
     */
    private var isChangeSeats = false

    /**
     * 登录后是否自动提交订单
     */
    private var isAutoSubmitOrder = false

    override fun initLayout(): Int {
        return R.layout.module_user_activity_member_center
    }

    override fun initBR(): Int {
        return BR.data
    }

    /**
     * The adapter is created and attached before initData runs, because the asynchronous goods
     * response calls setNewData on it.
     */
    override fun initView() {
        //设置状态栏
        BaseUtils.setStatusBar(this, -0xd5d3c1)

        //点击返回
        binding.returnTb.setNavigationOnClickListener {
            finish()
        }

        //微信支付是否显示
        wxSwitch = BaseConfig.PAY_WX_SWITCH
        //支付宝支付是否显示
        zfbSwitch = BaseConfig.PAY_ZFB_SWITCH

        // This code only ever sets the buttons to VISIBLE; whatever visibility they start with
        // comes from the layout.
        if (wxSwitch) {
            binding.userMemberBtPay1.visibility = View.VISIBLE
        }

        if (zfbSwitch) {
            binding.userMemberBtPay2.visibility = View.VISIBLE
        }

        //通道切换
        if (zfbSwitch && !wxSwitch) {
            // With only zfbSwitch on, slot 1 takes over and slot 2 becomes INVISIBLE, so it still
            // keeps its space. isChangeSeats then makes submitEvent skip the view model type and
            // always use PAY_ZFBPAYTYPE.
            isChangeSeats = true
            binding.userMemberBtPay1.visibility = View.VISIBLE
            binding.userMemberBtPay2.visibility = View.INVISIBLE
            binding.userMemberBtPay1Iv.setImageResource(R.mipmap.module_user_img4)
        }

        moduleUserMemberCenterGoodsAdapter = ModuleUserMemberCenterGoodsAdapter()
        // Goods are laid out in one horizontal row.
        binding.moduleUserPriceRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.moduleUserPriceRv.adapter = moduleUserMemberCenterGoodsAdapter
        // Tapping the item that is already selected does nothing. Any other tap stores the new
        // index, redraws every item so the old highlight clears, and recomputes the price labels
        // for that item.
        moduleUserMemberCenterGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            if (moduleUserMemberCenterGoodsAdapter.position == position) {
                return@setOnItemClickListener
            } else {
                moduleUserMemberCenterGoodsAdapter.position = position
                moduleUserMemberCenterGoodsAdapter.notifyDataSetChanged()
                setMemberPrice(position)
            }
        }

        //点击查看购买须知
        binding.userMemberBtNotice.setOnClickListener {
            //跳转
            ARouter.getInstance()
                .build(CommonRoute.COMMON_SETTING_WEB_VIEW)
                .withString("webViewTitle", "购买须知")
                .withString("webViewUrl", AppConfig.USER_MEMBER_URL)
                .navigation()
        }

        // The goods request is asynchronous, so the list and prices fill in only when
        // initDataSuccess runs.
        initData()

        // submitEvent later reads .value from this same call. A value of 0 selects PAY_WXPAYTYPE,
        // and anything else selects PAY_ZFBPAYTYPE.
        viewModel.getCurrentType()

        // Nothing happens if no goods are loaded or both switches are off, and fast double clicks
        // are dropped. A user who is not logged in is sent to the login screen with
        // isAutoSubmitOrder set, so onResume can continue the purchase on return.
        binding.userMemberBtPay.setOnClickListener {
            if (mDataList.isNullOrEmpty() || !wxSwitch && !zfbSwitch) {
                return@setOnClickListener
            }

            if (BaseUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (UserInfoUtils.getInstance().isLogin()) {
                submitEvent()
            } else {
                //跳转到登录界面
                isAutoSubmitOrder = true
                ARouter.getInstance()
                    .build(CommonRoute.COMMON_USER_LOGIN_ACTIVITY)
                    .navigation()
            }
        }

        //刷新信息回调函数
        UserInfoUtils.getInstance().setRefreshUserListener { type, isMember ->
            if (loadDialog != null) {
                // Closes whichever dialog is current, usually the status dialog opened in onResume
                // right before refreshUserInfo.
                loadDialog!!.dismiss()
            }
            // Type 1 is the path where the refresh delivered data: isMember decides between
            // success, which finishes the screen, and a failure toast. Every other type is
            // reported as a failed request.
            when(type) {
                1 -> {
                    if (isMember) {
                        ToastUtils.show("支付成功")
                        finish()
                    } else {
                        ToastUtils.show("支付失败，请稍后从个人信息查看最新信息，如有疑问请联系客服处理")
                    }
                }
                else -> {
                    ToastUtils.show("请求失败，请从个人信息查看最新信息")
                }
            }
        }
    }

    /**
     * 点击提交
     */
    private fun submitEvent() {
        // The loading dialog appears for the zfb channel only when PAY_ZFBPAYTYPE is 5. That is
        // the WebView channel, whose page-finish handler and onResume dismiss the dialog. The wx
        // branch always shows one.
        if (isChangeSeats) {
            if (BaseConfig.PAY_ZFBPAYTYPE  == 5) {
                loadDialog = BaseLoadProgressDialog(mContext, "调取支付宝中...")
                loadDialog!!.show()
            }
            submitOrder(BaseConfig.PAY_ZFBPAYTYPE)
        } else {
            // Any value other than 0, including null, falls through to the zfb channel.
            if (viewModel.getCurrentType().value == 0) {
                loadDialog = BaseLoadProgressDialog(mContext, "调取微信中...")
                loadDialog!!.show()
                submitOrder(BaseConfig.PAY_WXPAYTYPE)
            } else {
                if (BaseConfig.PAY_ZFBPAYTYPE  == 5) {
                    loadDialog = BaseLoadProgressDialog(mContext, "调取支付宝中...")
                    loadDialog!!.show()
                }
                submitOrder(BaseConfig.PAY_ZFBPAYTYPE)
            }
        }
    }

    /**
     * 获取商品
     */
    private fun initData() {
        //请求商品信息
        val client = BaseOkHttpClient.newBuilder()
            .addParam("markets", AppConfig.APP_MARKETS.toString())
            .addParam("pkg_name", AppConfig.APPLICATION_ID)
            .get()
            .url(ApiRoute.MEMBER_GOODS)
            .build()
        // The success body is handed to initDataSuccess. The error and failure paths only show a
        // toast and leave mDataList unchanged.
        client.enqueue(object : BaseCallBack() {
            override fun onSuccess(`object`: Any) {
                val response = `object`.toString()
                initDataSuccess(response)
            }

            override fun onError(code: Int) {
                ToastUtils.show("获取会员商品错误，错误码：$code")
            }

            override fun onFailure(call: Call, e: IOException) {
                ToastUtils.show("请求失败，请检查网络")
            }
        })
    }

    /**
     * 解析商品数据
     */
    private fun initDataSuccess(response : String) {
        // The list is replaced before parsing. If the response code isn't 10000 or the JSON fails,
        // an empty list is left, which the pay button treats like no list.
        mDataList = ArrayList()
        val gson = Gson()
        try {
            val jObject = JSONObject(response)
            // Only code 10000 counts as success. Each element of the data array is turned back
            // into a string and parsed by Gson into ModuleUserGoodsEntity.
            if (jObject.getInt("code") == 10000) {
                val jArray = jObject.getJSONArray("data")
                for (i in 0 until jArray.length()) {
                    mDataList!!.add(
                        gson.fromJson(
                            jArray[i].toString(),
                            ModuleUserGoodsEntity::class.java
                        )
                    )
                }
                // The adapter receives the same list instance that mDataList points to.
                moduleUserMemberCenterGoodsAdapter.setNewData(mDataList)
                // Shows the first item's prices. With an empty data array, the labels keep their
                // previous text.
                if (mDataList!!.size > 0)
                    setMemberPrice(0)
            } else {
                ToastUtils.show("请求会员商品失败，" + jObject.getString("msg"))
            }
        } catch (e: JSONException) {
            // A parse error is only logged. No toast appears, and mDataList stays as the empty
            // list created above.
            e.printStackTrace()
        }
    }

    /**
     * 设置商品价格
     */
    private fun setMemberPrice(position: Int) {
        // There are three cases. A logged-in user with vip_info.days > 0 sees renew_price and a
        // saving of goods_price − renew_price. Everyone else sees goods_price and a saving of
        // original_price − goods_price. For example, goods 30.0 and renew 25.0 give "续费立省5.0". The
        // position must be a valid index into mDataList.
        if (UserInfoUtils.getInstance().isLogin()) {
            if (UserInfoUtils.getInstance().userInfoEntity.vip_info.days > 0) {
                //是会员，设置续费价格
                binding.userMemberPrice.text = mDataList!![position].renew_price.toString()
                binding.userMemberReduced.text =
                    "续费立省${changeDouble(mDataList!![position].getGoods_price() - mDataList!![position].renew_price)}"
            } else {
                //设置开通价格
                binding.userMemberPrice.text = mDataList!![position].getGoods_price().toString()
                binding.userMemberReduced.text =
                    "立省${changeDouble(mDataList!![position].original_price - mDataList!![position].getGoods_price())}"
            }
        } else {
            //设置开通价格
            binding.userMemberPrice.text = mDataList!![position].getGoods_price().toString()
            binding.userMemberReduced.text =
                "立省${changeDouble(mDataList!![position].original_price - mDataList!![position].getGoods_price())}"
        }
    }

    /**
     * Rounds to one decimal place using DecimalFormat's default HALF_EVEN mode. US symbols keep
     * the '.' separator that Double.valueOf can parse, and valueOf trims the trailing space from
     * the pattern's suffix. For example, 29.9 − 19.9 = 9.999999999999998 formats as "10.0 " and
     * returns 10.0.
     */
    private fun changeDouble(value: Double): Double {
        val df = DecimalFormat("0.0 ", DecimalFormatSymbols(Locale.US))
        val dou = df.format(value)
        return java.lang.Double.valueOf(dou)
    }

    /**
     * 购买下单
     */
    private fun submitOrder(pay_channel: Int) {
        // Recorded before the request, so onResume can see the channel once the user comes back
        // from the payment page.
        payChannel = pay_channel
        // goods_id is taken from the adapter's current selection, not from the index that was
        // shown when the button was pressed.
        val client = BaseOkHttpClient.newBuilder()
            .addParam("markets", AppConfig.APP_MARKETS.toString())
            .addParam("pkg_name", AppConfig.APPLICATION_ID)
            .addParam("pay_channel", pay_channel)
            .addParam("goods_id", mDataList!![moduleUserMemberCenterGoodsAdapter.position].id)
            .post()
            .url(ApiRoute.MEMBER_PRE_ORDER)
            .build()
        client.enqueue(object : BaseCallBack() {
            override fun onSuccess(`object`: Any) {
                val response = `object`.toString()
                try {
                    val jsonObject = JSONObject(response)
                    //成功
                    if (jsonObject.getInt("code") == 10000) {
                        // Set as soon as the server accepts the order, before any payment attempt.
                        // This is what lets onResume query the status even if the payment page
                        // fails.
                        isCreateOrder = true

                        val unifyJsonObject = jsonObject.getJSONObject("data")
                        // For channel 4 this value is handed to the SDK. For channels 5 and 2 it
                        // is loaded as a URL in the WebView.
                        val order_string = unifyJsonObject.getString("order_string")
                        // Any other channel value only sets isCreateOrder. Any dialog already
                        // shown stays open until the next onResume dismisses it.
                        when (pay_channel) {
                            4 ->
                                //支付宝原生
                                if (hadInstalledAliPay(mContext)) {
                                    // The SDK path reports through AliPayListener, so it does not
                                    // rely on onResume's status query.
                                    AliPayUtils.getInstance()
                                        .pay(this@ModuleUserMemberCenterActivity, order_string, false, object : AliPayUtils.AliPayListener {
                                            override fun callBack(code: String) {
                                                // Only "9000" is treated as success: it refreshes
                                                // the user info and closes the screen. "6001" is
                                                // reported as a cancel, and any other code as a
                                                // failure.
                                                if (code == "9000") {
                                                    ToastUtils.show("支付成功")
                                                    //刷新用户信息
                                                    UserInfoUtils.getInstance().refreshUserInfo(mContext, false)
                                                    finish()
                                                } else if (code == "6001") {
                                                    ToastUtils.show("支付取消")
                                                } else {
                                                    ToastUtils.show("支付失败")
                                                }
                                            }
                                        })
                                } else {
                                    ToastUtils.show("请先安装支付宝客户端！")
                                }
                            5 ->
                                //支付宝H5
                                if (hadInstalledAliPay(mContext)) {
                                    zfbH5(order_string)
                                } else {
                                    ToastUtils.show("请先安装支付宝客户端！")
                                }
                            2 -> {
                                // The channel 2 response also carries a Referer value, which
                                // weChatH5 sends as a request header.
                                val referer = unifyJsonObject.getString("Referer")
                                //微信H5
                                weChatH5(order_string, referer)
                            }
                        }
                    } else {
                        // Any code other than 10000 closes the dialog and shows the server's msg
                        // text.
                        if (loadDialog != null) {
                            loadDialog!!.dismiss()
                        }
                        ToastUtils.show("提交订单失败，" + jsonObject.getString("msg"))
                    }
                } catch (e: JSONException) {
                    // Also catches a missing data, order_string or Referer key, because the
                    // getters throw JSONException.
                    e.printStackTrace()
                    if (loadDialog != null) {
                        loadDialog!!.dismiss()
                    }
                    ToastUtils.show("提交订单失败")
                }
            }

            // HTTP error codes and network failures both close the dialog before showing a toast.
            override fun onError(code: Int) {
                if (loadDialog != null) {
                    loadDialog!!.dismiss()
                }
                ToastUtils.show("提交订单失败，错误码：$code")
            }

            override fun onFailure(call: Call, e: IOException) {
                if (loadDialog != null) {
                    loadDialog!!.dismiss()
                }
                ToastUtils.show("请求失败，请检查网络")
            }
        })
    }

    /**
     * 支付宝H5
     */
    private fun zfbH5(url: String) {
        binding.userMemberWebView.loadUrl("")
        // The clients and settings are installed before the real URL loads, so redirects from the
        // payment page pass through the handlers below.
        zfbH5InitWebView()

        binding.userMemberWebView.loadUrl(url)
    }

    /**
     * webView需要的一些踩坑事件
     */
    private fun zfbH5InitWebView() {
        binding.userMemberWebView.settings.javaScriptEnabled = true
        binding.userMemberWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        //支持缩放
        binding.userMemberWebView.settings.setSupportZoom(true)
        //支持多窗口
        binding.userMemberWebView.settings.setSupportMultipleWindows(true)
        /**
         * 设置是否开启应用程序缓存功能。
         * 针对明确设置Cache-Control的成员。如果应用程序有效声明允许它们被缓存，则HTTP请求的目的地由app缓存提供服务，而不是从网络提供服务。此API添加缺席应用程序缓存，该应用程序缓存将在标准缓存无法提供文件的情况下提供。如果重定向响应为可缓存，则将保存到应用程序缓存中。
         */
        binding.userMemberWebView.settings.setAppCacheEnabled(true)
        /**
         * 设置是否开启本地DOM存储API功能。
         */
        binding.userMemberWebView.settings.domStorageEnabled = true
        binding.userMemberWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //显示进度
            }
        }
        binding.userMemberWebView.webViewClient = object : WebViewClient() {
            /**
             * 如果返回true，应用程序将自己处理网址加载;否则，主机将不执行任何操作
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                // http and https pages stay inside the WebView. Any other scheme, such as the
                // alipays one checked in hadInstalledAliPay, is handed to the system with
                // ACTION_VIEW. A failure to start it is ignored, and returning true stops the
                // WebView from trying to load that scheme itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false
                }
                // Otherwise allow the OS to handle it
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                } catch (e: Exception) {
                }

                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // isError is set by onReceivedError and reported once, when the page finishes. It
                // is then reset, so the next load starts clear.
                if (isError) {
                    isError = false
                    ToastUtils.show("调取失败，请检查是否安装支付宝客户端")
                    if (loadDialog != null)
                        loadDialog!!.dismiss()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {      //证书错误时取消加载
                // Cancelling the handler aborts the load when the certificate is bad, instead of
                // continuing.
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Any reported resource error marks the load as failed, whether it comes from the
                // main page or a subresource.
                isError = true
            }
        }
    }

    /**
     * 微信H5
     */
    private fun weChatH5(url: String, referer : String) {
        binding.userMemberWebView.loadUrl("")
        // As on the zfb path, the clients are installed before the order URL loads, here with the
        // Referer captured for later redirects.
        weChatH5InitWebView(referer)

        val hashMap = HashMap<String, String>()
        hashMap["Referer"] = referer
        // The header map only applies to this first load, which is why shouldOverrideUrlLoading
        // adds it again for the payment host.
        binding.userMemberWebView.loadUrl(url, hashMap)
    }

    /**
     * webView需要的一些踩坑事件
     */
    private fun weChatH5InitWebView(referer: String) {
        binding.userMemberWebView.settings.javaScriptEnabled = true
        binding.userMemberWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        //支持缩放
        binding.userMemberWebView.settings.setSupportZoom(true)
        //支持多窗口
        binding.userMemberWebView.settings.setSupportMultipleWindows(true)
        /**
         * 设置是否开启应用程序缓存功能。
         * 针对明确设置Cache-Control的成员。如果应用程序有效声明允许它们被缓存，则HTTP请求的目的地由app缓存提供服务，而不是从网络提供服务。此API添加缺席应用程序缓存，该应用程序缓存将在标准缓存无法提供文件的情况下提供。如果重定向响应为可缓存，则将保存到应用程序缓存中。
         */
        binding.userMemberWebView.settings.setAppCacheEnabled(true)
        /**
         * 设置是否开启本地DOM存储API功能。
         */
        binding.userMemberWebView.settings.domStorageEnabled = true
        binding.userMemberWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                //显示进度
            }
        }
        binding.userMemberWebView.webViewClient = object : WebViewClient() {
            //如果返回true，应用程序将自己处理网址加载;否则，主机将不执行任何操作
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                if (url.isEmpty()) {
                    return false
                } else if (url.contains("https://wx.tenpay.com")) {
                    val extraHeaders = HashMap<String, String>()
                    extraHeaders["Referer"] = referer
                    webView.loadUrl(url, extraHeaders)
                    return true
                }

                try {
                    if (url.startsWith("weixin://")) {
                        //交给微信客户端处理，未安装时返回false
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    return false
                }

                // URLs that match no branch above get the default WebViewClient behaviour.
                return super.shouldOverrideUrlLoading(webView, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Same one-shot error report as the zfb client, with a message about the wx
                // client.
                if (isError) {
                    isError = false
                    ToastUtils.show("调取失败，请检查是否安装微信客户端")
                    loadDialog!!.dismiss()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError
            ) {  //证书错误时取消加载
                handler?.cancel()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                isError = true
            }
        }

        isWeChatH5Init = true
    }

    /**
     * 是否有安装微信软件
     */
    fun hadInstalledWechat(): Boolean {
        // Scans every installed package and compares its name with the fixed package name. It
        // returns false when the list is null.
        val pManager = packageManager
        val pInfo = pManager.getInstalledPackages(0) ?: return false
        for (i in pInfo.indices) {
            if (pInfo[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    /**
     * 是否有安装支付宝软件
     */
    fun hadInstalledAliPay(mContext: Context): Boolean {
        // Returns true when some activity can handle a VIEW intent for this alipays URI. The
        // mContext parameter shadows the activity's field.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"))
        val componentName = intent.resolveActivity(mContext.packageManager)
        return componentName != null
    }

    /**
     * The order of steps matters. First, any dialog left from before the user left the screen is
     * closed. Next, a purchase that was waiting for login is submitted, but only if the login
     * succeeded; otherwise the flag is simply cleared. Last, for a web-page order, the status
     * query runs.
     */
    public override fun onResume() {
        super.onResume()
        if (loadDialog != null)
            loadDialog!!.dismiss()

        if (isAutoSubmitOrder) {
            isAutoSubmitOrder = false
            if (UserInfoUtils.getInstance().isLogin()) {
                //直接点击购买
                submitEvent()
            }
        }

        // Only channels 2 and 5 leave the app through the WebView, and they have no SDK callback.
        // For those channels, the WebView is cleared, a status dialog is shown, and
        // refreshUserInfo is called; the listener from initView closes the dialog and reports the
        // result.
        if (isCreateOrder && (payChannel == 2 || payChannel == 5)) {
            binding.userMemberWebView.loadUrl("")
            isCreateOrder = false
            loadDialog = BaseLoadProgressDialog(mContext, "查询订单状态")
            loadDialog!!.show()
            UserInfoUtils.getInstance().refreshUserInfo(mContext, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared UserInfoUtils would otherwise keep this closed screen as its listener.
        UserInfoUtils.getInstance().setRefreshUserListener(null)
    }
}
