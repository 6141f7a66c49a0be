/*
 * Lists the video files in a backup folder, newest first, in a two-column grid. onCreateView
 * builds the views and an adapter over an empty list, and onViewCreated picks the folder from
 * Common. Every onResume then starts a background task that rescans the folder. The scan fills
 * list, then copies it into a fresh tempList, adding a null slot when there is a network
 * connection. The task's main-thread finish hands tempList to the model, rebuilds the adapter, and
 * shows either the grid or the empty-state view.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.MediaAdapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class VideoFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    View not_found_layout;
    RecyclerView recyclerView;
    MediaAdapter adapter;
    LinearLayout progress;
    /**
     * Filtered scan result without any placeholder; each getList call clears and refills it.
     */
    List<File> list;
    FileModel fileModel;
    private String mParam1;
    private String mParam2;
    /**
     * Folder that getList scans; it is set in onViewCreated and is null until then.
     */
    private File file;
    private File backupFolderPath;

    /**
     * Stores both strings in the arguments bundle so onCreate can read them back, also when the
     * fragment is recreated.
     */
    public static VideoFragment newInstance(String param1, String param2) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView and before onResume, so the folder is set before the first
        // scan starts.
        file = Common.VideoBackupfolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, as when the fragment is built without newInstance, both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The list the grid shows: list plus an optional null slot. getList swaps in a new list on
     * each run instead of changing the old one.
     */
    private List<File> tempList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recycler_view);
        not_found_layout = view.findViewById(R.id.not_found_layout);
        progress = view.findViewById(R.id.progress);
        list = new ArrayList<>();
        tempList = new ArrayList<>();
        fileModel = new FileModel();
        // The model shares tempList itself. getList fills a new tempList off the main thread, and
        // the model takes it on the main thread once it is done.
        fileModel.files = tempList;
        // This first adapter is over an empty list; onPostExecute replaces it once the scan ends.
        adapter = new MediaAdapter(getContext(), fileModel, 2);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return view;
    }

    /**
     * Shows the grid when the adapter reports at least one item; otherwise it shows the
     * empty-state view in the grid's place.
     */
    private void checkAdapterSize() {
        if (adapter.getItemCount() > 0) {
            not_found_layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            not_found_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume, so files added while the fragment was in the background appear;
        // each resume starts a new task.
        new LongOperation().execute();
    }

    @SuppressLint("StaticFieldLeak")
    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            // Runs the folder scan off the main thread; nothing is passed back through the result,
            // so null is returned.
            getList();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Read on the main thread after doInBackground has finished, so it sees the list
                // that getList last created.
                fileModel.files = tempList;
                // Rebuilds the adapter over the updated model and attaches it, then updates the
                // empty-state view from its item count.
                adapter = new MediaAdapter(getContext(), fileModel, 2);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkAdapterSize();
            } catch (Exception e) {
                // Any exception is logged and swallowed, so the spinner below is hidden either
                // way.
                e.printStackTrace();
                Log.i("TAG", "adapter error : " + e.getLocalizedMessage());
            }
            progress.setVisibility(View.GONE);
        }

        @Override
        protected void onPreExecute() {
            // Shows the spinner on the main thread before the scan starts.
            progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    private void getList() {
        // Clearing first keeps entries from an earlier scan from piling up.
        list.clear();
        // A missing folder, or one that cannot be listed, leaves list empty, so the grid ends up
        // empty.
        if (file != null && file.exists() && file.listFiles() != null) {
            File[] lst = file.listFiles();
            // Sorts by modification time, newest first.
            Arrays.sort(lst, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

            for (File f : lst) {
                // Skips names starting with a dot, directories, repeats, and paths that
                // Common.isVideoFile rejects.
                if (!f.getName().startsWith(".") && !list.contains(f) && !f.isDirectory() && Common.isVideoFile(f.getPath())) {
                    list.add(f);
                }
            }
        }
        tempList = new ArrayList<>();
        // With a network connection, a null placeholder is inserted at position 1
        int to = 0;
        // The counter to holds the nulls inserted so far, so list.get(i - to) still walks list in
        // order while the bound grows by one. With files A, B, C and a connection: i=0 adds A, i=1
        // adds null, i=2 adds B, i=3 adds C, giving [A, null, B, C]. With one file the loop stops
        // after i=0, so no null is added; with no files it adds nothing.
        for (int i = 0; i < (list.size() + to); i++) {
            if (i == 1) {
                // Checked once per scan, at index 1; without a connection the list is copied
                // unchanged.
                if (Common.haveNetworkConnection()) {
                    tempList.add(null);
                    to++;
                } else
                    tempList.add(list.get(i - to));
            } else
                tempList.add(list.get(i - to));
        }
    }

    /**
     * Hides the empty-state view for a positive size and shows it otherwise. Unlike
     * checkAdapterSize it leaves the grid alone and uses INVISIBLE, which keeps the view's space.
     */
    private void visibleList(long size) {
        try {
            if (size > 0) {
                not_found_layout.setVisibility(View.INVISIBLE);
            } else {
                not_found_layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
