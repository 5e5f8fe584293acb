/*
 * Builds the home screen: a toolbar, a left navigation drawer of buttons and a six-row list, where
 * each tap opens another screen, a web page, a share sheet or a dialog. onCreate calls initialize,
 * which looks up the views and attaches the listeners, and then initializeLogic, which sizes the
 * drawer and fills maplist before handing it to Listview1Adapter. maplist is shared state: the
 * adapter draws rows from it, and the list click handler reads the same entries to pass a row's
 * title on. The back key calls onBackPressed, as does the listener set on the toolbar navigation
 * button; it either closes an open drawer or asks before quitting.
 */
package com.calretec;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

	private Toolbar _toolbar;
	private DrawerLayout _drawer;

	/**
	 * Rows of the main list, one map per row. Row i holds a single entry whose key is i written as
	 * a string ("0" to "5"). Both the click handler and getView look the title up by that key, so
	 * a row stored under any other key makes get return null and the following toString throw.
	 */
	private ArrayList<HashMap<String, Object>> maplist = new ArrayList<>();
	/**
	 * One Intent is reused for every list tap. putExtra and setClass change this same object each
	 * time, so an extra that a branch doesn't set keeps whatever value an earlier tap gave it.
	 */
	private Intent set = new Intent();
	/**
	 * Shared by the drawer's rate and update buttons, menu item 0 and the exit dialog's neutral
	 * button. Each caller sets the action and data again before starting it.
	 */
	private Intent rate = new Intent();
	private Intent policy = new Intent();
	private Intent moreapp = new Intent();
	/**
	 * Created once in initialize and set up again on each use. Builder setters replace earlier
	 * values, and create() makes a new dialog every time.
	 */
	private AlertDialog.Builder about;
	private AlertDialog.Builder disclaimer;
	private AlertDialog.Builder exit;

	private ListView listview1;
	private LinearLayout _drawer_linear1;
	private ScrollView _drawer_vscroll1;
	private ImageView _drawer_imageview1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear4;
	private LinearLayout _drawer_linear13;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear6;
	private LinearLayout _drawer_linear14;
	private LinearLayout _drawer_linear7;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear15;
	private LinearLayout _drawer_linear9;
	private LinearLayout _drawer_linear10;
	private LinearLayout _drawer_linear16;
	private LinearLayout _drawer_linear11;
	private LinearLayout _drawer_linear12;
	private LinearLayout _drawer_linear17;
	private LinearLayout _drawer_linear19;
	private LinearLayout _drawer_linear20;
	private Button _drawer_home_btn;
	private ImageView _drawer_imageview4;
	private Button _drawer_about_btn;
	private ImageView _drawer_imageview5;
	private Button _drawer_disclaimer_btn;
	private ImageView _drawer_imageview6;
	private Button _drawer_policy_btn;
	private ImageView _drawer_imageview7;
	private Button _drawer_moreapp_btn;
	private ImageView _drawer_imageview8;
	private Button _drawer_rate_btn;
	private ImageView _drawer_imageview9;
	private Button _drawer_share_btn;
	private ImageView _drawer_imageview10;
	private Button _drawer_update_btn;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// initialize must run before initializeLogic, because the latter uses listview1, exit and
		// the drawer view that initialize finds or creates.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		setSupportActionBar(_toolbar);
		// Shows the navigation button at the start of the toolbar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					onBackPressed();
				}
		});
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// Ties the drawer's open and closed state to the toolbar icon. Both string arguments are
		// the accessibility descriptions for opening and closing, and here both use the app name.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(MainActivity.this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Run after the toggle is registered so that the icon matches the drawer's current state.
		_toggle.syncState();
		// The lookups below start from _nav_view, so each id resolves inside the drawer panel
		// only.
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		
		listview1 = (ListView) findViewById(R.id.listview1);
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_linear13 = (LinearLayout) _nav_view.findViewById(R.id.linear13);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_linear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
		_drawer_linear14 = (LinearLayout) _nav_view.findViewById(R.id.linear14);
		_drawer_linear7 = (LinearLayout) _nav_view.findViewById(R.id.linear7);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_linear15 = (LinearLayout) _nav_view.findViewById(R.id.linear15);
		_drawer_linear9 = (LinearLayout) _nav_view.findViewById(R.id.linear9);
		_drawer_linear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
		_drawer_linear16 = (LinearLayout) _nav_view.findViewById(R.id.linear16);
		_drawer_linear11 = (LinearLayout) _nav_view.findViewById(R.id.linear11);
		_drawer_linear12 = (LinearLayout) _nav_view.findViewById(R.id.linear12);
		_drawer_linear17 = (LinearLayout) _nav_view.findViewById(R.id.linear17);
		_drawer_linear19 = (LinearLayout) _nav_view.findViewById(R.id.linear19);
		_drawer_linear20 = (LinearLayout) _nav_view.findViewById(R.id.linear20);
		_drawer_home_btn = (Button) _nav_view.findViewById(R.id.home_btn);
		_drawer_imageview4 = (ImageView) _nav_view.findViewById(R.id.imageview4);
		_drawer_about_btn = (Button) _nav_view.findViewById(R.id.about_btn);
		_drawer_imageview5 = (ImageView) _nav_view.findViewById(R.id.imageview5);
		_drawer_disclaimer_btn = (Button) _nav_view.findViewById(R.id.disclaimer_btn);
		_drawer_imageview6 = (ImageView) _nav_view.findViewById(R.id.imageview6);
		_drawer_policy_btn = (Button) _nav_view.findViewById(R.id.policy_btn);
		_drawer_imageview7 = (ImageView) _nav_view.findViewById(R.id.imageview7);
		_drawer_moreapp_btn = (Button) _nav_view.findViewById(R.id.moreapp_btn);
		_drawer_imageview8 = (ImageView) _nav_view.findViewById(R.id.imageview8);
		_drawer_rate_btn = (Button) _nav_view.findViewById(R.id.rate_btn);
		_drawer_imageview9 = (ImageView) _nav_view.findViewById(R.id.imageview9);
		_drawer_share_btn = (Button) _nav_view.findViewById(R.id.share_btn);
		_drawer_imageview10 = (ImageView) _nav_view.findViewById(R.id.imageview10);
		_drawer_update_btn = (Button) _nav_view.findViewById(R.id.update_btn);
		about = new AlertDialog.Builder(this);
		disclaimer = new AlertDialog.Builder(this);
		exit = new AlertDialog.Builder(this);
		
		// The tapped position picks the target. Row 0 opens Story1Activity with only the title
		// "t". Rows 1 to 5 open StoryViewActivity with the title "t" and a location "c": rows 1
		// and 2 point at web pages, and rows 3 to 5 point at HTML files bundled under the app's
		// assets. For example, tapping row 3 sends t = "Privacy Policy" and the path of
		// privacy_policy.html. Any position above 5 does nothing.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
				if (_position == 0) {
					// The key equals the position because initializeLogic stores row i under the
					// key String.valueOf(i).
					set.putExtra("t", maplist.get(_position).get("0").toString());
					set.setClass(getApplicationContext(), Story1Activity.class);
					startActivity(set);
				}
				else {
					if (_position == 1) {
						set.putExtra("t", maplist.get(_position).get("1").toString());
						set.putExtra("c", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
						set.setClass(getApplicationContext(), StoryViewActivity.class);
						startActivity(set);
					}
					else {
						if (_position == 2) {
							set.putExtra("t", maplist.get(_position).get("2").toString());
							set.putExtra("c", "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
							set.setClass(getApplicationContext(), StoryViewActivity.class);
							startActivity(set);
						}
						else {
							if (_position == 3) {
								set.putExtra("t", maplist.get(_position).get("3").toString());
								set.putExtra("c", "file:///android_asset/privacy_policy.html");
								set.setClass(getApplicationContext(), StoryViewActivity.class);
								startActivity(set);
							}
							else {
								if (_position == 4) {
									set.putExtra("t", maplist.get(_position).get("4").toString());
									set.putExtra("c", "file:///android_asset/disclaimer.html");
									set.setClass(getApplicationContext(), StoryViewActivity.class);
									startActivity(set);
								}
								else {
									if (_position == 5) {
										set.putExtra("t", maplist.get(_position).get("5").toString());
										set.putExtra("c", "file:///android_asset/about.html");
										set.setClass(getApplicationContext(), StoryViewActivity.class);
										startActivity(set);
									}
								}
							}
						}
					}
				}
			}
		});
		
		// Only closes the drawer, since the list screen is already the one showing.
		_drawer_home_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_about_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Title, message and button are set again on the shared builder on every tap, then
				// a new dialog is built from it.
				about.setTitle("About App:");
				about.setMessage("About This App \n\n Developed By: \n\n Example Studio \n\n @Copyright2020\n\n Email: contact@studio.example  \n\nनमस्कार, \n\n यो एपलिकेशनको मुख्य उदेश्य, भागवत गिता नेपालीमा Bhagwat Gita in Nepali एपलाई मोबाइल डिभाइस मारफतबाट  सम्पूर्ण नेपालीहरू माझ पुर्याउने रहेको छ ।  \n\n हिन्दु धर्ममा भागवत गिताको अत्ति नै धेरै महत्व मानिन्छ । यसमा कृष्णले दिनु भएका अर्ति र ज्ञानहरू धेरै नै शिक्षाप्रद रहेको छ । \n\n यो एप सम्पूर्ण रूपमा धार्मिक र शिक्षा प्रद एप हो । यस् एपबाट यहाँहरूले गीताका शलोकहरूबाट धेरै प्रभावकारी ज्ञान लिन सक्नु हुन्छ भन्ने हामीले महसुस गरेका छाै । \n\n यो एपलिकेशन बनाउने क्रममा र साथै डेटा व्यवस्थापन गर्ने क्रममा धेरै नै साना तिना गल्तीहरू भएको हुन सक्छ । सकेसम्म हामीले अध्यायहरू र बिषयहरू एपलिकेशनमा राख्दा खेरि गल्ती कम होस् भनेर सतर्कता अपनाएको हो तर पनि पेजहरूमा कुनै साना तिना गल्तीहरू पाउँनु भएमा क्षमा गर्नु होला । \n\n कुनै पेजहरूमा कुनै गल्ती पाउँनु भएमा हामीलाई हाम्रो इमेल मारफत जानकारी गराउनु होला । यस एपलिकेशनलाई अझ सुधार गर्नको लागि यहाँको अमूल्य सल्लाह र सुझावहरूको अपेक्षा राखेका छौ । \n\n यो एपलिकेशनमा प्रयोग गरिएका विषय बस्तुहरू बिभिन्न श्रोतहरू जस्तै इन्टरनेट, किताब, पत्र पत्रिकाहरू र अन्य ठाउबाट लिइएको हो । \n\n हाम्रो इमेलः contact@studio.example \n\n धन्यवाद । \n\n एक्जाम्पल स्टुडियो, परिवार \n\n काठमाङौ, नेपाल");
				// The listener is empty. Pressing an AlertDialog button dismisses the dialog by
				// itself, so Ok just closes it.
				about.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				about.create().show();
				// The drawer closes after the dialog is shown. The dialog is its own window and
				// stays on top.
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_disclaimer_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				disclaimer.setTitle("Disclaimer :");
				disclaimer.setMessage("Developed By: \n\n Example Studio \n\n@Copyright2020 \n\n Email: \n\n contact@studio.example \n\nNote: \n\n This application, Bhagwat Gita in Nepali is developed by an individual developer but not by any government or any government agencies. \n\n Any Product names, logos, brands and other trademarksTM or registered® trademarks or images featured or referred to within the app, are the properties of their respective trademark holders. Use of them does not imply any affiliation with or endorsement by them. \n\n All the specifications are subject to change without any notice. \n\n All the contents provided in this application are available free on public domains. We are just arranging properly in our app and providing the way to stream them. We don't claim right on any files in this application. Also, all the contents provided in this application have the copy rights of their respective owners. Kindly, send your email to our developer id if any images or texts need to be removed or deleted. \n\n All the contents implemented in this app, are sourced from internet, many books, newspapers medium. \n\n We are not tending to violet or re-modify any content. We just build this app for Educational Religious purpose. \n\n We allow third-party companies to serve ads and collect certain anonymous information when you visit our app. \n\n In the end, thanks from inner core of our heart for visiting and using our educational religious app !");
				disclaimer.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface _dialog, int _which) {
						
					}
				});
				disclaimer.create().show();
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_policy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// ACTION_VIEW with a web URI lets the system choose an app that can display the
				// page.
				policy.setAction(Intent.ACTION_VIEW);
				policy.setData(Uri.parse("https://studio.example/p/privacy-policy-of-bhagwat-gita-in.html"));
				startActivity(policy);
				_drawer.closeDrawer(GravityCompat.START);
			}
			
			class EmptyClickListener implements DialogInterface.OnClickListener {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			}
		});
		
		// Reuses the rate Intent and opens the same store page as the rate button.
		_drawer_update_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
				startActivity(rate);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_moreapp_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				moreapp.setAction(Intent.ACTION_VIEW);
				moreapp.setData(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
				startActivity(moreapp);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_rate_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
				startActivity(rate);
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
		
		_drawer_share_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// A new Intent is built on each tap. Its plain-text body is the app's store link,
				// and the subject line is used by apps that support one.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
				intent.putExtra(Intent.EXTRA_SUBJECT, "Download  App");
				// createChooser shows the picker with this title every time, even if the user has
				// set a default app for sharing.
				startActivity(Intent.createChooser(intent, "Share to Your Friends"));
				_drawer.closeDrawer(GravityCompat.START);
			}
		});
	}
	
	private void initializeLogic() {
		// The width is given in dp and converted to pixels. For example, on a screen with density
		// 2.0, 275 dp becomes 550 px.
		_setDrawerWidth(275);
		// Set once here. It carries over to every later exit dialog because the builder is reused.
		exit.setIcon(R.drawable.ic_list);
		// Each row gets a fresh map. Calling put on one shared map would make every row the same
		// object.
		HashMap<String, Object> hm = new HashMap<>();
		hm.put("0", "श्रीमद्भगवद्गीता पढ्नुहोस्");
		maplist.add(hm);
		hm = new HashMap<>();
		hm.put("1", "Check For Update");
		maplist.add(hm);
		hm = new HashMap<>();
		hm.put("2", "More Apps");
		maplist.add(hm);
		hm = new HashMap<>();
		hm.put("3", "Privacy Policy");
		maplist.add(hm);
		hm = new HashMap<>();
		hm.put("4", "Disclaimer");
		maplist.add(hm);
		hm = new HashMap<>();
		hm.put("5", "About App");
		maplist.add(hm);
		// The adapter keeps this same list object rather than a copy, so changes to maplist appear
		// after a notifyDataSetChanged.
		listview1.setAdapter(new Listview1Adapter(maplist));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// The arguments are group, item id, order and title. Item ids 0 and 1 are the values that
		// onOptionsItemSelected switches on. SHOW_AS_ACTION_ALWAYS keeps both as toolbar icons
		// instead of moving them to the overflow menu.
		_menu.add(0, 0, 0, "rate").setIcon(R.drawable.rateus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		_menu.add(1, 1, 1, "Share").setIcon(R.drawable.shareus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	// The home id only shows a toast. After any case the switch breaks, and the superclass result
	// is returned.
	switch (item.getItemId()) {
		case android.R.id.home:
		showMessage("Home Button Clicked");
		break;
		case 0:
		rate.setAction(Intent.ACTION_VIEW);
		rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
		startActivity(rate);
		break;
		case 1:
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Download  App");
		startActivity(Intent.createChooser(intent, "Share to Your Friends"));
		break;
		default:
		break;
	}
	return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onBackPressed() {
		// An open drawer takes the first back press and nothing else happens on that press. The
		// quit dialog appears only when the drawer is already closed.
		if(_drawer.isDrawerOpen(GravityCompat.START)) {_drawer.closeDrawer(GravityCompat.START);}
		else {
			exit.setTitle("Do you want to Quit ? ");
			// The buttons are registered again on each back press, replacing the listeners from
			// the previous time. Yes finishes the activity, No only closes the dialog, and the
			// neutral button opens the store page.
			exit.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface _dialog, int _which) {
					finish();
				}
			});
			exit.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			exit.setNeutralButton("Rate this App", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface _dialog, int _which) {
					rate.setAction(Intent.ACTION_VIEW);
					rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID"));
					startActivity(rate);
				}
			});
			exit.create().show();
		}
	}
	
	/**
	 * _dp is truncated to an int before conversion. The cast to DrawerLayout.LayoutParams holds
	 * only while _nav_view is a direct child of the DrawerLayout.
	 */
	private void _setDrawerWidth (final double _dp) {
		LinearLayout nav = (LinearLayout) findViewById(R.id._nav_view);
		DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) nav.getLayoutParams();
		// The float pixel value is truncated. For example, 275 dp at density 1.5 gives 412.5,
		// which is stored as 412.
		params.width = (int)(getDip((int)_dp));
		// The drawer fills the full height whatever the XML says.
		params.height = ViewGroup.LayoutParams.MATCH_PARENT;
		nav.setLayoutParams(params);
	}
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context and the short duration.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills index 0 with x and index 1 with y, measured from the window's origin rather than
		// the screen's.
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
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	@SuppressWarnings(value={"all"})
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Serves the rows of the main list. getCount uses _data, but getView reads titles from the
	 * outer maplist; these are the same list because initializeLogic passes maplist in.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The row id is the position itself, so the _id passed to the click handler equals
			// _position.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custum, null);
			}
			
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear3 = (LinearLayout) _view.findViewById(R.id.linear3);
			final LinearLayout linear5 = (LinearLayout) _view.findViewById(R.id.linear5);
			final TextView textview1 = (TextView) _view.findViewById(R.id.textview1);
			
			// Positions 0 to 5 each get the same icon and the title stored under their own key. A
			// position past 5 gets no text or image set here.
			if (_position == 0) {
				imageview1.setImageResource(R.drawable.ic_list);
				textview1.setText(maplist.get(_position).get("0").toString());
			}
			else {
				if (_position == 1) {
					imageview1.setImageResource(R.drawable.ic_list);
					textview1.setText(maplist.get(_position).get("1").toString());
				}
				else {
					if (_position == 2) {
						imageview1.setImageResource(R.drawable.ic_list);
						textview1.setText(maplist.get(_position).get("2").toString());
					}
					else {
						if (_position == 3) {
							imageview1.setImageResource(R.drawable.ic_list);
							textview1.setText(maplist.get(_position).get("3").toString());
						}
						else {
							if (_position == 4) {
								imageview1.setImageResource(R.drawable.ic_list);
								textview1.setText(maplist.get(_position).get("4").toString());
							}
							else {
								if (_position == 5) {
									imageview1.setImageResource(R.drawable.ic_list);
									textview1.setText(maplist.get(_position).get("5").toString());
								}
							}
						}
					}
				}
			}
			
			return _view;
		}
	}
}
