/*
 * Checks the launcher's first screen: the edit box is shown, all four pickers are hidden, the save
 * button is visible and update is gone. The favourite button must start FavoriteActivity, which,
 * launched with that intent on a fresh database, shows its empty view and no rows.
 */
package com.jaltevio.colortexting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherStartsEditorAndFavoritesOpenEmpty() throws Exception {
        MainActivity main = launch();

        assertTrue(main.findViewById(R.id.et_box).isShown());
        assertFalse(main.textColorFragment.isVisible());
        assertFalse(main.bgColorFragment.isVisible());
        assertFalse(main.bgTextureFragment.isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentById(R.id.fragment_text_font).isVisible());
        assertEquals(View.VISIBLE, main.btnSaveTemplate.getVisibility());
        assertEquals(View.GONE, main.btnUpdateTemplate.getVisibility());

        click(main, R.id.btn_favorite);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FavoriteActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is launched by hand as a second activity, because Robolectric only
        // records started activities.
        FavoriteActivity favorites = launch(FavoriteActivity.class, started);
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.empty).getVisibility());
        assertEquals(0, favorites.lvFavorite.getCount());
    }
}
