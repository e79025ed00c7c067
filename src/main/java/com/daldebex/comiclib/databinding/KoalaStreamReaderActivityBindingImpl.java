/*
 * Builds the reader screen's binding. The static tables give the two views with ids slots 1 and 2
 * and the four included layouts slots 3 to 6. mapBindings fills a seven-slot array, and the
 * private constructor hands the views and child bindings to the base class. Each child is then
 * registered as contained, and every later step fans out to the children in one fixed order:
 * reader info, unlock, back button, guide. The screen has no variables of its own, so its pass
 * only clears its flag before running the children's pending bindings.
 */
package com.daldebex.comiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daldebex.comiclib.R;

public class KoalaStreamReaderActivityBindingImpl extends KoalaStreamReaderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes are children of the root (slot 0), listed in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays line up by position. For example, koala_back_btn is third, so it gets
        // slot 5 and layout R.layout.koala_back_btn, which is why bindings[5] is cast to
        // KoalaBackBtnBinding.
        sIncludes.setIncludes(0,
            new String[] {"koala_reader_info", "koala_unlock_chapter_ui", "koala_back_btn", "koala_guide_layout"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.koala_reader_info, R.layout.koala_unlock_chapter_ui, R.layout.koala_back_btn, R.layout.koala_guide_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 1);
        sViewsWithIds.put(R.id.reader_loading, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public KoalaStreamReaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the two views with ids at 1 and 2, and the four includes at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private KoalaStreamReaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daldebex.comiclib.databinding.KoalaBackBtnBinding) bindings[5]
            , (com.daldebex.comiclib.databinding.KoalaGuideLayoutBinding) bindings[6]
            , (com.daldebex.comiclib.view.ZoomRecyclerView) bindings[1]
            , (com.daldebex.comiclib.databinding.KoalaReaderInfoBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.daldebex.comiclib.databinding.KoalaUnlockChapterUiBinding) bindings[4]
            );
        // Registering each child makes this binding its parent, so the child's rebinds are run
        // through this binding rather than scheduled on their own.
        setContainedBinding(this.readerInfo);
        setContainedBinding(this.unlockLayout);
        setContainedBinding(this.backLayout);
        setContainedBinding(this.comicGuide);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades the invalidation so a full refresh of the screen also redoes every include.
        readerInfo.invalidateAll();
        unlockLayout.invalidateAll();
        backLayout.invalidateAll();
        comicGuide.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for the screen, even when the screen's own
        // flag is 0.
        if (readerInfo.hasPendingBindings()) {
            return true;
        }
        if (unlockLayout.hasPendingBindings()) {
            return true;
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (comicGuide.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so each include observes the same lifecycle owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        readerInfo.setLifecycleOwner(lifecycleOwner);
        unlockLayout.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        comicGuide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings within this pass, after the screen's own flag has
        // been cleared.
        executeBindingsOn(readerInfo);
        executeBindingsOn(unlockLayout);
        executeBindingsOn(backLayout);
        executeBindingsOn(comicGuide);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
