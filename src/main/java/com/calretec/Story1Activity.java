/*
 * Shows a fixed list of 21 titles (a short description, a background page, a summary and chapters
 * one to eighteen) and, when a row is tapped, opens StoryViewActivity with that row's title in the
 * extra "t" and an HTML page from the app's assets in the extra "c". onCreate inflates the layout,
 * then initialize binds the toolbar and list and sets the tap handler, then initializeLogic sets
 * the screen title and fills the list. The tap handler reads Li by row position, so the order of
 * Li and the order of the position checks must stay in step. The deprecated helpers at the end
 * stand alone and do not touch the list or its Intent.
 */
package com.calretec;

import adrt.ADRTLogCatReader;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class Story1Activity extends AppCompatActivity  {
	
	/**
	 * Row titles. Index i is both the displayed row i and the key the tap handler uses to pick an
	 * asset page. It is filled once in initializeLogic.
	 */
	private ArrayList<String> Li = new ArrayList<>();
	/**
	 * One Intent shared by every tap. Each tap puts new values under the same keys "t" and "c",
	 * replacing the old ones, and sets the target class again before starting.
	 */
	private Intent set = new Intent();
	
	private Toolbar _toolbar;
	
	private ListView listview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// setContentView must run first because initialize looks up views in this layout.
		// initializeLogic must follow initialize because it needs listview1 to be bound.
		setContentView(R.layout.story1);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// getSupportActionBar is not null here, since the toolbar was installed as the action bar
		// on the line above.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Makes the toolbar's up arrow act like the system back key, leaving this screen.
				onBackPressed();
			}
		});
		
		listview1 = (ListView) findViewById(R.id.listview1);
		
		// Each list row opens its matching HTML asset in StoryViewActivity
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				// Positions 0 to 2 map to named pages. A position p from 3 to 20 maps to a page
				// numbered p minus 2, padded to two digits. For example, position 5 (Li.get(5),
				// chapter three) opens part03.html. Any other position falls through every branch
				// and starts nothing.
				if (_position == 0) {
					// The title goes out under "t", the same key this activity reads its own title
					// from in initializeLogic. The next screen therefore receives the row text as
					// its title.
					set.putExtra("t", Li.get(_position));
					set.putExtra("c", "file:///android_asset/bibran.html");
					// setClass only uses the context to find the package name, so the application
					// context is enough to target StoryViewActivity.
					set.setClass(getApplicationContext(), StoryViewActivity.class);
					startActivity(set);
				}
				else {
					if (_position == 1) {
						set.putExtra("t", Li.get(_position));
						set.putExtra("c", "file:///android_asset/pristh.html");
						set.setClass(getApplicationContext(), StoryViewActivity.class);
						startActivity(set);
					}
					else {
						if (_position == 2) {
							set.putExtra("t", Li.get(_position));
							set.putExtra("c", "file:///android_asset/gita_sar.html");
							set.setClass(getApplicationContext(), StoryViewActivity.class);
							startActivity(set);
						}
						else {
							if (_position == 3) {
								set.putExtra("t", Li.get(_position));
								set.putExtra("c", "file:///android_asset/part01.html");
								set.setClass(getApplicationContext(), StoryViewActivity.class);
								startActivity(set);
							}
							else {
								if (_position == 4) {
									set.putExtra("t", Li.get(_position));
									set.putExtra("c", "file:///android_asset/part02.html");
									set.setClass(getApplicationContext(), StoryViewActivity.class);
									startActivity(set);
								}
								else {
									if (_position == 5) {
										set.putExtra("t", Li.get(_position));
										set.putExtra("c", "file:///android_asset/part03.html");
										set.setClass(getApplicationContext(), StoryViewActivity.class);
										startActivity(set);
									}
									else {
										if (_position == 6) {
											set.putExtra("t", Li.get(_position));
											set.putExtra("c", "file:///android_asset/part04.html");
											set.setClass(getApplicationContext(), StoryViewActivity.class);
											startActivity(set);
										}
										else {
											if (_position == 7) {
												set.putExtra("t", Li.get(_position));
												set.putExtra("c", "file:///android_asset/part05.html");
												set.setClass(getApplicationContext(), StoryViewActivity.class);
												startActivity(set);
											}
											else {
												if (_position == 8) {
													set.putExtra("t", Li.get(_position));
													set.putExtra("c", "file:///android_asset/part06.html");
													set.setClass(getApplicationContext(), StoryViewActivity.class);
													startActivity(set);
												}
												else {
													if (_position == 9) {
														set.putExtra("t", Li.get(_position));
														set.putExtra("c", "file:///android_asset/part07.html");
														set.setClass(getApplicationContext(), StoryViewActivity.class);
														startActivity(set);
													}
													else {
														if (_position == 10) {
															set.putExtra("t", Li.get(_position));
															set.putExtra("c", "file:///android_asset/part08.html");
															set.setClass(getApplicationContext(), StoryViewActivity.class);
															startActivity(set);
														}
														else {
															if (_position == 11) {
																set.putExtra("t", Li.get(_position));
																set.putExtra("c", "file:///android_asset/part09.html");
																set.setClass(getApplicationContext(), StoryViewActivity.class);
																startActivity(set);
															}
															else {
																if (_position == 12) {
																	set.putExtra("t", Li.get(_position));
																	set.putExtra("c", "file:///android_asset/part10.html");
																	set.setClass(getApplicationContext(), StoryViewActivity.class);
																	startActivity(set);
																}
																else {
																	if (_position == 13) {
																		set.putExtra("t", Li.get(_position));
																		set.putExtra("c", "file:///android_asset/part11.html");
																		set.setClass(getApplicationContext(), StoryViewActivity.class);
																		startActivity(set);
																	}
																	else {
																		if (_position == 14) {
																			set.putExtra("t", Li.get(_position));
																			set.putExtra("c", "file:///android_asset/part12.html");
																			set.setClass(getApplicationContext(), StoryViewActivity.class);
																			startActivity(set);
																		}
																		else {
																			if (_position == 15) {
																				set.putExtra("t", Li.get(_position));
																				set.putExtra("c", "file:///android_asset/part13.html");
																				set.setClass(getApplicationContext(), StoryViewActivity.class);
																				startActivity(set);
																			}
																			else {
																				if (_position == 16) {
																					set.putExtra("t", Li.get(_position));
																					set.putExtra("c", "file:///android_asset/part14.html");
																					set.setClass(getApplicationContext(), StoryViewActivity.class);
																					startActivity(set);
																				}
																				else {
																					if (_position == 17) {
																						set.putExtra("t", Li.get(_position));
																						set.putExtra("c", "file:///android_asset/part15.html");
																						set.setClass(getApplicationContext(), StoryViewActivity.class);
																						startActivity(set);
																					}
																					else {
																						if (_position == 18) {
																							set.putExtra("t", Li.get(_position));
																							set.putExtra("c", "file:///android_asset/part16.html");
																							set.setClass(getApplicationContext(), StoryViewActivity.class);
																							startActivity(set);
																						}
																						else {
																							if (_position == 19) {
																								set.putExtra("t", Li.get(_position));
																								set.putExtra("c", "file:///android_asset/part17.html");
																								set.setClass(getApplicationContext(), StoryViewActivity.class);
																								startActivity(set);
																							}
																							else {
																								// Li holds exactly 21 entries, so 20 is the highest
																								// position a tap can report. That is why the
																								// innermost check has no else.
																								if (_position == 20) {
																									set.putExtra("t", Li.get(_position));
																									set.putExtra("c", "file:///android_asset/part18.html");
																									set.setClass(getApplicationContext(), StoryViewActivity.class);
																									startActivity(set);
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Uses the "t" extra from whichever screen started this one, so the caller decides the
		// heading shown above the list.
		setTitle(getIntent().getStringExtra("t"));
		// The order of these adds defines the row positions that the tap handler maps to pages.
		// Inserting or moving an entry shifts every later row onto a different page unless the
		// position checks are changed too.
		Li.add("संक्षिप्त विवरण / Short Discription");
		Li.add("पृष्ठभूमि / Background");
		Li.add("गीता सार / Gita Sar / Summery");
		Li.add("अध्याय -१ / Chapter - One");
		Li.add("अध्याय -२ / Chapter - Two");
		Li.add("अध्याय -३ / Chapter - Three");
		Li.add("अध्याय -४ / Chapter - Four");
		Li.add("अध्याय -५ / Chapter - Five");
		Li.add("अध्याय -६ / Chapter - Six");
		Li.add("अध्याय -७ / Chapter - Seven");
		Li.add("अध्याय -८ / Chapter - Eight");
		Li.add("अध्याय -९ / Chapter - Nine");
		Li.add("अध्याय -१० / Chapter - Ten");
		Li.add("अध्याय -११ / Chapter - Eleven");
		Li.add("अध्याय -१२ / Chapter - Twelve");
		Li.add("अध्याय -१३ / Chapter - Thirteen");
		Li.add("अध्याय -१४ / Chapter - Fourteen");
		Li.add("अध्याय -१५ / Chapter - Fifteen");
		Li.add("अध्याय -१६ / Chapter - Sixteen");
		Li.add("अध्याय -१७ / Chapter - Seventeen");
		Li.add("अध्याय -१८ / Chapter - Eighteen");
		// The three-argument ArrayAdapter constructor wraps Li itself rather than a copy, so later
		// changes to Li appear after notifyDataSetChanged.
		listview1.setAdapter(new ArrayAdapter(getBaseContext(), android.R.layout.simple_list_item_1, Li));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		
		// Only forwards to the superclass, since this screen starts StoryViewActivity with
		// startActivity and never asks for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context, so it does not depend on this
		// activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window's
		// top-left corner rather than the screen's.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both bounds are included. For example, min 3 and max 7 gives nextInt(5), which is 0 to
		// 4, and adding 3 yields 3 to 7. A new Random is created on each call.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries whose value is false for rows that were unchecked. The
		// valueAt test keeps only checked positions, and each key is stored as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to real pixels for the current display. For example,
		// 16 dp on a screen with density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Read from the current display metrics, so the width and height swap when the orientation
		// changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
