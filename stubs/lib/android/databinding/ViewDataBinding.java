// Stand-in for android.databinding.ViewDataBinding of the Android data binding runtime
// (com.android.databinding:library 3.x), the base class of the generated *Binding classes.
// Views are found by the tags layout/<name>_0 and binding_N and by id; a change reported by an
// observed Observable marks the binding dirty and it rebinds on the next frame (Choreographer),
// as do invalidateAll and the variable setters; executePendingBindings rebinds at once. While
// the lifecycle owner is not started, or the root is not attached to a window, rebinding waits.
// The screen that owns a binding is its lifecycle owner, else the LifecycleOwner activity its
// root view belongs to: an observed object that is a LifecycleObserver (the view models) follows
// that lifecycle while it is bound, so it learns when the screen ends.
package android.databinding;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Binding of each bound root view (the root keeps its binding through mRootListener). */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final WeakPropertyListener[] mLocalFieldObservers;
    private final Choreographer mChoreographer;
    private final Choreographer.FrameCallback mFrameCallback;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mWaitingForAttach;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OwnerListener mOwnerListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new WeakPropertyListener[localFieldCount];
        mChoreographer = Choreographer.getInstance();
        mFrameCallback = frameTimeNanos -> rebindOnFrame();
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : BINDINGS.get(view);
        return binding == null ? null : binding.get();
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, new WeakReference<>(this));
        view.addOnAttachStateChangeListener(mRootListener);
    }

    /** Runs the rebinding that waited for the root to be attached to a window. */
    private final View.OnAttachStateChangeListener mRootListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (mWaitingForAttach) {
                mWaitingForAttach = false;
                executePendingBindings();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Rebinding waits while the owner is below STARTED and runs when it starts. The owner's
     * lifecycle is also the one the observed view models follow.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        Lifecycle old = ownerLifecycle();
        mLifecycleOwner = lifecycleOwner;
        Lifecycle now = ownerLifecycle();
        for (WeakPropertyListener listener : mLocalFieldObservers) {
            if (listener != null && listener.target instanceof LifecycleObserver) {
                if (old != null) {
                    old.removeObserver((LifecycleObserver) listener.target);
                }
                if (now != null) {
                    now.addObserver((LifecycleObserver) listener.target);
                }
            }
        }
        if (mOwnerListener != null) {
            mOwnerListener.lifecycle.removeObserver(mOwnerListener);
            mOwnerListener = null;
        }
        if (lifecycleOwner != null) {
            mOwnerListener = new OwnerListener(this, lifecycleOwner.getLifecycle());
            lifecycleOwner.getLifecycle().addObserver(mOwnerListener);
        }
    }

    /** Schedules executeBindings for the next frame, unless one is scheduled already. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // OwnerListener posts the frame when the owner starts
        }
        mChoreographer.postFrameCallback(mFrameCallback);
    }

    private void rebindOnFrame() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (mRoot.isAttachedToWindow()) {
            executePendingBindings();
        } else {
            mWaitingForAttach = true; // mRootListener rebinds when the root is attached
        }
    }

    /** Applies the pending changes now. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // Runs executeBindings with no OnRebindCallback step: this stub has no
            // addOnRebindCallback, while in the real runtime such callbacks can halt a rebind or
            // hear that it finished.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Observes observable under localFieldId (null: stops observing). Returns true when the
     * observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        // Only plain Observable fields can be registered in this stub; the real runtime also has
        // updateRegistration overloads for ObservableList and ObservableMap fields.
        WeakPropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.target == observable) {
            return false;
        }
        if (listener != null) {
            listener.target.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
            Lifecycle lifecycle = ownerLifecycle();
            if (lifecycle != null && listener.target instanceof LifecycleObserver && !isObserved(listener.target)) {
                lifecycle.removeObserver((LifecycleObserver) listener.target);
            }
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new WeakPropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        Lifecycle lifecycle = ownerLifecycle();
        if (lifecycle != null && observable instanceof LifecycleObserver) {
            lifecycle.addObserver((LifecycleObserver) observable);
        }
        return true;
    }

    private boolean isObserved(Observable observable) {
        for (WeakPropertyListener listener : mLocalFieldObservers) {
            if (listener != null && listener.target == observable) {
                return true;
            }
        }
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** The lifecycle of the screen that owns this binding, if there is one. */
    private Lifecycle ownerLifecycle() {
        if (mLifecycleOwner != null) {
            return mLifecycleOwner.getLifecycle();
        }
        Context context = mRoot.getContext();
        while (context instanceof ContextWrapper && !(context instanceof LifecycleOwner)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof LifecycleOwner ? ((LifecycleOwner) context).getLifecycle() : null;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = trailingNumber(tag);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (index >= 0 && includes != null && includes.layouts[index] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int slash = childTag.indexOf('/');
                if (childTag.startsWith("layout") && childTag.endsWith("_0") && slash > 0) {
                    String name = childTag.substring(slash + 1, childTag.length() - 2);
                    String[] layouts = includes.layouts[index];
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (layouts[j].equals(name)) {
                            isInclude = true;
                            minInclude = j + 1;
                            // Each matched include is bound to this single child; the real runtime
                            // groups the consecutive children of an included merge layout into one
                            // binding, which this stub does not do.
                            bindings[includes.indexes[index][j]] =
                                    DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
                            break;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        if (underscore < 0 || underscore == tag.length() - 1) {
            return -1;
        }
        for (int i = underscore + 1; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(underscore + 1));
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static Drawable getDrawableFromResource(View view, int resourceId) {
        // Always uses Context.getDrawable, which needs API 21; the real runtime falls back to
        // Resources.getDrawable below that level.
        return view.getContext().getDrawable(resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Which included layouts sit under which slot, as the generated classes declare them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Reports changes of one observed object; holds the binding weakly, like the real runtime. */
    private static class WeakPropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        WeakPropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.mLocalFieldObservers[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }

    /** Runs the rebinding that waited while the lifecycle owner was stopped. */
    private static class OwnerListener implements GenericLifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;
        final Lifecycle lifecycle;

        OwnerListener(ViewDataBinding binding, Lifecycle lifecycle) {
            this.binding = new WeakReference<>(binding);
            this.lifecycle = lifecycle;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                lifecycle.removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START && owner.mPendingRebind) {
                owner.mChoreographer.postFrameCallback(owner.mFrameCallback);
            }
        }
    }
}
