/*
 * Displays a web page in a WebView, loading the URL from the launching intent's "c" extra and
 * showing the "t" extra as the activity title. A toolbar serves as the action bar, and its up
 * arrow acts as Back.
 */
package com.calretec;

import adrt.ADRTLogCatReader;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows one page, named by the "c" extra, under the title in the "t" extra.
 */
public class StoryViewActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.story_view);
		initialize();
		// Must follow initialize, which assigns webview1; reversing them would dereference a null
		// field.
		initializeLogic();
	}
	
	private void initialize() {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The up arrow behaves exactly like the Back key.
				onBackPressed();
			}
		});
		
		webview1 = (WebView) findViewById(R.id.webview1);
	}
	
	private void initializeLogic() {
		setTitle(getIntent().getStringExtra("t"));
		webview1.loadUrl(getIntent().getStringExtra("c"));
	}
}
