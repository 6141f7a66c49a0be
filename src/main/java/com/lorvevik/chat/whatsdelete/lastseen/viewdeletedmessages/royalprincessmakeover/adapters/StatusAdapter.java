/*
 * Shows a list of MediaModel status items as thumbnails with a play badge on videos, and gives the
 * second row to a native ad whenever the device is online. getItemViewType picks the row kind,
 * onCreateViewHolder inflates media_item or native_layout, and onBindViewHolder fills only content
 * rows. A tap on a content row opens the status image or status video viewer for that item's path.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.MediaModel;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusImage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusVideo;

import java.io.File;
import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter {
    List<MediaModel> list;
    Context context;
    LayoutInflater inflater;
    int type;
    /**
     * View-type ids compared in onCreateViewHolder and onBindViewHolder; any value other than
     * CONTENT builds an ad row.
     */
    private static final int CONTENT = 13;
    private static final int NATIVE = 251;

    /**
     * The list is held by reference; the row count and content follow changes to it once the
     * adapter is notified.
     */
    public StatusAdapter(Context context, List<MediaModel> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CONTENT) {
            Log.i("TAG", "content");
            View view = inflater.inflate(R.layout.media_item, parent, false);
            return new StatusHolder(view);
        } else {
            View view = inflater.inflate(R.layout.native_layout, parent, false);
            return new NativeAdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == CONTENT) {
            StatusHolder statusHolder = (StatusHolder) holder;
            // The item is read at the same index as the row, with no shift for the ad row.
            MediaModel item = list.get(position);
            // The File wrapper is only used for the video check; Glide loads from the raw path
            // string.
            File f = new File(item.getPath());
            statusHolder.image.setVisibility(View.VISIBLE);
            // The badge is set in both branches, so a recycled row never keeps a play icon from an
            // earlier item.
            if (Common.isVideoFile(f.getPath())) {
                statusHolder.play.setVisibility(View.VISIBLE);
            } else {
                statusHolder.play.setVisibility(View.GONE);
            }
            Glide.with(context).load(item.getPath()).into(statusHolder.image);
            // Padding is cleared on every bind, overriding any padding the layout gives the
            // thumbnail.
            statusHolder.image.setPadding(0, 0, 0, 0);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The second slot shows a native ad when the device is online
        if (position == 1 && Common.haveNetworkConnection()) {
            // With items [a, b, c] online the rows are a, an ad, c, and b is not displayed;
            // offline all three items show.
            return NATIVE;
        } else {
            return CONTENT;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the slot the ad replaces.
        return list.size();
    }

    /**
     * Content holder; the music strip is hidden at creation and this adapter never shows it.
     */
    class StatusHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image, play;
        LinearLayout music_item;
        ImageView music_icon;
        TextView name;

        public StatusHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            play = itemView.findViewById(R.id.play_item);
            music_item = itemView.findViewById(R.id.music_layout);
            music_item.setVisibility(View.GONE);
            name = itemView.findViewById(R.id.name);
            music_icon = itemView.findViewById(R.id.music_icon);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Anything not recognised as an image is treated as video. Without NEW_TASK, context
            // must be an Activity for startActivity to succeed. A row that has no position now
            // (mid-update) ignores the tap.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (Common.isImageFile(list.get(getAdapterPosition()).getPath())) {
                Intent i = new Intent(context, StatusImage.class);
                i.putExtra(Common.PATH,list.get(getAdapterPosition()).getPath());
                context.startActivity(i);
            } else {
                Intent i = new Intent(context, StatusVideo.class);
                i.putExtra(Common.PATH,list.get(getAdapterPosition()).getPath());
                context.startActivity(i);
            }
        }
    }

    /**
     * Ad holder; building it starts one load for the native_id unit, and the loaded ad is drawn
     * into my_template inside this row.
     */
    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdViewHolder(@NonNull View itemView) {


            super(itemView);
            AdLoader adLoader;

            adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_id))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                        /**
                         * Show the loaded ad in the template view
                         */
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {


                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            TemplateView template = itemView.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);


                        }
                    }).build();
            // Only a success listener is attached, so if the load fails the template stays as it
            // was inflated.
            adLoader.loadAd(new AdRequest.Builder().build());


        }
    }
}
