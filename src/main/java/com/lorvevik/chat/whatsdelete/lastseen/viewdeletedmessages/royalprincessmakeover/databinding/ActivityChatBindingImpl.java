/*
 * Data-binding implementation for the chat activity layout. A static table assigns twelve
 * id-bearing views to slots 1 through 12 of a 13-slot array filled by mapBindings, with slot 0
 * holding the root ConstraintLayout. The constructor passes those slots to ActivityChatBinding in
 * the order its constructor takes them. The only variable is the adapter, which setVariable and
 * setAdapter store without requesting a rebind. mDirtyFlags tracks pending work: invalidateAll
 * marks it non-zero and requests a rebind, hasPendingBindings reports it, and executeBindings only
 * resets it to zero without updating any view.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.DetailMessageAdapter;
import com.mikhaellopez.circularimageview.CircularImageView;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewBack, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.small, 7);
        sViewsWithIds.put(R.id.center_lay, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.viewReply, 10);
        sViewsWithIds.put(R.id.etReply, 11);
        sViewsWithIds.put(R.id.ivReply, 12);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root plus the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (AppCompatEditText) bindings[11]
            , (AppCompatImageView) bindings[4]
            , (CircularImageView) bindings[5]
            , (AppCompatImageView) bindings[12]
            , (RecyclerView) bindings[9]
            , (View) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[2]
            , (CardView) bindings[3]
            , (ConstraintLayout) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variableId 1 is accepted, and its value is cast to DetailMessageAdapter, so a value
        // of another type throws ClassCastException. Any other id leaves state alone and returns
        // false.
        if (1 == variableId) {
            setAdapter((DetailMessageAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable DetailMessageAdapter adapter) {
        this.mAdapter = adapter;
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
    }
    /**
     * This initializer runs after the superclass constructor but before the rest of the
     * constructor body, so the invalidateAll call during construction then replaces its value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
