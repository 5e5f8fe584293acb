/*
 * Tests Story1Activity, the chapter list reached from row 0 of the home screen. start builds
 * MainActivity, clicks row 0 and launches Story1Activity with the Intent that click produced, so
 * the title extra comes from the real handoff and not from a hand-made Intent.
 * StoryViewActivityTest reuses start, open and clickUp.
 */
package com.calretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Story1ActivityTest {

	/** Story1Activity as the home screen's row 0 starts it. */
	static Story1Activity start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ListView) main.findViewById(R.id.listview1)).performItemClick(null, 0, 0);
		Intent started = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(Story1Activity.class, started).setup().get();
	}

	/** Clicks a row and returns the Intent it started. */
	static Intent open(Story1Activity activity, int row) {
		((ListView) activity.findViewById(R.id.listview1)).performItemClick(null, row, row);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** The toolbar's up arrow. */
	static void clickUp(Toolbar toolbar) {
		// The up arrow has no id to look it up by, so every ImageButton child of the toolbar is
		// clicked.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
	}

	@Test
	public void listsChaptersUnderItsTitle() {
		Story1Activity activity = start();
		assertEquals(MainActivityTest.TITLES[0], ((Toolbar) activity.findViewById(R.id._toolbar)).getTitle().toString());
		// 21 rows: three front pages followed by 18 chapters.
		assertEquals(21, ((ListView) activity.findViewById(R.id.listview1)).getAdapter().getCount());
		clickUp((Toolbar) activity.findViewById(R.id._toolbar));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rowsOpenTheirPages() throws Exception {
		Story1Activity activity = start();
		ListView list = activity.findViewById(R.id.listview1);
		String[] pages = {"bibran.html", "pristh.html", "gita_sar.html"};
		for (int row = 0; row < 21; row++) {
			Intent started = open(activity, row);
			String text = list.getAdapter().getItem(row).toString();
			// Rows 0 to 2 map to named pages; from row 3 onward, row r maps to partNN.html with NN
			// = r - 2 padded to two digits, so row 3 gives part01.html and row 20 gives
			// part18.html.
			String page = row < 3 ? pages[row] : String.format("part%02d.html", row - 2);
			assertEquals(StoryViewActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(text, started.getStringExtra("t"));
			assertEquals("file:///android_asset/" + page, started.getStringExtra("c"));
			// The page name serves as the failure message, so a failing row reports which asset
			// lacked the h1.
			assertTrue(page, StoryViewActivityTest.page(activity, started.getStringExtra("c")).contains("<h1>" + text + "</h1>"));
		}
		assertEquals("अध्याय -१८ / Chapter - Eighteen", open(activity, 20).getStringExtra("t"));
	}

	@Test
	public void helpers() {
		Story1Activity activity = start();
		assertEquals(Arrays.asList(1.0, 2.0), activity.getCheckedItemPositionsToArray(MainActivityTest.checkedList(activity)));
		// With equal bounds only one result is possible.
		assertEquals(4, activity.getRandom(4, 4));
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(16 * density, activity.getDip(16), 0.001f);
	}
}
