package com.calretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryViewActivityTest {

	/** The text of the app's asset page that a file:///android_asset/ URL names. */
	static String page(Context context, String url) throws Exception {
		// Removing the prefix leaves the asset path, e.g. part01.html, so url must begin with that
		// prefix; try-with-resources closes the stream.
		try (InputStream in = context.getAssets().open(url.substring("file:///android_asset/".length()))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void showsThePageUnderItsTitle() {
		Intent started = Story1ActivityTest.open(Story1ActivityTest.start(), 3);
		StoryViewActivity activity = Robolectric.buildActivity(StoryViewActivity.class, started).setup().get();
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals("अध्याय -१ / Chapter - One", toolbar.getTitle().toString());
		// Robolectric's WebView renders nothing, and getLastLoadedUrl only reports what loadUrl
		// was given.
		assertEquals("file:///android_asset/part01.html", shadowOf((WebView) activity.findViewById(R.id.webview1)).getLastLoadedUrl());
		Story1ActivityTest.clickUp(toolbar);
		assertTrue(activity.isFinishing());
	}
}
