/*
 * Shows a FileModel's files as rows of thumbnails or document entries, with a native ad in the
 * second row when the device is online and the caller left that slot empty. getItemViewType picks
 * the row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * content rows according to the type code given to the constructor. A tap on a content row reads
 * the file at the row's current position and opens an image or video preview, a status viewer for
 * types 6 and 7, or a system chooser for documents under type 4. The ad holder starts its own ad
 * request when it is created.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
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
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.ImagePreviewActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.VideoPreviewActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusImage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusVideo;

import java.io.File;

public class MediaAdapter extends RecyclerView.Adapter {
    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder; they only need
     * to differ from each other.
     */
    private static final int CONTENT = 13;
    private static final int NATIVE = 21;
    Context context;
    FileModel list;
    /**
     * Type code from the caller that steers binding and taps: 1, 2, 6, 7 and 9 bind as image or
     * video rows, 4 binds as a document row, and 6 or 7 send image or video taps to the status
     * viewers.
     */
    int type;
    LayoutInflater inflater;

    /**
     * The FileModel is kept by reference, so the row count and rows follow later changes to
     * list.files once the adapter is notified.
     */
    public MediaAdapter(Context context, FileModel list, int type){
        this.context = context;
        this.list = list;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than CONTENT gets the ad layout, so NATIVE is the only other value
        // expected here.
        if (viewType == CONTENT){
        View view = inflater.inflate(R.layout.media_item,parent,false);
        return new MyHolder(view);}
        else {
            View view = inflater.inflate(R.layout.native_layout,parent,false);
            return new NativeAdViewHolder(view);
        }

    }

    /**
     * The ad takes index 1 only where the caller put a placeholder there (null or an empty path),
     * so every file keeps its row.
     */
    @Override
    public int getItemViewType(int position) {
        // The second slot shows a native ad when the device is online and the slot is reserved
        if (position == 1 && Common.haveNetworkConnection()
                && (list.files.get(1) == null || list.files.get(1).getPath().isEmpty())){
            // For example, files [a, null, b] while online give CONTENT, NATIVE, CONTENT; offline,
            // position 1 becomes a content row that onBindViewHolder leaves unbound because the
            // file is null.
            return NATIVE;
        }
        else {
            return CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding here because their holder loads the ad itself in its
        // constructor.
        if (getItemViewType(position) == CONTENT){
            File file = list.files.get(position);

            // A null placeholder that ends up as a content row, as happens offline, is skipped.
            if (file != null){
                MyHolder myHolder = (MyHolder)holder;
                // Glide loads a thumbnail from the path for every type, documents included.
                Glide.with(context).load(file.getPath()).into(myHolder.image);

                // For media types the document strip is hidden and the play badge is shown only
                // for files Common recognises as video.
                if (type == 1 || type == 2 || type ==9 || type == 6 || type == 7 ){
                    myHolder.music_item.setVisibility(View.GONE);
                    myHolder.image.setVisibility(View.VISIBLE);
                    if (Common.isImageFile(file.getPath())){
                        myHolder.play.setVisibility(View.GONE);
                    }
                    else if (Common.isVideoFile(file.getPath())){
                        myHolder.play.setVisibility(View.VISIBLE);
                    }
                }
                else if (type == 4){
                    myHolder.play.setVisibility(View.GONE);
                    myHolder.image.setVisibility(View.VISIBLE);

                    // Only a lowercase .pdf suffix selects the PDF icon; every other name,
                    // including .PDF, gets the document icon.
                    if (file.getName().endsWith(".pdf")){
                        myHolder.music_icon.setImageResource(R.drawable.ic_pdf_104818);
                    }
                    else {
                        myHolder.music_icon.setImageResource(R.drawable.ic_doc_a_104861);
                    }
                    myHolder.music_item.setVisibility(View.VISIBLE);


                    myHolder.name.setText(file.getName());
                    }


                }
            }

        }


    @Override
    public int getItemCount() {
        // Placeholders are counted too, so the ad slot takes up a real index in list.files.
        return list.files.size();
    }

    /**
     * Content row holder; it looks up its views once and handles taps on the whole row.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ImageView image,play;
        LinearLayout music_item;
        ImageView music_icon;
        TextView name;
        public MyHolder(@NonNull View itemView) {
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
        public void onClick(View view) {
            Log.i("TAG","clicked");
            // The position is read at tap time so it matches the list as currently laid out. A row
            // that has no position now (mid-update) ignores the tap.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            final File file = list.files.get(getAdapterPosition());
            // Video is checked before image, so a path Common treats as both opens as video.
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            if (Common.isVideoFile(file.getPath())){
                if (type == 7){
                    Intent i = new Intent(context, StatusVideo.class);
                    i.putExtra(Common.PATH,file.getPath());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                else {
                    Intent i = new Intent(context, VideoPreviewActivity.class);
                    i.putExtra(Common.PATH, file.getPath());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
            else if (Common.isImageFile(file.getPath())){
                if (type == 6){
                    Intent i = new Intent(context,
                            StatusImage.class);
                    i.putExtra(Common.PATH,file.getPath());
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                else {
                Intent i = new Intent(context, ImagePreviewActivity.class);
                i.putExtra(Common.PATH, file.getPath());
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
            }
            else {
                // Files that are neither image nor video open only under type 4; under other types
                // the tap does nothing.
                if (type ==4){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Log.e("TAG"," "+Common.getMimType(file.getPath()));
                    // The MIME type comes from Common.getMimType on the path, so the chooser lists
                    // apps for that kind of file.
                    intent.setDataAndType(Uri.fromFile(file),Common.getMimType(file.getPath()));
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // Reset the VM policy so the file:// URI can be handed to other apps
                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    StrictMode.setVmPolicy(builder.build());
                    // A chooser makes the user pick an app each time instead of going straight to
                    // a default handler.
                    Intent chooser = Intent.createChooser(intent,"Open File");
                    // If no app can handle the intent, the exception is caught and the tap has no
                    // effect.
                    try {
                        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chooser);
                    }
                    catch (ActivityNotFoundException e){

                    }
                }
            }

        }

    }
    /**
     * Ad row holder; each construction sends one ad request, and a recycled ad holder keeps
     * whatever ad it already shows because onBindViewHolder does not touch it.
     */
    class NativeAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdViewHolder(@NonNull View itemView) {


            super(itemView);
            AdLoader adLoader;

            // The ad unit id is read from the native_id string resource.
            adLoader = new AdLoader.Builder(context, context.getResources().getString(R.string.native_id))
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                        /**
                         * Show the loaded ad in the template view
                         */
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {


                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                            // The template is looked up inside this holder's own view when the ad
                            // arrives, so a late ad fills the row this holder belongs to at that
                            // moment.
                            TemplateView template = itemView.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(nativeAd);


                        }
                    }).build();
            // The request is sent straight from the constructor, before the row is bound.
            adLoader.loadAd(new AdRequest.Builder().build());


        }
    }
}
