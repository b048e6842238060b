/*
 * A grid of palette colors that reports a chosen color through OnColorSelectedListener and can
 * highlight the color stored in a TextEntity. onViewCreated binds the GridView and creates the
 * adapter, so applyColorState and dispatchSelection need the view to exist first. A tap maps a
 * grid position to a color through ColorPalette.colorAt, and showing a state maps a color back
 * through ColorPalette.indexOfColor.
 */
package com.jaltevio.colortexting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jaltevio.colortexting.ColorPalette;
import com.jaltevio.colortexting.R;
import com.jaltevio.colortexting.adapter.ColorAdapter;
import com.jaltevio.colortexting.model.TextEntity;

public class FragmentColor extends Fragment implements AdapterView.OnItemClickListener {

    private ColorAdapter adapter;
    private GridView gridView;

    private OnColorSelectedListener listener;

    private void bindViews(View view) {
        gridView = (GridView) view.findViewById(R.id.gridview_color);
    }

    /**
     * A null entity or a color of 0 clears the highlight with position -1, and any other color is
     * looked up in the palette. Color 0 is treated as no color, the same value EditTextStyler
     * skips when it applies a style.
     */
    private void applyColorIndex(TextEntity entity, int color) {
        if (entity == null) {
            adapter.setSelectedPosition(-1);
        } else {
            if (color == 0) {
                adapter.setSelectedPosition(-1);

            } else {
                int pos = ColorPalette.indexOfColor(color);

                adapter.setSelectedPosition(pos);
            }
        }
    }

    private void setupGrid() {
        adapter = new ColorAdapter(getActivity().getApplicationContext());

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);
    }

    /**
     * Forwards the color from the adapter's pickRandom without moving the grid highlight.
     */
    public void dispatchSelection() {
        int color = adapter.pickRandom();
        if (listener != null) {
            listener.onColorSelected(color);
        }
    }

    /**
     * When isText is true the entity's text color is shown, otherwise its background color.
     */
    public void applyColorState(TextEntity entity, boolean isText) {
        if (isText) {
            applyColorIndex(entity, entity.getTextColor());
        } else {
            applyColorIndex(entity, entity.getBgColor());
        }
    }

    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_color, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> view, View arg1, int pos, long arg3) {
        // The cell is highlighted even when no listener is set.
        adapter.setSelectedPosition(pos);

        if (listener != null) {
            int color = ColorPalette.colorAt(pos);
            listener.onColorSelected(color);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupGrid();
    }

}
