/*
 * Loads the files in a status folder and shows them in a two-column grid, for the app package
 * checked in onCreateView. onCreateView binds the views, builds the folder-access dialog and
 * decides on the refresh button from the stored "Permission" flag. onViewCreated picks the folder
 * and starts LongOperation: getList runs in the background to fill list and tempList, and
 * onPostExecute then builds a StatusAdapter over tempList. When the refresh button is tapped, the
 * dialog can launch the system folder picker, and onActivityResult keeps the granted tree URI and
 * loads again.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.SharedPref;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.StatusAdapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import khangtran.preferenceshelper.PrefHelper;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewVideoStatusFragment#newInstance} factory method to
 * create an instance of this fragment.
 * yeh video ka tab hy
 */
public class NewVideoStatusFragment extends Fragment {
    // keys
    // fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * file is the status folder chosen in onViewCreated, and getList reads it; it must be set
     * before LongOperation runs.
     */
    private File file,backupFolderPath;
    RecyclerView recyclerView;
    StatusAdapter adapter;
    Button refresh;
    private String mParam1;
    private String mParam2;
    @BindView(R.id.not_found_layout)
    View not_found_layout;
    SharedPref sharedPref;
    /**
     * Each instance has its own. Each onCreateView replaces it, and each getList clears or replaces
     * it.
     */
    public List<MediaModel> list;
    Context context;
    /**
     * What the adapter shows: list with an empty-path entry at index 1 when online; getList builds
     * a new instance on each run.
     */
    List<MediaModel> tempList;
    private LinearLayout progress;
    /**
     * Built in onCreateView by folderPermissionWhatsapp and shown by the refresh button; the yes
     * and no handlers dismiss whatever instance this field holds.
     */
    private Dialog folderPermissionWhatsapp;
    private TextView text;

    public NewVideoStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewVideoStatusFragment.
     */
    public static NewVideoStatusFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so they are kept when the system recreates the fragment;
        // onCreate reads them back.
        NewVideoStatusFragment fragment = new NewVideoStatusFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Below Android R the folder Common.whatsAppFolderStatus is preferred, with
        // whatsAppFolderStatus11 as the fallback when it is missing; on R and above the latter is
        // used directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            file = Common.whatsAppFolderStatus;
            if (!file.exists()){
                file = Common.whatsAppFolderStatus11;
            }
        } else {
            file = Common.whatsAppFolderStatus11;
        }
        // onCreateView has already run by now, so list, context and the views exist before the
        // background load touches them.
        new LongOperation().execute();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.i("TAG", "image fragment");
        View view = inflater.inflate(R.layout.fragment_image, container, false);

        not_found_layout = view.findViewById(R.id.not_found_layout);
        progress = view.findViewById(R.id.progress);
        // ButterKnife assigns the @BindView field from the same id, so it matches the lookup
        // above.
        ButterKnife.bind(this, view);
        list = new ArrayList<>();
        // Must be set before folderPermissionWhatsapp below, since the Dialog is created from this
        // field.
        context = getContext();
        tempList = new ArrayList<>();
        sharedPref = new SharedPref(getContext());
        recyclerView = view.findViewById(R.id.recycler_view);
        refresh = view.findViewById(R.id.refresh);
        text = view.findViewById(R.id.text);
        folderPermissionWhatsapp();
        if (Common.isAppInstalled(context, "com.whatsapp")) {

            // On R and above refresh stays visible until the "Permission" grant has been stored;
            // below R the folder is read directly, so refresh and progress are hidden.
            if (Common.isRorAbove()) {
                if (!PrefHelper.getBooleanVal("Permission")) {
                    refresh.setVisibility(View.VISIBLE);
                } else {
                    refresh.setVisibility(View.GONE);
                }
            } else {
                refresh.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }

        } else {
            // onViewCreated still starts LongOperation, so the folder is scanned even in this
            // case.
            text.setText("Whatsapp  not installed");
            refresh.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                not_found_layout.setVisibility(View.GONE);
                folderPermissionWhatsapp.show();
            }
        });
        return view;
    }

    /**
     * Only valid once onPostExecute has assigned adapter; it shows the grid for one or more items
     * and the empty-state view for none.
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        // Unlike the image tab, this does not refresh the adapter when the fragment resumes.
        super.onResume();
    }

    /**
     * Runs on the AsyncTask worker thread; it clears list, refills it from the folder, then
     * derives tempList, touching no views.
     */
    private void getList() {

        list.clear();
        if (Common.isRorAbove()) {

            if (file != null && file.exists()) {
                try {
                    // If fetchVideos throws, list keeps its cleared empty state and the grid shows
                    // the empty-state view.
                    list = Common.fetchVideos();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            if (file.listFiles() != null) {
                File[] files = file.listFiles();
                // Newest first, ordered by last-modified time descending.
                Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);

                for (File f : files) {
                    // Skips hidden dot-files and subfolders.
                    if (!f.getName().startsWith(".") && !list.contains(f)
                            && !f.isDirectory()) {
                        MediaModel fileModel = new MediaModel();
                        fileModel.setPath(f.getPath());
                        fileModel.setSelected(false);
                        list.add(fileModel);
                    }
                }
            }
        }

        // Insert an empty placeholder entry at position 1 when online
        tempList = new ArrayList<>();
        int a = 0;
        // a counts the inserted placeholders, so list is read at i - a and the bound grows to fit.
        // Example, online with [A,B]: i=0 gives A, i=1 adds the placeholder and a=1, i=2 gives B,
        // so the result is [A,"",B]. Offline, the result is a plain copy; with an empty list it is
        // empty.
        for (int i = 0; i < list.size() + a; i++) {
            if (i == 1) {
                // Connectivity is checked once, at i == 1, so no more than one placeholder is
                // added.
                if (Common.haveNetworkConnection()) {
                    MediaModel fileModel = new MediaModel();
                    fileModel.setPath("");
                    tempList.add(fileModel);
                    a = a + 1;
                } else {
                    tempList.add(list.get(i - a));
                }
            } else {
                tempList.add(list.get(i - a));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 6 is the one passed to startActivityForResult in
        // openDirectoryForPermission.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK && intent != null) {
            Uri treeUri = intent.getData();
            // A picked folder not ending in Media gets only a toast; no grant is taken and no
            // preference is written.
            if (treeUri.getPath().endsWith("Media")) {
                int takeFlags = intent.getFlags();
                // Keeps just the read and write bits of the returned flags, as
                // takePersistableUriPermission requires, so the folder grant lasts across
                // restarts.
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                // onCreateView checks "Permission" to hide the refresh button on later launches.
                PrefHelper.setVal("Permission",true);
                PrefHelper.setVal("PersistentPath",treeUri.toString());
                // Reloads now that access is held, and hides refresh because the grant is already
                // stored.
                new LongOperation().execute();
                refresh.setVisibility(View.GONE);
            } else {
                Toast.makeText(context, "Please give right path", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void folderPermissionWhatsapp() {
        // Needs the context field, so it may only run after onCreateView has set it.
        folderPermissionWhatsapp = new Dialog(context, R.style.Theme_Dialog);
        folderPermissionWhatsapp.setContentView(R.layout.folder_permission);

        folderPermissionWhatsapp.findViewById(R.id.yes).setOnClickListener(view -> {
            openDirectoryForPermission();
            folderPermissionWhatsapp.dismiss();
        });
        folderPermissionWhatsapp.findViewById(R.id.no).setOnClickListener(view -> folderPermissionWhatsapp.dismiss());
    }

    public void openDirectoryForPermission() {

        // The picker opens at the Android/media location when that folder exists, and at the
        // top-level Media path otherwise; %2F is the percent-encoded slash used inside the
        // document URI.
        String showFullPath = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media";
        String startPath;

        File encryptedFile = new File(showFullPath);
        if (encryptedFile.exists()) {
            startPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia";
        } else {
            startPath = "WhatsApp%2FMedia";

        }

        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // The platform builds a folder-picker intent for the primary volume, whose INITIAL_URI
            // extra holds that volume's root URI.
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        }

        String scheme = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString();

        Log.d("TAG", "INITIAL_URI scheme: " + scheme);

        // A .../root/X URI becomes .../document/X%3A followed by startPath, so the picker opens at
        // that folder instead of at the volume root.
        scheme = scheme.replace("/root/", "/document/");
        scheme += "%3A" + startPath;

        Uri uri = Uri.parse(scheme);

        intent.putExtra("android.provider.extra.INITIAL_URI", uri);

        Log.d("TAG", "uri: " + uri.toString());

        try {
            // The chosen folder comes back to onActivityResult with request code 6; a missing
            // picker activity is only logged.
            startActivityForResult(intent, 6);
        } catch (ActivityNotFoundException ignored) {
           ignored.printStackTrace();
        }
    }

    /**
     * doInBackground runs getList on a worker thread, while onPreExecute and onPostExecute update
     * the views on the main thread.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {
        protected void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
            not_found_layout.setVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... params) {
            getList();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Each load sets a new two-column layout and a new adapter over tempList, with 7
                // passed as the adapter's third argument.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                adapter = new StatusAdapter(getContext(),tempList,7);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkAdapterSize();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            // GONE also gives up the space the progress view took up, whereas the image tab uses
            // INVISIBLE.
            progress.setVisibility(View.GONE);
        }
    }

}
