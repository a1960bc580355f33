/*
 * Test screen that wires two buttons to the shared AdUtils singleton. The first button loads a
 * reward video ad directly. The second loads one behind a dialog, and when the dialog's listener
 * fires it logs a marker line through goAction. initView looks up its views in mRootView, so it
 * depends on that root already holding the fragment_test layout.
 */
package com.example.module_home.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseFragment;
import com.example.module_home.R;

public class HomeTestFragment1 extends BaseFragment {
    TextView test_tv;
    Button test_bt,test_bt2;

    @Override
    protected int initLayout() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container) {
        test_tv = mRootView.findViewById(R.id.test_tv);
        test_bt = mRootView.findViewById(R.id.test_bt);
        test_bt2 = mRootView.findViewById(R.id.test_bt2);
        test_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener is passed here, unlike the second button, so this fragment takes no
                // action when the ad completes.
                AdUtils.getInstance().loadRewardVideoAd(
                        getActivity(),
                        null
                );
            }
        });
        // The label of test_bt2 is set through AdUtils once, when the view is built, not on each
        // click.
        AdUtils.getInstance().setRewardVideoAdButtonText(test_bt2);
        test_bt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The two boolean flags are positional arguments whose meaning AdUtils defines;
                // goAction runs only when the dialog's listener fires.
                AdUtils.getInstance().loadRewardVideoAdDialog(
                        getActivity(),
                        true,
                        true ,
                        new AdUtils.RewAdDialogInteractionListener() {
                            @Override
                            public void actionListener() {
                                goAction();
                            }
                        }
                );
            }
        });
    }

    /**
     * Nothing to load, because all setup happens in initView.
     */
    @Override
    protected void initData() {
        
    }
    private void  goAction(){
        Log.e("触发动作:" , "我执行了");
    }

}
