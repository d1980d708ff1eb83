/*
 * Keeps the procedure detail screen in step with a ProcedureDetailViewModel. Setting the model, or
 * a change in any watched LiveData, raises a bit in mDirtyFlags and schedules a pass.
 * executeBindings later takes and clears those bits, rereads only the affected values, and pushes
 * them into views and the three included bindings. Bit 16 (0x10000) means a full refresh:
 * invalidateAll sets it, and it also covers the fixed setup of the exit button, the stop handler
 * and the card icons. Clicks return through _internalCallbackOnClick, which calls stopProcedure or
 * disconnect on the model when one is set.
 */
package com.velnelin.air2san.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnelin.air2san.R;

/**
 * Implements the click Listener so that both OnClickListener wrappers can send clicks back here,
 * told apart by source id 1 or 2.
 */
public class ContentProcedureDetailBindingImpl extends ContentProcedureDetailBinding  implements com.velnelin.air2san.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of bound slots, indices 0 to 18. Slot 0, the root, hosts the button
        // include at slot 13. Slot 1, body, hosts the two parameter cards at slots 11 and 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"button_default"},
            new int[] {13},
            new int[] {com.velnelin.air2san.R.layout.button_default});
        sIncludes.setIncludes(1, 
            new String[] {"parameter_detail_item", "parameter_detail_item"},
            new int[] {11, 12},
            new int[] {com.velnelin.air2san.R.layout.parameter_detail_item,
                com.velnelin.air2san.R.layout.parameter_detail_item});
        // These views have an id but no binding expression. mapBindings finds them by id and
        // places them at indices 14 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnelin.air2san.R.id.particleBackground, 14);
        sViewsWithIds.put(com.velnelin.air2san.R.id.tvTitle, 15);
        sViewsWithIds.put(com.velnelin.air2san.R.id.constraintLayout2, 16);
        sViewsWithIds.put(com.velnelin.air2san.R.id.controlsLayout, 17);
        sViewsWithIds.put(com.velnelin.air2san.R.id.textView6, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1, attached to btnStop. It leads to stopProcedure.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Source id 2, handed to the included button as its click listener. It leads to disconnect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;

    /**
     * mapBindings walks the inflated tree once and returns views and included bindings in an array
     * of 19, in the index order the private constructor depends on.
     */
    public ContentProcedureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentProcedureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots, ids 0 to 14, that onFieldChange handles. The
        // casts tie array indices to fields, so the order must agree with sIncludes and
        // sViewsWithIds. For example, index 13 is the button include, 14 the particle view and 18
        // textView6.
        super(bindingComponent, root, 15
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.velnelin.air2san.databinding.ButtonDefaultBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.velnelin.air2san.databinding.ParameterDetailItemBinding) bindings[12]
            , (com.velnelin.air2san.core.animation.ParticleView) bindings[14]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.velnelin.air2san.databinding.ParameterDetailItemBinding) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (com.velnelin.air2san.core.presentation.views.BaselineTextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Bound views carry layout tags that mapBindings used to find them. The tags are cleared
        // once the views are resolved.
        this.body.setTag(null);
        // Links each included binding to this one so it is treated as part of this binding. The
        // same is done for humidityCard and tempCard.
        setContainedBinding(this.btnLayout);
        this.btnStop.setTag(null);
        this.footer.setTag(null);
        this.fragmentStopText.setTag(null);
        this.gradientCurrentPhase.setTag(null);
        setContainedBinding(this.humidityCard);
        // The root ConstraintLayout has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.stopImg.setTag(null);
        setContainedBinding(this.tempCard);
        this.textView3.setTag(null);
        this.tvCurrentPhase.setTag(null);
        this.tvTimeRemaining.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it instead
        // of building a second one.
        setRootTag(root);
        // listeners
        mCallback87 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.velnelin.air2san.generated.callback.OnClickListener(this, 2);
        // Leaves the binding with the full-refresh bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 16 is set, yet every read block tests a mask that contains 0x10000.
                // That single bit therefore rereads all values and repeats the fixed setup.
                // Example: 0x10000 & 0x18001 is nonzero, so button visibility is refreshed.
                mDirtyFlags = 0x10000L;
        }
        // Included bindings keep their own dirty state and must be invalidated on their own.
        tempCard.invalidateAll();
        humidityCard.invalidateAll();
        btnLayout.invalidateAll();
        // Schedules a pass instead of running one now, so several changes before it runs share a
        // single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one used by writers of mDirtyFlags, so a bit raised on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only an included binding has work left, even if this binding's
        // flags are clear.
        if (tempCard.hasPendingBindings()) {
            return true;
        }
        if (humidityCard.hasPendingBindings()) {
            return true;
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel ViewModel) {
        // Assigned before the dirty bit is raised, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 15 (0x8000) is part of every per-value mask, such as 0x18001. A new model
            // therefore refreshes all its values and re-registers every LiveData slot.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anyone observing this binding that the viewModel property changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tempCard.setLifecycleOwner(lifecycleOwner);
        humidityCard.setLifecycleOwner(lifecycleOwner);
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeRemainingDescription((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelGradientDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelShowButtonImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentAction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTimeRemaining((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeBtnLayout((com.velnelin.air2san.databinding.ButtonDefaultBinding) object, fieldId);
            case 9 :
                return onChangeViewModelCountDownVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelHumidityValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTemperatureValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowGraph((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeTempCard((com.velnelin.air2san.databinding.ParameterDetailItemBinding) object, fieldId);
            case 14 :
                return onChangeHumidityCard((com.velnelin.air2san.databinding.ParameterDetailItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that LiveData reports, marks bit 0; any other field
     * id is ignored. Every handler below follows the same pattern with its own bit.
     */
    private boolean onChangeViewModelButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemainingDescription(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeRemainingDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowButtonImage(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowButtonImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentAction(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRemaining(androidx.lifecycle.LiveData<java.lang.String> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 marks a change reported by the included button binding.
     */
    private boolean onChangeBtnLayout(com.velnelin.air2san.databinding.ButtonDefaultBinding BtnLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 drives two views at once: the spinner and the countdown text.
     */
    private boolean onChangeViewModelCountDownVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountDownVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidityValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelHumidityValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelTemperatureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGraph(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelShowGraph, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 13 and 14 record changes in the included cards. The cards' own views update through
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeTempCard(com.velnelin.air2san.databinding.ParameterDetailItemBinding TempCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHumidityCard(com.velnelin.air2san.databinding.ParameterDetailItemBinding HumidityCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Changes that arrive during the pass then set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or 0, and that is what views receive when the model or one of
        // its LiveData is missing.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelButtonVisibility = null;
        java.lang.String viewModelButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelButtonText = null;
        android.graphics.drawable.Drawable viewModelGradientDrawableGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> viewModelGradientDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonImageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowButtonImage = null;
        java.lang.String viewModelCurrentActionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentAction = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountDownVisibility = null;
        java.lang.String viewModelTemperatureValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTemperatureValue = null;
        java.lang.String viewModelDeviceNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviceName = null;
        java.lang.Integer viewModelTimeRemainingDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimeRemainingDescription = null;
        java.lang.String viewModelTimeRemainingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeRemaining = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowGraphGetValue = 0;
        boolean viewModelCountDownVisibilityInt4 = false;
        int viewModelCountDownVisibilityInt4ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelHumidityValueGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHumidityValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelShowGraph = null;
        com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel viewModel = mViewModel;

        // 0x19eff is the union of the value masks: bits 0 to 7, 9 to 12, 15 and 16. When none of
        // them is set, all rereads are skipped and only the writes guarded by other bits can run.
        if ((dirtyFlags & 0x19effL) != 0) {


            // 0x18001 is bit 0 plus the model bit 15 and the full-refresh bit 16. Each block below
            // uses the same shape for its own bit.
            if ((dirtyFlags & 0x18001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonVisibility
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                // Re-registered on every read, even with null. The observer then follows whatever
                // LiveData the current model returns and stops watching the old one.
                updateLiveDataRegistration(0, viewModelButtonVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibility != null ? viewModelButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(1, viewModelButtonText);
                // A null LiveData or value leaves the text null, which clears fragmentStopText.
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelButtonTextGetValue = viewModelButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeRemainingDescription
                    viewModelTimeRemainingDescription = viewModel.getTimeRemainingDescription();
                }
                updateLiveDataRegistration(2, viewModelTimeRemainingDescription);
                // Kept as a boxed Integer, null when unset, and passed unchanged to setBottomText.
                if (viewModelTimeRemainingDescription != null) {
                    // read viewModel.timeRemainingDescription.getValue()
                    viewModelTimeRemainingDescriptionGetValue = viewModelTimeRemainingDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.gradientDrawable
                    viewModelGradientDrawable = viewModel.getGradientDrawable();
                }
                updateLiveDataRegistration(3, viewModelGradientDrawable);
                // A null value clears the gradient image.
                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.getValue()
                    viewModelGradientDrawableGetValue = viewModelGradientDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showButtonImage
                    viewModelShowButtonImage = viewModel.getShowButtonImage();
                }
                updateLiveDataRegistration(4, viewModelShowButtonImage);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showButtonImage.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowButtonImage != null ? viewModelShowButtonImage.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentAction
                    viewModelCurrentAction = viewModel.getCurrentAction();
                }
                updateLiveDataRegistration(5, viewModelCurrentAction);
                if (viewModelCurrentAction != null) {
                    // read viewModel.currentAction.getValue()
                    viewModelCurrentActionGetValue = viewModelCurrentAction.getValue();
                }
            }
            // deviceName is a MutableLiveData, yet it is read and registered exactly like the
            // read-only values.
            if ((dirtyFlags & 0x18040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceName
                    viewModelDeviceName = viewModel.getDeviceName();
                }
                updateLiveDataRegistration(6, viewModelDeviceName);
                if (viewModelDeviceName != null) {
                    // read viewModel.deviceName.getValue()
                    viewModelDeviceNameGetValue = viewModelDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeRemaining
                    viewModelTimeRemaining = viewModel.getTimeRemaining();
                }
                updateLiveDataRegistration(7, viewModelTimeRemaining);
                if (viewModelTimeRemaining != null) {
                    // read viewModel.timeRemaining.getValue()
                    viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
                }
            }
            // This mask also guards both the spinner and countdown visibility writes below.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.countDownVisibility
                    viewModelCountDownVisibility = viewModel.getCountDownVisibility();
                }
                updateLiveDataRegistration(9, viewModelCountDownVisibility);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.countDownVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountDownVisibility != null ? viewModelCountDownVisibility.getValue() : null);
                // the spinner is shown only while the countdown is INVISIBLE (4)
                viewModelCountDownVisibilityInt4 = androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownVisibilityGetValue == 4;
                if (viewModelCountDownVisibilityInt4) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                // Example: a countdown value of 4 makes the spinner VISIBLE. A value of 0
                // (VISIBLE) or 8 (GONE) makes it GONE, so the spinner and the countdown text are
                // never shown together.
                viewModelCountDownVisibilityInt4ViewVISIBLEViewGONE = viewModelCountDownVisibilityInt4 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.humidityValue
                    viewModelHumidityValue = viewModel.getHumidityValue();
                }
                updateLiveDataRegistration(10, viewModelHumidityValue);
                if (viewModelHumidityValue != null) {
                    // read viewModel.humidityValue.getValue()
                    viewModelHumidityValueGetValue = viewModelHumidityValue.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.temperatureValue
                    viewModelTemperatureValue = viewModel.getTemperatureValue();
                }
                updateLiveDataRegistration(11, viewModelTemperatureValue);
                if (viewModelTemperatureValue != null) {
                    // read viewModel.temperatureValue.getValue()
                    viewModelTemperatureValueGetValue = viewModelTemperatureValue.getValue();
                }
            }
            // 0x19000 is bit 12 together with bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showGraph
                    viewModelShowGraph = viewModel.getShowGraph();
                }
                updateLiveDataRegistration(12, viewModelShowGraph);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showGraph.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowGraphGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowGraph != null ? viewModelShowGraph.getValue() : null);
            }
        }
        // Runs only on a full refresh. These values do not depend on the model, so they are set
        // after invalidateAll rather than on every change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnLayout.setShowLoadingProgress(false);
            // The exit button's click goes to mCallback88, source id 2.
            this.btnLayout.setButtonClickListener(mCallback88);
            // The string and icon are resolved from the root view's context when the pass runs.
            this.btnLayout.setButtonText(getRoot().getResources().getString(R.string.exit));
            this.btnLayout.setIconDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.exit_icon));
            // The stop area's click goes to mCallback87, source id 1.
            this.btnStop.setOnClickListener(mCallback87);
            this.humidityCard.setParameterIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_humidity));
            this.tempCard.setParameterIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icn_temperature));
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // The integer from buttonVisibility is used directly as a View visibility constant.
            this.btnStop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            // The footer follows showGraph in the same way, with the value used directly as a
            // visibility.
            this.footer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowGraphGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged values cause no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentStopText, viewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.gradientCurrentPhase, viewModelGradientDrawableGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // The card receives the value through its own setter, and the card's pass at the end
            // of this method applies it.
            this.humidityCard.setParameterValue(viewModelHumidityValueGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            this.spinner.setVisibility(viewModelCountDownVisibilityInt4ViewVISIBLEViewGONE);
            // The countdown text takes the raw visibility while the spinner takes the derived one,
            // so both switch in the same pass.
            this.tvTimeRemaining.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCountDownVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            this.stopImg.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowButtonImageGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.tempCard.setParameterValue(viewModelTemperatureValueGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelDeviceNameGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPhase, viewModelCurrentActionGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // This pass and the one below update different parts of the same BaselineTextView
            // under separate bits, so either can change without the other.
            this.tvTimeRemaining.setBottomText(viewModelTimeRemainingDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            this.tvTimeRemaining.setValueText(viewModelTimeRemainingGetValue);
        }
        // Runs the included bindings after their variables were set above, so the cards and button
        // show new values in this same pass.
        executeBindingsOn(tempCard);
        executeBindingsOn(humidityCard);
        executeBindingsOn(btnLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A stop click while no model is set is dropped without effect.
                if (viewModelJavaLangObjectNull) {




                    viewModel.stopProcedure();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.velnelin.air2san.app.procedureDetail.presentation.ProcedureDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard as case 1: the exit button reaches disconnect only when a model is
                // set.
                if (viewModelJavaLangObjectNull) {




                    viewModel.disconnect();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonVisibility
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.timeRemainingDescription
        flag 3 (0x8L): viewModel.gradientDrawable
        flag 4 (0x10L): viewModel.showButtonImage
        flag 5 (0x20L): viewModel.currentAction
        flag 6 (0x40L): viewModel.deviceName
        flag 7 (0x80L): viewModel.timeRemaining
        flag 8 (0x100L): btnLayout
        flag 9 (0x200L): viewModel.countDownVisibility
        flag 10 (0x400L): viewModel.humidityValue
        flag 11 (0x800L): viewModel.temperatureValue
        flag 12 (0x1000L): viewModel.showGraph
        flag 13 (0x2000L): tempCard
        flag 14 (0x4000L): humidityCard
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
    flag mapping end*/
}
