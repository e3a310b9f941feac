/*
 * Robolectric tests that drive the app through its screens and helpers: splash routing by the
 * hasguide flag, the guide's enter button, voice scoring fed by a fake AudioRecord source, share
 * toasts, the banner's close, the encrypted auth query, and a download served by a local
 * HttpServer.
 */
package com.telrono.vitalb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.sun.net.httpserver.HttpServer;
import com.telrono.vitala.R;
import com.telrono.vitalb.audio.DeviceConfig;
import com.telrono.vitalb.net.AuthParams;
import com.telrono.vitalb.net.CipherMode;
import com.telrono.vitalb.net.MapQuery;
import com.telrono.vitalb.net.TextCipher;
import com.telrono.vitalb.util.AppPreferences;
import com.telrono.vitalb.util.FileDownloader;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private final Context context = RuntimeEnvironment.getApplication();

	private void setGuided(boolean value)
	{
		// commit stores the flag synchronously, so it is in place before the next activity reads
		// it.
		AppPreferences.getInstance(context).preferences.edit().putBoolean("hasguide", value).commit();
	}

	private static String next(Activity activity)
	{
		// getNextStartedActivity also removes the intent it returns; when no activity was started
		// it gives null and this throws.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private Activity launch()
	{
		// Taken from the manifest's launcher entry, so the assert proves the app starts at
		// SplashActivity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
	}

	@Test
	public void startOpensGuideThenGameAndAppliesDeviceProfile()
	{
		// Runs AsyncTasks inline, so the background load has already applied the device profile
		// when setup returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// With this model the profile sets thresholds 3000 and 1000, asserted below.
		ShadowBuild.setModel("Note 3");
		setGuided(false);
		Activity splash = launch();
		// Without the flag the splash opens the guide and finishes itself; with the flag set,
		// below, a fresh launch goes to the game.
		assertEquals(GuideActivity.class.getName(), next(splash));
		assertTrue(splash.isFinishing());
		assertEquals(3000, DeviceConfig.loudThreshold);
		assertEquals(1000, DeviceConfig.quietThreshold);
		setGuided(true);
		assertEquals(GameActivity.class.getName(), next(launch()));
	}

	@Test
	public void guideEnterOnThirdPageOpensGame()
	{
		setGuided(false);
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		// Idling the main looper lets the pager attach the third page, whose view holds btn_enter.
		shadowOf(Looper.getMainLooper()).idle();
		guide.findViewById(R.id.btn_enter).performClick();
		assertTrue(AppPreferences.getInstance(context).preferences.getBoolean("hasguide", false));
		assertEquals(GameActivity.class.getName(), next(guide));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void loudThenQuietSoundScoresAndShowsResult() throws Exception
	{
		// Set directly: the fake samples of -31000 exceed 30000 in magnitude, and the later zeros
		// lie below 10000.
		DeviceConfig.loudThreshold = 30000;
		DeviceConfig.quietThreshold = 10000;
		// One-element array so the anonymous source can change the count, since a captured local
		// must be effectively final.
		int[] reads = {0};
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource()
		{
			public int readInShortArray(short[] data, int offset, int size, boolean blocking)
			{
				Arrays.fill(data, offset, offset + size, (short) (reads[0]++ < 2 ? -31000 : 0));
				try
				{
					Thread.sleep(5);
				}
				catch (InterruptedException e)
				{
				}
				return size;
			}
		});
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		TextView score = (TextView) game.findViewById(R.id.score);
		game.findViewById(R.id.start).performClick();
		// the analyzer's System.gc() loop makes each buffer slow
		for (long end = System.currentTimeMillis() + 30000; !score.getText().toString().startsWith("Result") && System.currentTimeMillis() < end;)
		{
			// Idling each pass delivers posted score updates to the TextView; after 30 s the loop
			// stops and the assert fails.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Needs a positive score with no leading zero, e.g. "Result: 12"; a score of 0 fails.
		assertTrue(score.getText().toString().matches("Result: [1-9]\\d*"));
	}

	@Test
	public void shareShowsToastOnlyWhereTheListenerSays()
	{
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		ShareListener listener = new ShareListener(game);
		// Callbacks on a fresh listener before any button press must show no toast.
		listener.onError(new QZone(), 0, new Exception());
		listener.onComplete(new WechatMoments(), 0, new HashMap());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ShadowToast.shownToastCount());
		// The stub QZone completes at once, so this click's own listener yields the shared toast
		// once the looper runs.
		game.findViewById(R.id.qzone).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(game.getString(R.string.shared), ShadowToast.getTextOfLatestToast());
		// After that share, an error on the first listener does show share_failed.
		listener.onError(new WechatMoments(), 0, new Exception());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(game.getString(R.string.share_failed), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheBannerHidesItsLayout()
	{
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		ViewGroup ad = (ViewGroup) game.findViewById(R.id.ad);
		// Clicking the stub banner closes it and must leave the whole ad layout INVISIBLE.
		ad.getChildAt(0).performClick();
		assertEquals(View.INVISIBLE, ad.getVisibility());
	}

	@Test
	public void authParamsCarryTheSignedQuery() throws Exception
	{
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860001");
		HashMap map = new HashMap();
		map.put("score", 42);
		ArrayList params = AuthParams.buildAuthParams(MapQuery.toQueryString(map), context);
		// Param 1 carries apiId in the clear; param 0 is the query encrypted with secretKey, which
		// Decode reverses with the same key.
		assertEquals(AuthParams.apiId, ((NameValuePair) params.get(1)).getValue());
		String query = TextCipher.transform(((NameValuePair) params.get(0)).getValue(), CipherMode.Decode, AuthParams.secretKey);
		// Expected: the map's pair, then device fields, applyno 3 and a numeric time, each
		// prefixed with &.
		assertTrue(query, query.matches("&score=42&IMEI=860001&IMSI=.*&brand=.*&systemno=.*&applyno=3&time=\\d+"));
	}

	@Test
	public void downloadWritesTheFileAndReportsProgress() throws Exception
	{
		byte[] body = new byte[100000];
		new Random(1).nextBytes(body);
		// Port 0 takes any free port; only /f answers 200 with the body, and other paths get 404
		// with no body, since length -1 sends none.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange ->
		{
			boolean found = exchange.getRequestURI().getPath().equals("/f");
			exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
			if (found)
			{
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		try
		{
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			File file = File.createTempFile("download", null);
			List<Integer> progress = new ArrayList<>();
			assertEquals(body.length, FileDownloader.download(base + "/f", file, progress::add));
			assertArrayEquals(body, Files.readAllBytes(file.toPath()));
			// For this body progress arrives as ten steps, 10 through 100.
			assertEquals(Arrays.asList(10, 20, 30, 40, 50, 60, 70, 80, 90, 100), progress);
			try
			{
				FileDownloader.download(base + "/none", file, null);
				fail();
			}
			catch (Exception e)
			{
				// A 404 must throw with the message "fail!".
				assertEquals("fail!", e.getMessage());
			}
		}
		finally
		{
			server.stop(0);
		}
	}
}
