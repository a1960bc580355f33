/*
 * Shows the result of an image-generation task after a countdown, polling for it until an image
 * address arrives. initView reads the task id, wait time and mode from the intent and starts a
 * CountDownTimer. During the first countdown each tick raises an estimated progress figure. When a
 * countdown ends, the task is either shown at once (model 1) or polled over OkHttp against one of
 * two services chosen by HpAiHuiHuaUtils.API_MODEL. A pending poll shortens the wait and restarts
 * the timer on the main thread, a finished one hands the image address to setImagePath, and an
 * error shows a toast and closes the screen; the shown image can be saved after a storage
 * permission grant, and leaving with an unsaved image asks for confirmation first.
 */
package com.example.module_hp_ai_hui_hua.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseCommonDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaDetailBinding;
import com.example.module_hp_ai_hui_hua.util.DownloadSaveImg;
import com.example.module_hp_ai_hui_hua.util.HpAiHuiHuaUtils;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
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
 * Several fields here are written both on the main thread and inside OkHttp callbacks, so the
 * order of steps in those callbacks matters.
 */
public class HpAiHuiHuaDetailActivity extends BaseMvvmActivity<ActivityHpAiHuiHuaDetailBinding, BaseViewModel> {
    /**
     * Task id sent with each poll; with model 1 it is passed to setImagePath as the image address
     * itself.
     */
    private String uuid = "";
    /**
     * Seconds of the first wait; a pending poll sets it to 3, so every later countdown lasts 4
     * seconds once startTimer adds its extra second.
     */
    private int perTaskTime = 0;
    /**
     * Ticks counted during the first countdown only; it feeds the progress text.
     */
    private int clock = 0;
    /**
     * True until the first poll reports the task still pending; after that ticks stop updating the
     * progress text, which keeps its last value.
     */
    private boolean isOne = true;
    /**
     * Set once a save has been started; it turns off the exit warning.
     */
    private boolean isSave = false;
    /**
     * Empty until setImagePath shows a result, so leaving during loading exits without a prompt.
     */
    private String createImagePath = "";
    /**
     * With 1 the countdown's end shows uuid as the image; with 2 it polls a service; any other
     * value makes onFinish do nothing.
     */
    private int model=2;
    /**
     * Access token for the second service, read from the extras only when API_MODEL is 1 and
     * appended to its poll URL as access_token.
     */
    private String baiDuToken = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_ai_hui_hua_detail;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xFF070E0F);
        // Extras are read inside a try, so with no extras the exception is dropped and the fields
        // keep their initial values.
        try {
            Bundle bundle = getIntent().getExtras();
            perTaskTime = bundle.getInt("perTaskTime");
            uuid = bundle.getString("uuid");
            model = bundle.getInt("model");

            if(HpAiHuiHuaUtils.API_MODEL==1){//百度云参数
                baiDuToken = bundle.getString("baiDuToken");
            }
        }catch (Exception ex){
        }
        // The toolbar navigation, the separate return view and the back key all go through the
        // same exit check in isSaveDialog.
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSaveDialog();
            }
        });
        binding.aiHuiDetailReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSaveDialog();
            }
        });
        // The timer starts only after perTaskTime has been read, since the countdown length is
        // built from it.
        startTimer();
        binding.saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving needs storage permission; the download itself starts from getPermission's
                // callback.
                getPermission();
            }
        });
    }

    // 按下返回键事件
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://KEYCODE_BACK
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    isSaveDialog();
                }
                break;
        }
        return false;
    }

    /**
     * Finishes at once unless a result is on screen and no save has been started; in that case a
     * dialog asks, and only its positive button finishes the activity.
     */
    private void isSaveDialog() {
        if (!isSave && !createImagePath.isEmpty()) {
            BaseCommonDialog dialog = new BaseCommonDialog(mContext);
            dialog.setTitle("温馨提示");
            dialog.setMessage("画作尚未保存到本地，退出后无法找回，确定退出？")
                    .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
            // The dialog is sized to the screen width less 200 pixels, with its height fitting the
            // content.
            dialog.getWindow().setLayout(BaseUtils.getScreenWidth(mContext) - 200, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            finish();
        }
    }

    /**
     * Starts or restarts the countdown that leads to the next poll or display; it runs on the main
     * thread, which is why network callbacks reach it through runOnUiThread. Any running counter
     * is cancelled first so only one timer is alive.
     */
    private void startTimer() {
        // A poll answered after the page closed starts no new countdown.
        if (isDestroyed()) {
            return;
        }
        // One second is added to the wait: perTaskTime 20 gives countdownTime 21, a 21000 ms timer
        // ticking every 1000 ms.
        countdownTime = perTaskTime + 1;
        if (counter != null) {
            counter.cancel();
            counter = null;
        }
        // 创建一个新的计时器
        counter = new CountDownTimer(countdownTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {

                // Only the first countdown advances clock; restarts after a pending poll leave the
                // progress text as it was.
                if (isOne) {
                    clock = clock + 1;
                    setMessageText(clock);
                }
            }

            // At the end of each countdown, model 1 shows uuid directly, while model 2 polls
            // whichever service API_MODEL selects.
            public void onFinish() {
                if (model == 1) {
                    setImagePath(uuid);
                }else if (model == 2) {
                    if (HpAiHuiHuaUtils.API_MODEL == 1) {
                        getBaiDuTask();
                    } else {
                        getTask();
                    }
                }
            }

        }.start(); // 启动计时器
    }

    private void setMessageText(int clock) {
        // Percent is clock over countdownTime, truncated to an int: countdownTime 21 and clock 10
        // give 47.
        int percent = (int) (((float) clock / countdownTime) * 100);
        // Capped at 90 so the text never reads as finished before the image arrives; clock 20 of
        // 21 gives 95, shown as 90.
        binding.tvMessage.setText("预估完成进度：" + (percent > 90 ? 90 : percent) + "%");
    }

    // 第三方API
    private void getTask() {
        Date date = new Date();
        // 获取当前时间的时间戳（秒级）
        long timestamp = date.getTime() / 1000;
        // The signature is the MD5 of apikey, apisecret, timestamp in seconds and uuid joined as a
        // query string, lowercased and sent in the sign header; the secret goes only into the
        // hash, not into the form body.
        String signsString = "apikey=" + HpAiHuiHuaUtils.apikey + "&apisecret=" + HpAiHuiHuaUtils.apisecret + "&timestamp=" + timestamp + "&uuid=" + uuid;
        String sign = null;
        try {
            sign = HpAiHuiHuaUtils.md5(signsString).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // 创建OkHttpClient实例
        mOkHttpClient = new OkHttpClient();
        // 创建FormBody实例
        FormBody body = new FormBody.Builder()
                .add("apikey", HpAiHuiHuaUtils.apikey)
                .add("timestamp", String.valueOf(timestamp))
                .add("uuid", uuid)
                .build();
        Request request = new Request.Builder()
                .addHeader("sign", sign)
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .url(HpAiHuiHuaUtils.apiurl + HpAiHuiHuaUtils.apiGetTask)
                .post(body)
                .build();
        // Callbacks run on an OkHttp worker thread, so view changes and timer restarts are posted
        // with runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            // A network failure ends the screen with a retry message rather than polling again.
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("创作失败，请重试");
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-JSON body ends the screen with a message, as a failed request does.
                String result = response.body().string();
                try {
                    JSONObject resultOption = new JSONObject(result);
                    // Status 0 means the request was accepted, and the image address then decides
                    // between waiting and showing; any other status shows the service's reason and
                    // closes.
                    if (resultOption.getInt("status") == 0) {
                        String imagePath = resultOption.getJSONObject("data").getString("ImagePath");
                        // An empty ImagePath means the image is not ready yet: the next poll comes
                        // after 3 + 1 seconds, with the progress text frozen.
                        if (imagePath.isEmpty()) {
                            perTaskTime = 3;
                            isOne = false;
                            counter.cancel();
                            // The new CountDownTimer runs on the main thread, so this OkHttp
                            // thread is not held.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startTimer();//重新计时
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setImagePath(imagePath);
                                }
                            });
                        }
                    } else {
                        ToastUtils.show("创作失败：" + resultOption.getString("reason"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("创作失败，请重试");
                    finish();
                }
            }
        });
    }

    //百度云API
    private void getBaiDuTask() {
        // 创建OkHttpClient实例
        mOkHttpClient = new OkHttpClient();
        // 请求的JSON数据
        JSONObject jsonText = new JSONObject();
        try {
            jsonText.put("taskId", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonText.toString();
        // The body is the JSON object {"taskId": uuid} in UTF-8, while the token rides in the
        // query string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder().addHeader("Content-Type", "application/json")
                .url(HpAiHuiHuaUtils.apiurl + HpAiHuiHuaUtils.apiGetTask2 + "?access_token=" + baiDuToken).post(body).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("创作失败，请重试");
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                try {
                    JSONObject resultOption = new JSONObject(result);
                    // Any occurrence of "error_msg" in the reply text counts as a failure,
                    // whatever the rest of the reply says.
                    if (resultOption.toString().indexOf("error_msg") == -1) {
                        JSONObject res = resultOption.getJSONObject("data");
                        // Inside data, status 0 means still pending and triggers the same 4-second
                        // re-poll as the other service; any other status is treated as finished.
                        if(res.getInt("status")==0){
                            perTaskTime = 3;
                            isOne = false;
                            counter.cancel();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startTimer();//重新计时
                                }
                            });
                        }else{
                            JSONArray arr = res.getJSONArray("imgUrls");
                            // Only the image field of the first imgUrls entry is shown; an empty
                            // array ends the screen with a failure toast.
                            if (arr.length() > 0) {
                                String imagePath = arr.getJSONObject(0).getString("image");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        setImagePath(imagePath);
                                    }
                                });
                            }else{
                                ToastUtils.show("创作失败：" + new JSONObject(result).optString("error_msg"));
                                finish();
                            }
                        }
                    } else {
                        ToastUtils.show("创作失败，请重试");
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("创作失败，请重试");
                    finish();
                }
            }
        });
    }

    /**
     * Runs on the main thread, reached from onFinish or through runOnUiThread. The isDestroyed
     * check matters because a reply can arrive after the screen closed, and Glide rejects loads
     * for a destroyed activity.
     */
    private void setImagePath(String createImagePath) {
        if (isDestroyed()) {
            return;
        }
        // The stored address is what both the exit prompt and the save action read.
        this.createImagePath = createImagePath;
        Glide.with(this).load(createImagePath).into(binding.aiHuiDetailImg);
        // Swaps the loading panel for the result panel.
        binding.loadLl.setVisibility(View.GONE);
        binding.detailLl.setVisibility(View.VISIBLE);

    }

    /**
     * Asks for both storage permissions; with all granted it starts downloading createImagePath
     * and marks the work saved, which silences the exit prompt, while a partial grant only shows a
     * toast.
     */
    private void getPermission() {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            DownloadSaveImg.downloadImg(mContext, createImagePath);
                            //下载图片
                            isSave = true;
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    @Override
    protected int initBR() {
        return 0;
    }

    //计时器
    private CountDownTimer counter;

    //任务完成时间
    private int countdownTime;

    //第三方API
    private OkHttpClient mOkHttpClient;

    /**
     * Cancelling the counter keeps a pending onFinish from polling after the screen is gone; a
     * reply already in flight meets the isDestroyed checks in startTimer and setImagePath.
     */
    @Override
    public void onDestroy() {
        // 请在销毁页面的时候，调用destroy方法
        super.onDestroy();
        if (counter != null) {
            counter.cancel();
        }
        // Releases the banner ad held by the shared AdUtils instance.
        AdUtils.getInstance().destroyBannerAd();
    }
}
