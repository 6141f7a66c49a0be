/*
 * Displays a list of audio files in a RecyclerView, one row per file, with the file's modification
 * time, a type icon, its duration and its name. onCreateViewHolder inflates voice_item, and
 * MyHolder looks up its four views once. onBindViewHolder then fills them from the shared list for
 * each position. Tapping a row starts VideoPlayerActivity with the tapped file's path in the
 * "image" extra.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.SharedPref;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.VideoPlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VoiceSoundAdapter extends RecyclerView.Adapter<VoiceSoundAdapter.MyHolder> {

    private final List<File> list;
    private final LayoutInflater inflater;
    private final Context context;
    SharedPref sharedPref;

    int playPosition = -1;

    /**
     * Holds the file from the latest bind and is overwritten on every bind, so click handling
     * reads the list instead of this field.
     */
    private File file;

    public VoiceSoundAdapter(Context context, List<File> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        sharedPref = new SharedPref(this.context);

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.voice_item, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        file = list.get(position);
        Date lastModDate = new Date(file.lastModified());
        // Uses a 12-hour clock with an AM/PM marker in the device's default locale, so a file
        // changed at 14:07 shows 02:07 PM after its date.
        String dateTime = new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(lastModDate);
        holder.date.setText(dateTime);

        // A case-sensitive substring match anywhere in the name, so "a.mp3.bak" gets the audio
        // icon and "a.MP3" gets the voice icon.
        if (file.getName().contains(".mp3")) {
            holder.play.setImageResource(R.drawable.ic_audio_primary);
        } else {
            holder.play.setImageResource(R.drawable.ic_voice_primary);
        }

        // If reading the duration fails, the length text is emptied, so a recycled row does not
        // keep the previous file's duration.
        try {
            String duration = Common.getDuration(file);
            holder.length.setText(duration);
        } catch (Exception e) {
            holder.length.setText("");
            e.printStackTrace();
        }
        holder.name.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds one row's views; the click listener is attached once, when the holder is created, and
     * stays with the holder as it is recycled.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        ImageView play;
        TextView date, name, length;

        MyHolder(View view) {
            super(view);
            play = view.findViewById(R.id.voice_image);
            date = view.findViewById(R.id.date);
            name = view.findViewById(R.id.name);
            length = view.findViewById(R.id.length);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    // The position is read at click time, so a recycled holder opens the file it
                    // currently shows, not the one it was created for.
                    intent.putExtra("image", list.get(getAdapterPosition()).getPath());
                    context.startActivity(intent);
                }
            });

        }

    }


}
