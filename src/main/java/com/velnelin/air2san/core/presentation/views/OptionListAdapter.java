/*
 * Binds a list of options to rows; each row shows the option's description and a radio button
 * checked from the option's selected flag. A tap on the row is forwarded to the radio button. A
 * radio click reports the option and its current adapter position to the listener. The adapter
 * never changes the selection itself: the list is swapped through setOptionList, and refreshing is
 * left to the caller.
 */
package com.velnelin.air2san.core.presentation.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnelin.air2san.R;

import java.util.List;

public class OptionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private List<ConfigOption> optionList;
    private final OnOptionSelectedListener onOptionSelectedListener;

    OptionListAdapter(Context context, List<ConfigOption> optionList, OnOptionSelectedListener onOptionSelectedListener) {
        this.context = context;
        this.optionList = optionList;
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    /**
     * Only swaps the reference; nothing is notified here, so the caller must trigger the redraw.
     */
    void setOptionList(List<ConfigOption> optionList) {
        this.optionList = optionList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_option_dialog_select, parent, false);

        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;

        ConfigOption configOption = optionList.get(position);

        optionViewHolder.labelOption.setText(configOption.getDescription());

        // Set on every bind because holders are reused. Without this, a recycled row would keep
        // the checked state of the option it showed before.
        optionViewHolder.radioSelectOption.setChecked(configOption.getSelected());

        // Routes row taps through performClick, so both row taps and radio taps reach the one
        // listener below.
        optionViewHolder.contentOption.setOnClickListener(v -> optionViewHolder.radioSelectOption.performClick());
        // Reads getAdapterPosition when the click happens, not the bound position, so the reported
        // index follows items that have moved since binding.
        optionViewHolder.radioSelectOption.setOnClickListener(v -> onOptionSelectedListener.onSelect(optionList.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        final TextView labelOption;
        final RadioButton radioSelectOption;
        final ViewGroup contentOption;

        OptionViewHolder(View itemView) {
            super(itemView);

            contentOption = itemView.findViewById(R.id.content_option);
            labelOption = itemView.findViewById(R.id.label_option);
            radioSelectOption = itemView.findViewById(R.id.radio_select_option);
        }
    }
}
