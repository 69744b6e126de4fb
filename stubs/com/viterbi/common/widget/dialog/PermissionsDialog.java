/*
 * Stand-in for the maker's app framework (com.viterbi.common, not served): the privacy consent
 * dialog, with the consent text, links to the user agreement and the privacy policy, and the
 * agree / disagree buttons.
 */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("用户协议与隐私政策");
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 32, 48, 32);
        addText(layout, "欢迎使用！在使用前，请您仔细阅读并同意《用户协议》和《隐私政策》。我们会按照协议收集和使用必要的信息，您同意后即可开始使用。", null);
        addText(layout, "《用户协议》", v -> callback.onXieyi());
        addText(layout, "《隐私政策》", v -> callback.onYinsi());
        addButton(layout, "同意", v -> {
            dismiss();
            callback.onYes();
        });
        addButton(layout, "不同意", v -> {
            dismiss();
            callback.onNo();
        });
        setContentView(layout);
    }

    private void addText(LinearLayout layout, String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(0, 12, 0, 12);
        if (listener != null) {
            view.setTextColor(Color.rgb(0x3F, 0x7B, 0xE0));
            view.setOnClickListener(listener);
        }
        layout.addView(view);
    }

    private void addButton(LinearLayout layout, String text, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }
}
