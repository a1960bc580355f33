/*
 * Builds the AI painting home screen from three lists: a horizontal strip of featured images
 * (module one), a row of style buttons (module two) and a two-column grid of images for the chosen
 * style (module three). It also shows a banner ad, a random participant count and five random
 * avatars. initView wires the three lists and then starts two HttpService requests, whose
 * main-thread handlers fill the lists and load configuration. The wallpaper response is kept in
 * jsonArray, which the style buttons read later, so style taps are refused until it arrives. The
 * course response fills static fields of HpAiHuiHuaUtils and only then starts the getApiKey
 * request, whose decrypted reply stores the API host, key and secret. API_MODEL is chosen at the
 * start of initView and decides which creation activity every create tap opens and which key name
 * is requested.
 */
package com.example.module_hp_ai_hui_hua;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.constant.BaseConfig;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.okhttp.BaseCallBack;
import com.example.lib_base.okhttp.BaseOkHttpClient;
import com.example.lib_base.route.ApiRoute;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.MmkvUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMain2Activity;
import com.example.module_hp_ai_hui_hua.activity.HpAiHuiHuaCreateMainActivity;
import com.example.module_hp_ai_hui_hua.activity.HpWallpaperDetailActivity;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem1Adapter;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem2Adapter;
import com.example.module_hp_ai_hui_hua.adapter.HpAiHuiHuaMainItem3Adapter;
import com.example.module_hp_ai_hui_hua.databinding.FragmentHpAiHuiHuaMainBinding;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;
import com.example.module_hp_ai_hui_hua.util.AES;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.hjq.toast.ToastUtils;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpAiHuiHuaMainFragment extends BaseMvvmFragment<FragmentHpAiHuiHuaMainBinding, BaseViewModel> {
    /**
     * 模块一：横向滚动的精选图片
     */
    private List<HpAiImgEntity> mDataList1;
    private HpAiHuiHuaMainItem1Adapter hpAiHuiHuaMainItem1Adapter;
    /**
     * 模块二：风格分类按钮
     */
    private List<String> mDataList2;
    private HpAiHuiHuaMainItem2Adapter hpAiHuiHuaMainItem2Adapter;
    /**
     * Labels of the style buttons, in display order; list2Position has the same length and maps
     * each button index to an index in jsonArray.
     */
    private String[] list2Name = new String[]{"每日上新", "中国风", "动漫风格", "概念插画", "插画", "未来主义", "多彩插画", "水彩画", "明亮插画"};
    /**
     * Button index to wallpaper group: tapping index 1 (中国风) loads group 8 and index 2 loads group
     * 1, while index 0 loads group 0, the same group module one is drawn from.
     */
    private int[] list2Position = new int[]{0, 8, 1, 2, 3, 4, 5, 6, 7};
    /**
     * Parsed wallpaper response; it stays null until initDataJson runs, and initData3 reads it on
     * every style tap.
     */
    private JSONArray jsonArray;
    /**
     * 模块三：所选分类下的图片网格
     */
    private List<HpAiImgEntity> mDataList3;
    private HpAiHuiHuaMainItem3Adapter hpAiHuiHuaMainItem3Adapter;
    /**
     * Upper bound on items per list: module one gets maxLength entries and a style grid gets at
     * most maxLength.
     */
    private int maxLength = 30;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_ai_hui_hua_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View itemView, Bundle savedInstanceState) {
        // With an empty FUNC list, API_MODEL keeps its previous value; otherwise a true first flag
        // selects model 1 and false selects model 2.
        if(BaseConfig.FUNC.size()>0){
            if (BaseConfig.FUNC.get(0)) {
                HpAiHuiHuaUtils.API_MODEL = 1;
            } else {
                HpAiHuiHuaUtils.API_MODEL = 2;
            }
        }
        /**
         * 底部悬挂广告
         */
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        //随机数字
        List<Integer> numbers = BaseUtils.genUniqueRandomVal(3000, 10000, 1);
        // The displayed count is the single value requested from the range 3000 to 10000.
        binding.childNum.setText(numbers.get(0) + "");
        ImageView[] tx = {binding.childListTx1, binding.childListTx2, binding.childListTx3, binding.childListTx4, binding.childListTx5};
        // Five values from 1 to 10 choose the avatars; each is looked up by name among the mipmap
        // resources, so 4 gives aa_tx_4.
        List<Integer> is = BaseUtils.genUniqueRandomVal(1, 10, 5);
        for (int i = 0; i < 5; i++) {
            int resourceId = mContext.getResources().getIdentifier("aa_tx_" + is.get(i), "mipmap", mContext.getPackageName());
            tx[i].setImageResource(resourceId);
        }

        /**
         * 设置模块一内容
         */
        binding.aiHuiHuaCreateBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Model 2 opens HpAiHuiHuaCreateMainActivity and any other value opens
                // HpAiHuiHuaCreateMain2Activity; both list item clicks repeat the same rule.
                if (HpAiHuiHuaUtils.API_MODEL == 2) {
                    navigateTo(HpAiHuiHuaCreateMainActivity.class);
                } else {
                    navigateTo(HpAiHuiHuaCreateMain2Activity.class);
                }
            }
        });
        hpAiHuiHuaMainItem1Adapter = new HpAiHuiHuaMainItem1Adapter();
        binding.aiHuiHuaRv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.aiHuiHuaRv1.setAdapter(hpAiHuiHuaMainItem1Adapter);
        hpAiHuiHuaMainItem1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item's tags go to the creation activity under the key "tags".
                bundle.putString("tags", mDataList1.get(position).getTags());
                //跳转到AI绘画
                if (HpAiHuiHuaUtils.API_MODEL == 2) {
                    navigateToWithBundle(HpAiHuiHuaCreateMainActivity.class, bundle);
                } else {
                    navigateToWithBundle(HpAiHuiHuaCreateMain2Activity.class, bundle);
                }

            }
        });
        hpAiHuiHuaMainItem1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_chunk_bt) {
                    Bundle bundle = new Bundle();
                    // The child button opens the detail screen with the image URL, not the item
                    // name, under the key "name".
                    bundle.putString("name", mDataList1.get(position).getImgUrl());
                    navigateToWithBundle(HpWallpaperDetailActivity.class, bundle);
                }
            }
        });

        /**
         * 设置模块二内容
         */
        hpAiHuiHuaMainItem2Adapter = new HpAiHuiHuaMainItem2Adapter();
        binding.aiHuiHuaRv2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.aiHuiHuaRv2.setAdapter(hpAiHuiHuaMainItem2Adapter);
        hpAiHuiHuaMainItem2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Style taps read jsonArray, so they are rejected with a toast until the wallpaper
                // response has been parsed.
                if (jsonArray == null) {
                    ToastUtils.show("网络资源加载未完成，请稍等...");
                    return;
                }
                // The selected index is stored on the adapter and all rows are redrawn; the grid
                // is then refilled from the mapped group, not from the button index.
                hpAiHuiHuaMainItem2Adapter.position = position;
                hpAiHuiHuaMainItem2Adapter.notifyDataSetChanged();
                initData3(list2Position[position]);
            }
        });
        // The button labels are fixed in the code, so module two is filled at once without waiting
        // for the network.
        initData2();

        /**
         * 设置模块三内容
         */
        hpAiHuiHuaMainItem3Adapter = new HpAiHuiHuaMainItem3Adapter();
        binding.aiHuiHuaRv3.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.aiHuiHuaRv3.setAdapter(hpAiHuiHuaMainItem3Adapter);
        hpAiHuiHuaMainItem3Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("tags", mDataList3.get(position).getTags());
                //跳转到AI绘画
                if (HpAiHuiHuaUtils.API_MODEL == 2) {
                    navigateToWithBundle(HpAiHuiHuaCreateMainActivity.class, bundle);
                } else {
                    navigateToWithBundle(HpAiHuiHuaCreateMain2Activity.class, bundle);
                }
            }
        });
        hpAiHuiHuaMainItem3Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_chunk_bt) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mDataList3.get(position).getImgUrl());
                    navigateToWithBundle(HpWallpaperDetailActivity.class, bundle);
                }
            }
        });

        /**
         * 获取壁纸数据
         */
        HttpService httpService = new HttpService(HpAiHuiHuaUtils.HTTPS_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only messages with what == 1 are handled, and the response body arrives as the
                // "msg" string in the message's Bundle. The handler is bound to the main looper,
                // so the adapters are updated on the UI thread.
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    initDataJson(bundle.getString("msg"));
                }
            }
        });
        httpService.start();


        //获取AI绘画的课程数据信息
        HttpService httpService2 = new HttpService(HpAiHuiHuaUtils.HTTPS_COURSE_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    String s = bundle.getString("msg");
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // All three keys are required; if any is missing, getString throws and
                        // initConfigData is skipped, so no API key is fetched.
                        HpAiHuiHuaUtils.COURSE_URL = jsonObject.getString("url");
                        HpAiHuiHuaUtils.MEMBER_TIPS = jsonObject.getString("member_tips");
                        HpAiHuiHuaUtils.MODEL_DATA = jsonObject.getString("model_data");
                        // Runs only after the course fields are stored, which chains the key
                        // request behind this response.
                        initConfigData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        httpService2.start();

    }

    /**
     * 调用获取APIURL信息
     */
    private void initConfigData() {
        // The key name follows API_MODEL as set at the start of initView: 1 asks for ERNIEVILGKEY,
        // any other value asks for YJAPIKEY.
        String apiKey = HpAiHuiHuaUtils.API_MODEL == 1 ? "ERNIEVILGKEY" : "YJAPIKEY";
        BaseOkHttpClient
                .newBuilder()
                .addParam("key", apiKey)
                .addParam("pkg_name", AppConfig.APPLICATION_ID)
                .get()
                .url(ApiRoute.API_HTTP_URL + "/getApiKey")
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        String result = o.toString();
                        // The result is converted to text and parsed in initDataSuccess; errors
                        // and failures do nothing, leaving the API fields unchanged.
                        initDataSuccess(result);
                    }

                    @Override
                    public void onError(int i) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Only a reply whose code is 10000 is processed. In that case num is saved, val is decrypted,
     * and the plain text is split on "/" into key and secret, so "abc/xyz" gives apikey abc and
     * apisecret xyz. JSON and digest errors are printed and leave the fields as they were.
     */
    private void initDataSuccess(String result) {
        try {

            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.getInt("code");
            if (code == 10000) {
                JSONObject data = jsonObject.getJSONObject("data");
                int num = data.getInt("num");
                // num is saved under YJAPIKEY whichever key name was requested.
                MmkvUtils.save("YJAPIKEY", num);
                String val = data.getString("val");
                // The AES key must be set before decrypt runs; it is the lowercase MD5 of the
                // application id.
                AES.secretKey = HpAiHuiHuaUtils.md5(AppConfig.APPLICATION_ID).toLowerCase();
                String msg = AES.decrypt(val);
                // An empty decryption result stops here, leaving apiurl, apikey and apisecret
                // untouched.
                if (msg.isEmpty()) {
                    return;
                }
                String[] msgs = msg.split("/");
                // The host is stored only once decryption has produced text.
                HpAiHuiHuaUtils.apiurl = data.getString("host");
                HpAiHuiHuaUtils.apikey = msgs[0];
                HpAiHuiHuaUtils.apisecret = msgs[1];
            }

        } catch (JSONException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    /**
     * 调用精选壁纸的数据显示
     */
    private void initDataJson(String result) {
        // Fresh lists are created before parsing; if parsing throws, setNewData is never reached
        // and the adapters keep their previous data.
        mDataList1 = new ArrayList<>();
        mDataList3 = new ArrayList<>();
        try {
            // Assigned before group 0 is parsed, so style taps can still use it even if the
            // parsing below fails.
            jsonArray = new JSONArray(result);
            JSONArray jsonArray1 = ((JSONObject) jsonArray.get(0)).getJSONArray("sub");
            // len is the last valid index of group 0's sub array.
            int len = jsonArray1.length() - 1;
            // Requests maxLength * 2 = 60 indices from 0..len; the first 30 feed module one and
            // the rest become the initial grid.
            List<Integer> numbers1 = BaseUtils.genUniqueRandomVal(0, len, maxLength * 2);
            for (int i = 0; i < numbers1.size(); i++) {
                JSONObject item = jsonArray1.getJSONObject(numbers1.get(i));
                JSONArray jsonArray2 = item.getJSONArray("tag");
                // org.json quotes string elements when joining, so the quotes are stripped:
                // ["山","水"] becomes 山，水 with a full-width comma.
                String tags = jsonArray2.join("，").replace("\"", "");
                if (i < maxLength) {
                    mDataList1.add(new HpAiImgEntity(item.getString("name"), item.getString("oss_url"), tags, item.getString("style")));
                } else {
                    mDataList3.add(new HpAiImgEntity(item.getString("name"), item.getString("oss_url"), tags, item.getString("style")));
                }
            }
            hpAiHuiHuaMainItem1Adapter.setNewData(mDataList1);
            hpAiHuiHuaMainItem3Adapter.setNewData(mDataList3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置模块二的数据
     */
    private void initData2() {
        // Copies the nine labels into the list the adapter shows.
        mDataList2 = new ArrayList<>();
        for (int i = 0; i < list2Name.length; i++) {
            mDataList2.add(list2Name[i]);
        }
        hpAiHuiHuaMainItem2Adapter.setNewData(mDataList2);

    }

    /**
     * 模块三的数据 过程就是生成随机数，然后调用模块三的数据，设置新的数据
     */
    private void initData3(int position) {
        mDataList3 = new ArrayList<>();
        try {
            // position is a jsonArray index taken from list2Position, not the button index.
            JSONArray jsonArray1 = ((JSONObject) jsonArray.get(position)).getJSONArray("sub");
            int len = jsonArray1.length() - 1;
            // The count is capped at maxLength: a group of 12 items asks for 12 indices, and a
            // group of 50 asks for 30.
            List<Integer> numbers1 = BaseUtils.genUniqueRandomVal(0, len, jsonArray1.length() > maxLength ? maxLength : jsonArray1.length());
            for (int i = 0; i < numbers1.size(); i++) {
                JSONObject item = jsonArray1.getJSONObject(numbers1.get(i));
                JSONArray jsonArray2 = item.getJSONArray("tag");
                String tags = jsonArray2.join("，").replace("\"", "");
                mDataList3.add(new HpAiImgEntity(item.getString("name"), item.getString("oss_url"), tags, item.getString("style")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs outside the try, so after a parse error the grid shows only the items added
        // before it, possibly none.
        hpAiHuiHuaMainItem3Adapter.setNewData(mDataList3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }


}
