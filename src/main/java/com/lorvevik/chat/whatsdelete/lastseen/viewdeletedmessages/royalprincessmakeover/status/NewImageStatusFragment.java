/*
 * Loads the files in a status folder and shows them in a two-column grid, for the app package
 * checked in onCreateView. onCreateView binds the views, builds the folder-access dialog and sets
 * the refresh button from the stored "PermissionBusiness" flag. onViewCreated then picks the
 * folder and starts LongOperation, whose background step getList fills list and tempList before
 * onPostExecute gives tempList to a new StatusAdapter. When access is missing, the refresh button
 * opens the dialog, its yes button launches the system folder picker, and onActivityResult keeps
 * the granted tree URI and reloads the grid.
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
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.MediaModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import khangtran.preferenceshelper.PrefHelper;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewImageStatusFragment#newInstance} factory method to
 * create an instance of this fragment.
 * status
 */
public class NewImageStatusFragment extends Fragment {
    // keys
    // fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView recyclerView;
    StatusAdapter adapter;
    SharedPref sharedPref;
    /**
     * Entries found by getList; on R and above the whole list is replaced by the result of
     * Common.fetchImages rather than filled in place.
     */
    List<MediaModel> list;
    /**
     * What the adapter shows: a copy of list with an empty-path entry placed at index 1 when
     * online, rebuilt as a new list on each getList run.
     */
    List<MediaModel> tempList;
    Context context;
    @BindView(R.id.not_found_layout)
    View not_found_layout;
    TextView text;
    FileModel fileModel;
    private File backupFolderPath;
    /**
     * Status folder chosen in onViewCreated; getList reads it, so it has to be set before
     * LongOperation starts.
     */
    private File file;
    private Button refresh;
    private LinearLayout progress;
    /**
     * Rebuilt by each folderPermissionBusiness call; the refresh, yes and no handlers all act on
     * whichever instance the field holds at that moment.
     */
    private Dialog folderPermissionBusiness;
    private String mParam1;
    private String mParam2;

    public NewImageStatusFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewImageStatusFragment.
     */
    public static NewImageStatusFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so they are kept when the system recreates the fragment;
        // onCreate reads them back.
        NewImageStatusFragment fragment = new NewImageStatusFragment();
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

        // Below Android R the folder Common.whatsAppFolderStatus_B is preferred, with _B11 as the
        // fallback when it is absent; on R and above _B11 is used directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            file = Common.whatsAppFolderStatus_B;
            if (!file.exists()) {
                file = Common.whatsAppFolderStatus_B11;
            }
        } else {
            file = Common.whatsAppFolderStatus_B11;
        }
        // Runs after onCreateView, so the context field is already set for the Dialog; this
        // replaces the dialog built there.
        folderPermissionBusiness();
        // Loading happens off the main thread, and the progress view and grid are updated in
        // LongOperation's main-thread callbacks.
        new LongOperation().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.i("TAG", "image fragment");


        View view = inflater.inflate(R.layout.fragment_image, container, false);
        ButterKnife.bind(this, view);

        not_found_layout = view.findViewById(R.id.not_found_layout);
        progress = view.findViewById(R.id.progress);
        list = new ArrayList<>();
        tempList = new ArrayList<>();
        sharedPref = new SharedPref(getContext());
        fileModel = new FileModel();
        // Must be set before folderPermissionBusiness below, because the Dialog is created from
        // this field.
        context = getContext();
        recyclerView = view.findViewById(R.id.recycler_view);
        refresh = view.findViewById(R.id.refresh);
        text = view.findViewById(R.id.text);
        folderPermissionBusiness();
        if (Common.isAppInstalled(context, "com.whatsapp.w4b")) {

            // On R and above the refresh button stays visible until the folder grant has been
            // stored; below R the folder is read directly, so both refresh and progress are
            // hidden.
            if (Common.isRorAbove()) {
                if (!PrefHelper.getBooleanVal("PermissionBusiness")) {
                    refresh.setVisibility(View.VISIBLE);
                } else {
                    refresh.setVisibility(View.GONE);
                }
            } else {
                refresh.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
            }

        } else {
            // onViewCreated still starts LongOperation afterwards, so the folder is scanned either
            // way.
            text.setText("WA Business App not installed");
            refresh.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                not_found_layout.setVisibility(View.GONE);
                folderPermissionBusiness.show();
            }
        });

        return view;
    }

    /**
     * Call only once adapter is assigned in onPostExecute; it shows the grid when there is at
     * least one item and the empty-state view otherwise.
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
        super.onResume();
        // adapter stays null until the first load finishes; after that, each return to the
        // fragment rebinds its current items.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the AsyncTask worker thread: it clears list, refills it from the folder, then builds
     * tempList from it, without touching any view.
     */
    private void getList() {

        list.clear();
        if (Common.isRorAbove()) {

            if (file != null && file.exists()) {
                try {
                    // If fetchImages throws, list stays as the cleared empty list, so the grid
                    // ends up in the empty state.
                    list = Common.fetchImages();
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

        // The bound grows by one when the placeholder goes in, and later items are read at i - a.
        // Example, online with [A,B,C]: i=0 gives A, i=1 adds the placeholder and a=1, i=2 gives
        // B, i=3 gives C, so the result is [A,"",B,C]. With one item the loop stops before i=1, so
        // no placeholder is added.
        for (int i = 0; i < list.size() + a; i++) {
            if (i == 1) {
                // Connectivity is checked only at i == 1, so at most one placeholder is added.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 10 matches the one passed to startActivityForResult in
        // openDirectoryForPermissionBusiness.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && intent != null) {
            Uri treeUri = intent.getData();
            // Only a picked folder whose path ends in Media is accepted; anything else gets a
            // toast, and no grant or preference is stored.
            if (treeUri.getPath().endsWith("Media")) {
                int takeFlags = intent.getFlags();
                // Keeps only the read and write bits from the result flags, which is what
                // takePersistableUriPermission accepts, so that the grant outlasts restarts.
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                context.getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                // onCreateView reads this flag to decide whether the refresh button is shown next
                // time.
                PrefHelper.setVal("PermissionBusiness", true);
                PrefHelper.setVal("PersistentPathBusiness", treeUri.toString());
                new LongOperation().execute();
                refresh.setVisibility(View.GONE);
            } else {
                Toast.makeText(context, "Please give right path", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void folderPermissionBusiness() {
        // Uses the context field, so it must not run before onCreateView has set it.
        folderPermissionBusiness = new Dialog(context, R.style.Theme_Dialog);
        folderPermissionBusiness.setContentView(R.layout.folder_permission);

        folderPermissionBusiness.findViewById(R.id.yes).setOnClickListener(view -> {
            openDirectoryForPermissionBusiness();
            folderPermissionBusiness.dismiss();
        });
        folderPermissionBusiness.findViewById(R.id.no).setOnClickListener(view -> folderPermissionBusiness.dismiss());
    }

    public void openDirectoryForPermissionBusiness() {

        // If the media folder under Android/media exists, the picker opens there; otherwise it
        // opens at the top-level Media folder. %2F is the percent-encoded slash needed inside the
        // document URI.
        String showFullPath = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media";

        String startPath;

        File encryptedFile = new File(showFullPath);
        if (encryptedFile.exists()) {
            startPath = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia";
        } else {
            startPath = "WhatsApp Business%2FMedia";

        }

        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // The platform builds a folder-picker intent for the primary volume, whose INITIAL_URI
            // extra points at that volume's root.
            intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
        }

        String scheme = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString();

        Log.d("TAG", "INITIAL_URI scheme: " + scheme);

        // Turns the root URI into a document URI and appends an encoded colon plus startPath, so
        // .../root/X becomes .../document/X%3A followed by startPath.
        scheme = scheme.replace("/root/", "/document/");
        scheme += "%3A" + startPath;

        Uri uri = Uri.parse(scheme);

        intent.putExtra("android.provider.extra.INITIAL_URI", uri);

        Log.d("TAG", "uri: " + uri.toString());

        // The chosen folder comes back to onActivityResult with request code 10; if no picker
        // activity exists, the failure is only logged.
        try {
            startActivityForResult(intent, 10);
        } catch (ActivityNotFoundException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the main thread, before and after doInBackground,
     * which runs getList on a worker thread.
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
                // A fresh two-column layout and a new adapter over tempList are set on every load,
                // with 6 passed as the adapter's third argument.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                adapter = new StatusAdapter(getContext(),tempList,6);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkAdapterSize();
            }catch (Exception e){
                // Any failure in the setup is logged, and the progress view is still hidden below.
                e.printStackTrace();
                Log.i("TAG", "adapter error : "+e.getLocalizedMessage());
            }
           progress.setVisibility(View.INVISIBLE);
        }
    }
}
