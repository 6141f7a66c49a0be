/*
 * Lists the saved status images and videos from the backup folder in a two-column grid, newest
 * first, with the empty-state view shown when nothing is found. Every onResume starts a
 * LongOperation task: onPreExecute shows the spinner, doInBackground runs getList to scan the
 * folder and build tempList, and onPostExecute wraps tempList in a FileModel for a new
 * MediaAdapter and then toggles the empty view. The lists, model and views are created in
 * onCreateView and the folder is set in onViewCreated. The fragment lifecycle runs both before
 * onResume, so the task always finds them ready.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.SharedPref;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.MediaAdapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

public class SavedStatusFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Folder that getList scans, taken from Common.Statusbackupfolder in onViewCreated; getList
     * checks it for null and existence before listing it.
     */
    private File file;
    private LinearLayout progress;
    @BindView(R.id.not_found_layout)
    View not_found_layout;
    SharedPref sharedPref;
    RecyclerView recyclerView;
    /**
     * Media files from the latest scan, newest first. tempList is what the adapter actually shows:
     * the same files, possibly with one ad placeholder spliced in.
     */
    List<File> list;
    Context context;
    FileModel fileModel;
    private File backupFolderPath;
    MediaAdapter adapter;


    private String mParam1;
    private String mParam2;

    public SavedStatusFragment() {
    }

    /**
     * The two strings go into the arguments bundle, which the framework keeps across recreation;
     * onCreate reads them back from there.
     */
    public static SavedStatusFragment newInstance(String param1, String param2) {
        SavedStatusFragment fragment = new SavedStatusFragment();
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        file = Common.Statusbackupfolder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("TAG", "image fragment");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        // not_found_layout is looked up here and bound again by ButterKnife.bind below, both times
        // from the same view id.
        not_found_layout = view.findViewById(R.id.not_found_layout);
        progress = view.findViewById(R.id.progress);


        sharedPref = new SharedPref(getContext());

        view.findViewById(R.id.refresh).setVisibility(View.GONE);


        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recycler_view);
        list = new ArrayList<>();
        fileModel = new FileModel();
        context = getContext();
        // Creating the lists here ensures they exist before onResume starts the first scan.
        tempList = new ArrayList<>();


        return view;
    }

    List<File> tempList;

    /**
     * Relies on the adapter's own item count, so it can only run after onPostExecute has set a new
     * adapter.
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
        // A fresh task runs on every resume, so the folder is rescanned and files saved or deleted
        // on other screens show up on return.
        new LongOperation().execute();
    }

    private void getList() {

        list.clear();
        // A missing folder or a null listing leaves list empty, and the scan then ends with the
        // empty-state view.
        if (file != null && file.exists()) {
            if (file.listFiles() != null) {
                File[] fileArray = file.listFiles();
                // Reverse last-modified order puts the newest file at index 0.
                Arrays.sort(fileArray, LastModifiedFileComparator.LASTMODIFIED_REVERSE);


                for (File file : fileArray) {
                    // Hidden dot-files, directories and anything Common does not class as an image
                    // or video are left out.
                    if (!file.getName().startsWith(".")) {
                        if (!list.contains(file) && !file.isDirectory()) {


                            if (Common.isImageFile(file.getPath())) {
                                list.add(file);
                            } else if (Common.isVideoFile(file.getPath())) {
                                list.add(file);
                            }

                        }
                    }
                }
            }
        }


        // An empty placeholder entry at position 1 reserves a slot for an ad
        tempList = new ArrayList<>();
        // add counts the placeholders inserted so far; it both widens the loop bound and shifts
        // the read index back. With 3 files, ads on and a network: i=0 takes file 0, i=1 inserts
        // the placeholder and add becomes 1, so the bound becomes 4; i=2 takes file 1 and i=3
        // takes file 2. The result is 4 entries. With fewer than two files the loop never reaches
        // i=1, so no placeholder is added.
        int add = 0;
        for (int i = 0; i < list.size() + add; ++i) {
            if (i == 1) {
                // With no network, or with full ads turned off, slot 1 simply gets the next real
                // file and nothing shifts.
                if (Common.haveNetworkConnection()) {
                    if (sharedPref.getFullAds()) {

                        tempList.add(new File(""));
                        add++;
                    } else {
                        tempList.add(list.get(i - add));
                    }
                } else {
                    tempList.add(list.get(i - add));

                }
            } else {
                tempList.add(list.get(i - add));

            }
        }


    }

    private void visibleList(long fileSize) {
        if (fileSize > 0) {
            not_found_layout.setVisibility(View.INVISIBLE);
        } else {
            not_found_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and touch views; only the folder scan in
     * doInBackground runs off it.
     */
    private class LongOperation extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {


            getList();


            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {

                // The layout manager and adapter are rebuilt on every run rather than updated, so
                // each run fully replaces what the grid shows.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                fileModel.files = tempList;
                adapter = new MediaAdapter(getContext(), fileModel, 9);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                checkAdapterSize();
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("TAG", "adapter error : " + e.getLocalizedMessage());
            }

            // This sits outside the try block, so the spinner is hidden even when adapter setup
            // throws.
            progress.setVisibility(View.INVISIBLE);
        }

        @Override
        protected void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
            // The empty view stays hidden during the scan and only comes back through
            // checkAdapterSize once results exist.
            not_found_layout.setVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}
