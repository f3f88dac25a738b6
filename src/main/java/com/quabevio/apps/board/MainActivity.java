/*
 * Runs an Android activity whose lifecycle, menu, key and back callbacks are each handed to the
 * native method a, which native-lib supplies once the static initializer loads it. Each callback
 * wraps its arguments in an Object array where it has any and passes them, with a ProxyHelper call
 * id, through the Dispatcher held in dispatcher. Four Dispatcher instances each own a 256-slot
 * array that travels with every native call. Several callbacks hold the dispatcher's monitor so
 * those native calls do not overlap. handleInstance sorts an object by runtime type into blocks of
 * framework, ad, asset-pack, media, crypto and I/O calls, and the static fields publish boxed
 * integer codes and resource ids.
 */
package com.quabevio.apps.board;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.VectorEnabledTintResources;
import androidx.collection.ArraySet;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.quabevio.apps.board.ProxyHelper.NumberWrapper;
import com.quabevio.apps.board.ProxyHelper.ProxyActivity;
import com.quabevio.apps.board.ProxyHelper.ProxyAlertBuilder;
import com.quabevio.apps.board.ProxyHelper.ProxyDrawerToggle;
import com.quabevio.apps.board.ProxyHelper.ProxyInvocationHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Extends AppCompatActivity, so the support action bar, AppCompat theming and the
 * OnBackPressedDispatcher come from the library; the only mutable state held here is the
 * dispatchers' slot arrays, since every field is final.
 */
public class MainActivity extends AppCompatActivity {
	// Called with null from this class, so it returns before any branch runs.
	public void handleInstance(Object instance, Object extra) {
		// A null instance ends the call at once, before both the MenuItem test and the type chain
		// below, so no branch ever sees null.
		if (instance == null) {
			return;
		}
		// The MenuItem test is a separate if, not part of the else-if chain, so a MenuItem still
		// goes on to the type tests after it.
		boolean isMenuItem = instance instanceof MenuItem;
		if (isMenuItem) {
			// This recursive call passes null as the instance, so it returns at the null check;
			// the array of drawable, layout and raw resource ids travels only as extra.
			handleInstance(null, new Object[] { R.drawable.default_banner_background, R.raw.assets,
					R.drawable.ic_action_about, R.drawable.ic_action_change, R.drawable.ic_action_new,
					R.drawable.ic_action_play, R.drawable.ic_action_redo, R.drawable.ic_action_restart,
					R.drawable.ic_action_setting, R.drawable.ic_action_share, R.drawable.ic_action_statistics,
					R.drawable.ic_action_undo, R.drawable.ic_action_visual, R.drawable.ic_chess_background,
					R.drawable.ic_dialog_about, R.drawable.ic_dialog_new, R.drawable.ic_dialog_promotion,
					R.drawable.ic_dialog_setting, R.drawable.ic_dialog_statistics, R.drawable.ic_dialog_visual,
					R.drawable.ic_launcher_foreground, R.drawable.ic_launch_chess, R.drawable.ic_launch_number,
					R.drawable.ic_launch_reversi, R.drawable.ic_number_background,
					R.drawable.ic_player_chess_first, R.drawable.ic_player_chess_last,
					R.drawable.ic_player_reversi_first, R.drawable.ic_player_reversi_last,
					R.drawable.ic_points_lot, R.drawable.ic_promotion_bishop, R.drawable.ic_promotion_knight,
					R.drawable.ic_promotion_queen, R.drawable.ic_promotion_rook, R.drawable.ic_reversi_background,
					R.drawable.ic_summary_bg, R.drawable.ic_summary_bullet20, R.drawable.ic_summary_check20,
					R.drawable.ic_summary_clear20, R.drawable.ic_turn_chess_first, R.drawable.ic_turn_chess_last,
					R.drawable.ic_turn_reversi_first, R.drawable.ic_turn_reversi_last,
					R.drawable.ic_chess_foreground, R.drawable.ic_number_foreground,
					R.drawable.ic_reversi_foreground, R.layout.activity_load, R.layout.activity_main,
					R.layout.activity_main_chess, R.layout.activity_main_number, R.layout.activity_main_reversi,
					R.layout.layout_links, R.layout.layout_player_chess, R.layout.layout_player_reversi,
					R.layout.layout_record_chess, R.layout.layout_record_reversi, R.layout.layout_summary,
					R.layout.nav_header_chess, R.layout.nav_header_number, R.layout.nav_header_reversi,
					R.layout.popup_about, R.layout.popup_promotion_chess, R.layout.popup_start_chess,
					R.layout.popup_start_number, R.layout.popup_start_reversi, R.layout.popup_statistics_chess,
					R.layout.popup_statistics_number, R.layout.popup_statistics_reversi,
					R.layout.popup_visual_reversi, R.layout.record_item_chess, R.layout.stat_item,
					R.layout.stat_page_chess, R.layout.stat_page_reversi, R.raw.ic_digit, R.raw.ic_label });
		}
		// The branches form one else-if chain tested top to bottom, and an object matching several
		// types takes the first. An AppCompatActivity is also a Context and stops here rather than
		// at the Context branch. Widgets such as SeekBar, Switch or ListView stop at their own
		// branch before the final View test.
		if (instance instanceof AppCompatActivity) {
			// Each branch declares its own local ints and values arrays, so nothing written into
			// them outlives the branch or reaches any dispatcher's slot array.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((MainActivity) values[0]).handleInstance(sensorDispatcher, values[1]);
			((ProxyActivity) values[2]).setTitle(ints[3]);
			((ProxyActivity) values[4]).setTitle((CharSequence) values[5]);
			((ProxyActivity) values[6]).setSupportActionBar((Toolbar) values[7]);
			// findViewById results, like most getter results in the branches below, are stored
			// back into the local array rather than returned.
			values[8] = ((ProxyActivity) values[9]).findViewById(ints[10]);
			((ProxyActivity) values[11]).setContentView((View) values[12]);
			((ProxyActivity) values[13]).setContentView(ints[14]);
			((ProxyActivity) values[15]).setRequestedOrientation(ints[16]);
			((ProxyActivity) values[17]).setMode(ints[18]);
			((ProxyActivity) values[19]).inflateMenu(ints[20], (Menu) values[21]);
			((ProxyActivity) values[22]).finishWithResult(ints[23], (Intent) values[24]);
			((AppCompatActivity) values[25]).setSupportActionBar((Toolbar) values[26]);
			((Toolbar) values[27]).setNavigationOnClickListener((View.OnClickListener) values[28]);
			// getOnBackPressedDispatcher comes from androidx ComponentActivity; onBackPressed on
			// that dispatcher runs the enabled registered callbacks, or the fallback when none is
			// enabled.
			values[29] = ((ComponentActivity) values[30]).getOnBackPressedDispatcher();
			((OnBackPressedDispatcher) values[31]).onBackPressed();
		} else if (instance instanceof Date || instance instanceof DateFormat) {
			// The four DateFormat factories each return a formatter for the default locale.
			// ParseException from parse is caught and dropped, so the branch completes either way.
			Object[] values = new Object[0];
			values[0] = DateFormat.getDateInstance();
			values[1] = DateFormat.getDateTimeInstance();
			values[2] = DateFormat.getInstance();
			values[3] = DateFormat.getTimeInstance();
			values[4] = ((DateFormat) values[5]).getTimeZone();
			values[6] = ((DateFormat) values[7]).format(values[8]);
			try {
				values[9] = ((DateFormat) values[10]).parse((String) values[11]);
			} catch (ParseException e) {
			}
		} else if (instance instanceof AdRequest || instance instanceof AdRequest.Builder || instance instanceof LoadAdError) {
			Object[] values = new Object[0];
			// MobileAds.initialize takes a Context and a completion listener; setAppVolume and
			// setAppMuted set app-wide ad audio, with volume running from 0 to 1.
			MobileAds.initialize((Context) values[0], (OnInitializationCompleteListener) values[1]);
			MobileAds.setAppVolume((Float) values[2]);
			MobileAds.setAppMuted((Boolean) values[3]);
			values[4] = new AdRequest.Builder();
			values[5] = ((AdRequest.Builder) values[6]).b((String) values[7]).build();
			values[8] = ((AdRequest.Builder) values[9]).setLocation((Location) values[10]).build();
			values[11] = ((AdRequest.Builder) values[12]).build();
			((AdView) values[13]).loadAd((AdRequest) values[14]);
			BaseAdView adView = (AdView) values[15];
			// AdSize.h is read once and reused for both AdView blocks; the second setAdSize
			// further down passes this same object.
			AdSize adSize = AdSize.h;
			adView.setAdSize(adSize);
			((AdView) values[16]).setAdUnitId((String) values[17]);
			((AdView) values[18]).c();
			((AdView) values[19]).d();
			((AdView) values[20]).a();
			((AdView) values[21]).setAdListener((AdListener) values[22]);
			// AdError and LoadAdError accessors are read in matching order: b, getCause, c, then
			// getCode.
			values[23] = ((AdError) values[24]).b();
			values[25] = ((AdError) values[26]).getCause();
			values[27] = ((AdError) values[28]).c();
			values[29] = ((AdError) values[30]).getCode();
			values[31] = ((LoadAdError) values[32]).b();
			values[33] = ((LoadAdError) values[34]).getCause();
			values[35] = ((LoadAdError) values[36]).c();
			values[37] = ((LoadAdError) values[38]).getCode();
			// getResponseInfo exists only on LoadAdError, so this read and the ResponseInfo read
			// after it have no AdError counterpart.
			values[39] = ((LoadAdError) values[40]).getResponseInfo();
			values[41] = ((ResponseInfo) values[42]).a();
			// moreValues repeats the whole sequence above using a second array, and indices 0 to
			// 42 line up with those of values.
			Object[] moreValues = new Object[0];
			MobileAds.initialize((Context) moreValues[0], (OnInitializationCompleteListener) moreValues[1]);
			MobileAds.setAppVolume((Float) moreValues[2]);
			MobileAds.setAppMuted((Boolean) moreValues[3]);
			moreValues[4] = new AdRequest.Builder();
			moreValues[5] = ((AdRequest.Builder) moreValues[6]).b((String) moreValues[7]).build();
			moreValues[8] = ((AdRequest.Builder) moreValues[9]).setLocation((Location) moreValues[10]).build();
			moreValues[11] = ((AdRequest.Builder) moreValues[12]).build();
			((AdView) moreValues[13]).loadAd((AdRequest) moreValues[14]);
			((AdView) moreValues[15]).setAdSize(adSize);
			((AdView) moreValues[16]).setAdUnitId((String) moreValues[17]);
			((AdView) moreValues[18]).c();
			((AdView) moreValues[19]).d();
			((AdView) moreValues[20]).a();
			((AdView) moreValues[21]).setAdListener((AdListener) moreValues[22]);
			moreValues[23] = ((AdError) moreValues[24]).b();
			moreValues[25] = ((AdError) moreValues[26]).getCause();
			moreValues[27] = ((AdError) moreValues[28]).c();
			moreValues[29] = ((AdError) moreValues[30]).getCode();
			moreValues[31] = ((LoadAdError) moreValues[32]).b();
			moreValues[33] = ((LoadAdError) moreValues[34]).getCause();
			moreValues[35] = ((LoadAdError) moreValues[36]).c();
			moreValues[37] = ((LoadAdError) moreValues[38]).getCode();
			moreValues[39] = ((LoadAdError) moreValues[40]).getResponseInfo();
			moreValues[41] = ((ResponseInfo) moreValues[42]).a();
		} else if (instance instanceof AssetPackStates || instance instanceof AssetPackState
				|| instance instanceof AssetPackStateUpdateListener || instance instanceof AssetPackLocation) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// The manager comes from AssetPackManagerFactory for a Context. fetch, getPackStates
			// and removePack return Play Core Task objects of the kind read further down through
			// getResult and addOnCompleteListener.
			values[0] = AssetPackManagerFactory.getInstance((Context) values[1]);
			values[2] = ((AssetPackManager) values[3]).getPackLocation((String) values[4]);
			values[5] = ((AssetPackManager) values[6]).getPackLocations();
			values[7] = ((AssetPackManager) values[8]).getPackStates((List) values[9]);
			values[10] = ((AssetPackManager) values[11]).fetch((List) values[12]);
			values[13] = ((AssetPackManager) values[14]).cancel((List) values[15]);
			values[16] = ((AssetPackManager) values[17]).removePack((String) values[18]);
			((AssetPackManager) values[19]).registerListener((AssetPackStateUpdateListener) values[20]);
			((AssetPackManager) values[21]).unregisterListener((AssetPackStateUpdateListener) values[22]);
			// showCellularDataConfirmation needs an Activity because it presents its confirmation
			// over that activity.
			values[23] = ((AssetPackManager) values[24]).showCellularDataConfirmation((Activity) values[25]);
			values[26] = ((AssetPackManager) values[27]).getAssetLocation((String) values[28], (String) values[29]);
			((AssetPackManager) values[30]).clearListeners();
			values[31] = ((AssetPackState) values[32]).name();
			values[33] = ((AssetPackState) values[34]).bytesDownloaded();
			values[35] = ((AssetPackState) values[36]).totalBytesToDownload();
			values[37] = ((AssetPackState) values[38]).errorCode();
			// status is kept in ints as a primitive int code, while the byte counts and error code
			// are boxed into values.
			ints[39] = ((AssetPackState) values[40]).status();
			// keySet and get read the map that AssetPackStates.packStates returns, which is keyed
			// by pack name.
			values[41] = ((Map) values[42]).keySet();
			values[43] = ((Map) values[44]).get(values[45]);
			values[46] = ((AssetPackStates) values[47]).packStates();
			values[48] = ((Task) values[49]).getResult();
			((Task) values[50]).addOnCompleteListener((OnCompleteListener) values[51]);
			values[52] = ((AssetPackLocation) values[53]).a();
		} else if (instance instanceof FirebaseAnalytics) {
			Object[] values = new Object[0];
			// FirebaseAnalytics.getInstance returns the per-process analytics instance; logEvent
			// takes an event name and a Bundle of parameters.
			values[0] = FirebaseAnalytics.getInstance((Context) values[1]);
			((FirebaseAnalytics) values[2]).logEvent((String) values[3], (Bundle) values[4]);
		} else if (instance instanceof AppCompatTextView) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// setTextSize with a single float uses scaled pixels, and setTextColor takes a packed
			// ARGB int.
			values[0] = new AppCompatTextView((Context) values[1]);
			((AppCompatTextView) values[2]).setText((CharSequence) values[3]);
			((AppCompatTextView) values[4]).setTextSize(((Float) values[5]).floatValue());
			((AppCompatTextView) values[6]).setTextColor(ints[7]);
		} else if (instance instanceof Environment) {
			Object[] values = new Object[0];
			// getExternalStoragePublicDirectory takes a directory type string;
			// getExternalStorageState reports the mount state as a string.
			values[0] = Environment.getExternalStoragePublicDirectory((String) values[1]);
			values[2] = Environment.getExternalStorageState();
		} else if (instance instanceof SeekBar) {
			Object[] values = new Object[0];
			// Creates a SeekBar, keeps it in slot 0 and then attaches the change listener to it.
			SeekBar bar = new SeekBar((Context) values[1]);
			values[0] = bar;
			// The next line sets one bar's maximum to another bar's max minus a third bar's
			// progress; for example, max 100 and progress 30 give a new maximum of 70.
			bar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener) values[2]);
			((SeekBar) values[3]).setMax(((SeekBar) values[4]).getMax() - ((SeekBar) values[5]).getProgress());
		} else if (instance instanceof ProgressBar || instance instanceof AnimationDrawable) {
			// SeekBar extends ProgressBar, yet SeekBar objects never reach this branch because the
			// SeekBar test comes first.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((ProgressBar) values[0]).setMax(ints[1]);
			((ProgressBar) values[2]).setProgress(ints[3]);
			((AnimationDrawable) values[4]).start();
			((AnimationDrawable) values[5]).stop();
			values[6] = ((AnimationDrawable) values[7]).setVisible((Boolean) values[8], (Boolean) values[9]);
			((AnimationDrawable) values[10]).setOneShot((Boolean) values[11]);
			ints[12] = ((AnimationDrawable) values[13])
					.getDuration(((AnimationDrawable) values[14]).getNumberOfFrames());
			// getFrame returns the Drawable at a frame index, and setOneShot above decides whether
			// the animation stops after one pass or loops.
			values[15] = ((AnimationDrawable) values[16]).getFrame(ints[17]);
		} else if (instance instanceof NetworkInfo) {
			Object[] values = new Object[0];
			// isConnected is boxed to Boolean and stored in slot 0.
			values[0] = ((NetworkInfo) values[1]).isConnected();
		} else if (instance instanceof MediaPlayer || instance instanceof MediaCodec
				|| instance instanceof MediaFormat || instance instanceof MediaCrypto || instance instanceof Surface) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// Each statement calls MediaPlayer.create anew, so seekTo, pause, setVolume, start and
			// isPlaying act on five separate players rather than on one shared player.
			MediaPlayer.create(null, 0).seekTo(0);
			MediaPlayer.create(null, 0).pause();
			MediaPlayer.create(null, 0).setVolume(0.0F, 0.0F);
			MediaPlayer.create(null, 0).start();
			MediaPlayer.create(null, 0).isPlaying();
			((MediaCodec) values[0]).configure((MediaFormat) values[1], (Surface) values[2], (MediaCrypto) values[3], 0);
			((MediaCodec) values[4]).queueInputBuffer(ints[5], ints[6], ints[7], ints[8], ints[9]);
			// dequeueInputBuffer waits up to the given timeout in microseconds and returns a
			// buffer index, or a negative value when no buffer became free.
			ints[10] = ((MediaCodec) values[11]).dequeueInputBuffer(ints[12]);
			// dequeueOutputBuffer fills the BufferInfo passed to it and returns either a buffer
			// index or a negative info code.
			ints[13] = ((MediaCodec) values[14]).dequeueOutputBuffer((MediaCodec.BufferInfo) values[15], ints[16]);
			values[17] = ((MediaCodec) values[18]).getOutputFormat();
			// The slots used below start where the codec creation stopped
			int position = 21;
			// position records how far the factory calls got. It stays 21 if createDecoderByType
			// throws, is 23 if createEncoderByType throws, and is 25 if createByCodecName throws
			// or all three succeed. The format slots below are addressed from that base, so with
			// 25 the audio format lands in slot 25 and the video format in slot 29.
			try {
				values[19] = MediaCodec.createDecoderByType((String) values[20]);
				position = 23;
				values[21] = MediaCodec.createEncoderByType((String) values[22]);
				position = 25;
				values[23] = MediaCodec.createByCodecName((String) values[24]);
			} catch (IOException e) {
			}
			// createAudioFormat takes mime, sample rate and channel count, and createVideoFormat
			// takes mime, width and height; each reads consecutive slots after position.
			String audioMime = (String) values[position + 1];
			int sampleRate = ints[position + 2];
			values[position] = MediaFormat.createAudioFormat(audioMime, sampleRate, ints[position + 3]);
			String videoMime = (String) values[position + 5];
			int width = ints[position + 6];
			values[position + 4] = MediaFormat.createVideoFormat(videoMime, width, ints[position + 7]);
			MediaFormat integerTarget = (MediaFormat) values[position + 8];
			String integerKey = (String) values[position + 9];
			MediaFormat integerSource = (MediaFormat) values[position + 10];
			// Copies one integer key from a source format to a target under a possibly different
			// key. The long and ByteBuffer copies below follow the same four-slot pattern, at
			// offsets 12 and 16.
			integerTarget.setInteger(integerKey, integerSource.getInteger((String) values[position + 11]));
			MediaFormat longTarget = (MediaFormat) values[position + 12];
			String longKey = (String) values[position + 13];
			MediaFormat longSource = (MediaFormat) values[position + 14];
			longTarget.setLong(longKey, longSource.getLong((String) values[position + 15]));
			MediaFormat bufferTarget = (MediaFormat) values[position + 16];
			bufferTarget.setByteBuffer((String) values[position + 17],
					((MediaFormat) values[position + 18]).getByteBuffer((String) values[position + 19]));
		} else if (instance instanceof SharedPreferences) {
			// Reads through the activity's private preferences, then edits the passed
			// SharedPreferences. Within one Editor, clear is applied before the put calls at
			// commit time regardless of the order they were written, so the chained putString
			// survives the clear. commit writes synchronously and returns a success flag, which is
			// discarded here.
			getSharedPreferences("", MODE_PRIVATE).getString(null, null);
			((SharedPreferences) instance).edit().remove("").clear().putString("", "").commit();
		} else if (instance instanceof DrawerLayout || instance instanceof ActionBarDrawerToggle) {
			Object[] values = new Object[0];
			((DrawerLayout) values[0]).addDrawerListener((DrawerLayout.DrawerListener) extra);
			// Builds an ActionBarDrawerToggle and a ProxyDrawerToggle with the same five-argument
			// shape and syncs each one, which aligns the indicator with the drawer's current
			// state.
			new ActionBarDrawerToggle(null, null, null, 0, 0).syncState();
			new ProxyDrawerToggle(null, null, null, 0, 0).syncState();
			// If the start drawer is open, the block opens start and closes end; otherwise it
			// closes start and opens end, so the two edges end up in opposite states. The
			// one-argument setDrawerLockMode then copies the start edge's mode to every drawer,
			// and the last call locks the start drawer closed.
			if (((DrawerLayout) values[1]).isDrawerOpen(Gravity.START)) {
				((DrawerLayout) values[2]).openDrawer(Gravity.START);
				((DrawerLayout) values[3]).closeDrawer(Gravity.END);
			} else {
				((DrawerLayout) values[2]).closeDrawer(Gravity.START);
				((DrawerLayout) values[3]).openDrawer(Gravity.END);
			}
			((DrawerLayout) values[4]).setDrawerLockMode(((DrawerLayout) values[5]).getDrawerLockMode(Gravity.START));
			((DrawerLayout) values[6]).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
		} else if (instance instanceof NavigationView) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// Unlike most branches, this one works on the passed instance itself: it sets the
			// listener on that NavigationView and reads a header view from it by index.
			NavigationView view = (NavigationView) instance;
			view.setNavigationItemSelectedListener((NavigationView.OnNavigationItemSelectedListener) values[0]);
			values[1] = view.getHeaderView(ints[2]);
		} else if (instance instanceof AlertDialog || instance instanceof AlertDialog.Builder
				|| instance instanceof DialogInterface.OnClickListener
				|| instance instanceof DialogInterface.OnCancelListener
				|| instance instanceof DialogInterface.OnDismissListener) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// The Builder chain uses g, J and M as they stand. It adds three buttons, each with a
			// string id and its own click listener, plus multi-choice items whose initial checks
			// are first on and second off. create builds the dialog and show displays it.
			new AlertDialog.Builder((Context) values[0]).g(ints[1]).J(ints[2]).M((View) values[3])
					.setPositiveButton(ints[4], (DialogInterface.OnClickListener) values[5])
					.setNegativeButton(ints[6], (DialogInterface.OnClickListener) values[7])
					.setNeutralButton(ints[8], (DialogInterface.OnClickListener) values[9])
					.setMultiChoiceItems(0, new boolean[] { true, false }, (DialogInterface.OnMultiChoiceClickListener) values[10])
					.y(null).x(null).create().show();
			// The ProxyAlertBuilder constructor takes a context, two ints and a view.
			// setThreeButtons takes three label ids with one listener shared by all of them, and
			// the next builder uses setTwoButtons with two ids.
			new ProxyAlertBuilder((Context) values[11], ints[12], ints[13], (View) values[14])
					.setThreeButtons(ints[15], ints[16], ints[17], (DialogInterface.OnClickListener) values[18])
					.g(ints[19]).J(ints[20]).y(null).x(null).create().show();
			new ProxyAlertBuilder((Context) values[21], ints[22], ints[23], (View) values[24])
					.setTwoButtons(ints[25], ints[26], (DialogInterface.OnClickListener) values[27]).g(ints[28])
					.J(ints[29]).y(null).x(null).create().show();
			// This constructor also takes dismiss and cancel listeners, and the dialog is created
			// and shown without any further builder calls.
			new ProxyAlertBuilder((Context) values[30], ints[31], ints[32], (View) values[33],
					(DialogInterface.OnDismissListener) values[34], (DialogInterface.OnCancelListener) values[35])
					.create().show();
			values[36] = ((ProxyAlertBuilder) values[37]).b();
			int[] extraInts = new int[0];
			// The second half reads from extra, which must be an Object[] when this branch runs or
			// the cast fails with ClassCastException; its ints still come from a new local array.
			Object[] extraValues = (Object[]) extra;
			new AlertDialog.Builder((Context) extraValues[0]).g(extraInts[1]).J(extraInts[2]).M((View) extraValues[3])
					.setPositiveButton(extraInts[4], (DialogInterface.OnClickListener) extraValues[5])
					.setNegativeButton(extraInts[6], (DialogInterface.OnClickListener) extraValues[7])
					.setNeutralButton(extraInts[8], (DialogInterface.OnClickListener) extraValues[9])
					.setMultiChoiceItems(0, new boolean[] { true, false }, (DialogInterface.OnMultiChoiceClickListener) extraValues[10])
					.create().show();
			// Writes into the caller's own array at slot 11, so this result is visible to whoever
			// passed extra.
			extraValues[11] = new AlertDialog.Builder((Context) extraValues[12]).b();
			new ProxyAlertBuilder((Context) extraValues[13], extraInts[14], extraInts[15], (View) extraValues[16])
					.setThreeButtons(extraInts[17], extraInts[18], extraInts[19],
							(DialogInterface.OnClickListener) extraValues[20])
					.g(extraInts[21]).J(extraInts[22]).create().show();
			new ProxyAlertBuilder((Context) extraValues[23], extraInts[24], extraInts[25], (View) extraValues[26])
					.setTwoButtons(extraInts[27], extraInts[28], (DialogInterface.OnClickListener) extraValues[29])
					.g(extraInts[30]).J(extraInts[31]).create().show();
			// getButton selects a button by a DialogInterface button code, and getListView returns
			// the list used by item dialogs.
			extraValues[32] = ((AlertDialog) extraValues[33]).getButton(extraInts[34]);
			extraValues[35] = ((AlertDialog) extraValues[36]).getListView();
			((AlertDialog) extraValues[37]).setCancelable((Boolean) extraValues[38]);
		} else if (instance instanceof TabLayout || instance instanceof TabLayout.Tab || instance instanceof ViewPager) {
			int[] ints = new int[0];
			// A ViewPagerOnTabSelectedListener moves the pager when a tab is picked, and a
			// TabLayoutOnPageChangeListener on the pager moves the tab strip when the page
			// changes, so the pair keeps tabs and pages in step.
			Object[] values = new Object[0];
			((TabLayout) values[0]).addOnTabSelectedListener((TabLayout.OnTabSelectedListener) values[1]);
			((TabLayout) values[2]).addOnTabSelectedListener((TabLayout.ViewPagerOnTabSelectedListener) values[3]);
			((ViewPager) values[4]).addOnPageChangeListener((TabLayout.TabLayoutOnPageChangeListener) values[5]);
			((TabLayout.Tab) values[6]).r();
			// Tab k is read into ints. setCurrentItem is then called in its one-argument form and
			// in its two-argument form with smoothScroll true, which animates the change.
			ints[7] = ((TabLayout.Tab) values[8]).k();
			((ViewPager) values[9]).setCurrentItem(ints[10]);
			((ViewPager) values[11]).setCurrentItem(ints[12], true);
		} else if (instance instanceof Cipher || instance instanceof SecretKeySpec
				|| instance instanceof IvParameterSpec || instance instanceof KeyPairGenerator
				|| instance instanceof KeyPair || instance instanceof PublicKey || instance instanceof PrivateKey
				|| instance instanceof KeyFactory || instance instanceof KeyGenerator) {
			// All checked JCA exceptions are caught together at the end, so the first failure
			// skips every later step in the try block.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			try {
				Cipher.getInstance((String) values[0]);
				((Cipher) values[1]).init(0, (Key) values[2], (AlgorithmParameterSpec) values[3]);
				values[4] = new IvParameterSpec(new byte[0]);
				values[5] = new SecretKeySpec(new byte[0], "");
				((Cipher) values[6]).update(new byte[0]);
				((Cipher) values[7]).doFinal(new byte[0]);
				// The public exponent is chosen by the parity of ints[10]: 4 is even and gives F4
				// (65537), while 5 is odd and gives F0 (3). ints[9] is the key size in bits.
				values[8] = new RSAKeyGenParameterSpec(ints[9],
						(ints[10] & 1) == 0 ? RSAKeyGenParameterSpec.F4 : RSAKeyGenParameterSpec.F0);
				// The KeyPairGenerator is initialized with a parameter spec before
				// generateKeyPair. KeyFactory later rebuilds keys from X509 and PKCS8 encoded
				// specs, the formats getEncoded yields for RSA public and private keys
				// respectively.
				values[11] = KeyPairGenerator.getInstance((String) values[12]);
				((KeyPairGenerator) values[13]).initialize((AlgorithmParameterSpec) values[14]);
				values[15] = ((KeyPairGenerator) values[16]).generateKeyPair();
				values[17] = ((PublicKey) (values[18] = ((KeyPair) values[19]).getPrivate())).getEncoded();
				values[20] = ((PrivateKey) (values[21] = ((KeyPair) values[22]).getPublic())).getEncoded();
				values[23] = KeyFactory.getInstance((String) values[24]);
				values[25] = ((KeyFactory) values[26]).generatePublic((KeySpec) values[27]);
				values[28] = ((KeyFactory) values[29]).generatePrivate((KeySpec) values[30]);
				values[31] = new X509EncodedKeySpec((byte[]) values[32]);
				values[33] = new PKCS8EncodedKeySpec((byte[]) values[34]);
				// KeyGenerator.init with an int sets the key size, and generateKey then returns a
				// symmetric SecretKey.
				values[35] = KeyGenerator.getInstance((String) values[36]);
				((KeyGenerator) values[37]).init(ints[38]);
				values[39] = ((KeyGenerator) values[40]).generateKey();
			} catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException
					| IllegalBlockSizeException | InvalidKeyException | InvalidAlgorithmParameterException
					| InvalidKeySpecException e) {
				// The exception is printed and execution continues after the chain, so the method
				// returns normally.
				e.printStackTrace();
			}
		} else if (instance instanceof GLSurfaceView || instance instanceof GLUtils) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((Dispatcher) glDispatcher).invoke(null, 0);
			// intValue and longValue truncate toward zero, so 3.9 becomes 3, while floatValue may
			// round a wider value.
			values[0] = ((Number) values[1]).intValue();
			values[2] = ((Number) values[3]).longValue();
			values[4] = ((Number) values[5]).floatValue();
			new GLSurfaceView((Context) instance).setRenderer((GLSurfaceView.Renderer) rendererDispatcher);
			GLSurfaceView view = (GLSurfaceView) instance;
			// Passing getRenderMode back to setRenderMode reapplies the view's current mode.
			view.setRenderMode(view.getRenderMode());
			// texImage2D uploads a bitmap to the texture bound on the current GL context of the
			// calling thread, at the given target and level.
			GLUtils.texImage2D(0, 0, (Bitmap) values[6], 0);
			// The decode calls cover resource, stream, file descriptor and byte array sources,
			// each in a plain form and in a form taking BitmapFactory.Options. For streams and
			// descriptors the Rect argument receives the image padding, and the byte array forms
			// take an offset and a length.
			values[7] = BitmapFactory.decodeResource((Resources) values[8], ints[9]);
			values[10] = BitmapFactory.decodeResource((Resources) values[11], ints[12],
					(BitmapFactory.Options) values[13]);
			values[14] = BitmapFactory.decodeStream((InputStream) values[15]);
			values[16] = BitmapFactory.decodeStream((InputStream) values[17], (Rect) values[18],
					(BitmapFactory.Options) values[19]);
			values[20] = BitmapFactory.decodeFileDescriptor((FileDescriptor) values[21]);
			values[22] = BitmapFactory.decodeFileDescriptor((FileDescriptor) values[23], (Rect) values[24],
					(BitmapFactory.Options) values[25]);
			values[26] = BitmapFactory.decodeByteArray((byte[]) values[27], ints[28], ints[29]);
			values[30] = BitmapFactory.decodeByteArray((byte[]) values[31], ints[32], ints[33],
					(BitmapFactory.Options) values[34]);
			// openRawResource returns an InputStream over a raw resource; the holder of that
			// stream is responsible for closing it.
			values[35] = getResources().openRawResource(ints[36]);
			((Bitmap) values[37]).recycle();
			// isRecycled is stored as 1 or 0.
			ints[38] = ((Bitmap) values[39]).isRecycled() ? 1 : 0;
			values[40] = ((Bitmap) values[41]).getConfig();
			((Bitmap) values[42]).copyPixelsFromBuffer((Buffer) values[43]);
			((Bitmap) values[44]).copyPixelsToBuffer((Buffer) values[45]);
			// The CompressFormat is picked by ordinal from ints[48] and the quality from ints[49],
			// in 0 to 100; ordinal 0 selects JPEG. compress returns whether the write succeeded.
			values[46] = ((Bitmap) values[47]).compress(Bitmap.CompressFormat.values()[ints[48]], ints[49],
					(OutputStream) values[50]);
			// Width and height come from ints, and the Bitmap.Config is chosen by its position in
			// the enum, so a different index gives a different pixel format.
			Bitmap.createBitmap(ints[51], ints[52], Bitmap.Config.values()[2]);
			try {
				// With isShareable true, the BitmapRegionDecoder may keep a reference to its input
				// rather than copying it.
				values[53] = BitmapRegionDecoder.newInstance((FileDescriptor) values[54], true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			ints[55] = ((BitmapRegionDecoder) values[56]).getWidth();
			ints[57] = ((BitmapRegionDecoder) values[58]).getHeight();
			// position is 60 when the decoder was already recycled and 61 after recycling it here.
			// decodeRegion then takes its decoder from position+1 and its options from position+2,
			// so the decoder just recycled in slot 60 is never the one that decodes.
			int position = 60;
			if (!((BitmapRegionDecoder) values[59]).isRecycled()) {
				((BitmapRegionDecoder) values[60]).recycle();
				position = 61;
			}
			values[position] = ((BitmapRegionDecoder) values[position + 1]).decodeRegion(new Rect(),
					(BitmapFactory.Options) values[position + 2]);
		} else if (instance instanceof InputStream || instance instanceof File || instance instanceof PackageManager) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// markSupported is stored as 1 or 0, and mark on the next line takes a read limit from
			// ints[3].
			ints[0] = ((InputStream) values[1]).markSupported() ? 1 : 0;
			((InputStream) values[2]).mark(ints[3]);
			// The slots used below start where the stream and file setup stopped
			int index = 12;
			// index records progress through the try block: 5 if reset throws, 7 if opening the
			// FileInputStream throws, 9 for the FileOutputStream, 11 for the temp file in a
			// folder, and 12 for the default temp file or when every step succeeds. The first
			// assignment replaces the initial 12 before any step runs.
			try {
				index = 5;
				((InputStream) values[4]).reset();
				index = 7;
				// The new stream wraps the file descriptor of an existing stream, so both streams
				// share one descriptor.
				values[5] = new FileInputStream(((FileInputStream) values[6]).getFD());
				index = 9;
				values[7] = new FileOutputStream(((FileOutputStream) values[8]).getFD());
				index = 11;
				// createTempFile requires a prefix of at least three characters, which "prefix"
				// meets. The three-argument form uses the given folder, and the two-argument form
				// uses the default temp directory.
				values[9] = File.createTempFile("prefix", "suffix", (File) values[10]);
				index = 12;
				values[11] = File.createTempFile("prefix", "suffix");
			} catch (IOException e) {
				e.printStackTrace();
			}
			File file = (File) values[index + 1];
			// The renameTo result is stored as 1 or 0. With index 12 it lands in ints[12], and the
			// file slots used below run from 13 to 36.
			ints[index] = file.renameTo((File) values[index + 2]) ? 1 : 0;
			((File) values[index + 3]).deleteOnExit();
			values[index + 4] = ((File) values[index + 5]).lastModified();
			// mkdir creates only the last path element, while mkdirs also creates any missing
			// parents; lastModified above is in milliseconds since the epoch, or 0 for a missing
			// file.
			values[index + 6] = ((File) values[index + 7]).mkdir();
			values[index + 8] = ((File) values[index + 9]).mkdirs();
			// list returns names and listFiles returns File objects; both return null when the
			// path is not a directory.
			values[index + 10] = ((File) values[index + 11]).list();
			values[index + 12] = ((File) values[index + 13]).listFiles();
			// getFilesDir and getCacheDir are app-private directories, and getFileStreamPath
			// resolves a name inside getFilesDir.
			values[index + 14] = ((Context) values[index + 15]).getFilesDir();
			values[index + 16] = ((Context) values[index + 17]).getCacheDir();
			Context context = (Context) values[index + 19];
			values[index + 18] = context.getFileStreamPath((String) values[index + 20]);
			// Looks up the installer of this app's own package through its PackageManager, with
			// the name taken from getPackageName.
			PackageManager packageManager = ((Context) values[index + 23]).getPackageManager();
			values[index + 22] = packageManager;
			values[index + 21] = packageManager
					.getInstallerPackageName(((Context) values[index + 24]).getPackageName());
		} else if (instance instanceof Thread) {
			Object[] values = new Object[0];
			// Calling run rather than start executes the Runnable on the current thread, so no new
			// thread begins.
			new Thread((Runnable) values[0]).run();
		} else if (instance instanceof Switch || instance instanceof CheckBox || instance instanceof ToggleButton
				|| instance instanceof CheckedTextView || instance instanceof CompoundButton.OnCheckedChangeListener) {
			// setChecked with the negated isChecked always flips a button's state, which notifies
			// any change listener on that button. CheckedTextView is not a CompoundButton, so it
			// receives only the flip and no listener.
			Object[] values = new Object[0];
			((CompoundButton) values[0]).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) values[1]);
			((CompoundButton) values[2]).setChecked(!((CompoundButton) values[3]).isChecked());
			((Switch) values[4]).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) values[5]);
			((Switch) values[6]).setChecked(!((Switch) values[7]).isChecked());
			((CheckBox) values[8]).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) values[9]);
			((CheckBox) values[10]).setChecked(!((CheckBox) values[11]).isChecked());
			((ToggleButton) values[12])
					.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) values[13]);
			((ToggleButton) values[14]).setChecked(!((ToggleButton) values[15]).isChecked());
			((CheckedTextView) values[16]).setChecked(!((CheckedTextView) values[17]).isChecked());
		} else if (instance instanceof ListView) {
			// setAdapter installs the list's data source, and setSelection then positions the list
			// at an adapter index.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((ListView) values[0]).setAdapter((ArrayAdapter) values[1]);
			((ListView) values[2]).setSelection(ints[3]);
		} else if (instance instanceof Canvas || instance instanceof Paint) {
			// save and restore bracket the drawing calls, so matrix and clip changes made between
			// them are undone. The Paint style, join, cap and align are chosen by enum ordinal
			// from ints; for example, Style ordinal 0 is FILL.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((Canvas) values[0]).save();
			((Canvas) values[1]).drawRGB(ints[2], ints[3], ints[4]);
			((Canvas) values[5]).drawLines(new float[0], ints[6], ints[7], (Paint) values[8]);
			((Canvas) values[9]).drawText("", 0.0F, 0.0F, (Paint) values[10]);
			((Canvas) values[11]).restore();
			((Paint) values[12]).setColor(ints[13]);
			((Paint) values[14]).setStyle(Paint.Style.values()[ints[15]]);
			((Paint) values[16]).setStrokeWidth(1.0F);
			((Paint) values[17]).setStrokeJoin(Paint.Join.values()[ints[18]]);
			((Paint) values[19]).setStrokeCap(Paint.Cap.values()[ints[20]]);
			((Paint) values[21]).setAntiAlias(true);
			((Paint) values[22]).setTextAlign(Paint.Align.values()[ints[23]]);
			((Paint) values[24]).setTextSize(1.0F);
		} else if (instance instanceof Context || instance instanceof Resources || instance instanceof DisplayMetrics
				|| instance instanceof OrientationEventListener) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// The slots used below shift with the SDK level
			int offset = 2;
			// offset starts at 2 and falls to 0 below API R. On API 30 and up, getDisplay fills
			// slots 0 and 1, offset is 2 and next becomes 6 after the densityDpi read. On API 17
			// to 29 next becomes 4, and on API 16 it stays at 2.
			int sdkInt = Build.VERSION.SDK_INT;
			if (sdkInt >= Build.VERSION_CODES.R) {
				values[0] = ((Context) values[1]).getDisplay();
			} else {
				offset = 0;
			}
			values[offset] = ((Resources) values[offset + 1]).getConfiguration();
			int next = offset + 2;
			if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
				// The Configuration densityDpi field exists from API 17 on, and the SDK check
				// guards that read.
				ints[next] = ((Configuration) values[next + 1]).densityDpi;
				next += 2;
			}
			values[next] = ((Resources) values[next + 1]).getDisplayMetrics();
			float xdpi = ((DisplayMetrics) values[next + 3]).xdpi;
			// Stores xdpi times ydpi as a Float; for example, 320 by 320 dpi gives 102400.
			values[next + 2] = xdpi * ((DisplayMetrics) values[next + 4]).ydpi;
			int unit = ints[next + 6];
			// applyDimension converts the value 0 in the given unit, and since every conversion
			// multiplies or returns the value, the result is 0.
			values[next + 5] = TypedValue.applyDimension(unit, 0.0F, (DisplayMetrics) values[next + 7]);
			Resources resources = (Resources) values[next + 9];
			values[next + 8] = resources.openRawResource(ints[next + 10]);
			// Wraps the slot value in ProxyHelper's NumberWrapper.
			values[next + 11] = new NumberWrapper(values[next + 12]);
			((OrientationEventListener) values[next + 13]).enable();
			((OrientationEventListener) values[next + 14]).disable();
			// canDetectOrientation reports whether a usable orientation sensor exists; enable and
			// disable above start and stop the delivery of orientation updates.
			values[next + 15] = ((OrientationEventListener) values[next + 16]).canDetectOrientation();
		} else if (instance instanceof SensorManager || instance instanceof SensorEvent || instance instanceof Sensor
				|| instance instanceof SensorEventListener || instance instanceof WindowManager
				|| instance instanceof Display) {
			// registerListener uses SENSOR_DELAY_NORMAL. The one-argument unregisterListener
			// removes the listener from all sensors, while the two-argument form removes it from
			// one sensor only.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((SensorManager) values[0]).registerListener((SensorEventListener) values[1], (Sensor) values[2], SensorManager.SENSOR_DELAY_NORMAL);
			((SensorManager) values[3]).unregisterListener((SensorEventListener) values[4]);
			((SensorManager) values[5]).unregisterListener((SensorEventListener) values[6], (Sensor) values[7]);
			// The SensorEvent fields read here are accuracy, the source sensor, a timestamp in
			// nanoseconds, and the values array, whose length depends on the sensor type.
			values[8] = ((SensorEvent) values[9]).accuracy;
			values[10] = ((SensorEvent) values[11]).sensor;
			values[12] = ((SensorEvent) values[13]).timestamp;
			values[14] = ((SensorEvent) values[15]).values;
			ints[16] = ((Sensor) values[17]).getType();
			((SensorEventListener) values[18]).onAccuracyChanged((Sensor) values[19], ints[20]);
			((SensorEventListener) values[21]).onSensorChanged((SensorEvent) values[22]);
			// getRotationMatrix returns a boolean success flag, and getRotationMatrixFromVector
			// fills its first array from a rotation vector.
			values[23] = SensorManager.getRotationMatrix(null, null, null, null);
			SensorManager.getRotationMatrixFromVector((float[]) values[24], (float[]) values[25]);
			// getWindowManager is the activity's own; getDefaultDisplay and getRotation are then
			// read through it.
			values[26] = getWindowManager();
			values[27] = ((WindowManager) values[28]).getDefaultDisplay();
			ints[29] = ((Display) values[30]).getRotation();
			Display display = (Display) values[31];
			// getMetrics writes into the DisplayMetrics passed to it, so the object is stored in
			// slot 32 first and filled afterwards through the same reference.
			DisplayMetrics metrics = new DisplayMetrics();
			values[32] = metrics;
			display.getMetrics(metrics);
		} else if (instance instanceof Toast) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			// makeText has a resource-id form and a CharSequence form; the first toast here is
			// shown and the second is cancelled.
			Toast shownToast = Toast.makeText((Context) values[1], ints[2], ints[3]);
			values[0] = shownToast;
			shownToast.show();
			Toast cancelledToast = Toast.makeText((Context) values[5], (CharSequence) values[6], ints[7]);
			values[4] = cancelledToast;
			cancelledToast.cancel();
			Toast timedToast = new Toast((Context) values[9]);
			values[8] = timedToast;
			timedToast.setDuration(ints[10]);
			Toast customToast = new Toast((Context) values[12]);
			values[11] = customToast;
			customToast.setView((View) values[13]);
			Toast placedToast = new Toast((Context) values[15]);
			values[14] = placedToast;
			placedToast.setGravity(ints[16], ints[17], ints[18]);
			Toast marginToast = new Toast((Context) values[20]);
			values[19] = marginToast;
			marginToast.setMargin(ints[21], ints[22]);
			int gravity = ((Toast) values[24]).getGravity();
			// Stores duration plus gravity as one int; for example, duration 1 and gravity 17 give
			// 18.
			ints[23] = ((Toast) values[25]).getDuration() + gravity;
			int xOffset = ((Toast) values[27]).getXOffset();
			// Stores y offset plus x offset; for example, 100 and 20 give 120.
			ints[26] = ((Toast) values[28]).getYOffset() + xOffset;
			float horizontalMargin = ((Toast) values[30]).getHorizontalMargin();
			// Stores vertical margin times horizontal margin; for example, 0.1 and 0.2 give about
			// 0.02.
			values[29] = ((Toast) values[31]).getVerticalMargin() * horizontalMargin;
			values[32] = ((Toast) values[33]).getView();
		} else if (instance instanceof SAXParser || instance instanceof SAXParserFactory
				|| instance instanceof XmlPullParser) {
			int[] ints = new int[0];
			Object[] values = new Object[0];
			try {
				// Builds the SAX factory and parser first, then the pull-parser factory and
				// parser, each stored beside its factory. Both parts share one try, so a failure
				// in the SAX part skips the pull part.
				SAXParserFactory saxFactory = SAXParserFactory.newInstance();
				values[1] = saxFactory;
				values[0] = saxFactory.newSAXParser();
				((SAXParser) values[2]).parse((InputStream) values[3], (DefaultHandler) values[4]);
				XmlPullParserFactory pullFactory = XmlPullParserFactory.newInstance();
				values[6] = pullFactory;
				values[5] = pullFactory.newPullParser();
				((XmlPullParser) values[7]).setInput((Reader) values[8]);
				((XmlPullParser) values[9]).setInput((InputStream) values[10], (String) values[11]);
				values[12] = ((XmlPullParser) values[13]).getName();
				values[14] = ((XmlPullParser) values[15]).getText();
				// getEventType returns constants such as START_TAG, and getAttributeCount is -1
				// unless the current event is START_TAG.
				ints[16] = ((XmlPullParser) values[17]).getEventType();
				ints[18] = ((XmlPullParser) values[19]).getAttributeCount();
				values[20] = ((XmlPullParser) values[21]).getAttributeName(ints[22]);
				// Attributes are read by index in 0 to getAttributeCount minus 1; next then
				// advances the parser to the following event.
				values[23] = ((XmlPullParser) values[24]).getAttributeValue(ints[25]);
				((XmlPullParser) values[26]).next();
			} catch (ParserConfigurationException | SAXException | IOException | XmlPullParserException e) {
				e.printStackTrace();
			}
		} else if (instance instanceof View) {
			// setTag with an int key requires an application resource id as the key, or the
			// framework throws IllegalArgumentException. The value copied is whatever another view
			// stored under that key.
			int[] ints = new int[0];
			Object[] values = new Object[0];
			((View) values[0]).setTag(ints[1], ((View) values[2]).getTag(ints[3]));
			// findViewById searches this view and all its descendants for the drawer_layout id.
			values[4] = ((View) values[5]).findViewById(R.id.drawer_layout);
			// getDefaultSize returns the given size for UNSPECIFIED and the spec's size for
			// AT_MOST and EXACTLY.
			ints[6] = View.getDefaultSize(ints[7], ints[8]);
		}
	}

	// Implemented in native-lib; receives a dispatcher's slots, an argument and a call id.
	public native Object a(Object slots, Object argument, Object callId);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate runs first so the AppCompat delegate is in place before setContentView.
		super.onCreate(savedInstanceState);
    	// Set the content view to the activity_load layout immediately
    	setContentView(R.layout.activity_load);

    	// The native call and the handleInstance call run under the dispatcher's monitor, the same
    	// lock that several other lifecycle methods take. The raw Bundle is passed here, unlike
    	// other callbacks that wrap their arguments in an array.
    	synchronized (dispatcher) {
    		((Dispatcher) dispatcher).invoke(savedInstanceState, ProxyHelper.CALL_ID_B);
    		// extra is null when state is being restored and a new Object on a fresh start; since
    		// instance is null either way, the call returns at once.
    		handleInstance(null, savedInstanceState != null ? null : new Object());
    	}
	}

	/**
	 * The menu goes to the native side in a one-element array. Returning true always asks the
	 * framework to display the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		((Dispatcher) dispatcher).invoke(new Object[] { menu }, ProxyHelper.CALL_ID_M);
		return true;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// The native call follows super.onRestart and holds the monitor; the return inside the
		// block exits the method and releases the lock.
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_H);
			return;
		}
	}

	/**
	 * The native result is unboxed to boolean. When it is false the item goes to the superclass;
	 * when it is true the item counts as handled.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = (boolean) ((Dispatcher) dispatcher).invoke(new Object[] { item }, ProxyHelper.CALL_ID_N);
		return !handled ? super.onOptionsItemSelected(item) : true;
	}

	/**
	 * Only the KeyEvent is forwarded, and the key code can be read from it through getKeyCode. A
	 * false result lets the superclass handle the key.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent keyevent) {
		boolean handled = (boolean) ((Dispatcher) dispatcher).invoke(new Object[] { keyevent }, ProxyHelper.CALL_ID_Q);
		return !handled ? super.onKeyDown(keyCode, keyevent) : true;
	}

	/**
	 * Native code decides first, and only a false result falls back to the default back handling,
	 * which can finish the activity.
	 */
	@Override
	public void onBackPressed() {
		boolean handled = (boolean) ((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_P);
		if (!handled) super.onBackPressed();
	}

	@Override
	public void onStart() {
		// super.onStart runs before the native call, and the native call holds the monitor.
		super.onStart();
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_G);
			return;
		}
	}

	/**
	 * The native call comes before super.onResume, the reverse of the order used in onStart.
	 */
	@Override
	public void onResume() {
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_I);
		}
		super.onResume();
	}

	/**
	 * super writes the view hierarchy state into outState first, so the native side receives a
	 * bundle that already holds that state and may add to it.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(new Object[] { outState }, ProxyHelper.CALL_ID_E);
		}
	}

	/**
	 * Not synchronized; the native side sees the new configuration before
	 * super.onConfigurationChanged. The activity receives this callback only for changes it
	 * declares it handles itself.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		((Dispatcher) dispatcher).invoke(new Object[] { newConfig }, ProxyHelper.CALL_ID_K);
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The native call, under the monitor, runs before super.onPause.
	 */
	@Override
	public void onPause() {
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_J);
		}
		super.onPause();
	}

	/**
	 * The arguments are packed as data, resultCode, requestCode, which is the reverse of the
	 * parameter order, so the native side reads them in that order.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(new Object[] { data, resultCode, requestCode }, ProxyHelper.CALL_ID_R);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The native call, under the monitor, runs before super.onStop.
	 */
	@Override
	public void onStop() {
		synchronized (dispatcher) {
			((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_F);
		}
		super.onStop();
	}

	/**
	 * Not synchronized; the native call runs before super.onDestroy tears down the activity.
	 */
	@Override
	public void onDestroy() {
		((Dispatcher) dispatcher).invoke(null, ProxyHelper.CALL_ID_A);
		super.onDestroy();
	}

	// Forwards calls to the native method together with its own slot array
	public final class Dispatcher implements ProxyInvocationHandler {
		/**
		 * Each Dispatcher's slots array is passed by reference on every invoke, so values written
		 * into it persist between calls through the same dispatcher. Slot 0 starts as a boxed
		 * Integer 0, and the other slots start null.
		 */
		public final Object[] slots = new Object[256];

		public Dispatcher() {
			slots[0] = 0;
		}

		@Override
		public Object invoke(Object typeHandle, Object methodId) {
			// MainActivity.this binds the call to the enclosing activity; typeHandle and methodId
			// pass through unchanged as the argument and the call id.
			return MainActivity.this.a(slots, typeHandle, methodId);
		}
	}

	/**
	 * dispatcher also serves as the lock for the synchronized lifecycle blocks; because the field
	 * is final, all of those blocks lock the same object.
	 */
	public final Object dispatcher = new Dispatcher();

	/**
	 * glDispatcher, sensorDispatcher and rendererDispatcher each hold a slot array separate from
	 * the lifecycle dispatcher's, so their contents never mix.
	 */
	public final Object glDispatcher = new Dispatcher();

	public final Object sensorDispatcher = new Dispatcher();

	public final Object rendererDispatcher = new Dispatcher();

	/**
	 * Declared as Object, so each int literal here is autoboxed to an Integer once, during class
	 * initialization.
	 */
	public static final Object codeU = 273557288;

	public static final Object codeV = -1820385229;

	public static final Object codeW = -1534431179;

	public static final Object codeX = 1071206416;

	public static final Object codeY = 664895938;

	/**
	 * The resource-id fields hold R.id, R.drawable and R.string values boxed the same way,
	 * alongside the numeric codes.
	 */
	public static final Object toggleId = R.id.toggle;

	public static final Object popupId = R.id.popup;

	public static final Object soundId = R.id.sound;

	public static final Object surfaceId = R.id.surface;

	public static final Object codeD0 = 851304739;

	public static final Object codeE0 = -927186638;

	public static final Object codeF0 = 1873912114;

	public static final Object codeG0 = -576147137;

	public static final Object codeH0 = -509685684;

	public static final Object codeI0 = 1757696881;

	public static final Object codeJ0 = -625947165;

	public static final Object codeK0 = -709562359;

	public static final Object codeL0 = 137584947;

	public static final Object codeM0 = -194707410;

	public static final Object codeN0 = 136904800;

	public static final Object codeO0 = 1138294959;

	public static final Object codeP0 = 1542783212;

	public static final Object codeQ0 = 1231618861;

	public static final Object codeR0 = 280465617;

	public static final Object codeS0 = 1483329747;

	public static final Object codeT0 = -1512402725;

	public static final Object codeU0 = -1213238670;

	public static final Object codeV0 = -1232600570;

	public static final Object codeW0 = -1232600572;

	public static final Object codeX0 = -1232600571;

	public static final Object codeY0 = -709562358;

	public static final Object codeZ0 = -666820587;

	public static final Object codeA0 = -709562316;

	public static final Object codeB0 = -666820585;

	public static final Object codeC0 = -709562357;

	public static final Object codeD0b = -666820588;

	public static final Object codeE0b = -1266433679;

	public static final Object codeF0b = -916524967;

	public static final Object codeG0b = 241053770;

	public static final Object codeH0b = -1034432428;

	public static final Object codeI0b = 490013098;

	public static final Object codeJ0b = -20778922;

	public static final Object codeK0b = -1678180289;

	public static final Object codeL0b = -2128281376;

	public static final Object codeM0b = 841810047;

	public static final Object codeN0b = 941949820;

	public static final Object codeO0b = 821888251;

	public static final Object messageEllipsisId = R.string.message_ellipsis;

	public static final Object codeQ0b = 858326071;

	public static final Object codeR0b = -992410506;

	public static final Object codeS0b = 260374734;

	public static final Object codeT0b = -372965176;

	public static final Object codeU0b = -1079705390;

	public static final Object codeV0b = -917700407;

	public static final Object codeW0b = -1146026566;

	public static final Object codeX0b = -2008218119;

	public static final Object codeY0b = 1359021365;

	public static final Object codeZ0b = 548996467;

	public static final Object codeA1 = 20252340;

	public static final Object codeB1 = -1674247998;

	public static final Object codeC1 = -1089928996;

	public static final Object codeD1 = -1769406241;

	public static final Object codeE1 = -367984419;

	public static final Object codeF1 = 1898514365;

	public static final Object codeG1 = -1203698564;

	public static final Object codeH1 = 1271464082;

	public static final Object codeI1 = -1330052981;

	public static final Object codeJ1 = 470089787;

	public static final Object codeK1 = 1790247400;

	public static final Object codeL1 = -1057226702;

	public static final Object codeM1 = 2097746796;

	public static final Object codeN1 = -1794567379;

	public static final Object codeO1 = 403247555;

	public static final Object codeP1 = -1794568090;

	public static final Object codeQ1 = -1542909017;

	public static final Object dialogNewIcon = R.drawable.ic_dialog_new;

	public static final Object codeS1 = -1731919386;

	public static final Object codeT1 = 333971867;

	public static final Object codeU1 = 333971865;

	public static final Object codeV1 = -218823998;

	public static final Object codeW1 = -423034235;

	public static final Object codeX1 = 709952210;

	public static final Object codeY1 = 987038719;

	public static final Object codeZ1 = -1220738498;

	public static final Object codeA1Upper = -1849359731;

	public static final Object codeB1Upper = -1582759348;

	public static final Object codeC1Upper = -504561141;

	public static final Object codeD1Upper = -679934518;

	public static final Object codeE1Upper = 1930757513;

	public static final Object codeF1Upper = -1180891832;

	public static final Object codeG1Upper = -1980955385;

	public static final Object codeH1Upper = 682427590;

	public static final Object codeI1Upper = 1505035397;

	public static final Object codeJ1Upper = 154469444;

	public static final Object codeK1Upper = -361167453;

	public static final Object dialogStatisticsIcon = R.drawable.ic_dialog_statistics;

	public static final Object codeM1Upper = -1214511592;

	public static final Object codeN1Upper = -1214511594;

	public static final Object codeO1Upper = -1214511593;

	public static final Object codeP1Upper = -1082588494;

	public static final Object codeQ1Upper = 591200948;

	public static final Object codeR1Upper = -934739702;

	public static final Object codeS1Upper = 555024504;

	public static final Object codeT1Upper = -501940104;

	public static final Object codeU1Upper = -1807745013;

	public static final Object codeV1Upper = -84672499;

	public static final Object codeW1Upper = -1618673289;

	public static final Object codeX1Upper = 783876469;

	/**
	 * Five stat page ids, numbered 1 to 5.
	 */
	public static final Object statPage1Id = R.id.stat_page1;

	public static final Object statPage2Id = R.id.stat_page2;

	public static final Object statPage3Id = R.id.stat_page3;

	public static final Object statPage4Id = R.id.stat_page4;

	public static final Object statPage5Id = R.id.stat_page5;

	public static final Object codeD2 = -1812397723;

	public static final Object codeE2 = 420807034;

	public static final Object codeF2 = 717816166;

	public static final Object codeG2 = 705495403;

	public static final Object codeH2 = -236912281;

	public static final Object codeI2 = -1711210123;

	public static final Object codeJ2 = 756613495;

	public static final Object codeK2 = 1980309898;

	public static final Object codeL2 = 1862869323;

	public static final Object codeM2 = 1743061586;

	public static final Object codeN2 = -134413744;

	public static final Object codeO2 = 1285358162;

	public static final Object dialogSettingIcon = R.drawable.ic_dialog_setting;

	public static final Object codeQ2 = 819005028;

	public static final Object codeR2 = 1644372537;

	public static final Object codeS2 = -285007237;

	public static final Object codeT2 = -1241308486;

	public static final Object dialogVisualIcon = R.drawable.ic_dialog_visual;

	public static final Object codeV2 = 420550112;

	public static final Object codeW2 = 1544295829;

	public static final Object codeX2 = -928756435;

	public static final Object codeY2 = -81964071;

	public static final Object dialogPromotionIcon = R.drawable.ic_dialog_promotion;

	public static final Object codeA2 = -267316059;

	public static final Object codeB2 = -1223944868;

	public static final Object codeC2 = -1833893607;

	public static final Object codeD2Upper = -1867185896;

	public static final Object codeE2Upper = 1681981719;

	public static final Object codeF2Upper = 328532242;

	public static final Object codeG2Upper = -963837668;

	public static final Object codeH2Upper = -48168675;

	public static final Object codeI2Upper = 956891410;

	public static final Object codeJ2Upper = 2087256351;

	public static final Object dialogAboutIcon = R.drawable.ic_dialog_about;

	public static final Object codeL2Upper = -1037762422;

	public static final Object codeM2Upper = 939786417;

	public static final Object codeN2Upper = -504037168;

	public static final Object codeO2Upper = -701955893;

	/**
	 * Nine groups of icon, count and bar view ids, numbered 1 to 9.
	 */
	public static final Object summaryIcon1Id = R.id.summary_icon1;

	public static final Object summaryCount1Id = R.id.summary_count1;

	public static final Object summaryBar1Id = R.id.summary_bar1;

	public static final Object summaryIcon2Id = R.id.summary_icon2;

	public static final Object summaryCount2Id = R.id.summary_count2;

	public static final Object summaryBar2Id = R.id.summary_bar2;

	public static final Object summaryIcon3Id = R.id.summary_icon3;

	public static final Object summaryCount3Id = R.id.summary_count3;

	public static final Object summaryBar3Id = R.id.summary_bar3;

	public static final Object summaryIcon4Id = R.id.summary_icon4;

	public static final Object summaryCount4Id = R.id.summary_count4;

	public static final Object summaryBar4Id = R.id.summary_bar4;

	public static final Object summaryIcon5Id = R.id.summary_icon5;

	public static final Object summaryCount5Id = R.id.summary_count5;

	public static final Object summaryBar5Id = R.id.summary_bar5;

	public static final Object summaryIcon6Id = R.id.summary_icon6;

	public static final Object summaryCount6Id = R.id.summary_count6;

	public static final Object summaryBar6Id = R.id.summary_bar6;

	public static final Object summaryIcon7Id = R.id.summary_icon7;

	public static final Object summaryCount7Id = R.id.summary_count7;

	public static final Object summaryBar7Id = R.id.summary_bar7;

	public static final Object summaryIcon8Id = R.id.summary_icon8;

	public static final Object summaryCount8Id = R.id.summary_count8;

	public static final Object summaryBar8Id = R.id.summary_bar8;

	public static final Object summaryIcon9Id = R.id.summary_icon9;

	public static final Object summaryCount9Id = R.id.summary_count9;

	public static final Object summaryBar9Id = R.id.summary_bar9;

	/**
	 * Three summary drawables: bullet, check and clear.
	 */
	public static final Object summaryBulletIcon = R.drawable.ic_summary_bullet20;

	public static final Object summaryCheckIcon = R.drawable.ic_summary_check20;

	public static final Object summaryClearIcon = R.drawable.ic_summary_clear20;

	public static final Object codeT3 = 722796655;

	public static final Object codeU3 = -885718932;

	public static final Object codeV3 = 1746993263;

	public static final Object codeW3 = -1144455061;

	public static final Object codeX3 = 1843724394;

	public static final Object codeY3 = -2012211848;

	public static final Object codeZ3 = 1896878445;

	public static final Object codeA3 = -1877995090;

	static {
		// Reading AppCompatDelegate.sActivityDelegates forces AppCompatDelegate's class
		// initialization before the flag below is set and before the library loads.
		ArraySet<WeakReference<AppCompatDelegate>> activityDelegates = AppCompatDelegate.sActivityDelegates;
		// Enables AppCompat vector support from resources. Setting it in the static block makes it
		// hold before any instance of this class is created.
		VectorEnabledTintResources.sCompatVectorFromResourcesEnabled = true;
		// Loads native-lib during class initialization. Static initialization finishes before any
		// constructor or lifecycle callback runs, so the library is loaded before any call to a.
		System.loadLibrary("native-lib");
	}

}
