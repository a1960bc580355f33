package com.example.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.lib_base.R;

/**
 * A spinner with a line of text, shown while a request runs.
 */
public class BaseLoadProgressDialog extends Dialog {

    public BaseLoadProgressDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.base_load_progress_dialog);
        ((TextView) findViewById(R.id.base_load_message)).setText(message);
        // Back and outside taps do not close it. The caller must dismiss it.
        setCancelable(false);
    }
}
