/*
 * Binds a bottom sheet with four tappable text items to a QuickChatContactBottomMenuViewModel,
 * sending each tap, and taps on the sheet itself, to a separate view-model method. No view-model
 * property is displayed. The only state is mDirtyFlags, where 0x1 marks a new view model or a
 * change notice with property id 0, and 0x2 marks a full invalidation. setViewModel or
 * onFieldChange sets bits and requests a rebind; executeBindings then takes and clears the bits
 * and points all five click listeners at the current view model. The static inflate and bind
 * methods build instances from the quick_chat_contact_bottom_menu layout.
 */
package com.fenrania.instructor.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.lessonReport.QuickChatContactBottomMenuViewModel;

public class QuickChatContactBottomMenuBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All five views come from binding tags, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout bottomsheet;
    /**
     * The text items at slots 1 to 4 get, in slot order, handlers that call fiveMinClick,
     * fifteenMinClick, iAmClick and customClick.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private QuickChatContactBottomMenuViewModel mViewModel;
    // listeners
    private OnClickListenerImpl4 mViewModelCustomClickAndroidViewViewOnClickListener;
    /**
     * One listener object per handler lives as long as the binding and is pointed at each new view
     * model through setValue.
     */
    private OnClickListenerImpl3 mViewModelFifteenMinClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelFiveMinClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelIAmClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOutsideClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    public QuickChatContactBottomMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to super is the number of observed objects and matches registration slot 0
        // in setViewModel and onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns five entries: the root sheet at slot 0 and the four text items at
        // slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottomsheet = (ConstraintLayout) bindings[0];
        this.bottomsheet.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links root to this binding so later binding lookups on root return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with 0x1 it forms the 0x3 mask tested in
                // executeBindings, so either bit rebinds every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. The check takes the same lock that every
            // writer of mDirtyFlags uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 217 belongs to this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (217 == variableId) {
            setViewModel((QuickChatContactBottomMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuickChatContactBottomMenuViewModel ViewModel) {
        // Slot 0 moves to the new view model before the field is stored, so change notices from
        // the old view model stop and those from the new one reach onFieldChange with localFieldId
        // 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 217 that setVariable accepts, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public QuickChatContactBottomMenuViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuickChatContactBottomMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QuickChatContactBottomMenuViewModel ViewModel, int fieldId) {
        // Only property id 0 marks the listeners dirty. Any other property change returns false
        // and causes no rebind, because no view shows a view-model property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, so with no view model the write phase clears every view's
        // listener.
        OnClickListenerImpl viewModelFiveMinClickAndroidViewViewOnClickListener = null;
        // variables
        QuickChatContactBottomMenuViewModel viewModel = mViewModel;
        OnClickListenerImpl4 viewModelCustomClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOutsideClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelIAmClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelFifteenMinClickAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0x3L) != 0) {


                if ((dirtyFlags & 0x3L) != 0) {

                        // Each listener object is created on first use and reused after that.
                        // Example: after setViewModel(a) and then setViewModel(b), the same
                        // OnClickListenerImpl instance now sends fiveMinClick to b.
                        if (viewModel != null) {
                            if (mViewModelFiveMinClickAndroidViewViewOnClickListener == null) {
                                mViewModelFiveMinClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            viewModelFiveMinClickAndroidViewViewOnClickListener = mViewModelFiveMinClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }


                        if (viewModel != null) {
                            if (mViewModelOutsideClickAndroidViewViewOnClickListener == null) {
                                mViewModelOutsideClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelOutsideClickAndroidViewViewOnClickListener = mViewModelOutsideClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }


                        if (viewModel != null) {
                            if (mViewModelIAmClickAndroidViewViewOnClickListener == null) {
                                mViewModelIAmClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            viewModelIAmClickAndroidViewViewOnClickListener = mViewModelIAmClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }


                        if (viewModel != null) {
                            if (mViewModelFifteenMinClickAndroidViewViewOnClickListener == null) {
                                mViewModelFifteenMinClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            viewModelFifteenMinClickAndroidViewViewOnClickListener = mViewModelFifteenMinClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }


                        if (viewModel != null) {
                            if (mViewModelCustomClickAndroidViewViewOnClickListener == null) {
                                mViewModelCustomClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            viewModelCustomClickAndroidViewViewOnClickListener = mViewModelCustomClickAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks on the root sheet call outsideClick, and each text item gets its own
            // listener. All five are set under one mask, so they always change together.
            this.bottomsheet.setOnClickListener(viewModelOutsideClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFiveMinClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelFifteenMinClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelIAmClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelCustomClickAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the root and wraps it.
        return bind(inflater.inflate(R.layout.quick_chat_contact_bottom_menu, null, false), bindingComponent);
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root if attachToRoot is true, and
        // returns the binding it creates for that layout.
        return (QuickChatContactBottomMenuBinding) DataBindingUtil.<QuickChatContactBottomMenuBinding>inflate(inflater, com.fenrania.instructor.R.layout.quick_chat_contact_bottom_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QuickChatContactBottomMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag the layout gives it. Any other view fails here with a
        // RuntimeException that shows the tag it found.
        if (!"layout/quick_chat_contact_bottom_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickChatContactBottomMenuBinding(bindingComponent, view);
    }
    /**
     * Sends clicks on the first text item to fiveMinClick. setValue returns itself only for a
     * non-null view model, so the view gets either a listener with a target or null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private QuickChatContactBottomMenuViewModel value;
        public OnClickListenerImpl setValue(QuickChatContactBottomMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached after the binding has attached this listener, which happens only after
            // setValue received a non-null view model.
            this.value.fiveMinClick(arg0);
        }
    }
    /**
     * Sends clicks on the root sheet to outsideClick, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private QuickChatContactBottomMenuViewModel value;
        public OnClickListenerImpl1 setValue(QuickChatContactBottomMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.outsideClick(arg0);
        }
    }
    /**
     * Sends clicks on the third text item to iAmClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private QuickChatContactBottomMenuViewModel value;
        public OnClickListenerImpl2 setValue(QuickChatContactBottomMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.iAmClick(arg0);
        }
    }
    /**
     * Sends clicks on the second text item to fifteenMinClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private QuickChatContactBottomMenuViewModel value;
        public OnClickListenerImpl3 setValue(QuickChatContactBottomMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fifteenMinClick(arg0);
        }
    }
    /**
     * Sends clicks on the fourth text item to customClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private QuickChatContactBottomMenuViewModel value;
        public OnClickListenerImpl4 setValue(QuickChatContactBottomMenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.customClick(arg0);
        }
    }
}
