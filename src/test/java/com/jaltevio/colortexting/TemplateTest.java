/*
 * Tests saving, updating, resetting, listing, loading and deleting stored templates, and the
 * repository and connection counting beneath them. Tests either insert rows directly through the
 * FavoriteRepository singleton, which AppTestCase clears before each test so each starts on a new
 * database, or drive MainActivity and FavoriteActivity by clicks and confirm dialogs. Results pass
 * between the two activities by hand: the intent MainActivity starts for a result is launched as
 * FavoriteActivity, and its result is fed back with receiveResult. Database work runs off the main
 * thread, so tests wait on a toast or a button change.
 */
package com.jaltevio.colortexting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.common.widget.v4.SimpleProgressDialog;
import com.jaltevio.colortexting.database.DatabaseManager;
import com.jaltevio.colortexting.database.FavoriteDbHelper;
import com.jaltevio.colortexting.fragment.ConfirmDialogFragment;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.repository.FavoriteRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TemplateTest extends AppTestCase {

    static FavoriteRepository store() {
        return FavoriteRepository.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Inserts a template and returns it with the row id and time that insert set. The short pause
     * keeps successive insert times apart, since the list tests expect later inserts first.
     */
    static TextEntity stored(String text, int textColor, String texture, String font) throws Exception {
        Thread.sleep(5);
        TextEntity entity = TextEntity.createDefault();
        entity.setText(text);
        entity.setTextColor(textColor);
        entity.setBgTextureName(texture);
        // Keeps background colour and texture exclusive: yellow only when no texture is named.
        entity.setBgColor(texture.isEmpty() ? Color.YELLOW : 0);
        entity.setFontName(font);
        store().insert(entity);
        return entity;
    }

    /**
     * Checks the open confirm dialog's message, then answers with tv_yes or tv_cancel.
     */
    static void answer(FragmentActivity activity, String message, int button) {
        ConfirmDialogFragment dialog = fragment(activity, ConfirmDialogFragment.class);
        assertEquals(message, ((TextView) dialog.getView().findViewById(R.id.tv_information)).getText().toString());
        dialog.getView().findViewById(button).performClick();
        idle();
    }

    /**
     * Saving runs in the background; the update button turning visible marks that the row is
     * stored and the editor holds its id.
     */
    static MainActivity savedTemplate() throws Exception {
        MainActivity main = launch();
        type(main, "Saved");
        tap(main, R.id.gridview_color, 10);
        click(main, R.id.btn_save_template);
        waitFor(() -> main.btnUpdateTemplate.getVisibility() == View.VISIBLE);
        return main;
    }

    @Test
    public void saveStoresTemplateAndSwapsButtons() throws Exception {
        MainActivity main = savedTemplate();
        assertEquals(main.getString(R.string.str_save_template), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.btnSaveTemplate.getVisibility());
        assertEquals(View.VISIBLE, main.btnReset.getVisibility());
        // The progress dialog is waited on separately from the button swap.
        waitFor(() -> fragment(main, SimpleProgressDialog.class) == null);

        List<TextEntity> rows = store().getAll();
        assertEquals(1, rows.size());
        TextEntity row = rows.get(0);
        // The editor's entity carries the stored row id; fields the test left alone keep their
        // defaults, a white background and the system font.
        assertEquals(main.textStyler.getEntity().getRowId(), row.getRowId());
        assertEquals("Saved", row.getText());
        assertEquals(ColorPalette.colorAt(10), row.getTextColor());
        assertEquals(Color.WHITE, row.getBgColor());
        assertEquals("", row.getBgTextureName());
        assertEquals("system", row.getFontName());
    }

    @Test
    public void saveWithEmptyTextStoresNothing() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_save_template);
        assertEquals(main.getString(R.string.str_content_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(store().getAll().isEmpty());
        assertEquals(View.VISIBLE, main.btnSaveTemplate.getVisibility());
    }

    @Test
    public void updateRewritesStoredRow() throws Exception {
        MainActivity main = savedTemplate();
        long savedTime = store().getAll().get(0).getTime();
        Thread.sleep(5);
        // Texture position 5 stores the name ending in 6; the update must clear the colour,
        // advance the time and keep one row rather than add a second.
        tap(main, R.id.gridview_texture, 5);
        click(main, R.id.btn_update_template);
        waitFor(() -> main.getString(R.string.str_update_template).equals(ShadowToast.getTextOfLatestToast()));

        TextEntity row = store().getAll().get(0);
        assertEquals("img_texture_big_icon_6", row.getBgTextureName());
        assertEquals(0, row.getBgColor());
        assertTrue(row.getTime() > savedTime);
        assertEquals(1, store().getAll().size());
    }

    @Test
    public void resetAsksThenRestoresDefault() throws Exception {
        MainActivity main = savedTemplate();
        click(main, R.id.btn_reset);
        // Cancelling keeps the text and the stored template's buttons.
        answer(main, main.getString(R.string.str_confirm_reset), R.id.tv_cancel);
        assertEquals("Saved", main.textStyler.getEntity().getText());
        assertEquals(View.VISIBLE, main.btnUpdateTemplate.getVisibility());

        click(main, R.id.btn_reset);
        // Confirming resets to a new default entity: row id -1, an empty box, and save back in
        // place of update and reset.
        answer(main, main.getString(R.string.str_confirm_reset), R.id.tv_yes);
        TextEntity entity = main.textStyler.getEntity();
        assertEquals(-1, entity.getRowId());
        assertEquals("", ((EditText) main.findViewById(R.id.et_box)).getText().toString());
        assertEquals(TextEntity.createDefault().getTextColor(), entity.getTextColor());
        assertEquals("system", entity.getFontName());
        assertEquals(View.VISIBLE, main.btnSaveTemplate.getVisibility());
        assertEquals(View.GONE, main.btnReset.getVisibility());
    }

    static FavoriteActivity openFavorites(MainActivity main) {
        click(main, R.id.btn_favorite);
        // The start is only peeked, so the same request stays available for receiveResult later.
        return launch(FavoriteActivity.class, shadowOf(main).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void favoritesListNewestFirstStyledWithTime() throws Exception {
        // This row is inserted first with no pause and has text colour 0 and no background, so it
        // lists last and tests the defaults of a reused row.
        TextEntity plain = TextEntity.createDefault();
        plain.setText("plain");
        plain.setTextColor(0);
        plain.setBgColor(0);
        store().insert(plain);
        TextEntity older = stored("older", Color.RED, "img_texture_big_icon_2", "system");
        TextEntity newer = stored("newer", Color.BLUE, "", "DejaVuSerif.ttf");
        FavoriteActivity favorites = openFavorites(launch());
        ListView list = favorites.lvFavorite;
        assertEquals(3, list.getCount());
        assertEquals(View.GONE, favorites.findViewById(R.id.empty).getVisibility());

        // Row 0 is the newest insert, drawn in its own colour, font and yellow background, with
        // its insert time formatted to the minute.
        View row = list.getAdapter().getView(0, null, list);
        TextView text = (TextView) row.findViewById(R.id.tv_box);
        assertEquals("newer", text.getText().toString());
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertNotEquals(Typeface.DEFAULT, text.getTypeface());
        assertEquals(Color.YELLOW, ((ColorDrawable) ((ImageView) row.findViewById(R.id.img_tv_bg)).getDrawable()).getColor());
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(new Date(newer.getTime())),
                ((TextView) row.findViewById(R.id.tv_time)).getText().toString());

        row = list.getAdapter().getView(1, null, list);
        assertEquals("older", ((TextView) row.findViewById(R.id.tv_box)).getText().toString());
        assertEquals(R.drawable.img_texture_big_icon_2,
                shadowOf(((ImageView) row.findViewById(R.id.img_tv_bg)).getDrawable()).getCreatedFromResId());
        assertEquals(older.getRowId(), ((TextEntity) list.getAdapter().getItem(1)).getRowId());

        // Row 2 drawn into row 0's recycled view must get the same text colour as a fresh view and
        // no background drawable, so the adapter resets both rather than keeping row 0's style.
        TextView fresh = (TextView) list.getAdapter().getView(2, null, list).findViewById(R.id.tv_box);
        row = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        assertEquals(fresh.getCurrentTextColor(), ((TextView) row.findViewById(R.id.tv_box)).getCurrentTextColor());
        assertNull(((ImageView) row.findViewById(R.id.img_tv_bg)).getDrawable());
    }

    @Test
    public void tappedRowLoadsIntoEditor() throws Exception {
        TextEntity template = stored("picked", ColorPalette.colorAt(30), "img_texture_big_icon_9", "DejaVuSansMono.ttf");
        MainActivity main = launch();
        FavoriteActivity favorites = openFavorites(main);
        // Tapping a row finishes the list with RESULT_OK and puts the row id under TEXT_ID.
        favorites.lvFavorite.performItemClick(null, 0, 0);
        assertTrue(favorites.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).getResultCode());
        Intent result = shadowOf(favorites).getResultIntent();
        assertEquals(template.getRowId(), result.getLongExtra("TEXT_ID", -1));

        // Fed back to the editor, the result loads the row by id: colour 30, the texture ending in
        // 9 at position 8, font row 3, and nothing selected in the background colour grid since a
        // texture is set.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("picked", ((EditText) main.findViewById(R.id.et_box)).getText().toString());
        assertEquals(template.getRowId(), main.textStyler.getEntity().getRowId());
        assertEquals(30, selected((AdapterView<?>) main.findViewById(R.id.gridview_color)));
        assertEquals(8, selected((AdapterView<?>) main.findViewById(R.id.gridview_texture)));
        assertEquals(3, selected((AdapterView<?>) main.findViewById(R.id.lv_text_font)));
        assertEquals(-1, selected((AdapterView<?>) main.bgColorFragment.getView().findViewById(R.id.gridview_color)));
        assertEquals(View.VISIBLE, main.btnUpdateTemplate.getVisibility());
        assertEquals(View.VISIBLE, main.btnReset.getVisibility());
    }

    @Test
    public void deletedRowLeavesListAndEditorFallsBackToSave() throws Exception {
        MainActivity main = savedTemplate();
        // Inserted after the saved template, so "kept" is row 0 and the row the editor holds is
        // row 1, which is the one deleted.
        stored("kept", Color.RED, "", "system");
        FavoriteActivity favorites = openFavorites(main);
        ListView list = favorites.lvFavorite;
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_delete_template).performClick();
        idle();
        answer(favorites, favorites.getString(R.string.str_confirm_delete), R.id.tv_yes);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("kept", ((TextEntity) list.getAdapter().getItem(0)).getText());
        assertEquals(1, store().getAll().size());

        click(favorites, R.id.btn_back);
        assertTrue(favorites.isFinishing());
        // Returning cancelled, the editor still drops the id of its deleted row and shows save
        // instead of update.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(-1, main.textStyler.getEntity().getRowId());
        assertEquals(View.VISIBLE, main.btnSaveTemplate.getVisibility());
        assertEquals(View.GONE, main.btnUpdateTemplate.getVisibility());
    }

    @Test
    public void promotionStaysHidden() throws Exception {
        FavoriteActivity favorites = openFavorites(launch());
        assertEquals(View.GONE, favorites.findViewById(R.id.btn_promotion).getVisibility());
    }

    @Test
    public void repositoryStoresReadsOrdersUpdatesAndDeletes() throws Exception {
        // Insert sets a row id; getById returns an entity equal by toString; getAll lists newest
        // first.
        TextEntity first = stored("first", Color.RED, "img_texture_big_icon_3", "DejaVuSans.ttf");
        TextEntity second = stored("second", Color.GREEN, "", "system");
        assertNotEquals(-1, first.getRowId());

        TextEntity read = store().getById(first.getRowId());
        assertEquals(first.toString(), read.toString());
        List<TextEntity> all = store().getAll();
        assertEquals(second.getRowId(), all.get(0).getRowId());
        assertEquals(first.getRowId(), all.get(1).getRowId());

        first.setText("changed");
        assertTrue(store().update(first));
        assertEquals("changed", store().getById(first.getRowId()).getText());
        // Deleted ids and ids never used both read as null.
        assertTrue(store().delete(second));
        assertNull(store().getById(second.getRowId()));
        assertNull(store().getById(12345));
        assertEquals(1, store().getAll().size());
    }

    @Test
    public void repositoryAndDeleteFailWithoutTable() throws Exception {
        stored("row", Color.RED, "", "system");
        FavoriteActivity favorites = openFavorites(launch());
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = new FavoriteDbHelper(context).getWritableDatabase();
        // Dropping the table under the open list makes every later call fail, through the UI and
        // the repository alike.
        db.execSQL("drop table TextEntity");
        db.close();

        ListView list = favorites.lvFavorite;
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete_template).performClick();
        idle();
        answer(favorites, favorites.getString(R.string.str_confirm_delete), R.id.tv_yes);
        // A failed delete shows the unsuccessful toast and leaves the adapter's row in place.
        assertEquals(favorites.getString(R.string.str_delete_unsuccessful), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());

        TextEntity entity = TextEntity.createDefault();
        entity.setRowId(7);
        // On failure insert returns -1 and resets the entity's preset row id 7 to -1; update
        // reports false, and reads give null or an empty list instead of throwing.
        assertEquals(-1, store().insert(entity));
        assertEquals(-1, entity.getRowId());
        assertFalse(store().update(entity));
        assertNull(store().getById(1));
        assertTrue(store().getAll().isEmpty());
    }

    @Test
    public void databaseManagerSharesOneConnectionByCount() {
        DatabaseManager manager = new DatabaseManager(new FavoriteDbHelper(RuntimeEnvironment.getApplication()));
        // The manager counts opens: two opens share one database, the first close keeps it open,
        // the second closes it, and a later open gives an open connection again.
        SQLiteDatabase first = manager.open();
        assertSame(first, manager.open());
        manager.close();
        assertTrue(first.isOpen());
        manager.close();
        assertFalse(first.isOpen());
        assertTrue(manager.open().isOpen());
        manager.close();
    }
}
