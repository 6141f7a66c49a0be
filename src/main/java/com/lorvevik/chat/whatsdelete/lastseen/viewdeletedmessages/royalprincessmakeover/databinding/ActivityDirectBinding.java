/*
 * Wraps the activity_direct layout, exposing its app bar, country code picker, two text fields,
 * two send buttons, two RelativeLayout containers and toolbar as final fields. inflate builds the
 * tree from the layout resource and delegates to bind. bind looks up all nine children in field
 * order and constructs the binding only once every one is present. A missing child stops the chain
 * and produces a NullPointerException naming that child, so a layout edit that removes or renames
 * an ID shows up on the first bind rather than later as a null field.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.hbb20.CountryCodePicker;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityDirectBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CountryCodePicker ccp;
    @NonNull
    public final EditText edMsg;
    @NonNull
    public final EditText edNumber;
    @NonNull
    public final RelativeLayout editLay;
    @NonNull
    public final Button send;
    @NonNull
    public final Button sendBusiness;
    @NonNull
    public final RelativeLayout share;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityDirectBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar, @NonNull CountryCodePicker ccp, @NonNull EditText edMsg, @NonNull EditText edNumber, @NonNull RelativeLayout editLay, @NonNull Button send, @NonNull Button sendBusiness, @NonNull RelativeLayout share, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ccp = ccp;
        this.edMsg = edMsg;
        this.edNumber = edNumber;
        this.editLay = editLay;
        this.send = send;
        this.sendBusiness = sendBusiness;
        this.share = share;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDirectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityDirectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout parameters without
        // adding the view; the explicit addView below then attaches it, which requires a non-null
        // viewGroup whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_direct, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityDirectBinding bind(@NonNull View view) {
        // Each step first records its ID in i, then searches beneath view, and the nesting means a
        // later lookup never runs once an earlier one returns null. With edMsg missing, for
        // instance, i equals R.id.ed_msg when the throw is reached, and edNumber onward are never
        // searched.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.ccp;
            CountryCodePicker ccp = ViewBindings.findChildViewById(view, R.id.ccp);
            if (ccp != null) {
                i = R.id.ed_msg;
                EditText edMsg = ViewBindings.findChildViewById(view, R.id.ed_msg);
                if (edMsg != null) {
                    i = R.id.ed_number;
                    EditText edNumber = ViewBindings.findChildViewById(view, R.id.ed_number);
                    if (edNumber != null) {
                        i = R.id.edit_lay;
                        RelativeLayout editLay = ViewBindings.findChildViewById(view, R.id.edit_lay);
                        if (editLay != null) {
                            i = R.id.send;
                            Button send = ViewBindings.findChildViewById(view, R.id.send);
                            if (send != null) {
                                i = R.id.send_business;
                                Button sendBusiness = ViewBindings.findChildViewById(view, R.id.send_business);
                                if (sendBusiness != null) {
                                    i = R.id.share;
                                    RelativeLayout share = ViewBindings.findChildViewById(view, R.id.share);
                                    if (share != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbar != null) {
                                            // The root is cast to RelativeLayout, so passing a
                                            // view of another type fails with ClassCastException
                                            // even after all lookups succeed.
                                            return new ActivityDirectBinding((RelativeLayout) view, appbar, ccp, edMsg, edNumber, editLay, send, sendBusiness, share, toolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID held in i into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the same RelativeLayout that bind received, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
