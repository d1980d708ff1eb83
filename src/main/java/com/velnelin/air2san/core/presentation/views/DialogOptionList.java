/*
 * Full-screen dialog showing a title, a description, a scrolling list of single-choice options and
 * two buttons; only the negative button is visible at first. The constructor inflates the layout
 * and finds the views. initDefaultItemsValue then sets the button texts, dismiss-on-click handlers
 * and a vertical layout manager. setOptionList supplies the options and a selection callback,
 * builds the adapter and scrolls to the first selected entry. notifyDataSetChange later moves the
 * single selection to a given position and redraws the list.
 */
package com.velnelin.air2san.core.presentation.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.air2san.R;

import java.util.List;

public class DialogOptionList extends Dialog {
    /**
     * Needed by initDefaultItemsValue to read strings and by setOptionList to build the adapter.
     */
    private final Context context;

    private Button actionNegative, actionPositive;
    private TextView title, description;
    private RecyclerView recyclerViewOptions;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The same list object the adapter holds. notifyDataSetChange changes its flags in place. It
     * is null until setOptionList runs.
     */
    private List<ConfigOption> holderOptionList;

    private OptionListAdapter adapter;

    public DialogOptionList(Context context) {
        super(context, R.style.FullScreenDialogStyle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_option_list);

        actionNegative = findViewById(R.id.action_negative);
        actionPositive = findViewById(R.id.action_positive);

        title = findViewById(R.id.dialog_title);
        description = findViewById(R.id.dialog_description);

        recyclerViewOptions = findViewById(R.id.recycler_view_options);

        setCancelable(true);

        // Must be assigned before initDefaultItemsValue, which reads context. Moving this line
        // after that call would make context.getResources() throw a NullPointerException.
        this.context = context;

        // Hides the positive button. The setters below change its text and click listener but not
        // its visibility.
        actionPositive.setVisibility(View.GONE);

        initDefaultItemsValue();
    }

    private void initDefaultItemsValue() {
        actionNegative.setText(context.getResources().getString(R.string.cancel));
        actionPositive.setText(context.getResources().getString(R.string.ok));

        // By default both buttons only dismiss the dialog. The setOn...ClickListener methods
        // replace these handlers, so a replacement listener must call dismiss itself if the dialog
        // should close.
        actionNegative.setOnClickListener(v -> dismiss());
        actionPositive.setOnClickListener(v -> dismiss());

        // Stored in a field so that setOptionList can scroll it to the selected option.
        layoutManager = new CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerViewOptions.setLayoutManager(layoutManager);

        recyclerViewOptions.setItemAnimator(new DefaultItemAnimator());
    }

    public void setActionNegativeText(int value) {
        actionNegative.setText(value);
    }

    public void setActionPositiveText(int value) {
        actionPositive.setText(value);
    }

    public void setTitle(int value) {
        title.setText(value);
    }

    public void setTitle(String value) {
        title.setText(value);
    }

    public void setDescription(int value) {
        description.setText(value);
    }

    public void setDescription(String value) {
        description.setText(value);
    }

    public void setOnActionNegativeClickListener(View.OnClickListener listener) {
        actionNegative.setOnClickListener(listener);
    }

    public void setOnActionPositiveClickListener(View.OnClickListener listener) {
        actionPositive.setOnClickListener(listener);
    }

    /**
     * Keeps the caller's list object without copying it. An empty list gives an empty adapter and
     * no scrolling.
     */
    public void setOptionList(List<ConfigOption> options, OnOptionSelectedListener onOptionSelectedListener) {
        holderOptionList = options;
        adapter = new OptionListAdapter(context, options, onOptionSelectedListener);
        recyclerViewOptions.setAdapter(adapter);
        // Scans from index 0 and stops at the first selected option. For example, with options at
        // indices 2 and 5 both selected, the list scrolls to 2. If none is selected the index
        // stays -1 and no scroll happens.
        int selectedOptionIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getSelected()) {
                selectedOptionIndex = i;
                break;
            }
        }
        if (selectedOptionIndex != -1)
            layoutManager.scrollToPosition(selectedOptionIndex);
    }

    /**
     * Clears every option's flag, then marks the one at position, so exactly one option ends up
     * selected. position must be inside the list or get throws. setOptionList must have run first,
     * otherwise holderOptionList and adapter are null.
     */
    void notifyDataSetChange(int position) {
        for (ConfigOption option : holderOptionList)
            option.setSelected(false);
        holderOptionList.get(position).setSelected(true);
        adapter.setOptionList(holderOptionList);
        // Posting puts the refresh on the view's message queue, so it runs after the current call,
        // such as the click that led here, has returned.
        recyclerViewOptions.post(() -> adapter.notifyDataSetChanged());
    }

    private class CustomLinearLayoutManager extends LinearLayoutManager {

        public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * Returning false makes RecyclerView size itself from its measure spec through the layout
         * manager's default onMeasure, instead of from its measured children.
         */
        @Override
        public boolean isAutoMeasureEnabled() {
            return false;
        }

    }
}
