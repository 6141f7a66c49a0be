/*
 * Lists the files of one media type in a two-column grid, with a placeholder layout for when there
 * is nothing to show. getInstance stores the type code in a new FileModel. onCreateView binds the
 * views and sets the model's files to the fragment's own list before building an Adapter from that
 * model. onViewCreated maps the type to a primary folder (file) and a backup folder, and onResume
 * rescans both through getList. getList clears and refills that shared list, then sets a fresh
 * Adapter on the RecyclerView.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.Adapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaListFragment extends Fragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private Adapter adapter;
    private File file;
    @BindView(R.id.not_found_layout)
    View not_found_layout;
    private File backupFolderPath;
    /**
     * This same object is held by fileModel.files, so refilling it changes what each Adapter built
     * from fileModel is given.
     */
    List<File> list;
    FileModel fileModel;

    /**
     * The type is kept only in a field, not in fragment arguments, so a fragment recreated by the
     * system starts with fileModel null.
     */
    public static Fragment getInstance(int type) {
        MediaListFragment fragment = new MediaListFragment();
        fragment.fileModel = new FileModel();
        fragment.fileModel.type = type;
        Log.i("TAG", "getInstance : " + type);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_media_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        list = new ArrayList<>();
        // This handles the recreated case by falling back to type 1.
        if (fileModel == null) {
            Log.i("TAG", "filemodel null");
            fileModel = new FileModel();
            fileModel.type = 1;
        }
        Log.i("TAG", "file model type : " + fileModel.type);
        fileModel.files = list;
        adapter = new Adapter(getContext(), fileModel);
        // The grid has two columns and scrolls vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return v;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception is logged, leaving file and backupFolderPath as they were set before the
        // failure.
        try {
            Log.i("TAG", "type is :" + fileModel.type);
            // Types other than 1, 2, 4, 6, 7 and 9 leave both folders null, so getList adds
            // nothing and the placeholder is shown.
            switch (fileModel.type) {
                case 1:
                    file = Common.ImageBackupfolder;
                    backupFolderPath = Common.ImageBackupfolder;
                    break;
                case 2:
                    file = Common.VideoBackupfolder;
                    backupFolderPath = Common.VideoBackupfolder;
                    break;
                // Type 4 is the only case whose primary and backup folders differ.
                case 4:
                    file = Common.whatsAppFolderDocs;
                    backupFolderPath = Common.Docbackupfolder;
                    break;
                case 9:
                    file = Common.Statusbackupfolder;
                    backupFolderPath = Common.Statusbackupfolder;
                    break;
                case 6:
                case 7:
                    file = Common.whatsAppFolderStatus;
                    backupFolderPath = Common.whatsAppFolderStatus;
                    // The not-found layout is shown when the length is positive and hidden
                    // otherwise.
                    visibleList(file.length(), View.VISIBLE, View.INVISIBLE);
                    break;
            }

        } catch (Exception e) {
            Log.e("TAG", "error " + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Two passes build the list, first over the primary folder and then over the backup folder.
     * Both passes skip hidden names and directories, type 6 keeps only images and type 7 keeps
     * only videos.
     */
    private void getList() {
        // Each scan starts afresh, so the reversal below always gives the same order.
        list.clear();
        if (file != null) {
            // listFiles() returns null when the path is not a readable directory, and the check
            // guards against that.
            if (file.exists() && file.listFiles() != null) {
                for (File f : file.listFiles()) {
                    // Dot-prefixed names and subdirectories are skipped.
                    if (!f.getName().startsWith(".")) {
                        if (!list.contains(f)) {
                            if (!f.isDirectory()) {
                                if (fileModel.type == 6) {
                                    if (Common.isImageFile(f.getPath()))
                                        list.add(f);
                                    // This runs once per file, so once anything has been added the
                                    // placeholder is hidden. For example, after 3 images,
                                    // visibleList(3, INVISIBLE, VISIBLE) sets it INVISIBLE.
                                    visibleList(list.size(), View.INVISIBLE, View.VISIBLE);
                                } else if (fileModel.type == 7) {
                                    if (Common.isVideoFile(f.getPath()))
                                        list.add(f);
                                    visibleList(list.size(), View.INVISIBLE, View.VISIBLE);
                                } else if (fileModel.type == 9) {
                                    list.add(f);
                                    visibleList(list.size(), View.INVISIBLE, View.VISIBLE);
                                } else {
                                    list.add(f);
                                }
                            }
                        }
                    }
                }
            }
        }


        // For types 6, 7, 1, 2 and 9 this is the same folder as above, so the contains() check
        // drops every entry here; for 4 it drops the backup copy of a file the docs folder holds.
        if (backupFolderPath != null) {
            if (backupFolderPath.exists() && backupFolderPath.listFiles() != null) {
                for (File f : backupFolderPath.listFiles()) {
                    if (!f.getName().startsWith(".")) {
                        if (!list.contains(f) && !list.contains(new File(file, f.getName()))) {
                            if (!f.isDirectory()) {
                                if (fileModel.type == 6) {
                                    if (Common.isImageFile(f.getPath()))
                                        list.add(f);
                                } else if (fileModel.type == 7) {
                                    if (Common.isVideoFile(f.getPath()))
                                        list.add(f);
                                } else {
                                    list.add(f);
                                }
                            }
                        }
                    }
                }
            }
        }

        try {
            // After reversal the entries added last come first, so the backup-only files lead.
            Collections.reverse(list);
            // A new Adapter is built from the same fileModel each time and set on the
            // RecyclerView, which shows the refilled list.
            adapter = new Adapter(getContext(), fileModel);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // This runs last, so its GONE/VISIBLE choice overrides any visibility that visibleList
            // set during the scan.
            checkAdapterSize();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("TAG", "adapter error : " + e.getLocalizedMessage());
        }
    }


    /**
     * The parameter is a long so that both File.length() and list sizes can be passed. For
     * example, a positive length gives foundVisibility and 0 gives emptyVisibility.
     */
    private void visibleList(long length, int foundVisibility, int emptyVisibility) {
        if (length > 0)
            not_found_layout.setVisibility(foundVisibility);
        else
            not_found_layout.setVisibility(emptyVisibility);
    }

    /**
     * Unlike visibleList, this sets both views and uses GONE, so the hidden view takes no layout
     * space.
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
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so it shows the folders as they are now.
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife clears the bound view fields here, so getList must not run again until
        // onCreateView has rebound them.
        unbinder.unbind();
    }


}
