/*
 * Builds the AI drawing creation screen with two modes: picking one of six randomly chosen
 * templates, or writing a custom prompt with a guidance value, aspect ratio and optional style.
 * initView wires three lists, the tabs and the create button, and loads a per-day usage quota from
 * MMKV storage. The create button routes through tabChange's model value: mode 1 checks membership
 * and opens HpAiHuiHuaDetailActivity with the chosen template. Mode 2 shows a confirmation dialog,
 * then submitTask posts an MD5-signed form to the painting API. On success, submitTask records the
 * used quota and opens the same detail screen with the returned task id.
 */
package com.example.module_hp_ai_hui_hua.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.user.UserInfoUtils;
import com.example.lib_base.utils.BaseCommonDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_ai_hui_hua.BR;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainCreateAdapter;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainCreateList2Adapter;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem6Adapter;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaCreateMainBinding;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state across the callbacks: prompt and selectedStyle are set in createTask and read later
 * by submitTask. model holds the active tab, 1 for templates and 2 for custom prompts. numCurrent
 * and numTotal carry today's quota between the confirmation dialog and the network callback.
 */
public class HpAiHuiHuaCreateMainActivity extends BaseMvvmActivity<ActivityHpAiHuiHuaCreateMainBinding, BaseViewModel> {
    private String tags = "";
    private String prompt = "", selectedStyle = "";
    private Double guidence_scale;
    /**
     * Indexed by the view model's current type value, so type 0 displays "4:3" and type 2 displays
     * "1:1"; the same index is sent as the ratio parameter.
     */
    private String[] aspectRatios = {"4:3", "3:4", "1:1", "16:9", "9:16"};
    private HpAiHuiHuaMainCreateAdapter hpAiHuiHuaMainCreateAdapter;
    private HpAiHuiHuaMainItem6Adapter hpAiHuiHuaMainItem6Adapter;
    private OkHttpClient mOkHttpClient;
    private HpAiHuiHuaMainCreateList2Adapter hpAiHuiHuaMainCreate2Adapter;
    private List<HpAiImgEntity> mDataList1, mModelDataList1;
    private List<String> mDataList2;
    /**
     * millisecond holds seconds since the epoch, not milliseconds, and day is the value derived
     * from it with pattern "D". model starts at 1, but initView always switches it to 2.
     */
    private int model = 1, numTotal, numCurrent, millisecond, day;


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_hui_hua_create_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        //设置状态栏属性
        BaseUtils.setStatusBar(this, Color.WHITE);
        //加载广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        //传递的关键字模板
        try {
            // If the screen was opened without extras, getExtras() is null and the empty catch
            // skips prefilling the prompt.
            tags = getIntent().getExtras().getString("tags");
            binding.promptEt.setText(tags);
            tabChange(2);
        } catch (Exception e) {
        }


        // Runs whether or not the extras existed, so the page always opens on the custom-prompt
        // tab.
        tabChange(2);

        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.getCurrentType();
        hpAiHuiHuaMainItem6Adapter = new HpAiHuiHuaMainItem6Adapter();
        binding.modelRv.setLayoutManager(new LinearLayoutManager(this));
        binding.modelRv.setAdapter(hpAiHuiHuaMainItem6Adapter);
        hpAiHuiHuaMainItem6Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter's selected-row marker; -1 means nothing is selected, and
                // the create button stops on that value in mode 1.
                hpAiHuiHuaMainItem6Adapter.position = position;
                hpAiHuiHuaMainItem6Adapter.notifyDataSetChanged();
                // Reads mModelDataList1, which initModelData fills from the same data the adapter
                // shows, so the row index matches.
                binding.promptTv.setText(mModelDataList1.get(position).getName());
            }
        });
        initModelData();

        hpAiHuiHuaMainCreateAdapter = new HpAiHuiHuaMainCreateAdapter();
        binding.aiHuiHuaCreateRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.aiHuiHuaCreateRv.setAdapter(hpAiHuiHuaMainCreateAdapter);
        hpAiHuiHuaMainCreateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the selected style again clears it to -1. createTask then sends an empty
                // style and shows "无" in the summary.
                if (position == hpAiHuiHuaMainCreateAdapter.position) {
                    hpAiHuiHuaMainCreateAdapter.position = -1;
                } else {
                    hpAiHuiHuaMainCreateAdapter.position = position;
                }
                hpAiHuiHuaMainCreateAdapter.notifyDataSetChanged();
            }
        });
        initData1();

        hpAiHuiHuaMainCreate2Adapter = new HpAiHuiHuaMainCreateList2Adapter();
        binding.tipsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.tipsRv.setAdapter(hpAiHuiHuaMainCreate2Adapter);
        hpAiHuiHuaMainCreate2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // A tapped suggestion replaces the whole prompt text rather than appending to it.
                binding.promptEt.setText(mDataList2.get(i));
            }
        });
        initData2();


        binding.taskCreateBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty apikey blocks both modes before the double-click guard, so each tap
                // shows the toast.
                if (HpAiHuiHuaUtils.apikey.isEmpty()) {
                    ToastUtils.show("未请求到网络资源，请先关闭应用后再次进入");
                    return;
                }
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                // Mode 1 needs a selected template row. Mode 2 needs
                // MemberUtils.checkFuncEnable(1) to pass before the confirmation dialog opens.
                if (model == 1) {
                    if (hpAiHuiHuaMainItem6Adapter.position == -1) {
                        return;
                    }
                    createModelTask();
                } else if (model == 2) {
                    if (!MemberUtils.checkFuncEnable(1)) {
                        return;
                    }
                    createTask();
                }
            }
        });


        binding.ldIconBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(mContext, R.style.BaseCustomDialog);
                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_hp_ai_hui_hua_ld_tips, null);

                dialog.setContentView(view);
                Window window = dialog.getWindow();
                // 设置弹窗宽度
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // 获取屏幕宽度
                int screenWidth = BaseUtils.getScreenWidth(mContext);
                // 弹窗宽度为屏幕宽度减去 150dp
                int dialogWidth = screenWidth - BaseUtils.dip2px(mContext, 150);
                // The dialog width is the screen width minus 150dp converted to pixels, so the
                // tips dialog leaves a margin on both sides.
                layoutParams.width = dialogWidth;
                window.setAttributes(layoutParams);
                dialog.show();
            }
        });

        // 获取云端API配额
        numTotal = MmkvUtils.get("YJAPIKEY", 10);

        // Integer division by 1000 gives whole seconds; formatTime turns them into the value
        // compared with the stored "hpCurrentDay".
        millisecond = (int) (new Date().getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(millisecond, "D"));
        // When the stored day differs from today, including on first launch where it defaults to
        // 0, the used count is reset to 0 and saved. Otherwise the count saved by submitTask is
        // reused. "hpCurrentDay" itself is only written after a successful submit.
        if (MmkvUtils.get("hpCurrentDay", 0) != day) {
            MmkvUtils.save("numCurrent", 0);
            numCurrent = 0;
        } else {
            numCurrent = MmkvUtils.get("numCurrent", 0);
        }


        binding.createTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabChange(1);
            }
        });
        binding.createTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabChange(2);
            }
        });

        binding.createTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty COURSE_URL shows a toast instead of opening a blank web view.
                if (HpAiHuiHuaUtils.COURSE_URL.isEmpty()) {
                    ToastUtils.show("未请求到教程地址。");
                    return;
                }
                ARouter.getInstance().
                        build(CommonRoute.COMMON_SETTING_WEB_VIEW)
                        .withString("webViewTitle", "关键字教程")
                        .withString("webViewUrl", HpAiHuiHuaUtils.COURSE_URL)
                        .navigation();
            }
        });


        binding.tipsRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 随机换一组提示词
                initData2();
            }
        });
    }

    /**
     * Switches both the visible panel and the create-button image. Any tab value other than 1 or 2
     * leaves everything unchanged.
     */
    private void tabChange(int tab) {
        if (tab == 1) {
            binding.taskCreateBt.setImageResource(R.mipmap.module_hp_ai_hui_hua_img10_1);
            binding.tabLayout2.setVisibility(View.GONE);
            binding.tabLayout1.setVisibility(View.VISIBLE);
            model = 1;
        } else if (tab == 2) {
            binding.taskCreateBt.setImageResource(R.mipmap.module_hp_ai_hui_hua_img10);
            binding.tabLayout1.setVisibility(View.GONE);
            binding.tabLayout2.setVisibility(View.VISIBLE);
            model = 2;
        }
    }

    private void initData1() {
        // The adapter receives the shared styleList from HpAiHuiHuaUtils directly, and createTask
        // indexes this same list with the adapter's position.
        mDataList1 = HpAiHuiHuaUtils.styleList;
        hpAiHuiHuaMainCreateAdapter.setNewData(mDataList1);
    }

    private void initData2() {
        mDataList2 = new ArrayList<>();
        // Requests 3 indexes between 0 and the last index of promptGive. Each call, including the
        // refresh button's, builds a fresh list for the adapter.
        List<Integer> mIntegerList = BaseUtils.genUniqueRandomVal(0, HpAiHuiHuaUtils.promptGive.length - 1, 3);
        for (int i = 0; i < mIntegerList.size(); i++) {
            mDataList2.add(HpAiHuiHuaUtils.promptGive[mIntegerList.get(i)]);
        }

        hpAiHuiHuaMainCreate2Adapter.setNewData(mDataList2);
    }

    private void initModelData() {
        // On empty data the method returns before mModelDataList1 is created, leaving it null.
        // createModelTask checks for that null.
        if (HpAiHuiHuaUtils.MODEL_DATA.isEmpty()) {
            ToastUtils.show("未请求到资源数据，请检查网络");
            return;
        }
        mModelDataList1 = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(HpAiHuiHuaUtils.MODEL_DATA);
            // Requests 6 indexes between 0 and data.length() - 1. A JSON error stops the loop, and
            // the rows added so far are still shown.
            List<Integer> mIntegerList = BaseUtils.genUniqueRandomVal(0, data.length() - 1, 6);
            for (int i = 0; i < mIntegerList.size(); i++) {
                JSONObject obj = data.getJSONObject(mIntegerList.get(i));

                // Only the title and img_url fields are read; the last two constructor arguments
                // are empty strings.
                mModelDataList1.add(new HpAiImgEntity(obj.getString("title"), obj.getString("img_url"), "", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        hpAiHuiHuaMainItem6Adapter.setNewData(mModelDataList1);
    }

    /**
     * 创建模板任务
     */
    private void createModelTask() {

        // Guards the case where initModelData returned early on empty data and left the list null.
        if (model == 1 && mModelDataList1 == null) {
            return;
        }

        // VIP users submit directly. For others, when checkFuncPosition(1, false) is true,
        // checkFuncEnable(1) decides; when it is false, the user is sent to login instead.
        if (!UserInfoUtils.getInstance().isVip()) {
            if (MemberUtils.checkFuncPosition(1, false)) {
                if (MemberUtils.checkFuncEnable(1)) {
                    submitModelTask();
                }
            } else {
                // 属于vip权限的
                MemberUtils.goLogin();
            }
        } else {
            submitModelTask();
        }
    }

    /**
     * 跳转到模板任务详情
     */
    private void submitModelTask() {


        Bundle bundle = new Bundle();
        bundle.putInt("model", 1);
        // The template's img_url value is passed under the "uuid" key, with a fixed perTaskTime of
        // 10, for the detail screen to use in mode 1.
        bundle.putString("uuid", mModelDataList1.get(hpAiHuiHuaMainItem6Adapter.position).getImgUrl());
        bundle.putInt("perTaskTime", 10);

        navigateToWithBundle(HpAiHuiHuaDetailActivity.class, bundle);
    }

    private void customDialog(int model) {
        final Dialog dialog = new Dialog(this, R.style.BaseCustomDialog);
        View view = View.inflate(this, R.layout.dialog_hp_ai_hui_hua_hy_tips, null);
        ImageView confirm = view.findViewById(R.id.confirm);
        TextView title = view.findViewById(R.id.dialog_title);
        TextView text = view.findViewById(R.id.dialog_text);
        // Model 1 sets a custom title and appends the free-trial hint to MEMBER_TIPS. Any other
        // value shows MEMBER_TIPS alone.
        if (model == 1) {
            title.setText("自定义创作需要VIP权限");
            text.setText(HpAiHuiHuaUtils.MEMBER_TIPS + "也可点击页面左上角“免费试用”按钮试用");
        } else {
            text.setText(HpAiHuiHuaUtils.MEMBER_TIPS);
        }
        dialog.setContentView(view);
        dialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Both branches dismiss the dialog and then open login.
                if (model == 1) {
                    MemberUtils.goLogin();
                } else {
                    MemberUtils.goLogin();
                }
            }
        });
        dialog.show();
    }

    /**
     * 创建自定义任务
     */
    private void createTask() {

        prompt = String.valueOf(binding.promptEt.getText());
        // An empty prompt returns without any message.
        if (prompt.isEmpty()) {
            return;
        }
        String gs = String.valueOf(binding.guidenceScaleEt.getText());
        if (gs.isEmpty()) {
            // An empty field defaults to 7.5. A typed "8" becomes 8.0 and is shown and sent as
            // "8.0".
            guidence_scale = 7.5;
        } else {
            // A value that is no number, such as ".", takes the default as an empty field does.
            try {
                guidence_scale = Double.valueOf(String.valueOf(binding.guidenceScaleEt.getText()));
            } catch (NumberFormatException e) {
                guidence_scale = 7.5;
            }
        }
        String styleT = "";
        if (hpAiHuiHuaMainCreateAdapter.position != -1) {
            selectedStyle = mDataList1.get(hpAiHuiHuaMainCreateAdapter.position).getStyle();
            styleT = mDataList1.get(hpAiHuiHuaMainCreateAdapter.position).getName();
        } else {
            selectedStyle = "";
            styleT = "无";
        }
        BaseCommonDialog taskTipsDialog = new BaseCommonDialog(mContext);
        // Example summary: with no style picked, ratio type 2 and 0 of 10 used today, it lists
        // "1:1", "无" and "1/10". The quota line shows the count this submission would reach.
        String disPlay = "关键字描述：" + prompt + "\n引导力度：" + guidence_scale + "\n图片比例："
                + aspectRatios[viewModel.getCurrentType().getValue()] + "\n图片风格：" + styleT + "\n今日配额：" + (numCurrent + 1) + "/" + numTotal;
        taskTipsDialog.setTitle("确定选项");
        taskTipsDialog.setMessage(disPlay)
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The quota is checked only at confirm time. When the quota is used up,
                        // the toast appears and the dialog stays open.
                        if (numCurrent >= numTotal) {
                            ToastUtils.show("今日配额已用完，请明天再来吧。");
                        } else {
                            taskTipsDialog.dismiss();
                            submitTask();
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        taskTipsDialog.dismiss();
                    }
                })
                .show();
        // The width is set after show(), once the dialog's window is in use: the screen width
        // minus 200 pixels.
        taskTipsDialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 按参数名排序后打印各参数对应的值
     */
    private void logRequestParams() {
        // Each key gets a distinct placeholder value, so the log output reveals the key order
        // after sorting.
        Map<String, String> map = new HashMap<>();
        map.put("timestamp", "10");
        map.put("apikey", "1");
        map.put("apisecret", "2");
        map.put("callback_url", "3");
        map.put("callback_type", "4");
        map.put("engine", "5");
        map.put("guidence_scale", "6");
        map.put("prompt", "7");
        map.put("ratio", "8");
        map.put("style", "9");
        map.put("use_model_336", "11");

        Object[] key = map.keySet().toArray();
        // Sorting the String keys in natural order gives apikey, apisecret, callback_type,
        // callback_url, engine, guidence_scale, prompt, ratio, style, timestamp, use_model_336.
        // That logs 1, 2, 4, 3, 5, 6, 7, 8, 9, 10, 11. It is the same alphabetical order the
        // signature string in submitTask follows.
        Arrays.sort(key);
        for (int i = 0; i < key.length; i++) {
            Log.i("sang", "value=>" + map.get(key[i]));
        }

    }

    /**
     * 提交自定义绘画任务
     */
    private void submitTask() {
        //获取当前时间，秒数

        String timestamp = String.valueOf(new Date().getTime() / 1000);

        // 组合签名参数
        String ratio = String.valueOf(viewModel.getCurrentType().getValue());
        // Parameters are joined in alphabetical key order, and the signature includes apisecret,
        // which the form body does not send. Values are joined raw, not URL-encoded. Any change to
        // the form fields must be mirrored here for the signature to match.
        String signContent = "apikey=" + HpAiHuiHuaUtils.apikey + "&apisecret=" + HpAiHuiHuaUtils.apisecret + "&engine=stable_diffusion" + "&guidence_scale=" + guidence_scale + "&prompt=" + prompt + "&ratio=" + ratio + "&style=" + selectedStyle + "&timestamp=" + timestamp + "&use_model_336=true";
        String sign = null;
        try {
            // The MD5 digest is lowercased and sent as the "sign" header.
            sign = HpAiHuiHuaUtils.md5(signContent).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        mOkHttpClient = new OkHttpClient();
        FormBody requestBody =
                new FormBody.Builder()
                        .add("apikey", HpAiHuiHuaUtils.apikey)
                        .add("engine", "stable_diffusion")
                        .add("guidence_scale", String.valueOf(guidence_scale))
                        .add("prompt", prompt)
                        .add("ratio", ratio)
                        .add("style", selectedStyle)
                        .add("timestamp", timestamp)
                        .add("use_model_336", String.valueOf(true))
                        .build();

        // The request carries the signature only as a header, and the URL is apiurl joined with
        // apiPutTask.
        Request request = new Request.Builder()
                .addHeader("sign", sign)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(HpAiHuiHuaUtils.apiurl + HpAiHuiHuaUtils.apiPutTask)
                .post(requestBody)
                .build();

        // OkHttp runs enqueue callbacks off the main thread, which is why the prompt is cleared
        // through runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String resStr = response.body().string();

                try {
                    JSONObject result = new JSONObject(resStr);
                    int status = result.getInt("status");

                    // Status 0 is the only success path. Any other status shows the server's
                    // "reason" text, and a missing field or malformed body falls into the
                    // JSONException toast.
                    if (status == 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.promptEt.setText("");
                            }
                        });
                        JSONObject data = result.getJSONObject("data");
                        String uuid = data.getString("Uuid");
                        // Uuid and PerTaskTime come from the response's data object and are passed
                        // on in the same way as submitTask passes template tasks, but with model
                        // 2.
                        int perTaskTime = data.getInt("PerTaskTime");

                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", uuid);
                        bundle.putInt("perTaskTime", perTaskTime);
                        bundle.putInt("model", 2);

                        // 保存创建第几个了
                        numCurrent += 1;
                        MmkvUtils.save("numCurrent", numCurrent);
                        MmkvUtils.save("hpCurrentDay", day);

                        navigateToWithBundle(HpAiHuiHuaDetailActivity.class, bundle);
                    } else {
                        ToastUtils.show("创建任务失败：" + result.getString("reason"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("创建任务失败，请重试");
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network-level failures show the same retry toast as an unreadable response and
                // leave the quota untouched.
                ToastUtils.show("创建任务失败，请重试");
            }
        });
    }


    /**
     * 获取用户信息
     */
    private void getUser_2() {
        String timestamp = String.valueOf(new Date().getTime() / 1000);
        String userInfoPath = "/painting-open-api/site/getUserInfo";


        // This signature covers only apikey, apisecret and timestamp in alphabetical order,
        // matching the two fields posted.
        String signContent = "apikey=" + HpAiHuiHuaUtils.apikey + "&apisecret=" + HpAiHuiHuaUtils.apisecret + "&timestamp=" + timestamp;
        String sign = null;
        try {
            sign = HpAiHuiHuaUtils.md5(signContent).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Like submitTask, this creates a new client and replaces mOkHttpClient.
        mOkHttpClient = new OkHttpClient();

        FormBody requestBody =
                new FormBody.Builder()
                        .add("apikey", HpAiHuiHuaUtils.apikey)
                        .add("timestamp", timestamp)
                        .build();


        Request request = new Request.Builder()
                .addHeader("sign", sign)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(HpAiHuiHuaUtils.apiurl + userInfoPath)
                .post(requestBody)
                .build();

        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                final String resStr = response.body().string();
                Log.e("获取用户信息", resStr);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad that initView loaded into bannerContainer.
        AdUtils.getInstance().destroyBannerAd();

    }
}
