/*
 * Builds the AI painting creation screen with two modes. Mode 1 picks one of up to six random
 * sample templates and opens HpAiHuiHuaDetailActivity with that template's image URL. Mode 2 takes
 * a typed prompt plus a style, an optional artist and a ratio, confirms them in a dialog, and
 * posts a generation job over OkHttp. initView wires every list and button, restores or resets the
 * daily quota from MMKV and may start an access-token request; tabChange sets the field model that
 * the create button reads. In mode 2, getBaiDuToken stores the token in baiDuToken and MMKV, then
 * submitTask sends the job and, on success, raises the saved daily counter before opening the
 * detail screen.
 */
package com.example.module_hp_ai_hui_hua.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainCreateList3Adapter;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem6Adapter;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaCreateMain2Binding;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI绘画创作页面
 */
public class HpAiHuiHuaCreateMain2Activity extends BaseMvvmActivity<ActivityHpAiHuiHuaCreateMain2Binding, BaseViewModel> {

    /**
     * Replaced by a new client on every getBaiDuToken and submitTask call, so it only ever holds
     * the client of the latest request.
     */
    private OkHttpClient mOkHttpClient;
    private HpAiHuiHuaMainCreateList2Adapter hpAiHuiHuaMainCreate2Adapter;
    private HpAiHuiHuaMainCreateList3Adapter hpAiHuiHuaMainCreate3Adapter;
    private HpAiHuiHuaMainCreateAdapter hpAiHuiHuaMainCreateAdapter;
    private HpAiHuiHuaMainItem6Adapter hpAiHuiHuaMainItem6Adapter;
    /**
     * Points at the same list as HpAiHuiHuaUtils.styleList2 and is indexed by
     * hpAiHuiHuaMainCreateAdapter.position when createTask reads the chosen style.
     */
    private List<HpAiImgEntity> mDataList1;
    /**
     * Three random prompt suggestions, rebuilt on each initData2 call; the tips list click handler
     * indexes into it.
     */
    private List<String> mDataList2;
    /**
     * Fixed-size list view of artistName, indexed by hpAiHuiHuaMainCreate3Adapter.position.
     */
    private List<String> mDataList3;
    /**
     * Stays null until initModelData parses MODEL_DATA; if MODEL_DATA is empty it remains null,
     * which createModelTask checks before submitting.
     */
    private List<HpAiImgEntity> mModelDataList1;

    /**
     * Daily job limit read from MMKV key "YJAPIKEY", defaulting to 10 when nothing is stored.
     */
    private int numTotal;
    /**
     * Jobs submitted today, persisted under "numCurrent" and compared with numTotal when the
     * confirm dialog is accepted.
     */
    private int numCurrent;
    /**
     * Day value from BaseUtils.formatTime with pattern "D", compared with the saved "hpCurrentDay"
     * to detect a new day.
     */
    private int day;
    /**
     * Holds the current time in seconds, not milliseconds: Date.getTime() divided by 1000 and cast
     * to int.
     */
    private int millisecond;

    //Bundle 传递的值
    private String tags="";

    //promot 提示词
    private String prompt="";
    //艺术风格
    private String style_2="";

    private Double guidence_scale;
    //图片比例
    private String[] bl = {"1:1","3:2","2:3"};
    //艺术家
    private String[] artistName = {
            "马塞尔·夏加尔"
            ,"村上隆"
            ,"穆夏"
            ,"毕加索"
            ,"梵高"
            ,"莫奈"
            ,"保罗·塞尚"
            ,"托马斯·科尔"
            ,"莫比乌斯"
    };
    //艺术家英文
    private String[] artistValue = {
            "by TakashiMurakami"
            ,"by MarcelChagall"
            ,"by AlphonseMucha"
            ,"by PabloPicasso"
            ,"by VincentvanGogh"
            ,"by ClaudeMonet"
            ,"by PaulCezanne"
            ,"by ThomasCole"
            ,"by Moebius"
    };

    //模式
    private int model = 1;

    /**
     * Empty means no token is known yet; filled from MMKV on a same-day launch or by
     * getBaiDuToken, and appended to the job URL in submitTask.
     */
    private String  baiDuToken="";


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_hui_hua_create_main2;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        BaseUtils.setStatusBar(this, Color.WHITE);
        //加载广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        // getExtras() is null when the activity starts without extras, so the catch swallows that
        // case and the prompt field keeps its default.
        try{
            tags = getIntent().getExtras().getString("tags");
            binding.promptEt.setText(tags);
            // Prefilled tags go into the mode 2 prompt field, so mode 2 is the panel shown.
            tabChange(2);
        }catch (Exception e){
        }
        //默认切换到模式2
        tabChange(2);
        // The toolbar back arrow simply closes this screen.
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //图片比例类型
        viewModel.getCurrentType();
        //示例列表
        hpAiHuiHuaMainItem6Adapter=new HpAiHuiHuaMainItem6Adapter();
        // Sample template list for mode 1, filled by initModelData once the adapter exists.
        binding.modelRv.setLayoutManager(new LinearLayoutManager(this));
        binding.modelRv.setAdapter(hpAiHuiHuaMainItem6Adapter);
        hpAiHuiHuaMainItem6Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's position field marks the chosen template; notifyDataSetChanged
                // redraws the rows so the highlight moves. A value of -1 blocks the create button
                // in mode 1.
                hpAiHuiHuaMainItem6Adapter.position=position;
                hpAiHuiHuaMainItem6Adapter.notifyDataSetChanged();
                // Shows the chosen template's title, which initModelData took from the JSON field
                // "title".
                binding.promptTv.setText(mModelDataList1.get(position).getName());
            }
        });
        // Must run after the adapter is set, because it hands the parsed list to setNewData.
        initModelData();

        //风格列表
        hpAiHuiHuaMainCreateAdapter = new HpAiHuiHuaMainCreateAdapter();
        // Style grid with three columns; the selection lives in the adapter's position field.
        binding.aiHuiHuaCreateRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.aiHuiHuaCreateRv.setAdapter(hpAiHuiHuaMainCreateAdapter);
        // Preselects the first style, so createTask sends a style even if the grid is never
        // tapped.
        hpAiHuiHuaMainCreateAdapter.position=0;
        hpAiHuiHuaMainCreateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hpAiHuiHuaMainCreateAdapter.position=position;
                hpAiHuiHuaMainCreateAdapter.notifyDataSetChanged();
            }
        });
        initData1();
        //提示列表
        hpAiHuiHuaMainCreate2Adapter = new HpAiHuiHuaMainCreateList2Adapter();
        binding.tipsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.tipsRv.setAdapter(hpAiHuiHuaMainCreate2Adapter);
        hpAiHuiHuaMainCreate2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a suggestion replaces any text already typed in the prompt field.
                binding.promptEt.setText(mDataList2.get(position));
            }
        });
        initData2();
        //艺术家列表
        hpAiHuiHuaMainCreate3Adapter = new HpAiHuiHuaMainCreateList3Adapter();
        binding.artistRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.artistRv.setAdapter(hpAiHuiHuaMainCreate3Adapter);
        hpAiHuiHuaMainCreate3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击同一个item且当前item是选中状态时
                if (position == hpAiHuiHuaMainCreate3Adapter.position) {
                    //取消选中
                    hpAiHuiHuaMainCreate3Adapter.position=-1;
                } else {
                    //设置选中position
                    hpAiHuiHuaMainCreate3Adapter.position=position;
                }
                // Resetting the same list forces every row to redraw with the new highlight state.
                hpAiHuiHuaMainCreate3Adapter.setNewData(mDataList3);
            }
        });
        initData3();
        //开始创作
        binding.taskCreateBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty apikey means the remote configuration never loaded; both modes are
                // blocked before the double-click guard.
                String apikey = HpAiHuiHuaUtils.apikey;
                if(apikey.isEmpty()){
                    ToastUtils.show("未请求到网络资源，请先关闭应用后再次进入");
                    return;
                }

                //重复点击判断
                if (!BaseUtils.isFastDoubleClick())
                {
                    if(model ==1){
                        //未选择模板
                        if(hpAiHuiHuaMainItem6Adapter.position==-1){
                            return;
                        }
                        createModelTask();
                    } else if (model ==2){
                        //未充值不能进入
                        boolean b = MemberUtils.checkFuncEnable(1);
                        // Mode 2 only proceeds when MemberUtils.checkFuncEnable(1) returns true;
                        // createTask then validates the prompt.
                        if(!b) return;
                        createTask();
                    }

                }
            }
        });

        //说明弹窗
        binding.ldIconBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Help dialog, sized to the screen width minus 150dp.
                Dialog builder = new Dialog(mContext, R.style.BaseCustomDialog);
                builder.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_hp_ai_hui_hua_ld_tips, null));
                Window dialogWindow = builder.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = BaseUtils.getScreenWidth(mContext) - BaseUtils.dip2px(mContext,150);
                dialogWindow.setAttributes(lp);
                builder.show();
            }
        });


        // Quota bootstrap: the limit comes from storage and the counter is reset or restored
        // depending on the day.
        numTotal = MmkvUtils.get("YJAPIKEY", 10);
        Date currentDate = new Date();
        millisecond = (int) (currentDate.getTime() / 1000);
        day = Integer.parseInt(BaseUtils.formatTime(millisecond,"D"));
        // If the saved day differs, or was never saved (default 0), the counter drops to 0 and a
        // fresh token is requested. Because "hpCurrentDay" is written only after a successful job,
        // every launch before today's first job takes this branch.
        if(MmkvUtils.get("hpCurrentDay",0) != day){
            numCurrent = 0;
            MmkvUtils.save("numCurrent",0);
            // Passing 0 only caches the token; no job is submitted.
            getBaiDuToken(0);
        }else {
            // Same day: restore the counter and the cached token, so submitTask can run without a
            // new token request.
            numCurrent = MmkvUtils.get("numCurrent",0);
            baiDuToken = MmkvUtils.get("baiDuToken","");
        }

        binding.createTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the template mode panel.
                tabChange(1);
            }
        });

        binding.createTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the free-prompt mode panel.
                tabChange(2);
            }
        });
        binding.createTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tutorial tab opens the shared web view route only when COURSE_URL was
                // loaded; otherwise it shows a toast.
                if(HpAiHuiHuaUtils.COURSE_URL.isEmpty()){
                    ToastUtils.show("未请求到教程地址。");
                    return;
                }
                ARouter.getInstance().build(CommonRoute.COMMON_SETTING_WEB_VIEW)
                        .withString("webViewTitle", "关键字教程")
                        .withString("webViewUrl", HpAiHuiHuaUtils.COURSE_URL)
                        .navigation();
            }
        });


        binding.tipsRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draws a new set of three random suggestions.
                initData2();
            }
        });

    }

    //切换模式
    private void tabChange(int type){
        // Swaps the create button image and the visible panel and records the mode; values other
        // than 1 or 2 change nothing.
        if(type ==1){
            binding.taskCreateBt.setImageResource(R.mipmap.module_hp_ai_hui_hua_img10_1);
            binding.tabLayout2.setVisibility(View.GONE);
            binding.tabLayout1.setVisibility(View.VISIBLE);
            model = 1;
        }else if(type ==2){
            binding.taskCreateBt.setImageResource(R.mipmap.module_hp_ai_hui_hua_img10);
            binding.tabLayout1.setVisibility(View.GONE);
            binding.tabLayout2.setVisibility(View.VISIBLE);
            model = 2;
        }
    }

    //风格列表 数据接口
    private void initData1() {
        // Hands the shared style list straight to the adapter.
        mDataList1 = HpAiHuiHuaUtils.styleList2;
        hpAiHuiHuaMainCreateAdapter.setNewData(mDataList1);
    }

    //提示列表 数据接口
    private void initData2() {
        mDataList2 = new ArrayList<>();

        // Asks for 3 indices in the range 0 to length-1; with 10 prompts the range is 0..9.
        List<Integer> uniqueRandomListLength3 = BaseUtils.genUniqueRandomVal(0,HpAiHuiHuaUtils.promptGive.length-1,3);
        for (int i = 0; i < uniqueRandomListLength3.size(); i++) {
            mDataList2.add(HpAiHuiHuaUtils.promptGive[uniqueRandomListLength3.get(i)]);
        }
        hpAiHuiHuaMainCreate2Adapter.setNewData(mDataList2);
    }

    //艺术家列表 数据接口
    private void initData3() {
        mDataList3 = Arrays.asList(artistName);
        hpAiHuiHuaMainCreate3Adapter.setNewData(mDataList3);
    }

    //加载示例数据
    private void initModelData(){
        // With no template data the list stays empty and mModelDataList1 stays null.
        if(HpAiHuiHuaUtils.MODEL_DATA.isEmpty()) {
            ToastUtils.show("未请求到资源数据，请检查网络");
            return;
        }
        mModelDataList1 = new ArrayList<>();

        JSONArray data1 = null;
        try {
            data1 = new JSONArray(HpAiHuiHuaUtils.MODEL_DATA);
            //随机6条
            List<Integer> uniqueRandomListLength3 = BaseUtils.genUniqueRandomVal(0,data1.length()-1,6);
            for (int i = 0; i < uniqueRandomListLength3.size(); i++) {
                JSONObject obj = data1.getJSONObject(uniqueRandomListLength3.get(i));
                // The image URL stored here is what submitModelTask later sends as "uuid".
                mModelDataList1.add(new HpAiImgEntity(
                        obj.getString("title")
                        ,obj.getString("img_url")
                        ,""
                        ,""
                ));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        hpAiHuiHuaMainItem6Adapter.setNewData(mModelDataList1);
    }

    //创作模式，获取AI图
    private void createModelTask(){
        // Guards against a template list that was never parsed.
        if(model ==1 && mModelDataList1==null) return;


        // VIP users submit directly. Others submit only when checkFuncPosition(1, false) and
        // checkFuncEnable(1) both return true; if checkFuncPosition returns false, the login flow
        // opens.
        if(UserInfoUtils.getInstance().isVip()){
            submitModelTask();
        }
        else if (MemberUtils.checkFuncPosition(1, false)){
            boolean b = MemberUtils.checkFuncEnable(1);
            if(b){
                submitModelTask();
            }
        }else{
            MemberUtils.goLogin();
        }
    }

    /**
     * Type 1 sets a VIP title and adds the trial hint to the text; other types keep the layout's
     * title. Confirming closes the dialog and opens the login flow.
     */
    private void customDialog(int type) {
        Dialog customDialog = new Dialog(this, R.style.BaseCustomDialog);
        View dialogView = View.inflate(this, R.layout.dialog_hp_ai_hui_hua_hy_tips, null);
        ImageView confirmdialog = dialogView.findViewById(R.id.confirm);
        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView dialogText = dialogView.findViewById(R.id.dialog_text);
        if(type == 1){
            dialogTitle.setText("自定义创作需要VIP权限");
            dialogText.setText(HpAiHuiHuaUtils.MEMBER_TIPS+"也可点击页面左上角“免费试用”按钮试用");
        }else {
            dialogText.setText(HpAiHuiHuaUtils.MEMBER_TIPS);
        }
        customDialog.setContentView(dialogView);
        // The width is the screen width minus 200 pixels, not dp.
        customDialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext)-200, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmdialog.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                MemberUtils.goLogin();
            }
        });
        customDialog.show();
    }

    //自定义创作模式，获取AI图
    private void createTask(){

        //prompt
        prompt = String.valueOf(binding.promptEt.getText());
        // An empty prompt returns silently, with no message.
        if(prompt.isEmpty()) return;

        //风格-自定义
        String selectedArtist="无";
        String selectedStyleName="无";
        // Reads the stored style value sent to the API and the display name shown in the summary;
        // with no style selected, an empty style is sent.
        if(hpAiHuiHuaMainCreateAdapter.position !=-1){
            style_2=mDataList1.get(hpAiHuiHuaMainCreateAdapter.position).getStyle();
            selectedStyleName=mDataList1.get(hpAiHuiHuaMainCreateAdapter.position).getName();
        }else{
            style_2 ="";
        }

        //艺术家
        if(hpAiHuiHuaMainCreate3Adapter.position !=-1){
            selectedArtist=artistName[hpAiHuiHuaMainCreate3Adapter.position];
        }

        // Summary text for the confirm dialog. The ratio index picks from bl, and the quota shows
        // the next job's number, so 2 used of 10 reads "3/10".
        String taskTips = "关键字描述："+prompt
                +"\n艺术家："+selectedArtist
                +"\n艺术风格："+selectedStyleName
                +"\n图片比例："+bl[viewModel.getCurrentType().getValue()]
                +"\n今日配额："+(numCurrent+1)+"/"+numTotal;

        BaseCommonDialog dialog = new BaseCommonDialog(mContext);
        dialog.setTitle("确定选项");
        dialog.setMessage(taskTips)
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The quota is checked when confirming; once it is used up the dialog
                        // stays open and a toast is shown.
                        if(numCurrent >= numTotal){
                            ToastUtils.show("今日配额已用完，请明天再来吧。");
                            return;
                        }
                        dialog.dismiss();
                        // Without a token, getBaiDuToken(1) fetches one and then calls submitTask
                        // itself.
                        if(baiDuToken.isEmpty()){
                            getBaiDuToken(1);
                        }else{
                            submitTask();
                        }
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                }).show();

        // The size is applied after show(), once the dialog window is set up.
        dialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext)-200, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    /**
     * Template mode sends mode 1, the template image URL as "uuid" and a perTaskTime of 10 to the
     * detail screen.
     */
    private void submitModelTask() {
        Bundle bundle = new Bundle();
        bundle.putInt("model",1);
        bundle.putString("uuid", mModelDataList1.get(hpAiHuiHuaMainItem6Adapter.position).getImgUrl());
        bundle.putInt("perTaskTime",10);
        navigateToWithBundle(HpAiHuiHuaDetailActivity.class, bundle);
    }
    //获取TOKEN，model为1时获取后直接创建任务
    private void getBaiDuToken(int model){

        // OAuth client-credentials token request, with the id and secret taken from
        // HpAiHuiHuaUtils.
        mOkHttpClient = new OkHttpClient();

        //获取TOKEN 请求体
        RequestBody formBody = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", HpAiHuiHuaUtils.apikey)
                .add("client_secret", HpAiHuiHuaUtils.apisecret)
                .build();
        Request okhttp =  new Request.Builder()
                .addHeader("Content-Type", "application/json")
                .url(HpAiHuiHuaUtils.apiurl+HpAiHuiHuaUtils.apiGetToken2)
                .post(formBody)
                .build();
        // OkHttp runs these callbacks on a background thread, not the main thread.
        mOkHttpClient.newCall(okhttp).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = null;
                JSONObject jsonObj = null;
                result = response.body().string();
                try {
                    jsonObj = new JSONObject(result);
                    // A body without "access_token" makes getString throw JSONException, so it
                    // ends up in the catch below.
                    if(jsonObj.getString("access_token") != null){

                        baiDuToken = jsonObj.getString("access_token");
                        // Cached so a later launch on the same day can skip the token request.
                        MmkvUtils.save("baiDuToken",baiDuToken);
                        // This model is the parameter, not the field: 1 chains straight into
                        // submitTask, and 0 only caches the token.
                        if(model == 1){
                            submitTask();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(model==1){
                        ToastUtils.show("创建任务失败，请重试");
                    }
                }
            }
            //请求失败执行的方法
            @Override
            public void onFailure(Call call, IOException e) {
                if(model==1){
                    ToastUtils.show("创建任务失败，请重试");
                }
            }
        });
    }
    //创建任务
    private void submitTask() {

        // Indexed by the same ratio type as bl: 0 gives 1024*1024 (1:1), 1 gives 1536*1024 (3:2),
        // 2 gives 1024*1536 (2:3).
        String[] imgSize = {"1024*1024","1536*1024","1024*1536"};
        String theArtist = "";
        //艺术家

        if(hpAiHuiHuaMainCreate3Adapter.position !=-1) {
            // Appends the display name from artistName; for example, position 4 adds ", 梵高" to the
            // prompt text.
            theArtist = ", "+artistName[hpAiHuiHuaMainCreate3Adapter.position];
        }

        mOkHttpClient = new OkHttpClient();

        //创建任务 请求体
        String url = HpAiHuiHuaUtils.apiurl+HpAiHuiHuaUtils.apiPutTask2+"?access_token="+ baiDuToken;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        JSONObject artisTag = new JSONObject();
        try {
            // The prompt text and the optional artist suffix are sent as a single "text" field.
            artisTag.put("text", prompt + theArtist);
            artisTag.put("style", style_2);
            artisTag.put("resolution", imgSize[viewModel.getCurrentType().getValue()]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = artisTag.toString();
        RequestBody body=  RequestBody.create(mediaType, json);
        Request okhttp =  new Request.Builder()
                .addHeader("Content-Type","application/json")
                .url(url)
                .post(body)
                .build();

        mOkHttpClient.newCall(okhttp).enqueue(new Callback() {
            //请求成功执行的方法
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int perTaskTime = 50;
                String result = null;
                JSONObject jsonObj = null;
                String mJobId = null;
                result = response.body().string();
                try {
                    jsonObj = new JSONObject(result);
                    //判断接口是否正常返回结果（请求异常会返回异常原因）
                    if(jsonObj.toString().indexOf("error_msg") ==-1){
                        // View changes must run on the main thread, because this callback is on
                        // OkHttp's thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.promptEt.setText("");
                            }
                        });
                        //接口正常返回则获取任务ID
                        mJobId = jsonObj.getJSONObject("data").getString("taskId");
                        // The default wait is 50; ratio type 2 (2:3) lowers it to 30 before it is
                        // passed to the detail screen.
                        if(viewModel.getCurrentType().getValue() ==2){
                            perTaskTime = 30;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("model",2);
                        bundle.putString("uuid",mJobId);
                        bundle.putString("baiDuToken",baiDuToken);
                        bundle.putInt("perTaskTime",perTaskTime);

                        // The counter rises only after the server accepted the job. Saving the day
                        // marks today, so later launches restore the counter instead of resetting
                        // it.
                        numCurrent = numCurrent +1;
                        MmkvUtils.save("numCurrent",numCurrent);
                        MmkvUtils.save("hpCurrentDay",day);

                        navigateToWithBundle(HpAiHuiHuaDetailActivity.class, bundle);
                    }else{

                        //根据返回错误信息在手机提示
                        ToastUtils.show("创建任务失败："+new JSONObject(result).getString("error_msg"));
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("创建任务失败，请重试");
                }
            }

            //请求失败执行的方法
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure leaves the quota untouched, so the job can be retried.
                ToastUtils.show("创建任务失败，请重试");
                return;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
