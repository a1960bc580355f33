/*
 * Shows an untitled dialog that cannot be cancelled. Its message text carries two clickable spans,
 * and its agree and disagree buttons both forward to one OnClickBottomListener. onCreate builds
 * the view, marks both link texts inside the message string and wires the buttons. Every tap ends
 * in a listener call with no null check, so setOnClickBottomListener must be called before the
 * user can tap.
 */
package com.example.module_host.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.module_host.R;

/**
 * 隐私政策弹窗：同意、不同意，《隐私政策》《用户协议》两个链接
 */
public class LauncherPrivacyDialog extends Dialog {

    private OnClickBottomListener onClickBottomListener;

    public LauncherPrivacyDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.module_host_dialog_privacy);
        // Back presses and outside touches do not dismiss the dialog.
        setCancelable(false);
        TextView messageTv = findViewById(R.id.module_host_privacy_message);
        String message = getContext().getString(R.string.module_host_privacy_message);
        SpannableString text = new SpannableString(message);
        setLink(text, message, "《隐私政策》", true);
        setLink(text, message, "《用户协议》", false);
        messageTv.setText(text);
        // Without LinkMovementMethod, the ClickableSpans receive no taps.
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.module_host_privacy_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onPositiveClick();
            }
        });
        findViewById(R.id.module_host_privacy_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    private void setLink(SpannableString text, String message, String link, final boolean isPrivacy) {
        // Only the first occurrence is marked. The message resource must contain the link text:
        // otherwise indexOf returns -1 and setSpan rejects the negative start.
        int start = message.indexOf(link);
        // Exclusive-exclusive bounds keep the span from growing when text is inserted at its
        // edges; isPrivacy picks which listener method runs.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (isPrivacy) {
                    onClickBottomListener.clickPrivacyText();
                } else {
                    onClickBottomListener.clickAgreementText();
                }
            }
        }, start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void clickPrivacyText();

        void clickAgreementText();
    }
}
