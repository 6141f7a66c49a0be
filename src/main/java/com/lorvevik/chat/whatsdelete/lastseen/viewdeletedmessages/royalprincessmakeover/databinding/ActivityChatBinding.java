/*
 * Declares the typed view references of the activity_chat layout and the adapter variable its
 * layout binds. The constructor assigns every view once. inflate is the entry point that creates
 * the concrete binding from a root inflated without a parent. Callers give setAdapter a
 * DetailMessageAdapter, and mAdapter is the field that holds it.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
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

/**
 * Data binding of activity_chat; ActivityChatBindingImpl fills the view fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RelativeLayout centerLay;
    @NonNull
    public final AppCompatEditText etReply;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final CircularImageView ivProfile;
    @NonNull
    public final AppCompatImageView ivReply;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * small is typed only as View, so only View methods are available on it.
     */
    @NonNull
    public final View small;
    @NonNull
    public final AppCompatTextView textViewTitle;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CardView viewBack;
    @NonNull
    public final ConstraintLayout viewReply;

    /**
     * Null until setAdapter is called.
     */
    @Nullable
    protected DetailMessageAdapter mAdapter;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the view arguments arrive in the same
     * order as the fields.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, RelativeLayout centerLay, AppCompatEditText etReply,
            AppCompatImageView ivBack, CircularImageView ivProfile, AppCompatImageView ivReply,
            RecyclerView recyclerView, View small, AppCompatTextView textViewTitle, Toolbar toolbar,
            CardView viewBack, ConstraintLayout viewReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.centerLay = centerLay;
        this.etReply = etReply;
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.ivReply = ivReply;
        this.recyclerView = recyclerView;
        this.small = small;
        this.textViewTitle = textViewTitle;
        this.toolbar = toolbar;
        this.viewBack = viewBack;
        this.viewReply = viewReply;
    }

    public abstract void setAdapter(@Nullable DetailMessageAdapter adapter);

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with a null parent and not attached, so the caller has to attach
        // getRoot(), as setContentView does. The binding component is null.
        return new ActivityChatBindingImpl((DataBindingComponent) null, inflater.inflate(R.layout.activity_chat, null, false));
    }
}
