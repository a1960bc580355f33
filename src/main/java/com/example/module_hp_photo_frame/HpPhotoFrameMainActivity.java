/*
 * Photo frame editor screen: the user picks one photo, sees a chosen frame image from Util.xkArr
 * in photoXk, applies GPUImage filters and hue, saturation and lightness edits, picks a
 * background, and saves the framed layout as a JPEG. The original, filtered and colour-edited
 * results are kept in oldBitmap, newBitmap and editBitmap, and showBitmap records which one is on
 * screen so the view model's state changes transform that one. Filters are always built from
 * oldBitmap, colour edits from newBitmap when it exists and otherwise from oldBitmap, and a filter
 * change re-applies any colour edits on top. The view model's current type swaps the one
 * horizontal list between frames, filters and backgrounds. Until a photo is picked, the filter and
 * edit handlers return early and only the controls update.
 */
package com.example.module_hp_photo_frame;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.route.CommonRoute;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.DownBitmap;
import com.example.module_hp_photo_frame.adapter.HpPhotoFrameBgAdapter;
import com.example.module_hp_photo_frame.adapter.HpPhotoFrameFilterAdapter;
import com.example.module_hp_photo_frame.adapter.HpPhotoFrameXkAdapter;
import com.example.module_hp_photo_frame.databinding.ActivityHpPhotoFrameMainBinding;
import com.example.module_hp_photo_frame.utils.Util;
import com.example.module_hp_photo_frame.utils.gpu_utils.GPUCreateBitmapUtil;
import com.example.module_hp_photo_frame.utils.gpu_utils.ImageHelper;
import com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@Route(path = CommonRoute.HP_PHOTO_FRAME_MAIN_ACTIVITY)
public class HpPhotoFrameMainActivity extends BaseMvvmActivity<ActivityHpPhotoFrameMainBinding, HpPhotoFrameViewModel> implements OnSeekChangeListener {

    /**
     * The three indexes point into Util.xkArr, Util.mFilterDataList and Util.mBgDataList, and they
     * are kept when the list is rebuilt on a tab switch so the selection is marked again.
     */
    private int xkIndex = 0;//边框
    private int filterIndex = 0;//滤镜
    private int bgIndex = 0;//背景

    /**
     * Rebuilt on each initXk as the positions 0 to xkArr.length-1, e.g. 4 frames give [0, 1, 2,
     * 3].
     */
    private List<Integer> mXkData;

    private GPUImage gpuImage;
    /**
     * 0 before any photo, 1 for oldBitmap, 2 for newBitmap, 3 for editBitmap; the state observer
     * uses it to pick which bitmap to transform and replace.
     */
    private int showBitmap = 0;//显示第几个图
    private Bitmap oldBitmap;//原图
    private Bitmap newBitmap;//调色
    private Bitmap editBitmap;//编辑图片，色彩、色相、明度

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_photo_frame_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // The banner loaded here is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must exist before any filter is applied from the seek bar or the filter list.
        gpuImage = new GPUImage(this);
        initData();
        // Each tab switch hides the strength bar first; initFilter shows it again only for an
        // adjustable filter, and each case fits a new adapter to the same photoRv.
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                binding.seekBar.setVisibility(View.INVISIBLE);
                switch (integer) {
                    case 0://边框
                        initXk();
                        break;
                    case 1://滤镜
                        initFilter();
                        break;
                    case 2://背景
                        initBg();
                        break;
                }
            }
        });
        // Strength bar for the selected filter; its progress goes to GPUCreateBitmapUtil together
        // with the filter's name.
        binding.seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // No photo picked yet, so there is nothing to filter.
                if (oldBitmap == null) {
                    return;
                }
                // Filters run on the original, and any colour edits are applied again on top, so
                // each effect is applied once.
                newBitmap = GPUCreateBitmapUtil.onProgressChanged(gpuImage, oldBitmap, seekParams.progress, Util.mFilterDataList.get(filterIndex).getName());
                binding.photoView.setImageBitmap(newBitmap);
                // The filtered result is now the shown image, so later state changes act on
                // newBitmap, unless colour edits go on top of it below.
                showBitmap = 2;
                // Colour edits exist only once a colour bar has moved with a photo loaded;
                // applyColourEdits then sets showBitmap to 3.
                if (editBitmap != null) {
                    applyColourEdits();
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });

        // The activity itself handles all three colour bars, and its onSeeking tells them apart by
        // view id.
        binding.seekBarEdit1.setOnSeekChangeListener(this);
        binding.seekBarEdit2.setOnSeekChangeListener(this);
        binding.seekBarEdit3.setOnSeekChangeListener(this);
        // A state of 0 does nothing; any other value is passed to ImageHelper.convertBitmap on the
        // bitmap showBitmap names, and the result replaces that bitmap, so repeated states build
        // on one another. When it replaces oldBitmap, later filters start from the changed
        // original.
        viewModel.getCurrentState().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 0) {
                    return;
                }
                if (oldBitmap == null) {
                    return;
                }
                Bitmap bitmap = null;
                if (showBitmap == 1) {
                    bitmap = ImageHelper.convertBitmap(oldBitmap, integer);
                    oldBitmap = bitmap;
                } else if (showBitmap == 2) {
                    bitmap = ImageHelper.convertBitmap(newBitmap, integer);
                    newBitmap = bitmap;
                } else if (showBitmap == 3) {
                    bitmap = ImageHelper.convertBitmap(editBitmap, integer);
                    editBitmap = bitmap;
                }
                binding.photoView.setImageBitmap(bitmap);
            }
        });
        binding.selectFileBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single photo, no GIFs, camera allowed; on API 29 the temporary files go under
                // the app's external files directory, otherwise under the external storage root.
                // 19901026 is the value onActivityResult compares with resultCode.
                new ImagePicker.Builder()
                        .isSinglePick(true)
                        .setSelectGif(false)
                        .needCamera(true)
                        .showTime(true)
                        .selectMode(100)
                        .cachePath(((Build.VERSION.SDK_INT == 29) ? getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")   // 临时文件保存的路径
                        .builder()
                        .start(HpPhotoFrameMainActivity.this, 200, 19901026);
            }
        });
        binding.saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving goes ahead only when MemberUtils.checkFuncEnable(3) returns true.
                if (MemberUtils.checkFuncEnable(3)) {
                    saveImg();
                }
            }
        });
    }

    /**
     * Runs at start and after each frame change, so the photo area always matches the current
     * frame image.
     */
    private void initData() {
        setFrameLayoutSize();
        binding.photoXk.setImageResource(Util.xkArr[xkIndex]);
    }

    /**
     * 使照片布局大小和选中边框贴图大小相等
     */
    private void setFrameLayoutSize() {
        // The frame drawable is decoded only to read outWidth and outHeight, its pixel size after
        // decodeResource's density scaling; a 600×800 frame makes photoFl 600×800 px.
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(getResources(), Util.xkArr[this.xkIndex], options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        //使照片布局大小和选中边框贴图大小相等
        ViewGroup.LayoutParams layoutParams = binding.photoFl.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;
        binding.photoFl.setLayoutParams(layoutParams);
    }

    /**
     * Clicking the item already selected does nothing; any other click stores the index, redraws
     * the marks and resizes the layout to the new frame.
     */
    private void initXk() {
        HpPhotoFrameXkAdapter hpPhotoFrameXkAdapter = new HpPhotoFrameXkAdapter();
        hpPhotoFrameXkAdapter.position = xkIndex;
        binding.photoRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.photoRv.setAdapter(hpPhotoFrameXkAdapter);
        binding.photoRv.scrollToPosition(xkIndex);
        mXkData = new ArrayList<>();
        for (int i = 0; i < Util.xkArr.length; i++) {
            mXkData.add(i);
        }
        hpPhotoFrameXkAdapter.setNewData(mXkData);
        hpPhotoFrameXkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == hpPhotoFrameXkAdapter.position) return;
                hpPhotoFrameXkAdapter.position = position;
                xkIndex = position;
                hpPhotoFrameXkAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    /**
     * initFilterData runs at once, so opening the tab re-applies the current filter and sets the
     * strength bar's visibility.
     */
    private void initFilter() {
        HpPhotoFrameFilterAdapter hpPhotoFrameFilterAdapter = new HpPhotoFrameFilterAdapter();
        hpPhotoFrameFilterAdapter.position = filterIndex;
        binding.photoRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.photoRv.setAdapter(hpPhotoFrameFilterAdapter);
        binding.photoRv.scrollToPosition(filterIndex);
        hpPhotoFrameFilterAdapter.setNewData(Util.mFilterDataList);
        initFilterData();
        hpPhotoFrameFilterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same item again is ignored, so the strength bar is not reset to 0.
                if (position == hpPhotoFrameFilterAdapter.position) return;
                hpPhotoFrameFilterAdapter.position = position;
                filterIndex = position;
                hpPhotoFrameFilterAdapter.notifyDataSetChanged();
                initFilterData();
            }
        });
    }

    /**
     * An adjustable filter resets the bar to 0 before showing it, so each newly chosen filter
     * starts at zero strength.
     */
    private void initFilterData() {
        if (Util.mFilterDataList.get(filterIndex).isAdjust()) {
            binding.seekBar.setProgress(0);
            binding.seekBar.setVisibility(View.VISIBLE);
        } else {
            binding.seekBar.setVisibility(View.INVISIBLE);
        }
        if (oldBitmap == null) {
            return;
        }
        // As with the strength bar: the filter on the original, the colour edits again on top.
        newBitmap = GPUCreateBitmapUtil.onItemSelected(gpuImage, oldBitmap, Util.mFilterDataList.get(filterIndex).getName());
        binding.photoView.setImageBitmap(newBitmap);
        showBitmap = 2;
        if (editBitmap != null) {
            applyColourEdits();
        }
    }

    /**
     * The list only marks the current background; it is applied to photoBgRl when an item is
     * clicked.
     */
    private void initBg() {
        HpPhotoFrameBgAdapter hpPhotoFrameBgAdapter = new HpPhotoFrameBgAdapter();
        hpPhotoFrameBgAdapter.position = bgIndex;
        binding.photoRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.photoRv.setAdapter(hpPhotoFrameBgAdapter);
        binding.photoRv.scrollToPosition(bgIndex);
        hpPhotoFrameBgAdapter.setNewData(Util.mBgDataList);
        hpPhotoFrameBgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == hpPhotoFrameBgAdapter.position) return;
                hpPhotoFrameBgAdapter.position = position;
                bgIndex = position;
                hpPhotoFrameBgAdapter.notifyDataSetChanged();
                initBgData();
            }
        });
    }

    /**
     * A pure colour entry's bgName must be a string Color.parseColor accepts, such as "#FFFFFF";
     * otherwise bgName is a drawable name, and getIdentifier returns 0 when no such drawable
     * exists.
     */
    private void initBgData() {
        if (Util.mBgDataList.get(bgIndex).isPureColor()) {
            binding.photoBgRl.setBackgroundColor(Color.parseColor(Util.mBgDataList.get(bgIndex).getBgName()));
        } else {
            int resId = mContext.getResources().getIdentifier(Util.mBgDataList.get(bgIndex).getBgName(), "drawable", mContext.getPackageName());
            binding.photoBgRl.setBackgroundResource(resId);
        }
    }

    /**
     * With both storage permissions granted, photoBgRl (the background, the photo and the frame)
     * is rendered to its drawing cache and written out as a .jpg through DownBitmap; a failed
     * write or a refused permission shows a toast.
     */
    private void saveImg() {
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    binding.photoBgRl.invalidate();
                    binding.photoBgRl.setDrawingCacheEnabled(true);
                    binding.photoBgRl.buildDrawingCache();
                    Bitmap bitmap = binding.photoBgRl.getDrawingCache();
                    // The cache is read into b before destroyDrawingCache is called, and b is what
                    // gets saved.
                    Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    binding.photoBgRl.destroyDrawingCache();
                    try {
                        DownBitmap.saveBitmap2File(mContext, b, null, ".jpg");
                    } catch (IOException e) {
                        e.printStackTrace();
                        showToast("图片保存失败！");
                    }
                } else {
                    showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result is matched on resultCode, the value given to start in the picker's
        // click handler.
        if (resultCode == 19901026) {
            ArrayList<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            Uri uri = null;
            // Android Q entries are opened from their fileUri string, older ones from the file
            // path wrapped in a file URI.
            if (AndroidQUtil.isAndroidQ()) {
                uri = Uri.parse(mediaList.get(0).fileUri);
            } else {
                uri = Uri.fromFile(new File(mediaList.get(0).path));
            }
            InputStream inputStream = null;
            try {
                inputStream = mContext.getContentResolver().openInputStream(uri);
                // Both derived bitmaps are cleared so the new photo starts unfiltered and
                // unedited; applyColourEdits prefers newBitmap, so a leftover one would put the
                // edits on the previous photo.
                newBitmap = editBitmap = null;
                oldBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                binding.photoView.setImageBitmap(oldBitmap);
                showBitmap = 1;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static final int MAX_VALUE = 255;
    private static final int MID_VALUE = 127;

    /**
     * 色调
     */
    private float mHue = 1.0f;
    /**
     * 饱和度
     */
    private float mSaturation = 1.0f;
    /**
     * 亮度
     */
    private float mLum = 1.0f;

    /**
     * Progress is scaled around 127: the hue bar gives degrees, 0 → -180, 127 → 0, 254 → about
     * 180.4; saturation and lightness give factors, 0 → 0, 127 → 1.0, 254 → 2.0. Values are stored
     * even with no photo, so they apply on the next edit once one is picked.
     */
    @Override
    public void onSeeking(SeekParams seekParams) {
        int id = seekParams.seekBar.getId();
        if (id == R.id.seek_bar_edit3) {
            mHue = ((seekParams.progress - MID_VALUE) * 1.0F / MID_VALUE) * 180;
        } else if (id == R.id.seek_bar_edit2) {
            mSaturation = seekParams.progress * 1.0F / MID_VALUE;
        } else if (id == R.id.seek_bar_edit1) {
            mLum = seekParams.progress * 1.0F / MID_VALUE;
        }
        if (oldBitmap == null) {
            return;
        }
        applyColourEdits();
    }

    /**
     * Colour edits run on the filtered image if there is one, otherwise on the original; the
     * filter itself always starts from the original.
     */
    private void applyColourEdits() {
        // Each call starts again from the unedited source, so moving a bar replaces the previous
        // edit instead of adding to it.
        editBitmap = ImageHelper.handleImageEffect(newBitmap == null ? oldBitmap : newBitmap, mHue, mSaturation, mLum);
        binding.photoView.setImageBitmap(editBitmap);
        showBitmap = 3;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

    }

    @Override
    public void onDestroy() {
        // Releases the banner loaded in initView.
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
