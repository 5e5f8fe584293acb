// Stand-in for the on-device IDE's log-cat reader, which forwards an app's log to the IDE that built it.
// There is no such IDE here, so onContext does nothing; it only lets the activities that call it run.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context _context, String _idePackage) {
	}
}
