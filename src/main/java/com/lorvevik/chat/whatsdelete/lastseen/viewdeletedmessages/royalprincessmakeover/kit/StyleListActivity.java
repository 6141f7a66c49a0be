/*
 * Turns the upper-cased text into one string per entry of STYLES and shows them in a list whose
 * rows copy their string to the clipboard. apply maps each character by its offset from the
 * style's base code points, then lets the style's exception pairs override that. StyleAdapter only
 * displays the precomputed strings and calls back into the activity's copy.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityStyleListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the "text" extra, upper-cased, in several Unicode letter styles; tapping one copies it.
 */
public class StyleListActivity extends AppCompatActivity {

    /**
     * Per style: the code point of 'A', of '0' (0 keeps digits as they are), then pairs of a
     * character and its code point where Unicode places that letter outside the run.
     */
    private static final int[][] STYLES = {
            {0x1D400, 0x1D7CE}, // mathematical bold
            {0x1D434, 0}, // mathematical italic
            {0x1D468, 0}, // mathematical bold italic
            {0x1D49C, 0, 'B', 0x212C, 'E', 0x2130, 'F', 0x2131, 'H', 0x210B, 'I', 0x2110, 'L', 0x2112,
                    'M', 0x2133, 'R', 0x211B}, // script
            {0x1D4D0, 0}, // bold script
            {0x1D504, 0, 'C', 0x212D, 'H', 0x210C, 'I', 0x2111, 'R', 0x211C, 'Z', 0x2128}, // fraktur
            {0x1D538, 0x1D7D8, 'C', 0x2102, 'H', 0x210D, 'N', 0x2115, 'P', 0x2119, 'Q', 0x211A,
                    'R', 0x211D, 'Z', 0x2124}, // double-struck
            {0x1D5D4, 0x1D7EC}, // sans-serif bold
            {0x1D670, 0x1D7F6}, // monospace
            {0x24B6, 0x245F, '0', 0x24EA}, // circled: digit 1 is U+2460
            {0xFF21, 0xFF10}, // fullwidth
    };

    private ActivityStyleListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStyleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Upper-casing first means apply only has to handle A..Z, so lowercase input comes out in
        // the capital forms.
        String text = getIntent().getStringExtra("text").toUpperCase();
        List<String> styled = new ArrayList<>();
        // One string per style, in the order of STYLES, which is also the order of the rows.
        for (int[] style : STYLES) {
            styled.add(apply(text, style));
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StyleAdapter(styled));
    }

    /**
     * Letters map by their distance from 'A': in bold, 'C' is 0x1D400 + 2 = 0x1D402. Digits map
     * from style[1] only when it is non-zero, and everything else keeps its own code point. The
     * pairs loop runs afterwards, so in script 'B' first gets 0x1D49C + 1 and is then replaced by
     * 0x212C. In circled, '1' gives 0x245F + 1 = 0x2460, and '0' gives 0x245F before its pair sets
     * 0x24EA.
     */
    static String apply(String text, int[] style) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            int cp = c;
            if (c >= 'A' && c <= 'Z') {
                cp = style[0] + (c - 'A');
            } else if (c >= '0' && c <= '9' && style[1] != 0) {
                cp = style[1] + (c - '0');
            }
            for (int i = 2; i < style.length; i += 2) {
                if (style[i] == c) {
                    cp = style[i + 1];
                }
            }
            // appendCodePoint writes two chars for code points above 0xFFFF, so most styled
            // letters take a surrogate pair in the result.
            builder.appendCodePoint(cp);
        }
        return builder.toString();
    }

    /**
     * Replaces the primary clip with the plain text under the label text, then confirms with a
     * toast.
     */
    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Inner and non-static, so its holders can call the activity's copy.
     */
    private class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.Holder> {
        private final List<String> list;

        StyleAdapter(List<String> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.stylish_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.text.setText(list.get(position));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView text;

            Holder(View view) {
                super(view);
                text = view.findViewById(R.id.text);
                // The row and its copy button share one listener, so either copies the row's
                // string, looked up by the holder's current position.
                View.OnClickListener copyClick = v -> copy(list.get(getAdapterPosition()));
                view.setOnClickListener(copyClick);
                view.findViewById(R.id.copy).setOnClickListener(copyClick);
            }
        }
    }
}
