/*
 * RecyclerView adapter that shows the files of one FileModel, with each cell's look chosen by the
 * model's numeric type. Types 1, 2 and 9 show a Glide thumbnail with a play badge for videos, 3
 * and 5 show the file name in the audio row, and 4 shows a PDF or document icon with the name. It
 * reads and removes entries in the caller's fileModel.files directly. On a tap it records the
 * position in the static Common.POSITION and opens a viewer by type, passing itself as a
 * DeleteInterface to ImagePreviewActivity.start.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.interfaces.DeleteInterface;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.ImagePreviewActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.VideoPreviewActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;

import java.io.File;

public class Adapter extends RecyclerView.Adapter<Adapter.MyHolder> implements DeleteInterface {

    private Context context;
    /**
     * Holds the caller's FileModel by reference: type picks the cell layout and files is the
     * backing list for every position.
     */
    private FileModel list;
    private LayoutInflater inflater;

    public Adapter(Context context, FileModel fileModel) {
        this.context = context;
        this.list = fileModel;
        this.inflater = LayoutInflater.from(context);

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.media_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // Position is within 0..files.size()-1 because getItemCount reads the same list.
        File file = list.files.get(position);
        // types 1, 2 and 9 show thumbnails; 3 and 5 are audio; 4 is documents
        if (list.type == 1 || list.type == 2 || list.type == 9) {
            holder.music_item.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            // Glide loads a thumbnail only when the name contains a dot.
            if (file.getName().contains(".")) {

                // Spinner placeholder with a 4 px stroke and a 50 px radius, shown while Glide
                // loads at high priority and center-cropped.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(4f);
                circularProgressDrawable.setCenterRadius(50f);
                RequestOptions options = new RequestOptions().centerCrop().
                        placeholder(circularProgressDrawable).priority(Priority.HIGH);
                Glide.with(context).load(file.getPath()).apply(options).into(holder.image);
            }
            // The play badge is shown for video paths and hidden for image paths; for a path that
            // is neither, its visibility is left unchanged.
            if (Common.isImageFile(file.getPath())) {
                holder.play.setVisibility(View.GONE);
            } else if (Common.isVideoFile(file.getPath())) {
                holder.play.setVisibility(View.VISIBLE);
            }
        } else if (list.type == 3 || list.type == 5) {
            holder.play.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.music_item.setVisibility(View.VISIBLE);
            holder.name.setText(file.getName());

        } else if (list.type == 4) {
            holder.play.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            // The suffix test is case-sensitive, so "report.pdf" gets the PDF icon while
            // "report.PDF" gets the generic document icon.
            if (file.getName().endsWith(".pdf")) {
                holder.music_icon.setImageResource(R.drawable.ic_pdf_104818);
            } else {
                holder.music_icon.setImageResource(R.drawable.ic_doc_a_104861);
            }
            holder.music_item.setVisibility(View.VISIBLE);
            holder.name.setText(file.getName());
        }

    }

    @Override
    public int getItemCount() {
        return list.files.size();
    }

    @Override
    public void onDelete(int position) {
        try {
            Log.e("TAG", "DELEETE " + position);
            // An index outside the list throws, and the catch below ignores it.
            if (position != RecyclerView.NO_POSITION) {
                list.files.remove(position);
                // Every row is rebound, so later items shift down by one: removing position 2 from
                // five files leaves four, and the old item 3 is now at 2.
                notifyDataSetChanged();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Views are looked up once per holder; the music row starts hidden and is shown again only by
     * types 3, 4 and 5 in onBindViewHolder.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        ImageView play;
        LinearLayout music_item;
        TextView name;
        ImageView music_icon;

        public MyHolder(View itemView) {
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

            // The shared position is written before the bounds check, so a click during layout
            // (NO_POSITION, which is -1) still overwrites Common.POSITION before returning.
            Common.POSITION = getAdapterPosition();
            if (Common.POSITION < 0 || list.files.size() <= Common.POSITION) {
                Log.i("list", "List file size is : " + list.files.size());
                return;
            }
            File file = list.files.get(getAdapterPosition());

            // Type 1 opens the image preview with the position and this adapter; 2 opens the video
            // preview with the path in Common.PATH; 9 chooses by path; 4 hands the file to an
            // external app; 3 and 5 do nothing on click.
            if (list.type == 1) {
                ImagePreviewActivity.start(context, file, getAdapterPosition(), Adapter.this);
            } else if (2 == list.type) {
                Intent intent = new Intent(context, VideoPreviewActivity.class);
                intent.putExtra(Common.PATH, file.getPath());
                context.startActivity(intent);
            } else if (9 == list.type) {
                // The test is a case-sensitive substring match on the whole path, so "clip.MP4"
                // goes to the image preview.
                if (file.getPath().contains(".mp4")) {
                    Intent intent = new Intent(context, VideoPreviewActivity.class);
                    intent.putExtra(Common.PATH, file.getPath());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    intent.putExtra(Common.PATH, file.getPath());
                    context.startActivity(intent);
                }
            } else if (list.type == 4) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                String mimeString = Common.getMimType(file.getPath());
                Log.e("TAG", " " + mimeString);
                intent.setDataAndType(Uri.fromFile(file), mimeString);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // relax the VM policy so a file:// Uri can be handed to another app
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                // Wrapping the intent in a chooser asks the user which app opens the file each
                // time.
                intent = Intent.createChooser(intent, "Open File");
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app can open this file
                }
            }
        }
    }
}
