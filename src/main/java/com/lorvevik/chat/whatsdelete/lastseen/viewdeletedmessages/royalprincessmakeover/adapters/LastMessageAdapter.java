/*
 * Holds the chat rows in a list and the selected titles in a set; the set being non-empty is what
 * selection mode means. Binding marks a row when its title is in the set, and holder clicks either
 * toggle a row or report it to the listener. toggle and deleteSelected report count changes and
 * the end of selection through that listener. deleteSelected also hands the titles to Repository
 * while dropping the rows at once.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Lists the chats of one package. A long press starts selecting; while selecting, taps toggle rows.
 * Rows are selected by title, which is unique within one package.
 */
public class LastMessageAdapter extends RecyclerView.Adapter<LastMessageAdapter.MyHolder> {

    /**
     * updateCount follows every toggle, and onSelectionStarted comes before the first toggle of a
     * long press. onSelectionFinished follows the set emptying, and onMessageClick reports taps
     * made outside selection.
     */
    public interface OnMessageClickListener {
        void updateCount(int selectedCount);

        void onSelectionStarted();

        void onSelectionFinished();

        void onMessageClick(LastMessage lastMessage, int position);
    }

    private final List<LastMessage> list = new ArrayList<>();
    private final Set<String> selected = new HashSet<>();
    private final OnMessageClickListener listener;

    public LastMessageAdapter(OnMessageClickListener listener) {
        this.listener = listener;
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends rather than replaces, so a reload needs clearList first. Selected titles are kept,
     * so reloaded rows with those titles show as marked.
     */
    public void addAll(List<LastMessage> messages) {
        list.addAll(messages);
        notifyDataSetChanged();
    }

    public int size() {
        return list.size();
    }

    /**
     * Deletes the selected chats in the background, drops their rows and ends the selection.
     */
    public void deleteSelected() {
        // Copied because selected is cleared below on this thread, while the Runnable may run
        // later.
        final List<String> titles = new ArrayList<>(selected);
        Repository.INSTANCE.execute(new Runnable() {
            @Override
            public void run() {
                for (String title : titles) {
                    Repository.INSTANCE.delete(title);
                }
            }
        });
        // Removing through the iterator keeps the loop valid as the list shrinks.
        Iterator<LastMessage> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (selected.contains(iterator.next().getMsgTitle())) {
                iterator.remove();
            }
        }
        selected.clear();
        notifyDataSetChanged();
        listener.onSelectionFinished();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        LastMessage message = list.get(position);
        String title = message.getMsgTitle();
        holder.firstLetter.setText(title == null || title.isEmpty() ? "" : title.substring(0, 1).toUpperCase());
        holder.title.setText(title);
        holder.content.setText(message.getMsgContent());
        // hh with a is a 12-hour clock, so 14:05 shows as 02:05 PM.
        holder.time.setText(new SimpleDateFormat("dd/MM/yyyy hh:mm a").format(new Date(message.getTime())));
        // Both branches set visibility because holders are recycled; otherwise a row with 0 unread
        // could keep an earlier row's badge.
        if (message.getUnread() > 0) {
            holder.count.setText(String.valueOf(message.getUnread()));
            holder.count.setVisibility(View.VISIBLE);
        } else {
            holder.count.setVisibility(View.GONE);
        }
        holder.viewSelected.setVisibility(selected.contains(title) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Set.remove returns false when the title was absent, so the same call unselects a selected
     * row or else selects it. Only this row is rebound. When the last title goes, the listener
     * gets updateCount(0) and then onSelectionFinished.
     */
    private void toggle(int position) {
        String title = list.get(position).getMsgTitle();
        if (!selected.remove(title)) {
            selected.add(title);
        }
        notifyItemChanged(position);
        listener.updateCount(selected.size());
        if (selected.isEmpty()) {
            listener.onSelectionFinished();
        }
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView firstLetter, title, content, time, count;
        View viewSelected;

        MyHolder(View view) {
            super(view);
            firstLetter = view.findViewById(R.id.first_letter);
            title = view.findViewById(R.id.textViewTitle);
            content = view.findViewById(R.id.textViewContent);
            time = view.findViewById(R.id.textViewTime);
            count = view.findViewById(R.id.tvCount);
            viewSelected = view.findViewById(R.id.viewSelected);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // A non-empty set means selection mode, so a tap toggles the row instead of
                    // opening the chat.
                    if (!selected.isEmpty()) {
                        toggle(position);
                    } else {
                        listener.onMessageClick(list.get(position), position);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press on the only selected row unselects it and so ends selection.
                    if (selected.isEmpty()) {
                        listener.onSelectionStarted();
                    }
                    toggle(getAdapterPosition());
                    return true;
                }
            });
        }
    }
}
