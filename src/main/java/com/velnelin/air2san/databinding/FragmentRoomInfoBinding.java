/*
 * Gives typed access to the room-information form layout. It exposes three text-input layouts with
 * their edit fields, an included proceed-button binding and header binding, a spacer and two text
 * views, and holds the RoomFormViewModel a subclass sets. The static inflate and bind methods all
 * pass R.layout.fragment_room_info to the data binding library, which supplies the concrete
 * binding for that layout.
 */
package com.velnelin.air2san.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velnelin.air2san.R;
import com.velnelin.air2san.app.report.roomFormFragment.RoomFormViewModel;

public abstract class FragmentRoomInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout ambientDescLayout;
    @NonNull
    public final TextInputEditText ambientDescText;
    @NonNull
    public final ButtonDefaultBinding btnProceedLayout;
    @NonNull
    public final TextInputLayout clientFormLayout;
    @NonNull
    public final TextInputEditText clientFormLayoutText;
    @NonNull
    public final ViewHeaderItemBinding headerItm;
    @NonNull
    public final TextInputLayout roomNumberLayout;
    @NonNull
    public final TextInputEditText roomNumberText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView tvMandatory;
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Protected so a subclass's setViewModel can store it; getViewModel returns whatever was last
     * set, or null before any set.
     */
    @Bindable
    protected RoomFormViewModel mViewModel;

    /**
     * Views arrive already found by the subclass. _localFieldCount is passed on so the base class
     * can track that many observed fields, and every view is stored in a final field that never
     * changes afterwards.
     */
    protected FragmentRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout ambientDescLayout, TextInputEditText ambientDescText,
            ButtonDefaultBinding btnProceedLayout, TextInputLayout clientFormLayout,
            TextInputEditText clientFormLayoutText, ViewHeaderItemBinding headerItm,
            TextInputLayout roomNumberLayout, TextInputEditText roomNumberText, Space spacer,
            TextView tvMandatory, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ambientDescLayout = ambientDescLayout;
        this.ambientDescText = ambientDescText;
        this.btnProceedLayout = btnProceedLayout;
        this.clientFormLayout = clientFormLayout;
        this.clientFormLayoutText = clientFormLayoutText;
        this.headerItm = headerItm;
        this.roomNumberLayout = roomNumberLayout;
        this.roomNumberText = roomNumberText;
        this.spacer = spacer;
        this.tvMandatory = tvMandatory;
        this.tvSubtitle = tvSubtitle;
    }

    public abstract void setViewModel(@Nullable RoomFormViewModel viewModel);

    @Nullable
    public RoomFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component form of the overload below; attachToRoot decides whether the inflated view
     * is added to root right away or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_room_info, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, through the overload below with the default
     * component.
     */
    @NonNull
    public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomInfoBinding>inflateInternal(inflater, R.layout.fragment_room_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_room_info, using the default component, and
     * casts the library's result to this type.
     */
    public static FragmentRoomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRoomInfoBinding)bind(component, view, R.layout.fragment_room_info);
    }
}
