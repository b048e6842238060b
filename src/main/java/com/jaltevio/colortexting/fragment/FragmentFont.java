/*
 * A list of font names that reports the tapped font through OnFontSelectedListener and highlights
 * the font stored in a TextEntity. The list is built in onViewCreated, so applyFont and
 * dispatchSelection need the view first. Stored names are matched against the
 * R.array.ttf_string_array resource, so that array's order must follow the adapter's rows for a
 * found index to highlight the right font.
 */
package com.jaltevio.colortexting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jaltevio.colortexting.R;
import com.jaltevio.colortexting.adapter.FontAdapter;
import com.jaltevio.colortexting.model.TextEntity;

public class FragmentFont extends Fragment implements AdapterView.OnItemClickListener {

    private ListView listView;
    private FontAdapter adapter;

    private OnFontSelectedListener listener;

    private void bindViews(View view) {
        listView = (ListView) view.findViewById(R.id.lv_text_font);
    }

    private void setupList() {
        adapter = new FontAdapter(getActivity().getApplicationContext());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Passes on the font from the adapter's pickRandom without changing the highlighted row.
     */
    public void dispatchSelection() {
        String font = adapter.pickRandom();

        if (listener != null) {
            listener.onFontSelected(font);
        }
    }

    /**
     * Unlike the color and texture fragments, every fallback here selects row 0 instead of
     * clearing the highlight. For example, a fontName of "Foo.TTF" matches an entry "foo.ttf" at
     * index 3 without regard to case, so row 3 is highlighted. A null entity, an empty name or no
     * match all give row 0.
     */
    public void applyFont(TextEntity entity) {

        if (entity == null) {
            adapter.setSelectedPosition(0);

        } else {
            String selectedFont = entity.getFontName();
            if (!TextUtils.isEmpty(selectedFont)) {
                String[] fontList = getResources().getStringArray(R.array.ttf_string_array);

                for (int i = 0; i < fontList.length; i++) {
                    if (fontList[i].equalsIgnoreCase(selectedFont)) {
                        adapter.setSelectedPosition(i);
                        return;
                    }
                }

                // can't find selected font in font list, then select the first font.

                adapter.setSelectedPosition(0);
            } else {

                // no selected font, then select the first font.

                adapter.setSelectedPosition(0);
            }

        }
    }

    public void setListener(OnFontSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_font, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedPosition(position);

        if (listener != null) {
            // The listener receives the adapter's item for that row, cast to a font name string.
            String font = (String) adapter.getItem(position);
            listener.onFontSelected(font);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupList();
    }
}
