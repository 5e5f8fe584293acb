/*
 * Drives MainActivity under Robolectric: start launches it from the manifest's launch intent
 * before each test, and each test then clicks list rows, drawer buttons, menu items or back and
 * inspects what the activity produced, either the Intents read back with getNextStartedActivity or
 * the dialogs and toasts the shadows recorded. The drawer tests rely on clickInDrawer and settle,
 * which open the drawer without animation and then push the main looper and the drawer's scroller
 * so that a closing slide has finished before isDrawerOpen is checked. TITLES and checkedList are
 * package-visible because Story1ActivityTest reuses them.
 */
package com.calretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Expected target of the rate and update actions, of row 1, of the quit dialog's neutral
	 * button and of the shared text, so every one of those checks must agree with this value.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
	/**
	 * Expected target of row 2 and of the moreapp button.
	 */
	static final String DEVELOPER = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
	/**
	 * Listed in row order: TITLES[i] is both the text shown in row i and the "t" extra that
	 * clicking row i sends.
	 */
	static final String[] TITLES = {"श्रीमद्भगवद्गीता पढ्नुहोस्", "Check For Update", "More Apps",
			"Privacy Policy", "Disclaimer", "About App"};

	private MainActivity activity;
	private DrawerLayout drawer;

	/** Starts the manifest's launcher activity the way the launcher does. */
	@Before
	public void start() throws Exception {
		// Taking the launch intent from the package manager, rather than building MainActivity
		// directly, also checks the manifest: the cast to MainActivity below throws if the
		// launcher is some other activity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.calretec");
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the menu is inflated and
		// the views are attached before any test reads them.
		activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
		drawer = activity.findViewById(R.id._drawer);
	}

	/** Run alone, this test is the README's start command: the app starts and prints its home screen. */
	@Test
	public void startsOnHomeScreen() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		ListView list = activity.findViewById(R.id.listview1);
		System.out.println("Screen: " + toolbar.getTitle());
		assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
		assertNotNull(toolbar.getNavigationIcon());
		Menu menu = toolbar.getMenu();
		assertEquals("rate", menu.getItem(0).getTitle().toString());
		assertEquals("Share", menu.getItem(1).getTitle().toString());
		float density = activity.getResources().getDisplayMetrics().density;
		// The navigation view must be 275dp wide in pixels: 275 at density 1.0, 550 at density
		// 2.0.
		assertEquals(Math.round(275 * density), activity.findViewById(R.id._nav_view).getWidth());

		assertEquals(6, list.getAdapter().getCount());
		for (int i = 0; i < 6; i++) {
			// A null convertView asks the adapter for a row of its own instead of reusing one, so
			// each row is checked on its own.
			View row = list.getAdapter().getView(i, null, list);
			String title = ((TextView) row.findViewById(R.id.textview1)).getText().toString();
			System.out.println("Row " + i + ": " + title);
			assertEquals(TITLES[i], title);
			ImageView icon = row.findViewById(R.id.imageview1);
			// getCreatedFromResId gives the drawable resource the image came from, so resource ids
			// are compared rather than pixels.
			assertEquals(R.drawable.ic_list, shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void rowsOpenTheirScreens() throws Exception {
		ListView list = activity.findViewById(R.id.listview1);
		// Position and id are both the row index, and no row View is passed.
		list.performItemClick(null, 0, 0);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Story1Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(TITLES[0], started.getStringExtra("t"));

		// pages[i - 1] is the "c" extra expected from row i: rows 1 and 2 name web URLs, rows 3 to
		// 5 name bundled assets.
		String[] pages = {STORE, DEVELOPER, "file:///android_asset/privacy_policy.html",
				"file:///android_asset/disclaimer.html", "file:///android_asset/about.html"};
		for (int i = 1; i < 6; i++) {
			list.performItemClick(null, i, i);
			started = shadowOf(activity).getNextStartedActivity();
			assertEquals(StoryViewActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(TITLES[i], started.getStringExtra("t"));
			assertEquals(pages[i - 1], started.getStringExtra("c"));
			// Only the asset pages can be read inside the test, so only rows 3 to 5 are checked
			// for an h1 holding the row title; row 4, for example, must open disclaimer.html
			// containing <h1>Disclaimer</h1>.
			if (i >= 3) {
				assertTrue(StoryViewActivityTest.page(activity, pages[i - 1]).contains("<h1>" + TITLES[i] + "</h1>"));
			}
		}
	}

	@Test
	public void drawerButtons() {
		// For home_btn the only check is the one clickInDrawer makes, that the drawer closed.
		clickInDrawer(R.id.home_btn);
		clickInDrawer(R.id.about_btn);
		// getLatestAlertDialog returns the dialog shown most recently, so each title check reads
		// the dialog that the click just before it opened.
		assertEquals("About App:", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		clickInDrawer(R.id.disclaimer_btn);
		assertEquals("Disclaimer :", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		// buttons[i] must start ACTION_VIEW on urls[i]; the update and rate buttons both lead to
		// STORE.
		int[] buttons = {R.id.policy_btn, R.id.update_btn, R.id.moreapp_btn, R.id.rate_btn};
		String[] urls = {"https://studio.example/p/privacy-policy-of-bhagwat-gita-in.html", STORE, DEVELOPER, STORE};
		for (int i = 0; i < buttons.length; i++) {
			clickInDrawer(buttons[i]);
			assertView(urls[i], shadowOf(activity).getNextStartedActivity());
		}

		clickInDrawer(R.id.share_btn);
		assertShare(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void optionsMenu() {
		Menu menu = ((Toolbar) activity.findViewById(R.id._toolbar)).getMenu();
		// Calls the handler directly, bypassing the toolbar's dispatch; item 0 is rate and item 1
		// is Share, as startsOnHomeScreen checks.
		activity.onOptionsItemSelected(menu.getItem(0));
		assertView(STORE, shadowOf(activity).getNextStartedActivity());
		activity.onOptionsItemSelected(menu.getItem(1));
		assertShare(shadowOf(activity).getNextStartedActivity());
		// A RoboMenuItem with android.R.id.home reaches the home branch without a real menu item.
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertEquals("Home Button Clicked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesDrawerThenAsksToQuit() {
		// With false the opening animation is skipped, so the drawer is open at once.
		drawer.openDrawer(GravityCompat.START, false);
		activity.onBackPressed();
		settle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		// Robolectric clears its dialog record between tests, so null means the first back press
		// only closed the drawer and showed no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Once the drawer is closed, each back press shows a fresh quit dialog, and its buttons
		// are tried in turn: negative only dismisses, neutral opens STORE, positive finishes the
		// activity.
		activity.onBackPressed();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Quit ? ", shadowOf(quit).getTitle().toString());
		assertEquals(R.drawable.ic_list, shadowOf(quit).getIconId());
		press(quit, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(quit.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
		assertView(STORE, shadowOf(activity).getNextStartedActivity());

		activity.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpers() {
		// Row 3 was checked and then unchecked, so only rows 1 and 2 may come back, as the doubles
		// 1.0 and 2.0.
		assertEquals(Arrays.asList(1.0, 2.0), activity.getCheckedItemPositionsToArray(checkedList(activity)));

		boolean sawMin = false, sawMax = false;
		// Both bounds must be inclusive: every draw lies within 3..5, and over 300 draws both 3
		// and 5 must appear at least once.
		for (int i = 0; i < 300; i++) {
			int r = activity.getRandom(3, 5);
			assertTrue(r >= 3 && r <= 5);
			sawMin |= r == 3;
			sawMax |= r == 5;
		}
		assertTrue(sawMin && sawMax);

		float density = activity.getResources().getDisplayMetrics().density;
		// getDip(16) must equal 16 times the density to within 0.001, for example 32.0 at density
		// 2.0.
		assertEquals(16 * density, activity.getDip(16), 0.001f);
	}

	/** A multiple-choice list whose rows 1 and 2 are checked, and row 3 checked, then unchecked. */
	static ListView checkedList(Context context) {
		// Checking row 3 and then clearing it tests that getCheckedItemPositionsToArray leaves out
		// positions whose checked state has gone back to false.
		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c", "d")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(3, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, false);
		return list;
	}

	/** Clicks a drawer button with the drawer open; every one of them closes the drawer. */
	private void clickInDrawer(int id) {
		// The drawer is opened first, so a button that fails to close it makes the final check
		// fail.
		drawer.openDrawer(GravityCompat.START, false);
		activity.findViewById(R.id._nav_view).findViewById(id).performClick();
		settle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}

	private static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// idle runs the work the click posted to the main looper, such as the dismissal, before
		// the caller checks the result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the drawer's slide run out: Robolectric draws no frames, so computeScroll stands for one. */
	private void settle() {
		// Advancing the clock by two seconds runs the drawer's posted and delayed callbacks;
		// computeScroll then advances its scroller, and the last idle runs whatever that posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void assertView(String url, Intent started) {
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The whole data string is compared, so url must match exactly, query included.
		assertEquals(url, started.getDataString());
	}

	/**
	 * Expects a chooser that wraps a plain-text ACTION_SEND whose body is STORE; the subject is
	 * compared exactly, so its double space must match too.
	 */
	static void assertShare(Intent started) {
		assertEquals(Intent.ACTION_CHOOSER, started.getAction());
		assertEquals("Share to Your Friends", started.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = started.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Download  App", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}
}
