/*
 * Drives the editor screen through its views: each test launches the app, clicks the edit menu and
 * picker buttons or taps the palette, font and texture lists, then reads the result back from the
 * styler's entity, the edit box, the background image or an adapter's drawn selection. The last
 * tests call ColorPalette, EditTextStyler and the fragments directly to pin the fallbacks: an
 * unknown colour maps to index 0, an unknown font to row 0, and an unknown texture to no selection
 * at all.
 */
package com.jaltevio.colortexting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.jaltevio.colortexting.fragment.FragmentFont;
import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.view.EditTextStyler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class EditorTest extends AppTestCase {

    /**
     * Index i here must name the button of the picker at index i of pickers(), since the
     * visibility loop compares the two arrays pairwise.
     */
    static final int[] PICKER_BUTTONS = {R.id.btn_text_color, R.id.btn_text_font, R.id.btn_text_bgcolor, R.id.btn_text_bgtexture};

    static Fragment[] pickers(MainActivity main) {
        return new Fragment[] {main.textColorFragment, main.getSupportFragmentManager().findFragmentById(R.id.fragment_text_font),
                main.bgColorFragment, main.bgTextureFragment};
    }

    @Test
    public void typedTextLandsInEntity() throws Exception {
        MainActivity main = launch();
        type(main, "Hello");
        assertEquals("Hello", main.textStyler.getEntity().getText());
    }

    @Test
    public void editMenuFlipsAndDoneClosesPicker() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_edit);
        assertEquals(1, main.viewSwitcher.getDisplayedChild());
        click(main, R.id.btn_text_color);
        click(main, R.id.btn_done);
        assertEquals(0, main.viewSwitcher.getDisplayedChild());
        assertFalse(main.textColorFragment.isVisible());
    }

    @Test
    public void eachPickerOpensAloneAndClosesOnSecondTap() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_edit);
        Fragment[] pickers = pickers(main);
        // After each click exactly one picker is visible and exactly one button is selected, both
        // at i: opening picker 1 (font) must hide picker 0 and deselect its button.
        for (int i = 0; i < PICKER_BUTTONS.length; i++) {
            click(main, PICKER_BUTTONS[i]);
            for (int j = 0; j < PICKER_BUTTONS.length; j++) {
                assertEquals(i == j, pickers[j].isVisible());
                assertEquals(i == j, main.findViewById(PICKER_BUTTONS[j]).isSelected());
            }
        }
        // The loop ends with the texture picker open, so a second tap on its own button must close
        // it and clear the button's selection.
        click(main, R.id.btn_text_bgtexture);
        assertFalse(pickers[3].isVisible());
        assertFalse(main.findViewById(R.id.btn_text_bgtexture).isSelected());
    }

    @Test
    public void tappedColourAndFontStyleText() throws Exception {
        MainActivity main = launch();
        EditText box = (EditText) main.findViewById(R.id.et_box);
        // The activity's first gridview_color is the text colour grid; tapping position 10 must
        // give the box colorAt(10) as its text colour.
        tap(main, R.id.gridview_color, 10);
        assertEquals(ColorPalette.colorAt(10), box.getCurrentTextColor());

        tap(main, R.id.lv_text_font, 2);
        String font = main.getResources().getStringArray(R.array.ttf_string_array)[2];
        assertEquals(font, main.textStyler.getEntity().getFontName());
        assertNotSame(Typeface.DEFAULT, box.getTypeface());
    }

    @Test
    public void backgroundColourAndTextureExcludeEachOther() throws Exception {
        MainActivity main = launch();
        ImageView background = (ImageView) main.findViewById(R.id.img_tv_bg);
        // The background colour grid shares the id gridview_color, so it is looked up inside
        // bgColorFragment's own view.
        AdapterView<?> colours = (AdapterView<?>) main.bgColorFragment.getView().findViewById(R.id.gridview_color);
        AdapterView<?> textures = (AdapterView<?>) main.findViewById(R.id.gridview_texture);

        tap(main, R.id.gridview_texture, 3);
        // Texture position 3 stores the name ending in 4 and shows BIG_ICON_RES[3]; choosing a
        // texture also clears the colour grid's selection to -1, and tapping colour 20 below must
        // do the reverse.
        assertEquals("img_texture_big_icon_4", main.textStyler.getEntity().getBgTextureName());
        assertEquals(ColorPalette.BIG_ICON_RES[3], shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(-1, selected(colours));

        colours.performItemClick(null, 20, 20);
        idle();
        assertEquals(ColorPalette.colorAt(20), ((ColorDrawable) background.getDrawable()).getColor());
        assertEquals("", main.textStyler.getEntity().getBgTextureName());
        assertEquals(-1, selected(textures));
    }

    @Test
    public void randomPicksPaletteColourFontAndOneBackground() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_random);
        TextEntity entity = main.textStyler.getEntity();
        // Round-tripping through indexOfColor returns the same colour only for a palette colour,
        // since any colour outside the palette maps to index 0.
        assertEquals(entity.getTextColor(), ColorPalette.colorAt(ColorPalette.indexOfColor(entity.getTextColor())));
        assertTrue(Arrays.asList(main.getResources().getStringArray(R.array.ttf_string_array)).contains(entity.getFontName()));
        // Exactly one background is set: either an empty texture name with a nonzero colour, or a
        // texture name with colour 0.
        assertTrue(entity.getBgTextureName().isEmpty() != (entity.getBgColor() == 0));
    }

    @Test
    public void backClosesPickerAndMenuThenExitsOnSecondPress() throws Exception {
        MainActivity main = launch();
        click(main, R.id.btn_edit);
        click(main, R.id.btn_text_font);
        // With a picker open, one back press closes both the picker and the menu; from the plain
        // editor a press only shows a toast and the next one finishes the activity.
        main.onBackPressed();
        idle();
        assertFalse(pickers(main)[1].isVisible());
        assertEquals(0, main.viewSwitcher.getDisplayedChild());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertEquals(main.getString(R.string.double_back_press), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void paletteIndexOfColour() {
        assertEquals(10, ColorPalette.indexOfColor(ColorPalette.colorAt(10)));
        // A colour outside the palette, or a palette colour with its top byte masked, falls back
        // to index 0 rather than failing.
        assertEquals(0, ColorPalette.indexOfColor(Color.rgb(1, 2, 3)));
        assertEquals(0, ColorPalette.indexOfColor(ColorPalette.colorAt(10) & 0x80FFFFFF));
    }

    @Test
    public void stylerKeepsColourAndTextureExclusive() {
        EditTextStyler styler = new EditTextStyler(RuntimeEnvironment.getApplication(),
                new ImageView(RuntimeEnvironment.getApplication()), new EditText(RuntimeEnvironment.getApplication()));
        styler.setEntity(TextEntity.createDefault());
        // Setting a texture zeroes the colour, but 0 and an empty name never clear the other
        // field: only a real colour clears the texture, as the following steps show.
        styler.setBgTextureName("img_texture_big_icon_1");
        assertEquals(0, styler.getEntity().getBgColor());
        styler.setBgColor(0);
        assertEquals("img_texture_big_icon_1", styler.getEntity().getBgTextureName());
        styler.setBgColor(Color.RED);
        assertEquals("", styler.getEntity().getBgTextureName());
        styler.setBgTextureName("");
        assertEquals(Color.RED, styler.getEntity().getBgColor());
    }

    @Test
    public void fontFallsBackToFirstAndUnknownTextureSelectsNone() throws Exception {
        MainActivity main = launch();
        FragmentFont fonts = (FragmentFont) pickers(main)[1];
        AdapterView<?> fontList = (AdapterView<?>) main.findViewById(R.id.lv_text_font);
        AdapterView<?> textures = (AdapterView<?>) main.findViewById(R.id.gridview_texture);
        TextEntity entity = TextEntity.createDefault();

        entity.setFontName("dejavuserif.TTF");
        // This name must select row 2, while unknown and empty names and a null entity all fall
        // back to row 0.
        fonts.applyFont(entity);
        assertEquals(2, selected(fontList));
        for (String name : new String[] {"missing.ttf", ""}) {
            entity.setFontName(name);
            fonts.applyFont(entity);
            assertEquals(0, selected(fontList));
        }
        fonts.applyFont(null);
        assertEquals(0, selected(fontList));

        // Texture names count from 1 and grid positions from 0, so big_icon_44 selects 43; an
        // unknown name selects nothing (-1) instead of a fallback.
        entity.setBgTextureName("img_texture_big_icon_44");
        main.bgTextureFragment.applyTexture(entity);
        assertEquals(43, selected(textures));
        entity.setBgTextureName("no_such_texture");
        main.bgTextureFragment.applyTexture(entity);
        assertEquals(-1, selected(textures));
    }
}
