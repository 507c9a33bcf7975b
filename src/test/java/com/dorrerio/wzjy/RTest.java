/*
 * Robolectric tests that check the ids in the generated R class point at real resources of the
 * right name and type in the application's resource table. Some tests read single strings,
 * colours, a drawable, a theme attribute, an animation and an XML file. Others use reflection to
 * walk every R field, inflate every layout and check that styleable indices line up with the
 * attributes they read. Each test uses only the application context held in the field.
 */
package com.dorrerio.wzjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /**
     * JUnit creates a new instance for each test, so each test reads this from Robolectric's
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsReadTheirTexts() {
        assertEquals("wzjy", context.getString(R.string.app_name));
        assertEquals("Charge money", context.getString(R.string.jy_charge_money));
        assertEquals("Verified", context.getString(R.string.jy_verified));
    }

    @Test
    public void everyFieldResolvesToAResourceOfItsNameAndType() throws Exception {
        Resources resources = context.getResources();
        int resolved = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable fields hold attribute arrays and indices into them, not resource ids, so
            // the checks below do not apply to them.
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                // The fields are static, so no receiver is needed.
                int id = field.getInt(null);
                String where = type.getSimpleName() + "." + field.getName();
                assertNotEquals(where, 0, id);
                // The entry and type names must match the field and its class, so
                // R.string.app_name must resolve to entry "app_name" of type "string".
                assertEquals(where, field.getName(), resources.getResourceEntryName(id));
                assertEquals(where, type.getSimpleName(), resources.getResourceTypeName(id));
                resolved++;
            }
        }
        // Pins the total number of non-styleable fields, so adding or removing any resource means
        // updating this count.
        assertEquals(309, resolved);
    }

    @Test
    public void layoutsInflate() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(inflater.inflate(R.layout.jy_sdk_login, null));
        for (Field field : R.layout.class.getDeclaredFields()) {
            // Each layout is inflated with no parent, and the field name is used as the failure
            // message.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
    }

    @Test
    public void drawablesColoursStylesAnimsAndXmlLoad() throws Exception {
        assertNotNull(context.getDrawable(R.drawable.jy_bg_login));
        assertEquals(Color.WHITE, context.getColor(R.color.white));
        assertEquals(Color.TRANSPARENT, context.getColor(R.color.jy_tranparent));

        // The array asks for one attribute, so its value sits at index 0.
        TypedArray theme = new ContextThemeWrapper(context, R.style.MyDialog)
                .obtainStyledAttributes(new int[]{android.R.attr.windowIsFloating});
        assertTrue(theme.getBoolean(0, false));
        // A recycled TypedArray goes back to a pool and must not be read again.
        theme.recycle();

        Animation anim = AnimationUtils.loadAnimation(context, R.anim.down_to_up);
        assertTrue(anim instanceof TranslateAnimation);
        assertEquals(300, anim.getDuration());

        XmlResourceParser paths = context.getResources().getXml(R.xml.file_paths);
        // Skips the start-document event and any whitespace up to the root element.
        while (paths.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("paths", paths.getName());
        // The next start tag is the root's first child.
        while (paths.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("external-path", paths.getName());
    }

    @Test
    public void customViewAttributesLandAtTheirStyleableIndices() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.max, "200")
                .addAttribute(R.attr.progress_reached_color, "#FF0000")
                .addAttribute(R.attr.progress_text_size, "12px")
                .addAttribute(R.attr.progress_text_visibility, "invisible")
                .build();
        TypedArray values = context.obtainStyledAttributes(set, R.styleable.NumberProgressBar);
        assertEquals(200, values.getInt(R.styleable.NumberProgressBar_max, 0));
        assertEquals(Color.RED, values.getColor(R.styleable.NumberProgressBar_progress_reached_color, 0));
        assertEquals(12, values.getDimensionPixelSize(R.styleable.NumberProgressBar_progress_text_size, 0));
        // The test expects the enum name "invisible" to be stored as the integer 1.
        assertEquals(1, values.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0));
        // Progress is not in the set, so the default of -1 comes back.
        assertEquals(-1, values.getInt(R.styleable.NumberProgressBar_progress, -1));
        values.recycle();
    }
}
