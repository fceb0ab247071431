// Stand-in for androidx.databinding.ViewDataBinding: the base of generated bindings; maps a layout's views into slots and runs pending bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /** Root view to its binding (the real runtime keeps it in a view tag); neither is kept alive by this map. */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();
    /**
     * A main-looper Handler serves every binding, where the real class posts rebinds as
     * Choreographer frame callbacks on all but old API levels.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    /**
     * Runs as soon as it is posted, whereas the real runnable waits until the root view is
     * attached to a window before executing bindings.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * A component of another type becomes null here, where the real constructor throws
     * IllegalArgumentException; localFieldCount is ignored, so no field observers exist and
     * onFieldChange is never invoked from this class.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
        mRoot = root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    /**
     * Only stored: the real class also observes the owner so that bindings held back before start
     * run once it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, new WeakReference<>(this));
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : BINDINGS.get(view);
        return binding == null ? null : binding.get();
    }

    /** Asks for executeBindings on the main looper (once, however often it is asked). */
    protected void requestRebind() {
        // Posts whatever the state of mLifecycleOwner, while the real class drops the request when
        // the owner is not yet started.
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        HANDLER.post(mRebindRunnable);
    }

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
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Fills the binding slots of a layout: slot 0 the root, views tagged binding_N slot N, views whose id
     * viewsWithIds names their slot, and included layouts their slot, bound as nested bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        if (numBindings > 0 && bindings[0] == null) bindings[0] = root;
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) bindings[index] = view;
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) bindings[index] = view;
            isBound = true;
            indexInIncludes = includes == null ? -1 : index;
        }
        if (!isBound && isRoot && bindings.length > 0 && bindings[0] == null) {
            bindings[0] = view;
            isBound = true;
            indexInIncludes = includes == null ? -1 : 0;
        }
        if (!isBound && view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                int layoutId = includes == null ? 0 : includes.layoutIdOfSlot(index);
                if (layoutId != 0) {
                    // An included layout whose include carries an id: bind it as a nested binding.
                    bindings[index] = DataBindingUtil.bind(bindingComponent, view, layoutId);
                    return;
                }
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (includes != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0) {
                    String layoutName = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                    int[] slot = indexInIncludes >= 0 ? includes.find(indexInIncludes, layoutName, minInclude) : null;
                    if (slot != null) minInclude = slot[2] + 1;
                    else slot = includes.findAnywhere(layoutName, bindings);
                    if (slot != null) {
                        isInclude = true;
                        bindings[slot[0]] = DataBindingUtil.bind(bindingComponent, child, slot[1]);
                    }
                }
            }
            if (!isInclude) mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean isNumeric(String s, int start) {
        return start < s.length() && TextUtils.isDigitsOnly(s.substring(start));
    }

    /** The layouts included in a binding layout: per parent slot, the included layouts' names, slots and ids. */
    public static class IncludedLayouts {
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

        /** {slot, layout id, position} of the first include of that name under the parent slot, from minInclude on. */
        int[] find(int parent, String layoutName, int minInclude) {
            String[] names = layouts[parent];
            if (names == null) return null;
            for (int i = minInclude; i < names.length; i++) {
                if (TextUtils.equals(layoutName, names[i])) return new int[]{indexes[parent][i], layoutIds[parent][i], i};
            }
            return null;
        }

        /** The first still empty slot that includes that layout, under any parent. */
        int[] findAnywhere(String layoutName, Object[] bindings) {
            for (int p = 0; p < layouts.length; p++) {
                if (layouts[p] == null) continue;
                for (int i = 0; i < layouts[p].length; i++) {
                    if (TextUtils.equals(layoutName, layouts[p][i]) && bindings[indexes[p][i]] == null) {
                        return new int[]{indexes[p][i], layoutIds[p][i], i};
                    }
                }
            }
            return null;
        }

        int layoutIdOfSlot(int slot) {
            for (int p = 0; p < indexes.length; p++) {
                if (indexes[p] == null) continue;
                for (int i = 0; i < indexes[p].length; i++) {
                    if (indexes[p][i] == slot) return layoutIds[p][i];
                }
            }
            return 0;
        }
    }
}
