/*
 * Dialog built from base_common_dialog whose setters return the dialog for chaining, as in new
 * BaseCommonDialog(ctx).setTitle(t).setMessage(m).setOnClickBottomListener(l).show().
 */
package com.example.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.lib_base.R;

/**
 * A title, a message and two buttons; the buttons report through OnClickBottomListener.
 */
public class BaseCommonDialog extends Dialog {

    private final TextView titleTv;
    private final TextView messageTv;
    private OnClickBottomListener onClickBottomListener;

    public BaseCommonDialog(Context context) {
        super(context);
        // Must come before the findViewById calls, which search this content view.
        setContentView(R.layout.base_common_dialog);
        titleTv = findViewById(R.id.base_dialog_title);
        messageTv = findViewById(R.id.base_dialog_message);
        // A click does not dismiss the dialog, so the listener must do it; with no listener set, a
        // click does nothing.
        findViewById(R.id.base_dialog_positive).setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
        });
        findViewById(R.id.base_dialog_negtive).setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegtiveClick();
            }
        });
    }

    /**
     * Overloads Dialog.setTitle for String arguments only; it fills the title text view, not the
     * window title.
     */
    public BaseCommonDialog setTitle(String title) {
        titleTv.setText(title);
        return this;
    }

    public BaseCommonDialog setMessage(String message) {
        messageTv.setText(message);
        return this;
    }

    public BaseCommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }
}
