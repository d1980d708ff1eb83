/*
 * Binds the program-selection screen: a header with a back button and five preset cards, each card
 * wired to pick one SanificationPresetType on a ProgramSelectionViewModel. The constructor maps
 * the inflated views into typed and included bindings, creates one click listener per source id,
 * and calls invalidateAll, which sets only the constant-setup bit 0x80. That bit makes the first
 * executeBindings pass fill in titles, icons, preset indexes and listeners. Clicks route through
 * _internalCallbackOnClick, which reads the current view model at click time, so the model may be
 * set after the views are bound. The dirtyFlags bit field, guarded by synchronized(this), is the
 * state shared by the setters, the child-change handlers and executeBindings.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class FragmentProgramSelectionBindingImpl extends FragmentProgramSelectionBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included by this one: the header item sits inside the view at binding
     * index 0 and lands at index 2, while the five preset items sit inside the view at index 1 and
     * land at indexes 3 to 7.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding of their own; here only tvDescription, stored at
     * binding index 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the nine slots mapBindings fills: two layouts, one header, five presets
        // and tvDescription.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_item"},
            new int[] {2},
            new int[] {com.velnelin.air2san.R.layout.view_header_item});
        sIncludes.setIncludes(1, 
            new String[] {"preset_item", "preset_item", "preset_item", "preset_item", "preset_item"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.velnelin.air2san.R.layout.preset_item,
                com.velnelin.air2san.R.layout.preset_item,
                com.velnelin.air2san.R.layout.preset_item,
                com.velnelin.air2san.R.layout.preset_item,
                com.velnelin.air2san.R.layout.preset_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvDescription, 8);
    }
    /**
     * Root layout at index 0 and the container holding the preset cards at index 1.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout0;
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout1;
    // Listener Stubs
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Like backClickListener above, each preset listener carries a source id and forwards clicks
     * to _internalCallbackOnClick; all are built once in the constructor, so rebinding never swaps
     * listener objects.
     */
    private final android.view.View.OnClickListener type6ClickListener;
    private final android.view.View.OnClickListener type5ClickListener;
    private final android.view.View.OnClickListener type1ClickListener;
    private final android.view.View.OnClickListener type8ClickListener;
    private final android.view.View.OnClickListener type2ClickListener;
    /**
     * Pending-work bits: 0x1 to 0x20 mark one included binding as changed, 0x40 the view model,
     * and 0x80 the one-time constant setup. Starting at -1 (all bits set) makes the binding read
     * as pending until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;

    public FragmentProgramSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 9-slot array whose indexes the private
        // constructor casts to typed fields; the 9 must agree with sIncludes, sViewsWithIds and
        // every index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentProgramSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per included binding, matching
        // localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.velnelin.air2san.databinding.ViewHeaderItemBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.velnelin.air2san.databinding.PresetItemBinding) bindings[3]
            , (com.velnelin.air2san.databinding.PresetItemBinding) bindings[4]
            , (com.velnelin.air2san.databinding.PresetItemBinding) bindings[5]
            , (com.velnelin.air2san.databinding.PresetItemBinding) bindings[6]
            , (com.velnelin.air2san.databinding.PresetItemBinding) bindings[7]
            );
        this.boundLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundLayout1.setTag(null);
        // Registers each included binding as a child of this one, so changes inside it reach
        // onFieldChange.
        setContainedBinding(this.headerItm);
        setContainedBinding(this.type1);
        setContainedBinding(this.type2);
        setContainedBinding(this.type5);
        setContainedBinding(this.type6);
        setContainedBinding(this.type8);
        setRootTag(root);
        // listeners
        backClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id the switch in _internalCallbackOnClick dispatches
        // on: 5 sets Smells, 4 CoronaVirus, 2 Standard, 6 MaxPower, 3 Mold, and 1 (back) calls
        // onBackPressed.
        type6ClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 5);
        type5ClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 4);
        type1ClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        type8ClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 6);
        type2ClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 3);
        // Runs last, once every field and listener exists, because the setup pass it schedules
        // uses all of them.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it, so any other pending bits are cleared; each included
     * binding is then invalidated on its own, and requestRebind schedules one executeBindings
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        headerItm.invalidateAll();
        type1.invalidateAll();
        type2.invalidateAll();
        type5.invalidateAll();
        type6.invalidateAll();
        type8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero or any included binding is
     * still pending. The flag read is locked because setters and change handlers write dirtyFlags
     * under the same monitor.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerItm.hasPendingBindings()) {
            return true;
        }
        if (type1.hasPendingBindings()) {
            return true;
        }
        if (type2.hasPendingBindings()) {
            return true;
        }
        if (type5.hasPendingBindings()) {
            return true;
        }
        if (type6.hasPendingBindings()) {
            return true;
        }
        if (type8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 32, the same id setViewModel announces through
     * notifyPropertyChanged; any other id leaves the binding untouched and returns false. A value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x40, notifies observers of id 32 and schedules a
     * rebind. Click handling reads mViewModel directly, so a new model takes effect on the next
     * click even before the rebind runs, and a null model makes later clicks do nothing.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner to every included binding after applying it here, so the parent and all
     * six children share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerItm.setLifecycleOwner(lifecycleOwner);
        type1.setLifecycleOwner(lifecycleOwner);
        type2.setLifecycleOwner(lifecycleOwner);
        type5.setLifecycleOwner(lifecycleOwner);
        type6.setLifecycleOwner(lifecycleOwner);
        type8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child changes. localFieldId selects the child: 0 type1, 1 type5, 2
     * headerItm, 3 type2, 4 type6, 5 type8. The caller requests a rebind only when this returns
     * true, and unknown ids fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeType1((com.velnelin.air2san.databinding.PresetItemBinding) object, fieldId);
            case 1 :
                return onChangeType5((com.velnelin.air2san.databinding.PresetItemBinding) object, fieldId);
            case 2 :
                return onChangeHeaderItm((com.velnelin.air2san.databinding.ViewHeaderItemBinding) object, fieldId);
            case 3 :
                return onChangeType2((com.velnelin.air2san.databinding.PresetItemBinding) object, fieldId);
            case 4 :
                return onChangeType6((com.velnelin.air2san.databinding.PresetItemBinding) object, fieldId);
            case 5 :
                return onChangeType8((com.velnelin.air2san.databinding.PresetItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; other field ids return false and leave
     * the flags alone. The five handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeType1(com.velnelin.air2san.databinding.PresetItemBinding type1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType5(com.velnelin.air2san.databinding.PresetItemBinding type5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItm(com.velnelin.air2san.databinding.ViewHeaderItemBinding headerItm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType2(com.velnelin.air2san.databinding.PresetItemBinding type2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType6(com.velnelin.air2san.databinding.PresetItemBinding type6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType8(com.velnelin.air2san.databinding.PresetItemBinding type8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags in one locked step, so a change arriving during the pass sets
     * fresh bits for a later pass instead of being lost. The setup blocks run when bit 0x80 is
     * set, and the children are executed last so they render the values just pushed into them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel viewModel = mViewModel;
        java.lang.String type4Index = null;
        java.lang.String type3Index = null;
        java.lang.String type1Index = null;
        java.lang.String type2Index = null;
        java.lang.String type5Index = null;

        // Example: after the constructor's invalidateAll the local copy is 0x80, so 0x80 & 0x80 is
        // non-zero and both blocks run. A later change inside type2 alone gives 0x8, which skips
        // both blocks and leaves only the executeBindingsOn calls to act.
        if ((dirtyFlags & 0x80L) != 0) {

                type4Index = com.velnelin.air2san.core.domain.model.SanificationPresetType.MaxPower.getIndex();
                type3Index = com.velnelin.air2san.core.domain.model.SanificationPresetType.Smells.getIndex();
                type1Index = com.velnelin.air2san.core.domain.model.SanificationPresetType.Mold.getIndex();
                type2Index = com.velnelin.air2san.core.domain.model.SanificationPresetType.Standard.getIndex();
                type5Index = com.velnelin.air2san.core.domain.model.SanificationPresetType.CoronaVirus.getIndex();
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.headerItm.setTitleText(getRoot().getResources().getString(R.string.choose_program_title));
            this.headerItm.setShowBackButton(true);
            this.headerItm.setBackButtonAction(backClickListener);
            // Each card's listener goes on its root view, and the index a card shows belongs to
            // the same preset its click selects. For example, type1 shows Standard's index, and
            // its listener (source id 2) calls setPreset(Standard).
            this.type1.getRoot().setOnClickListener(type1ClickListener);
            this.type1.setPresetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.program_icn_automatic));
            this.type1.setPresetIndex(type2Index);
            this.type1.setPresetTitle(getRoot().getResources().getString(R.string.program_mode));
            this.type1.setPresetName(getRoot().getResources().getString(R.string.program_dynamic_title));
            this.type2.getRoot().setOnClickListener(type2ClickListener);
            this.type2.setPresetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.program_icn_mold));
            this.type2.setPresetIndex(type1Index);
            this.type2.setPresetTitle(getRoot().getResources().getString(R.string.program_title));
            this.type2.setPresetName(getRoot().getResources().getString(R.string.program_molds_title));
            this.type5.getRoot().setOnClickListener(type5ClickListener);
            this.type5.setPresetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.program_icn_covid_19));
            this.type5.setPresetIndex(type5Index);
            this.type5.setPresetTitle(getRoot().getResources().getString(R.string.program_title));
            this.type5.setPresetName(getRoot().getResources().getString(R.string.program_covid_title));
            this.type6.getRoot().setOnClickListener(type6ClickListener);
            this.type6.setPresetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.program_icn_odor));
            this.type6.setPresetIndex(type3Index);
            this.type6.setPresetTitle(getRoot().getResources().getString(R.string.program_title));
            this.type6.setPresetName(getRoot().getResources().getString(R.string.program_odors_title));
            this.type8.getRoot().setOnClickListener(type8ClickListener);
            this.type8.setPresetImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.program_icn_timer));
            this.type8.setPresetIndex(type4Index);
            this.type8.setPresetName(getRoot().getResources().getString(R.string.program_time_title));
        }
        // Runs after the setup block so each child binds the title, image, index and listener
        // values set earlier in this pass.
        executeBindingsOn(headerItm);
        executeBindingsOn(type1);
        executeBindingsOn(type2);
        executeBindingsOn(type5);
        executeBindingsOn(type6);
        executeBindingsOn(type8);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.newProcedure.programSelection.presentation.ProgramSelectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given when the listener was built: 1 calls onBackPressed, and 2 to 6
        // call setPreset with Standard, Mold, CoronaVirus, Smells and MaxPower. Each case
        // null-checks the local copy, so a click before a view model is set is ignored; unknown
        // ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPreset(com.velnelin.air2san.core.domain.model.SanificationPresetType.Standard);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPreset(com.velnelin.air2san.core.domain.model.SanificationPresetType.Mold);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPreset(com.velnelin.air2san.core.domain.model.SanificationPresetType.CoronaVirus);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPreset(com.velnelin.air2san.core.domain.model.SanificationPresetType.Smells);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.setPreset(com.velnelin.air2san.core.domain.model.SanificationPresetType.MaxPower);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): type1
        flag 1 (0x2L): type5
        flag 2 (0x4L): headerItm
        flag 3 (0x8L): type2
        flag 4 (0x10L): type6
        flag 5 (0x20L): type8
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
