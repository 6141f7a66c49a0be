/*
 * Shows a vertical list of the files found in one backup folder, chosen by the numeric type held
 * in a FileModel (3 and 5 are mapped to folders). getInstance sets the type before attachment,
 * onCreateView binds the views and installs an adapter over an empty list, and onViewCreated maps
 * the type to a folder from Common. onResume then rescans that folder each time the fragment
 * resumes, installs a fresh adapter and switches between the list and the not-found layout. The
 * folder must be chosen in onViewCreated before onResume reads it.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.VoiceSoundAdapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SoundAudioFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.not_found_layout)
    View not_found_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * One list object is shared by fileModel.files and every adapter built here, so clearing and
     * refilling it in getList changes what all of them see.
     */
    List<File> list;
    FileModel fileModel;
    private String mParam1;
    private String mParam2;
    private VoiceSoundAdapter soundAdapter;
    private File file;
    private File backupFolderPath;
    Unbinder unbinder;

    public SoundAudioFragment() {
    }

    /**
     * The type lives on a field, not in the arguments Bundle, so a fragment recreated by the
     * system through the no-arg constructor has a null fileModel and onCreateView falls back to
     * type 5.
     */
    public static Fragment getInstance(int type) {
        SoundAudioFragment fragment = new SoundAudioFragment();
        fragment.fileModel = new FileModel();
        fragment.fileModel.type = type;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sound_audio, container, false);
        unbinder = ButterKnife.bind(this, view);
        list = new ArrayList<>();
        if (fileModel == null) {
            // default to voice notes
            fileModel = new FileModel();
            fileModel.type = 5;
        }
        // After this line fileModel.files and the adapter below point at the same list.
        fileModel.files = list;
        soundAdapter = new VoiceSoundAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(soundAdapter);
        // This first adapter always shows an empty list; onResume replaces it once the folder has
        // been scanned.
        soundAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("TAG", "onview created");
        // Any type other than 3 or 5 leaves backupFolderPath null, so getList adds nothing, the
        // adapter has 0 items and the not-found layout is shown.
        switch (fileModel.type) {
            case 3:
                file = Common.AudiobackUpfolder;
                backupFolderPath = Common.AudiobackUpfolder;
                break;

            case 5:
                file = Common.Voicebackupfolder;
                backupFolderPath = Common.Voicebackupfolder;
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("TAG", "onresume");
        getList();
    }

    /**
     * Rebuilds the shared list from backupFolderPath, replaces the adapter and updates which view
     * is visible.
     */
    private void getList() {
        // Each scan starts afresh, so the reversal below always gives the same order.
        list.clear();
        // File.listFiles returns null when the path is not a directory or cannot be read, so this
        // guard keeps the loop from running over null.
        if (backupFolderPath != null && backupFolderPath.exists() && backupFolderPath.listFiles() != null) {

            for (File file : backupFolderPath.listFiles()) {
                // Dot-files and subfolders are skipped.
                if (!file.getName().startsWith(".") && !list.contains(file) && !file.isDirectory())
                    list.add(file);
            }
        }
        try {
            // Only the listing order is reversed; nothing is sorted by name or date, so a listing
            // of a, b, c is shown as c, b, a.
            Collections.reverse(list);
            // Any exception while building or installing the adapter is logged, and the visibility
            // switch in checkAdapterSize is skipped.
            soundAdapter = new VoiceSoundAdapter(getContext(), list);
            Log.i("TAG", "list size :" + list.size());
            recyclerView.setAdapter(soundAdapter);
            soundAdapter.notifyDataSetChanged();
            checkAdapterSize();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG", "adapter error : " + e.getLocalizedMessage());
        }
    }

    /**
     * Exactly one of the two views is left visible: the list when the adapter has at least one
     * item, otherwise the not-found layout.
     */
    private void checkAdapterSize() {
        if (soundAdapter.getItemCount() > 0) {
            not_found_layout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            not_found_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only not_found_layout is changed here: it gets frameVisible when itemsize is above 0 and
     * frameInvisible otherwise, and the RecyclerView is left as it is.
     */
    private void visibleList(long itemsize, int frameVisible, int frameInvisible) {
        if (itemsize > 0) {
            not_found_layout.setVisibility(frameVisible);
        } else {
            not_found_layout.setVisibility(frameInvisible);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
