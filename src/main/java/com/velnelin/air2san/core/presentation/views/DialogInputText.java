/*
 * Builds a title, a description, one single-line text field and a right-aligned pair of buttons in
 * code, with no layout file, and hosts them in a plain Dialog. The setters fill these views from
 * string resource IDs, before or after the dialog is shown. show(boolean) opens it, with or
 * without the keyboard, and a confirm listener, once set, takes over the positive button.
 */
package com.velnelin.air2san.core.presentation.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog that asks for one line of text under a title and description. Both buttons only dismiss
 * until setActionPositiveAsOnInputTextConfirm hands the typed text to a listener.
 */
public class DialogInputText extends Dialog {
    private final TextView title, description;
    private final EditText input;
    private final Button actionNegative, actionPositive;

    public interface OnInputTextConfirm {
        void onConfirm(String text);
    }

    public DialogInputText(Context context) {
        super(context);
        // Has to come before setContentView, since Android refuses window features once content is
        // set; it removes the dialog's own title bar so that the title TextView stands alone.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp converted to pixels and truncated: a density of 2.625 gives 42.0, so 42 px on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        title = new TextView(context);
        title.setTextSize(20);
        description = new TextView(context);
        input = new EditText(context);
        input.setSingleLine(true);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        actionNegative = new Button(context);
        actionPositive = new Button(context);
        buttons.addView(actionNegative);
        buttons.addView(actionPositive);

        content.addView(title);
        content.addView(description);
        content.addView(input);
        content.addView(buttons);
        setContentView(content);

        setCancelable(true);
        actionNegative.setOnClickListener(v -> dismiss());
        actionPositive.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(int value) {
        title.setText(value);
    }

    public void setDescription(int value) {
        description.setText(value);
    }

    public void setActionNegativeText(int value) {
        actionNegative.setText(value);
    }

    public void setActionPositiveText(int value) {
        actionPositive.setText(value);
    }

    public void setInputHint(int value) {
        input.setHint(value);
    }

    /**
     * Shows the dialog; with showKeyboard the input takes the focus and the soft keyboard opens.
     */
    public void show(boolean showKeyboard) {
        show();
        // Without showKeyboard, focus and the soft input mode stay as the platform sets them.
        if (showKeyboard && getWindow() != null) {
            input.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public void setActionPositiveAsOnInputTextConfirm(OnInputTextConfirm listener) {
        // Replaces the dismiss-only listener, so a tap on the positive button no longer closes the
        // dialog. The listener gets the field's current text, which may be empty, and has to
        // dismiss the dialog itself if it wants it closed.
        actionPositive.setOnClickListener(v -> listener.onConfirm(input.getText().toString()));
    }
}
