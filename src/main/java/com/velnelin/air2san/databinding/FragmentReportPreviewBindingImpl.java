/*
 * Binds the report-preview screen: two included button bindings get their text, icon and click
 * listener once, and their clicks forward to ReportPreviewViewModel.shareReport or resetAndExit.
 * The constructor maps six view slots, registers the buttons as children, builds one listener per
 * source id and calls invalidateAll. invalidateAll sets bit 0x8, which makes the first
 * executeBindings pass run the constant setup. The dirtyFlags field, locked on this object, is
 * shared by setViewModel, the child-change handlers and executeBindings, which takes and clears it
 * in one step.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

public class FragmentReportPreviewBindingImpl extends FragmentReportPreviewBinding implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    /**
     * Both button_default includes sit in the root view (index 0) and land at binding indexes 1
     * and 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids and no bindings of their own: pdfView at 3, progressUpdate at 4 and
     * error_text at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"button_default", "button_default"},
            new int[] {1, 2},
            new int[] {com.velnelin.air2san.R.layout.button_default,
                com.velnelin.air2san.R.layout.button_default});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.pdfView, 3);
        sViewsWithIds.put(com.velnelin.air2san.R.id.progressUpdate, 4);
        sViewsWithIds.put(com.velnelin.air2san.R.id.error_text, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout0;
    // Listener Stubs
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener exitClickListener;
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public FragmentReportPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, one per button. Index 2 becomes btnExit and index
        // 1 becomes btnShareFile, so the second included button is the exit button and the first
        // is the share button.
        super(bindingComponent, root, 2
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[2]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.boundLayout0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout0.setTag(null);
        setContainedBinding(this.btnExit);
        setContainedBinding(this.btnShareFile);
        setRootTag(root);
        // listeners
        shareClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        // Source ids 1 (share) and 2 (exit) select the branch taken in _internalCallbackOnClick.
        exitClickListener = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x8, which clears any other pending bits, then invalidates both
     * buttons and schedules one pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        btnShareFile.invalidateAll();
        btnExit.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own bits are non-zero or either button has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (btnShareFile.hasPendingBindings()) {
            return true;
        }
        if (btnExit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 32 is accepted, matching the id setViewModel passes to notifyPropertyChanged; other
     * ids return false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Click callbacks read the model at click time, so a new model applies from the next click on;
     * a null model makes both buttons do nothing.
     */
    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnShareFile.setLifecycleOwner(lifecycleOwner);
        btnExit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is btnExit (bit 0x1) and 1 is btnShareFile (bit 0x2). In each handler only
     * fieldId 0 sets the bit and returns true, which is what makes the caller request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnExit((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 1 :
                return onChangeBtnShareFile((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnExit(com.velnelin.air2san.databinding.ButtonDefaultBinding btnExit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnShareFile(com.velnelin.air2san.databinding.ButtonDefaultBinding btnShareFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after invalidateAll the local copy is 0x8, so the setup block hides the exit
     * button's loading progress and sets the exit text, icon and listener, then the share text,
     * icon and listener. A later change inside btnExit alone gives 0x1, which skips the block and
     * leaves only the two executeBindingsOn calls to act.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnExit.setShowLoadingProgress(false);
            this.btnExit.setButtonClickListener(exitClickListener);
            this.btnExit.setButtonText(getRoot().getResources().getString(R.string.exit));
            this.btnExit.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon));
            this.btnShareFile.setButtonClickListener(shareClickListener);
            this.btnShareFile.setButtonText(getRoot().getResources().getString(R.string.button_report_share));
            this.btnShareFile.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_share));
        }
        // Runs after the setup block so each button applies the values just pushed into it.
        executeBindingsOn(btnShareFile);
        executeBindingsOn(btnExit);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.velnelin.air2san.app.report.reportPreview.presentation.ReportPreviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId 1 calls shareReport and 2 calls resetAndExit. The model was read once into a
        // local and is null-checked, so a click before setViewModel is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareReport();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetAndExit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): btnExit
        flag 1 (0x2L): btnShareFile
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
