/*
 * A grid of background textures that reports a tapped texture by its drawable resource name
 * through OnTextureSelectedListener and highlights the texture named in a TextEntity. Grid
 * position i stands for ColorPalette.BIG_ICON_RES[i], both when a cell is tapped and when a stored
 * name is matched back, so the adapter's order must follow that array. Names rather than ids are
 * passed on, and getResourceEntryName and getIdentifier convert between the two. The grid is set
 * up in onViewCreated, and applyTexture and dispatchSelection cannot run before that.
 */
package com.jaltevio.colortexting.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.jaltevio.colortexting.ColorPalette;
import com.jaltevio.colortexting.R;
import com.jaltevio.colortexting.adapter.TextureAdapter;
import com.jaltevio.colortexting.model.TextEntity;

public class FragmentTexture extends Fragment implements AdapterView.OnItemClickListener {

    private TextureAdapter adapter;
    private GridView gridView;
    private OnTextureSelectedListener listener;

    private void bindViews(View view) {
        gridView = (GridView) view.findViewById(R.id.gridview_texture);
    }

    private void setupGrid() {
        adapter = new TextureAdapter(getActivity()
                .getApplicationContext());

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(this);
    }

    public void dispatchSelection() {
        // The id from the adapter's pickRandom is turned into its entry name only when a listener
        // will use it.
        int textureResId = adapter.pickRandom();
        if (listener != null) {
            String textureName = getResources().getResourceEntryName(textureResId);
            listener.onTextureSelected(textureName);
        }

    }

    /**
     * A null entity, an empty name, or a name whose drawable is not in BIG_ICON_RES clears the
     * highlight with -1. getIdentifier returns 0 for an unknown name, which then matches no entry
     * as long as the array holds only real resource ids.
     */
    public void applyTexture(TextEntity entity) {

        if (entity == null) {

            adapter.setSelectedPosition(-1);

        } else {

            String textureName = entity.getBgTextureName();

            if (!TextUtils.isEmpty(textureName)) {
                // find index by texture resource name.

                int res = getResources().getIdentifier(textureName,
                        "drawable", getActivity().getPackageName());

                for (int i = 0; i < ColorPalette.BIG_ICON_RES.length; i++) {

                    if (ColorPalette.BIG_ICON_RES[i] == res) {
                        adapter.setSelectedPosition(i);
                        return;
                    }

                }

                // not exist in texture list, then unselect every one.

                adapter.setSelectedPosition(-1);

            } else {
                adapter.setSelectedPosition(-1);
            }
        }
    }

    public void setListener(OnTextureSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_texture, container, false);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

        adapter.setSelectedPosition(pos);

        if (listener != null) {
            // pos indexes BIG_ICON_RES directly, so the grid must not have more cells than that
            // array.
            int textureResId = ColorPalette.BIG_ICON_RES[pos];
            String textureName = getResources().getResourceEntryName(textureResId);

            listener.onTextureSelected(textureName);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupGrid();
    }
}
