/*
 * Adapts a chat's HiddenMessage rows to the item layout, with the content and post time of each.
 * setMessages replaces the whole list from ChatActivity's observer. A long press removes that row
 * through Repository on its thread, and the list here is rebuilt when the next emission arrives
 * rather than edited in place.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.HiddenMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The stored messages of one chat. A long press deletes that message; the list then comes again
 * from the database.
 */
public class DetailMessageAdapter extends RecyclerView.Adapter<DetailMessageAdapter.MyHolder> {

    /**
     * Changed only in setMessages, so row positions match what was last bound.
     */
    private final List<HiddenMessage> list = new ArrayList<>();

    public void setMessages(List<HiddenMessage> messages) {
        list.clear();
        list.addAll(messages);
        // notifyDataSetChanged rebinds every row, which suits a full replacement done without
        // diffing.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_message_item, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        HiddenMessage message = list.get(position);
        holder.content.setText(message.getMsgContent());
        // Time is in epoch milliseconds and is shown in the device's default locale and time zone
        // as day/month/year, then a 12-hour time with AM or PM.
        holder.time.setText(new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date(message.getTime())));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView content, time;

        MyHolder(View view) {
            super(view);
            content = view.findViewById(R.id.textViewDetailContent);
            time = view.findViewById(R.id.tvTime);

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The row is read on the main thread when pressed, so the queued task removes
                    // the message that was shown even if the list changes before it runs.
                    final HiddenMessage message = list.get(getAdapterPosition());
                    Repository.INSTANCE.execute(new Runnable() {
                        @Override
                        public void run() {
                            Repository.INSTANCE.remove(message);
                        }
                    });
                    return true;
                }
            });
        }
    }
}
