package cn.tormerio.shell.xinjianjiaxiao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

// The start and the branch list, against the stub server.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	static final String BRANCHES = "城南分校 城北分校 ";
	static HttpServer server;

	static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	// Starts the stub server where the app's setting points, with the tabs in dataDir.
	static void startServer(String dataDir) throws Exception {
		server = StubServer.start(URI.create(string(R.string.server_url)).getPort(),
				new File(dataDir));
	}

	// Runs the main looper until done holds, while requests answer on their own threads.
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void stopServer() {
		if (server != null)
			server.stop(0);
		server = null;
	}

	@After
	public void stop() {
		stopServer();
	}

	// Once the reply is in: the listed branches' names, or the empty view's message.
	private static String shown(Activity activity) throws InterruptedException {
		ListView list = activity.findViewById(R.id.listView);
		TextView emptyView = activity.findViewById(R.id.emptyview_base);
		idleUntil(() -> list.getAdapter() != null || emptyView.getVisibility() == View.VISIBLE);
		if (emptyView.getVisibility() == View.VISIBLE)
			return emptyView.getText().toString();
		String names = "";
		for (int i = 0; i < list.getCount(); i++)
			names += ((TextView) list.getAdapter().getView(i, null, list)
					.findViewById(android.R.id.text1)).getText() + " ";
		return names;
	}

	private static Activity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startListsBranchesFromServer() throws Exception {
		startServer("stubs/server/data");
		assertEquals(BRANCHES, shown(launch()));
	}

	@Test
	public void noServerOrEmptyReplyShowsItsMessage() throws Exception {
		assertEquals(string(R.string.str_not_network), shown(launch()));
		startServer("no-tabs");
		assertEquals(string(R.string.str_empty_content), shown(launch()));
	}

	@Test
	public void openCacheShowsSavedBranchesWithoutServer() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("cache.data", 0).edit()
				.putBoolean("OpenCache", true).commit();
		startServer("stubs/server/data");
		assertEquals(BRANCHES, shown(launch()));
		stopServer();
		assertEquals(BRANCHES, shown(launch()));
	}

	@Test
	public void pullDownAsksAgain() throws Exception {
		startServer("stubs/server/data");
		Activity activity = launch();
		assertEquals(BRANCHES, shown(activity));
		stopServer();
		View list = activity.findViewById(R.id.listView);
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 300, 0));
		idleUntil(() -> list.getVisibility() == View.GONE);
		assertEquals(string(R.string.str_not_network), shown(activity));
	}
}
