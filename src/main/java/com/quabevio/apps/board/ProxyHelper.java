/*
 * Adapts Android, AndroidX, Material, Mobile Ads and Play asset pack callback types so that their
 * events are routed into a single method, ProxyInvocationHandler.invoke(args, id). A proxy is
 * built from a handler object. Its constructor stores the handler as target, locks it and calls
 * invoke(null, 0) once to get an opaque handle. Proxies whose superclass needs a Context make that
 * same call once more beforehand to obtain it. Each callback then locks target and calls invoke
 * with an Object[] that starts with the handle, followed by the callback's arguments mostly in
 * reverse order, plus one of the id constants declared at the top; any result is cast to the type
 * the platform expects. Since every call on one handler takes that handler's monitor, events from
 * the UI thread, the GL thread and other threads are serialized per handler, while the other
 * classes are standalone helpers for RecyclerView, Bundle and Intent access, ads and asset packs.
 */
package com.quabevio.apps.board;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.location.Location;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.assetpacks.AssetLocation;
import com.google.android.play.core.assetpacks.AssetPackLocation;
import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;
import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import app.oblanex.AssetPackComponentHolder;

import java.security.Key;
import java.security.Provider;
import java.security.spec.AlgorithmParameterSpec;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Acts only as a namespace: the class is abstract, has no instance members, and each nested type
 * is static or an interface, so callers refer to ProxyHelper.X directly.
 */
public abstract class ProxyHelper
{
    //Sys Invocation Codes
    public static final Object CALL_ID_A = 0x1000000, CALL_ID_B = 0x1000100, CALL_ID_C = 0x1000201, CALL_ID_D = 0x1000300;
    /**
     * Each id is declared as Object, so the int literal is autoboxed to an Integer; a handler
     * matching ids should use equals unless it compares against these very fields, because boxing
     * the same large value twice can give two distinct objects.
     */
    public static final Object CALL_ID_E = 0x1000801, CALL_ID_F = 0x1010100, CALL_ID_G = 0x1010200, CALL_ID_H = 0x1010300;
    public static final Object CALL_ID_I = 0x1010400, CALL_ID_J = 0x1010500;
    public static final Object CALL_ID_K = 0x1010801;
    /**
     * ON_ORIENTATION_CHANGED is the id that ProxyOrientationListener sends, and
     * ON_NAVIGATION_ITEM_SELECTED is the one ProxyNavigationListener sends.
     */
    public static final Object ON_ORIENTATION_CHANGED = 0x1010902, CALL_ID_M = 0x1020101, CALL_ID_N = 0x1020201, ON_NAVIGATION_ITEM_SELECTED = 0x1020302;
    public static final Object CALL_ID_P = 0x1030100, CALL_ID_Q = 0x1030201, CALL_ID_R = 0x1040103;
    /**
     * ON_RUN_S and ON_AD_EVENT_T through ON_AD_EVENT_Y are sent by ProxyAdListener, with one id
     * per forwarding method.
     */
    public static final Object ON_RUN_S = 0x10C0101, ON_AD_EVENT_T = 0x10C0202, ON_AD_EVENT_U = 0x10C0301, ON_AD_EVENT_V = 0x10C0401, ON_AD_EVENT_W = 0x10C0501, ON_AD_EVENT_X = 0x10C0601, ON_AD_EVENT_Y = 0x10C0701;
    public static final Object ON_EVENT_Z = 0x10D0102;
    /**
     * ON_RUN_A, and ON_RUN_K, ON_RUN_L and ON_RUN_O below, are sent by ProxyCallbackRunnable,
     * ProxyInitRunnable, ProxyUpdateRunnable and ProxyTaskRunnable respectively.
     */
    public static final Object ON_RUN_A = 0x2000101;
    /**
     * Ids for the view and adapter-view listeners; ON_CLICK is shared by no other proxy, while
     * dialog button clicks use ON_DIALOG_CLICK instead.
     */
    public static final Object ON_CLICK = 0x2010102, ON_CHECKED_CHANGED = 0x2010203, ON_LONG_CLICK = 0x2010302, ON_ITEM_SELECTED = 0x2010405, ON_NOTHING_SELECTED = 0x2010502;
    public static final Object ON_MULTI_CHOICE_CLICK = 0x2020104, ON_DIALOG_CLICK = 0x2020203, ON_DISMISS = 0x2020302, ON_CANCEL = 0x2020402;
    public static final Object ON_RUN_K = 0x3000101, ON_RUN_L = 0x3010101;
    /**
     * ON_STATE_UPDATED comes from ProxyPackStateListener and ON_COMPLETE from
     * ProxyCompletionListener.
     */
    public static final Object ON_STATE_UPDATED = 0x30C0102, ON_COMPLETE = 0x30D0102;
    /**
     * Ids used by ProxyTaskRunnable and ProxyGlSurfaceView for its renderer, render request, touch
     * and key callbacks.
     */
    public static final Object ON_RUN_O = 0x4000101, ON_SURFACE_CREATED = 0x4010201, ON_SURFACE_CHANGED = 0x4010303, ON_DRAW_FRAME = 0x4010401, ON_REQUEST_RENDER = 0x4020101, ON_TOUCH_EVENT = 0x4030102, ON_KEY_DOWN = 0x4030202;
    public static final Object ON_MEASURE_VIEW_GROUP = 0x5010103;
    /**
     * GET_COUNT through DESTROY_ITEM are sent by ProxyPagerAdapter and ON_TAB_SELECTED by
     * ProxyTabListener.
     */
    public static final Object CALL_ID_W = 0x5020102, GET_COUNT = 0x5030101, IS_VIEW_FROM_OBJECT = 0x5030203, INSTANTIATE_ITEM = 0x5030303, DESTROY_ITEM = 0x5030404, ON_TAB_SELECTED = 0x5040102;
    public static final Object ON_MEASURE = 0x6010103, ON_SIZE_CHANGED = 0x6010305, ON_DRAW = 0x6010402;
    /**
     * Ids for ProxyAdapter (item count, holder creation and binding, view type) and
     * ProxyItemTouchCallback (move, swipe and the two flag queries).
     */
    public static final Object GET_ITEM_COUNT = 0x7030101, ON_CREATE_VIEW_HOLDER = 0x7030203, ON_BIND_VIEW_HOLDER = 0x7030303, GET_ITEM_VIEW_TYPE = 0x7030402,
                        ON_MOVE = 0x7030804, ON_SWIPED = 0x7030903, GET_MOVEMENT_FLAGS = 0x7030A03, GET_SWIPE_FLAGS = 0x7030B03;
    public static final Object ON_ACCURACY_CHANGED = 0x8020103, ON_SENSOR_CHANGED = 0x8020202;
    public static final Object ON_PROGRESS_CHANGED = 0x9020104, ON_START_TRACKING = 0x9020202, ON_STOP_TRACKING = 0x9020302;


    /**
     * Shared base for proxies whose platform type is an interface; subclasses whose superclass is
     * a class, such as ProxyView or ProxyAdListener, repeat the same two fields and registration
     * call themselves.
     */
    public static class ProxyBase
    {
        /**
         * Opaque value returned by the handler for id 0, placed first in every argument array so
         * the handler can tell which proxy instance is calling.
         */
        public final Object handle;
        /**
         * The handler, which is also the monitor for every forwarded call, so proxies sharing one
         * handler never run it concurrently.
         */
        public final Object target;

        /**
         * target must implement ProxyInvocationHandler or the cast throws ClassCastException; a
         * null target fails at the synchronized statement.
         */
        public ProxyBase(Object target)
        {
            this.target=target;
            synchronized (target)
            {
                // Registration call: the handler must accept null args together with the boxed id
                // 0 and answer with the value kept as handle.
                handle=((ProxyInvocationHandler) target).invoke(null, 0);
            }
        }
    }

    /**
     * Activity whose extra public methods each wrap one call: choosing a setResult overload and
     * finishing, inflating a layout or menu, or setting the default key mode.
     */
    public static final class ProxyActivity extends androidx.appcompat.app.AppCompatActivity
    {
        /**
         * A null result uses the setResult overload without data, so the caller receives no
         * Intent; setResult runs before finish so the code is recorded before the activity closes.
         */
        public void finishWithResult(int code, Intent result)
        {
            if (result == null)
                setResult(code);
            else
                setResult(code, result);
            finish();
        }

        /**
         * This override and the later ones in this class only call super, so they leave the
         * activity's behaviour unchanged.
         */
        @Override
        public void setSupportActionBar(Toolbar toolbar)
        {
            super.setSupportActionBar(toolbar);
        }

        /**
         * Inflates with a null root, so the layout_ attributes of the XML root are not resolved
         * against a parent and the view is not attached; the caller must add it to a container or
         * pass it to setContentView.
         */
        public View inflateLayout(int resId)
        {
            return getLayoutInflater().inflate(resId, null);
        }

        @Override
        public View findViewById(int id)
        {
            return super.findViewById(id);
        }

        /**
         * mode goes straight to setDefaultKeyMode, so it should be one of the Activity
         * DEFAULT_KEYS_ constants.
         */
        public void setMode(int mode)
        {
            setDefaultKeyMode(mode);
        }

        /**
         * Adds the menu resource's items into the given menu, which the caller supplies, typically
         * from its options-menu callback.
         */
        public void inflateMenu(int resId, Menu menu)
        {
            getMenuInflater().inflate(resId, menu);
        }

        @Override
        public void setRequestedOrientation(int requestedOrientation)
        {
            super.setRequestedOrientation(requestedOrientation);
        }

        @Override
        public void setContentView(int layoutId) {
            super.setContentView(layoutId);
        }

        @Override
        public void setContentView(View view) {
            super.setContentView(view);
        }

        @Override
        public void setTitle(int titleId) {
            super.setTitle(titleId);
        }

        @Override
        public void setTitle(CharSequence title) {
            super.setTitle(title);
        }
    }

    public static final class ProxyCancelListener extends ProxyBase implements DialogInterface.OnCancelListener
    {
        public ProxyCancelListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onCancel(DialogInterface dialogInterface)
        {
            // Arguments are the handle and the cancelled dialog.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, dialogInterface}, ON_CANCEL);
            }
        }
    }

    public static final class ProxyDismissListener extends ProxyBase implements DialogInterface.OnDismissListener
    {
        public ProxyDismissListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onDismiss(DialogInterface dialogInterface)
        {
            // Arguments are the handle and the dismissed dialog.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, dialogInterface}, ON_DISMISS);
            }
        }
    }

    public static final class ProxyMultiChoiceListener extends ProxyBase implements DialogInterface.OnMultiChoiceClickListener
    {
        public ProxyMultiChoiceListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which, boolean isChecked)
        {
            // Arguments are reversed after the handle: isChecked (boxed Boolean), which (boxed
            // Integer), then the dialog.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, isChecked, which, dialogInterface}, ON_MULTI_CHOICE_CLICK);
            }
        }
    }

    /**
     * Same registration pattern as ProxyBase, copied here because PagerAdapter is a class and this
     * type cannot also extend ProxyBase.
     */
    public static final class ProxyPagerAdapter extends PagerAdapter
    {
        public final Object handle;
        public final Object target;

        public ProxyPagerAdapter(Object handler)
        {
            this.target=handler;
            synchronized (handler)
            {
                this.handle=((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        @Override
        public int e()
        {
            synchronized (target)
            {
                // The handler's result is cast to Integer and unboxed, so it must return a
                // non-null Integer; null throws NullPointerException and a Long throws
                // ClassCastException.
                return (int)((ProxyInvocationHandler) target).invoke(new Object[]{handle}, GET_COUNT);
            }
        }

        @Override
        public boolean k(View view, Object untyped)
        {
            synchronized (target)
            {
                // Arguments after the handle are the item object, then the view; the handler must
                // return a non-null Boolean.
                return (boolean)((ProxyInvocationHandler)target).invoke(new Object[]{handle, untyped, view}, IS_VIEW_FROM_OBJECT);
            }
        }

        @Override
        public Object j(ViewGroup container, int position)
        {
            synchronized (target)
            {
                // The handler's return value is passed back unchanged as the item object; position
                // comes before container.
                return ((ProxyInvocationHandler) target).invoke(new Object[]{handle, position, container}, INSTANTIATE_ITEM);
            }
        }

        @Override
        public void b(ViewGroup container, int position, Object untyped)
        {
            // Arguments after the handle are the item object, the position, then the container.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, untyped, position, container}, DESTROY_ITEM);
            }
        }
    }

    public static final class ProxyViewPager extends ViewPager
    {
        /**
         * Reused on every measure pass instead of allocating a new array; it is written only while
         * target is locked.
         */
        private final Object[] measureArgs;
        public final Object target;
        public final Object handle;

        /**
         * Builds the pager straight from a Context, with no handler and no handle.
         */
        public ProxyViewPager(Context context)
        {
            super(context);
            measureArgs=new Object[]{null, 0, 0};
            target=null;
            handle=null;
        }

        /**
         * The id 0 call that yields the Context is made outside the lock because the super
         * constructor call must be the first statement; the second id 0 call, made under the lock,
         * yields the handle.
         */
        public ProxyViewPager(Object target)
        {
            super((Context) ((ProxyInvocationHandler) target).invoke(null, 0));
            measureArgs=new Object[]{null, 0, 0};
            this.target=target;
            synchronized (target)
            {
                this.handle=((ProxyInvocationHandler) target).invoke(null, 0);
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            synchronized (target)
            {
                // Height is stored before width, so the handler receives {handle, heightSpec,
                // widthSpec}.
                measureArgs[0] = handle;
                measureArgs[1] = heightMeasureSpec;
                measureArgs[2] = widthMeasureSpec;
                int[] pair = null;
                try
                {
                    // Any exception from the handler, including a ClassCastException when it
                    // returns something other than an int[], is swallowed, and the incoming specs
                    // are then used.
                    pair = (int[]) ((ProxyInvocationHandler) target)
                            .invoke(measureArgs, ON_MEASURE_VIEW_GROUP);
                }
                catch (Exception e)
                {
                }
                // A returned pair replaces the incoming measure specs
                if (pair != null)
                {
                    // pair[0] is the width spec and pair[1] the height spec; an array shorter than
                    // two throws here, outside the try. For example, returning
                    // {MeasureSpec.makeMeasureSpec(200, EXACTLY), heightSpec} makes the pager
                    // measure itself exactly 200 px wide.
                    widthMeasureSpec = pair[0];
                    heightMeasureSpec = pair[1];
                }
                // super.onMeasure runs on both paths, so the pager still measures its children
                // with whichever specs were chosen.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    public static final class ProxyCheckedChangeListener extends ProxyBase implements CompoundButton.OnCheckedChangeListener
    {
        public ProxyCheckedChangeListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
        {
            // Arguments after the handle are the new checked state (boxed Boolean), then the
            // button.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target)
                        .invoke(new Object[]{handle, checked, compoundButton}, ON_CHECKED_CHANGED);
            }
        }
    }

    public static final class ProxyViewClickListener extends ProxyBase implements View.OnClickListener
    {
        public ProxyViewClickListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onClick(View view)
        {
            // Arguments are the handle and the clicked view; any return value is ignored.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target)
                        .invoke(new Object[]{handle, view}, ON_CLICK);
            }
        }
    }

    public static final class ProxyLongClickListener extends ProxyBase implements View.OnLongClickListener
    {
        public ProxyLongClickListener(Object target)
        {
            super(target);
        }

        @Override
        public boolean onLongClick(View view)
        {
            synchronized (target)
            {
                // The handler must return a non-null Boolean; true tells the view that the long
                // click was consumed.
                return (boolean)((ProxyInvocationHandler)target)
                        .invoke(new Object[]{handle, view}, ON_LONG_CLICK);
            }
        }
    }

    public static final class ProxyNavigationListener extends ProxyBase implements NavigationView.OnNavigationItemSelectedListener
    {
        public ProxyNavigationListener(Object handler)
        {
            super(handler);
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem)
        {
            synchronized (target)
            {
                // The handler must return a non-null Boolean; true displays the item as selected
                // in the navigation view.
                return (boolean)((ProxyInvocationHandler)target)
                        .invoke(new Object[]{handle, menuItem}, ON_NAVIGATION_ITEM_SELECTED);
            }
        }
    }

    public static final class ProxyTabListener extends ProxyBase implements TabLayout.OnTabSelectedListener
    {
        public ProxyTabListener(Object handler)
        {
            super(handler);
        }

        /**
         * Only this method forwards to the handler, with arguments handle and tab.
         */
        @Override
        public void q(TabLayout.Tab tab)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, tab}, ON_TAB_SELECTED);
            }
        }

        /**
         * Left empty, like h below, so these tab events reach no handler.
         */
        @Override
        public void c(TabLayout.Tab tab)
        {

        }

        @Override
        public void h(TabLayout.Tab tab)
        {

        }
    }

    public static final class ProxyItemSelectedListener extends ProxyBase implements AdapterView.OnItemSelectedListener
    {
        public ProxyItemSelectedListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
        {
            // Arguments are reversed after the handle: id boxed as Long, position boxed as
            // Integer, the row view, then the adapter view.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, id, position, view, adapterView}, ON_ITEM_SELECTED);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, adapterView}, ON_NOTHING_SELECTED);
            }
        }
    }

    // Sensor React

    public static final class ProxySensorListener extends ProxyBase implements SensorEventListener
    {
        public ProxySensorListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onSensorChanged(SensorEvent event)
        {
            // Arguments are the handle and the SensorEvent as delivered by the sensor manager.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, event}, ON_SENSOR_CHANGED);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy)
        {
            // Accuracy (boxed Integer) comes before the sensor.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, accuracy, sensor}, ON_ACCURACY_CHANGED);
            }
        }
    }

    public static final class ProxySeekBarListener extends ProxyBase implements SeekBar.OnSeekBarChangeListener
    {
        public ProxySeekBarListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // Arguments after the handle are fromUser, progress, then the seek bar; for example, a
            // drag to 40 gives {handle, true, 40, seekBar}.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, fromUser, progress, seekBar}, ON_PROGRESS_CHANGED);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            // This method and onStopTrackingTouch pass only the handle and the seek bar, so the
            // handler tells them apart by id alone.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, seekBar}, ON_START_TRACKING);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, seekBar}, ON_STOP_TRACKING);
            }
        }
    }

    /**
     * Repeats the ProxyBase fields because OrientationEventListener is a class; like any
     * OrientationEventListener it reports nothing until enable() is called on it.
     */
    public static final class ProxyOrientationListener extends OrientationEventListener
    {
        public final Object target;
        public final Object handle;

        public ProxyOrientationListener(Object handler)
        {
            // id 0 is answered twice, first with a value cast to Context for the super constructor
            // and then, under the lock, with the handle.
            super((Context) ((ProxyInvocationHandler) handler).invoke(null, 0));
            target=handler;
            synchronized (handler)
            {
                this.handle=((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        @Override
        public void onOrientationChanged(int orientation)
        {
            // orientation is 0 to 359 degrees, or ORIENTATION_UNKNOWN (-1) when the device lies flat.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, orientation}, ON_ORIENTATION_CHANGED);
            }
        }
    }

    public static final class ProxyDialogClickListener extends ProxyBase implements DialogInterface.OnClickListener
    {
        public ProxyDialogClickListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which)
        {
            // which is either a negative DialogInterface button constant or the index of a list
            // item; it is boxed and placed before the dialog.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, which, dialogInterface}, ON_DIALOG_CLICK);
            }
        }
    }

    /**
     * Forwards every RecyclerView adapter hook it overrides to the handler; x, v, g and e each
     * take the lock and pass the handle first.
     */
    public static final class ProxyAdapter extends RecyclerView.Adapter
    {
        public final Object handle;
        public final Object target;

        public ProxyAdapter(Object handler) {
            target=handler;
            synchronized (handler)
            {
                this.handle = ((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        @Override
        public RecyclerView.ViewHolder x(ViewGroup parent, int viewType) {
            synchronized (target)
            {
                // Arguments after the handle are viewType, then parent; the result must be a
                // RecyclerView.ViewHolder, for example a ProxyViewHolder.
                return (RecyclerView.ViewHolder) ((ProxyInvocationHandler) target).invoke(new Object[]{handle, viewType, parent}, ON_CREATE_VIEW_HOLDER);
            }
        }

        @Override
        public void v(RecyclerView.ViewHolder holder, int position) {
            // Arguments after the handle are position, then the holder; the handler binds data
            // into the holder's views.
            synchronized (target) {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, position, holder}, ON_BIND_VIEW_HOLDER);
            }
        }

        @Override
        public int g(int position) {
            synchronized (target)
            {
                // The handler must return a non-null Integer for the view type of the given
                // position.
                return (int) ((ProxyInvocationHandler) target).invoke(new Object[]{handle, position}, GET_ITEM_VIEW_TYPE);
            }
        }

        /**
         * Unlike the other hooks here, any exception, including unboxing a null result, yields a
         * count of 0; for example, a handler that throws before its data is ready makes the list
         * show no items.
         */
        @Override
        public int e() {
            int count;
            synchronized (target)
            {
                // count is declared before the try so that both the normal path and the catch
                // assign it before the single return.
                try
                {
                    count=(int) ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, GET_ITEM_COUNT);
                }
                catch (Exception e)
                {
                    count=0;
                }
                return count;
            }
        }
    }

    /**
     * This and the next three Runnable proxies share one shape and differ only in their id; each
     * sends just {handle} and runs the handler on whatever thread calls run, under the handler's
     * lock.
     */
    public static final class ProxyInitRunnable extends ProxyBase implements Runnable
    {
        public ProxyInitRunnable(Object handler)
        {
            super(handler);
        }

        @Override
        public void run()
        {
            // Sends ON_RUN_K.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle}, ON_RUN_K);
            }
        }
    }

    public static final class ProxyUpdateRunnable extends ProxyBase implements Runnable
    {
        public ProxyUpdateRunnable(Object handler)
        {
            super(handler);
        }

        @Override
        public void run()
        {
            // Sends ON_RUN_L.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle}, ON_RUN_L);
            }
        }
    }

    public static final class ProxyTaskRunnable extends ProxyBase implements Runnable
    {
        public ProxyTaskRunnable(Object handler)
        {
            super(handler);
        }

        @Override
        public void run()
        {
            // Sends ON_RUN_O.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle}, ON_RUN_O);
            }
        }
    }

    public static final class ProxyCallbackRunnable extends ProxyBase implements Runnable
    {
        public ProxyCallbackRunnable(Object handler)
        {
            super(handler);
        }

        @Override
        public void run()
        {
            // Sends ON_RUN_A.
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle}, ON_RUN_A);
            }
        }
    }

    /**
     * One object acts as both the GL view and its Renderer, so touch and key events arrive on the
     * UI thread while the three renderer methods arrive on the GL thread, all under the same
     * handler lock.
     */
    public static final class ProxyGlSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer
    {
        public final Object target;
        public final Object handle;

        public ProxyGlSurfaceView(Object target)
        {
            super((Context) ((ProxyInvocationHandler) target).invoke(null, 0));
            this.target=target;
            synchronized (target)
            {
                this.handle=((ProxyInvocationHandler) target).invoke(null, 0);
            }
        }

        /**
         * Builds the view from a Context with no handler or handle; only an Activity context runs
         * the setup steps below, and any other Context leaves a plain GLSurfaceView.
         */
        public ProxyGlSurfaceView(Context context)
        {
            super(context);
            target=null;
            handle=null;
            if (context instanceof Activity)
            {
                setFocusable(false);
                setEGLContextClientVersion(0);
                setEGLConfigChooser(0,0,0,0,0,0);
                setRenderer(null);
                requestRenderSafely();
            }
        }

        /**
         * onPause and onResume only call super; the owner must still forward its activity's pause
         * and resume to this view so the GL thread stops and restarts.
         */
        @Override
        public void onPause()
        {
            super.onPause();
        }

        @Override
        public void onResume()
        {
            super.onResume();
        }

        /**
         * Posts requestRender onto the GL thread through queueEvent, so the handler notification
         * and the super call run there instead of on the caller's thread.
         */
        public void requestRenderSafely()
        {
            queueEvent(this::requestRender);
        }

        /**
         * The handler is told first, with only the handle, and then super.requestRender schedules
         * a frame, both while the lock is held.
         */
        @Override
        public void requestRender()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle}, ON_REQUEST_RENDER);
                super.requestRender();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            synchronized (target)
            {
                // The handler must return a non-null Boolean; true short-circuits the ||, so the
                // view's own touch handling is skipped. For example, a false result lets
                // super.onTouchEvent run and decide the returned value.
                return (Boolean)((ProxyInvocationHandler)target).invoke(new Object[]{handle, event}, ON_TOUCH_EVENT) ||  super.onTouchEvent(event);
            }
        }
        // The below three methods are proxied for renderer
        @Override
        public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig)
        {
            // Only the handle is passed; the GL10 object and the EGLConfig are not forwarded.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_SURFACE_CREATED);
            }
        }

        @Override
        public void onSurfaceChanged(GL10 gl10, int width, int height)
        {
            // Height comes before width and the GL10 object is dropped; for example, a 1080 by
            // 1920 surface sends {handle, 1920, 1080}.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, height, width}, ON_SURFACE_CHANGED);
            }
        }

        @Override
        public void onDrawFrame(GL10 gl10)
        {
            // Runs once per frame on the GL thread; because it takes the same lock as onTouchEvent
            // on the UI thread, a slow handler in either call delays the other.
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_DRAW_FRAME);
            }
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event)
        {
            synchronized (target)
            {
                // keyCode is not passed, only the KeyEvent, from which the handler can read the
                // key; a true result skips super.onKeyDown as in onTouchEvent.
                return (Boolean)((ProxyInvocationHandler)target).invoke(new Object[]{handle, event}, ON_KEY_DOWN) || super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * Custom view whose measuring, resizing and drawing are supplied by the handler; each of the
     * three callbacks reuses its own argument array to avoid allocation on every layout or frame.
     */
    public static final class ProxyView extends View
    {
        public final Object target;
        public final Object handle;
        /**
         * measureArgs holds {handle, heightSpec, widthSpec}, and drawArgs holds {handle, canvas}.
         */
        private final Object[] measureArgs;
        private final Object[] sizeArgs;
        private final Object[] drawArgs;

        public ProxyView(Object target)
        {
            super((Context) ((ProxyInvocationHandler) target).invoke(null, 0));
            measureArgs=new Object[]{null, 0, 0};
            // sizeArgs holds {handle, oldh, oldw, h, w}, the reverse of the onSizeChanged
            // parameter order.
            sizeArgs=new Object[]{null, 0, 0, 0, 0};
            drawArgs=new Object[]{null, null};
            this.target=target;
            synchronized (target)
            {
                this.handle=((ProxyInvocationHandler) target).invoke(null, 0);
            }
        }

        public ProxyView(Context context)
        {
            super(context);
            measureArgs=new Object[]{null, 0, 0};
            sizeArgs=new Object[]{null, 0, 0, 0, 0};
            drawArgs=new Object[]{null, null};
            target=null;
            handle=null;
        }

        /**
         * Writes the new and old sizes in reverse and lets the handler override them; for example,
         * growing from 0 by 0 to 800 by 600 sends {handle, 0, 0, 600, 800}.
         */
        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh)
        {
            synchronized (target)
            {
                int[] pair = null;
                sizeArgs[0] = handle;
                sizeArgs[4] = w;
                sizeArgs[3] = h;
                sizeArgs[2] = oldw;
                sizeArgs[1] = oldh;
                try
                {
                    pair = (int[]) ((ProxyInvocationHandler) target).invoke(sizeArgs, ON_SIZE_CHANGED);
                }
                catch (Exception e)
                {}
                // A returned int[] must hold four values in the order w, h, oldw, oldh and is
                // passed to super as is; a null or failed result forwards the real sizes
                // unchanged.
                if (pair != null)
                    super.onSizeChanged(pair[0], pair[1], pair[2], pair[3]);
               else
                    super.onSizeChanged(w, h, oldw, oldh);
            }
        }

        // Proxy super class methods

        @Override
        public void onDraw(Canvas canvas)
        {
            // drawArgs is filled before the lock is taken; the Canvas is passed for the handler to
            // draw into during this call, and super.onDraw is not called.
            drawArgs[0] = handle;
            drawArgs[1] = canvas;
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(drawArgs, ON_DRAW);
            }
        }

        /**
         * Here the returned pair is the final measured width and height in pixels, not measure
         * specs as in ProxyViewPager.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
        {
            synchronized (target)
            {
                measureArgs[0] = handle;
                measureArgs[1] = heightMeasureSpec;
                measureArgs[2] = widthMeasureSpec;
                int[] pair = null;
                try
                {
                    pair = (int[]) ((ProxyInvocationHandler) target)
                            .invoke(measureArgs, ON_MEASURE);
                }
                catch (Exception e)
                {
                }
                // A pair such as {300, 150} sets the size directly and skips super.onMeasure; a
                // null result, or any exception from the handler, falls back to the default
                // measuring from the specs.
                if (pair != null)
                    setMeasuredDimension(pair[0], pair[1]);
                else
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Holder that keeps no handle; the handler only supplies its item view.
     */
    public static final class ProxyViewHolder extends RecyclerView.ViewHolder
    {
        public ProxyViewHolder(Object handler)
        {
            // The id 0 result must be a non-null View, because RecyclerView.ViewHolder rejects a
            // null item view.
            super((View) ((ProxyInvocationHandler) handler).invoke(null, 0));
        }

        public ProxyViewHolder(View view)
        {
            super(view);
        }
    }

    public static final class ProxyItemTouchCallback extends ItemTouchHelper.SimpleCallback
    {
        public final Object target;
        public final Object handle;

        public ProxyItemTouchCallback(Object handler)
        {
            // Both direction masks passed to the SimpleCallback constructor are 0.
            super(0, 0);
            this.target=handler;
            synchronized (handler)
            {
                this.handle=((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        /**
         * A null result from the handler falls back to super.E; any other result must be an
         * Integer. The lock is released before the fallback runs.
         */
        @Override
        public int E(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
        {
            Object flags;
            synchronized (target)
            {
                flags = ((ProxyInvocationHandler) target).invoke(new Object[]{handle, viewHolder, recyclerView}, GET_MOVEMENT_FLAGS);
            }
            return flags!=null ? (int) flags : super.E(recyclerView, viewHolder);
        }

        /**
         * Same fallback rule as E, using the GET_SWIPE_FLAGS id.
         */
        @Override
        public int F(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
        {
            Object flags;
            synchronized (target)
            {
                flags = ((ProxyInvocationHandler) target).invoke(new Object[]{handle, viewHolder, recyclerView}, GET_SWIPE_FLAGS);
            }
            return flags!=null ? (int) flags : super.F(recyclerView, viewHolder);
        }

        /**
         * Arguments are reversed after the handle: target holder, dragged holder, then the
         * RecyclerView; the handler must return a non-null Boolean.
         */
        @Override
        public boolean A(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder targetHolder)
        {
            synchronized (target)
            {
                return (boolean) ((ProxyInvocationHandler) target).invoke(new Object[]{handle, targetHolder, viewHolder, recyclerView}, ON_MOVE);
            }
        }

        /**
         * direction (boxed Integer) comes before the swiped holder.
         */
        @Override
        public void D(RecyclerView.ViewHolder viewHolder, int direction)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, direction, viewHolder}, ON_SWIPED);
            }
        }

        @Override
        public void G(int defaultDragDirs) {
            super.G(defaultDragDirs);
        }

        @Override
        public void H(int defaultSwipeDirs) {
            super.H(defaultSwipeDirs);
        }
    }

    /**
     * Holds a handler and handle but forwards no callbacks; the Context constructor leaves both
     * null.
     */
    public static final class ProxyFrameLayout extends FrameLayout
    {
        public final Object handle;
        public final Object target;

        /**
         * The first id 0 call supplies the Context and the second, under the lock, the handle.
         */
        public ProxyFrameLayout(Object handler)
        {
            super((Context) ((ProxyInvocationHandler) handler).invoke(null, 0));
            target=handler;
            synchronized (handler)
            {
                this.handle=((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        public ProxyFrameLayout(Context context)
        {
            super(context);
            handle=null;
            target=null;
        }
    }

    /**
     * Drawer toggle tied to the given toolbar, whose open and close arguments are string resource
     * ids; syncState sets the indicator to match the drawer's current state.
     */
    public static final class ProxyDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle
    {
        public ProxyDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int open, int close)
        {
            super(activity, drawerLayout, toolbar, open, close);
        }

        @Override
        public void syncState()
        {
            super.syncState();
        }
    }

    /**
     * Both overrides only call super.
     */
    public static final class ProxyTab extends TabLayout.Tab
    {
        @Override
        public int k()
        {
            return super.k();
        }

        @Override
        public void r()
        {
            super.r();
        }
    }

    /**
     * Stores a handler and a handle, but the three SAX overrides below only call the
     * DefaultHandler2 versions.
     */
    public static final class ProxyXmlHandler extends DefaultHandler2
    {
        public final Object target;
        public final Object handle;

        public ProxyXmlHandler(Object handler)
        {
            this.target=handler;
            synchronized (handler)
            {
                this.handle=((ProxyInvocationHandler) handler).invoke(null, 0);
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            super.startElement(uri, localName, qName, attributes);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            super.characters(ch, start, length);
        }
    }

    /**
     * Cipher's constructor is protected, so subclassing it is how a Cipher is built straight from
     * a CipherSpi, a Provider and a transformation name.
     */
    public static final class ProxyCipher extends Cipher
    {
        public ProxyCipher(CipherSpi cipherSpi, Provider provider, String transformation) {
            super(cipherSpi, provider, transformation);
        }

        /**
         * AlgorithmParameterSpec declares no methods, so an empty anonymous class is a complete
         * implementation.
         */
        public static AlgorithmParameterSpec createEmptyParams()
        {
            return new AlgorithmParameterSpec() {};
        }

        /**
         * Each call returns a new anonymous Key whose getAlgorithm and getFormat return null and
         * whose getEncoded returns a fresh zero-length array.
         */
        public static Key createDummyKey()
        {
            return new Key() {
                @Override
                public String getAlgorithm() {
                    return null;
                }

                @Override
                public String getFormat() {
                    return null;
                }

                @Override
                public byte[] getEncoded() {
                    return new byte[0];
                }
            };
        }
    }


    public static final class ProxyDialogBuilder extends androidx.appcompat.app.AlertDialog.Builder
    {
        public ProxyDialogBuilder(Context context)
        {
            super(context);
        }

        /**
         * Passes iconId to g once the builder is constructed.
         */
        public ProxyDialogBuilder(Context context, int iconId)
        {
            super(context);
            g(iconId);
        }
    }

    public static final class ProxyAlertBuilder extends androidx.appcompat.app.AlertDialog.Builder
    {
        /**
         * Applies title, icon and view through J, g and M right after construction, so the builder
         * starts preconfigured.
         */
        public ProxyAlertBuilder(Context context, int title, int icon, View view)
        {
            super(context);
            J(title);
            g(icon);
            M(view);
        }

        /**
         * Adds the dismiss and cancel listeners through y and x, after the same three steps as the
         * shorter constructor.
         */
        public ProxyAlertBuilder(Context context, int title, int icon, View view,
                          DialogInterface.OnDismissListener dismissListener, DialogInterface.OnCancelListener cancelListener)
        {
            super(context);
            J(title);
            g(icon);
            M(view);
            y(dismissListener);
            x(cancelListener);
        }

        /**
         * This override and the four after it only call super and return the builder it gives, so
         * call chains keep working.
         */
        @Override
        public androidx.appcompat.app.AlertDialog.Builder J(int titleId) {
            return super.J(titleId);
        }

        @Override
        public androidx.appcompat.app.AlertDialog.Builder g(int iconId) {
            return super.g(iconId);
        }

        @Override
        public androidx.appcompat.app.AlertDialog.Builder M(View view) {
            return super.M(view);
        }

        @Override
        public androidx.appcompat.app.AlertDialog.Builder y(DialogInterface.OnDismissListener listener) {
            return super.y(listener);
        }

        @Override
        public androidx.appcompat.app.AlertDialog.Builder x(DialogInterface.OnCancelListener listener) {
            return super.x(listener);
        }

        @Override
        public Context b() {
            return super.b();
        }

        /**
         * A text id of 0 still sets that button but with a null listener; for example,
         * setTwoButtons(okId, 0, l) gives the positive button l and the negative button no
         * listener. Returns the builder from the last call so it can be chained.
         */
        public androidx.appcompat.app.AlertDialog.Builder setTwoButtons(int btnText1, int btnText2,
                                                     DialogInterface.OnClickListener clickListener)
        {
            super.setPositiveButton(btnText1, btnText1==0 ? null : clickListener);
            return super.setNegativeButton(btnText2, btnText2==0 ? null : clickListener);
        }

        /**
         * Same rule as setTwoButtons applied to three buttons, with the neutral button set last.
         */
        public androidx.appcompat.app.AlertDialog.Builder setThreeButtons(int btnText1, int btnText2, int btnText3,
                                                       DialogInterface.OnClickListener clickListener)
        {
            super.setPositiveButton(btnText1, btnText1==0 ? null : clickListener);
            super.setNegativeButton(btnText2, btnText2==0 ? null : clickListener);
            return super.setNeutralButton(btnText3, btnText3==0 ? null : clickListener);
        }
    }

    /**
     * Generic over the task's result type; p forwards the handle and the completed task under
     * ON_COMPLETE.
     */
    public static final class ProxyCompletionListener<ResultT> extends ProxyBase implements OnCompleteListener<ResultT>
    {
        public ProxyCompletionListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void p(Task<ResultT> task)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, task}, ON_COMPLETE);
            }
        }
    }

    /**
     * RecyclerView whose access methods take Object arguments, so a caller holding untyped values
     * can reach common adapter, position and touch-helper operations.
     */
    public static final class ExtendedRecyclerView extends RecyclerView
    {
        public ExtendedRecyclerView(Context context)
        {
            super(context);
        }

        public void setAdapterAndLayout(Object adapter, Object manager, Object columnCount)
        {
            // adapter must be an Adapter or null; any other type throws ClassCastException.
            setAdapter((Adapter) adapter);
            // With no manager given, columnCount picks one and must then be a non-null Integer;
            // for example, 3 builds a 3-span grid, while 1, 0 or -2 build a linear list. A given
            // manager is used as is and columnCount is ignored.
            if (manager==null)
            {
                if ((int)columnCount<=1)
                    setLayoutManager(new LinearLayoutManager(getContext()));
                else
                    setLayoutManager(new GridLayoutManager(getContext(), (int)columnCount));
            }
            else
                setLayoutManager((LayoutManager) manager);
        }

        /**
         * byAdapterPosition must be a non-null Boolean. When view is a View and byAdapterPosition
         * is false, a non-null position picks one path; otherwise the holder's itemView is
         * returned. When view is not a View, position must be a non-null Integer.
         */
        public Object viewAccess(Object view, Object position, Object byAdapterPosition)
        {
            if (view instanceof View)
                if ((boolean) byAdapterPosition)
                    return getChildAdapterPosition((View) view);
                else
                {
                    // Only whether position is null matters on this path; its value is never read.
                    if (position != null)
                        return getChildLayoutPosition((View) view);
                    return getChildViewHolder((View) view).itemView;
                }
            else if ((boolean) byAdapterPosition)
                return findViewHolderForAdapterPosition((Integer) position);
            else
                return findViewHolderForLayoutPosition((Integer) position);
        }

        /**
         * Exactly one path runs, checked in the order scrollPosition, itemPosition, stableIds. The
         * scroll path and the Boolean path both end by returning the adapter's e() count. The item
         * id path and the null path return their own results. An adapter must be set, because it is dereferenced
         * without a null check.
         */
        public Object adapterAccess(Object scrollPosition, Object itemPosition, Object stableIds)
        {
            if (scrollPosition != null)
                scrollToPosition((Integer) scrollPosition);
            else
            {
                RecyclerView.Adapter adapter = getAdapter();
                // itemPosition must be an Integer, and the id comes back boxed as a Long; for
                // example, adapterAccess(null, 5, null) returns the id of item 5.
                if (itemPosition != null)
                    return adapter.getItemId((Integer) itemPosition);
                else if (stableIds == null)
                    return adapter.hasStableIds();
                else
                    adapter.setHasStableIds((Boolean) stableIds);
            }
            // Reached after a scroll or after setHasStableIds; getAdapter is read again here, so
            // the scroll path also needs an adapter.
            return getAdapter().e();
        }

        /**
         * onProperty must be a non-null Boolean for the first and last branches. A simple callback
         * given a direction mask in connection takes it as its default drag (onProperty true) or
         * swipe (false) directions; an ItemTouchHelper is detached. Any other helper, or a callback
         * with no direction, is wrapped as the callback of a new ItemTouchHelper, which is attached to this view only
         * when onProperty is true. The new instance is returned so the caller can keep it.
         */
        public Object attachHelper(Object helper, Object connection, Object onProperty)
        {
            if (helper instanceof ItemTouchHelper.SimpleCallback && connection != null)
                if ((boolean) onProperty)
                    ((ItemTouchHelper.SimpleCallback) helper).G((Integer)connection);
                else
                    ((ItemTouchHelper.SimpleCallback) helper).H((Integer) connection);
            else if (helper instanceof ItemTouchHelper)
                ((ItemTouchHelper) helper).attachToRecyclerView(null);
            else
            {
                // helper must be an ItemTouchHelper.Callback here or the cast throws; the new
                // helper replaces the local variable so it is what gets returned.
                helper = new ItemTouchHelper((ItemTouchHelper.Callback) helper);
                if ((boolean) onProperty)
                    ((ItemTouchHelper) helper).attachToRecyclerView(this);
            }
            // Passing the returned ItemTouchHelper back in later takes the second branch and
            // detaches it from any RecyclerView.
            return helper;
        }

        public void dispatchAdapterUpdate(int command, int position, int num)
        {
            // Does nothing when no adapter is set; commands that match no case are ignored without
            // error.
            RecyclerView.Adapter adapter = getAdapter();
            if (adapter == null) return;
            // The command code picks which adapter notification is sent
            switch (command)
            {
                // Command 0 ignores position and num and refreshes the whole list.
                case 0:
                    adapter.notifyDataSetChanged(); break;
                // Sends two change notices for the same item, first with a null payload and then
                // without one.
                case 17:
                    adapter.notifyItemChanged(position, null);
                    adapter.notifyItemChanged(position); break;
                case 18:
                    adapter.notifyItemInserted(position); break;
                case 19:
                    // Here num is the destination position, not a count; for example, (19, 2, 5)
                    // moves item 2 to position 5.
                    adapter.notifyItemMoved(position, num); break;
                case 20:
                    adapter.notifyItemRemoved(position); break;
                case 33:
                    // num is a count; for example, (33, 4, 3) marks items 4, 5 and 6 as changed,
                    // again once with a null payload and once without.
                    adapter.notifyItemRangeChanged(position, num, null);
                    adapter.notifyItemRangeChanged(position, num); break;
                case 34:
                    adapter.notifyItemRangeInserted(position, num); break;
                case 35:
                    adapter.notifyItemRangeRemoved(position, num); break;
            }
        }
    }

    public interface ProxyInvocationHandler
    {
        /**
         * args is null for the id 0 registration call and otherwise an Object[] whose slot 0 holds
         * the handle; id is one of the boxed constants above.
         */
        Object invoke(Object args, Object id);
    }

    /**
     * Bundle accessors where a key ending in "s" selects the array form of the type; for example,
     * "scores" reads or writes an int[] and "score" a single int. A key meant as a scalar that
     * happens to end in "s", such as "status", still takes the array path.
     */
    public static final class BundleAccessor
    {
        public Object bundle;

        public BundleAccessor(Object bundle)
        {
            // The cast rejects a non-Bundle with ClassCastException at construction; the field
            // itself stays typed as Object.
            this.bundle=(Bundle)bundle;
        }

        /**
         * A null key clears every entry; a key that is absent leaves the bundle unchanged.
         */
        public void removeExtra(Object key)
        {
            if (key==null)
                ((Bundle)bundle).clear();
            else if (((Bundle)bundle).containsKey((String)key))
                ((Bundle)bundle).remove((String)key);
        }

        public Object byteValue2(Object key, Object val)
        {
            // The flag named scalar is true when the key ends in "s", and that case uses the array
            // methods.
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getByteArray((String)key) : ((Bundle)bundle).getByte((String)key);
            else if (!scalar)
                ((Bundle)bundle).putByte((String)key, (Byte)val);
            else
                ((Bundle)bundle).putByteArray((String)key, (byte[])val);
            // A non-null val is written and then returned unchanged, so the method reads when val
            // is null and writes otherwise; a missing scalar key reads back as 0 and a missing
            // array key as null.
            return val;
        }

        public Object charSequenceValue(Object key, Object val)
        {
            // Same suffix rule; a missing key reads back as null in both forms, and a write
            // requires a CharSequence or a CharSequence[].
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getCharSequenceArray((String)key) : ((Bundle)bundle).getCharSequence((String)key);
            else if (!scalar)
                ((Bundle)bundle).putCharSequence((String)key, (CharSequence) val);
            else
                ((Bundle)bundle).putCharSequenceArray((String)key, (CharSequence[])val);
            return val;
        }

        public Object floatValue2(Object key, Object val)
        {
            // Same read-or-write rule; a missing scalar reads as 0.0f, and a write requires a
            // Float or a float[].
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getFloatArray((String)key) : ((Bundle)bundle).getFloat((String)key);
            else if (!scalar)
                ((Bundle)bundle).putFloat((String)key, (Float)val);
            else
                ((Bundle)bundle).putFloatArray((String)key, (float[])val);
            return val;
        }

        public Object intValue2(Object key, Object val)
        {
            // Same read-or-write rule; a missing scalar reads as 0, and a write requires an
            // Integer or an int[], so a Long value throws ClassCastException.
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getIntArray((String)key) : ((Bundle)bundle).getInt((String)key);
            else if (!scalar)
                ((Bundle)bundle).putInt((String)key, (Integer)val);
            else
                ((Bundle)bundle).putIntArray((String)key, (int[])val);
            return val;
        }

        public Object longValue2(Object key, Object val)
        {
            // Same read-or-write rule; a missing scalar reads as 0L, and a write requires a Long
            // or a long[].
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getLongArray((String)key) : ((Bundle)bundle).getLong((String)key);
            else if (!scalar)
                ((Bundle)bundle).putLong((String)key, (Long)val);
            else
                ((Bundle)bundle).putLongArray((String)key, (long[])val);
            return val;
        }

        public Object shortValue2(Object key, Object val)
        {
            // Same read-or-write rule; a missing scalar reads as 0, and a write requires a Short
            // or a short[].
            boolean scalar=((String)key).endsWith("s");
            if (val==null)
                return scalar ? ((Bundle)bundle).getShortArray((String)key) : ((Bundle)bundle).getShort((String)key);
            else if (!scalar)
                ((Bundle)bundle).putShort((String)key, (Short)val);
            else
                ((Bundle)bundle).putShortArray((String)key, (short[])val);
            return val;
        }
    }

    /**
     * Read-only Intent extra accessors using the same trailing-"s" rule as BundleAccessor; for
     * scalar keys def is unboxed, so it must be a non-null value of the matching wrapper type,
     * while array keys never read def.
     */
    public static final class IntentExtrasAccessor
    {
        public Object intent;

        public IntentExtrasAccessor(Object intent)
        {
            this.intent=(Intent) intent;
        }

        /**
         * For example, getBooleanExtra2("flag", false) returns the extra or false, and "flags"
         * returns a boolean[] or null.
         */
        public Object getBooleanExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getBooleanArrayExtra((String)key)
                    : ((Intent)intent).getBooleanExtra((String)key, (Boolean) def);
        }

        public Object getByteExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getByteArrayExtra((String)key)
                    : ((Intent)intent).getByteExtra((String)key, (Byte) def);
        }

        /**
         * A non-null category is added to the Intent, and the Intent itself is returned; the key
         * is still checked for its suffix first, so it must be non-null even then.
         */
        public Object getCharSequenceExtra(Object key, Object category)
        {
            boolean scalar=((String)key).endsWith("s");

            // With no category, returns the CharSequence or CharSequence[] extra for the key, or
            // null when it is absent.
            if (category!=null)
                return ((Intent)intent).addCategory((String) category);
            else
                return scalar ? ((Intent)intent).getCharSequenceArrayExtra((String)key) :
                        ((Intent)intent).getCharSequenceExtra((String)key);
        }

        public Object getFloatExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getFloatArrayExtra((String)key)
                    : ((Intent)intent).getFloatExtra((String)key, (Float) def);
        }

        public Object getIntExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getIntArrayExtra((String)key)
                    : ((Intent)intent).getIntExtra((String)key, (Integer) def);
        }

        public Object getLongExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getLongArrayExtra((String)key)
                    : ((Intent)intent).getLongExtra((String)key, (Long) def);
        }

        public Object getShortExtra2(Object key, Object def)
        {
            return ((String)key).endsWith("s")
                    ? ((Intent)intent).getShortArrayExtra((String)key)
                    : ((Intent)intent).getShortExtra((String)key, (Short) def);
        }
    }

    /**
     * Any argument that is not a Context skips initialization; the completion listener passed to
     * MobileAds is null.
     */
    public static final class AdsInitializer
    {
        public AdsInitializer(Object context)
        {
            if (context instanceof Context)
                MobileAds.initialize((Context) context, null);
        }

        /**
         * A Float sets the app-wide ad volume and a Boolean sets mute; values of any other type
         * are ignored.
         */
        public void applySetting(Object val)
        {
            if (val instanceof Float)
                MobileAds.setAppVolume((Float) val);
            else if (val instanceof Boolean)
                MobileAds.setAppMuted((Boolean) val);
        }
    }

    /**
     * Request builder that also loads a banner into a view; listener must be an AdListener or
     * null, since loadAd casts it.
     */
    public static final class AdLoader extends AdRequest.Builder
    {
        public Object listener;

        private AdLoader(Object listener)
        {
            this.listener=listener;
        }

        /**
         * Loading starts as soon as the object is built, using whatever the builder holds at that
         * point.
         */
        public AdLoader(Object target, Object view)
        {
            this(target);
            loadAd(view);
        }

        /**
         * Either argument may be null to skip it. When present, keyword must be a String and
         * location a Location.
         */
        public void applyTargeting(Object keyword,Object location)
        {
            if (keyword != null) //String
                b((String) keyword);
            if (location != null) //Location
                setLocation((Location) location);
        }

        /**
         * A null view does nothing, and a Context gets a new AdView. An existing AdView loads the
         * built request and then continues. Any other value goes to applyTargeting, and the
         * method returns without loading.
         */
        public void loadAd(Object view)
        {
            if (view == null)
                return;
            if (view instanceof Context)
                view = new AdView((Context) view);
            else if (view instanceof AdView)
                ((AdView) view).loadAd(build());
            else
            {
                if (view instanceof Location)
                    applyTargeting(null, view);
                else if (view instanceof String)
                    applyTargeting(view, null);
                view = null;
            }

            if (view == null) return;
            // Reached only for a newly created or an existing AdView; size and listener are
            // applied after any loadAd call made above.
            BaseAdView adView = (AdView) view;
            adView.setAdSize(AdSize.h);
            adView.setAdListener((AdListener)listener);
            // The ad unit id is read from the view before the branch that chooses between calling
            // c and a or setAdUnitId and d.
            String adUnitId= adView.getAdUnitId();
            if (adUnitId.isEmpty())
            {
                adView.c();
                adView.a();
            }
            else
            {
                // Sets the ad unit id to the same value it just read.
                adView.setAdUnitId(adUnitId);
                adView.d();
            }
        }
    }

    /**
     * Forwards the handle and the InitializationStatus under ON_EVENT_Z when b is called.
     */
    public static final class ProxyEventListener extends ProxyBase implements OnInitializationCompleteListener
    {
        public ProxyEventListener(Object handler) {
            super(handler);
        }

        @Override
        public void b(InitializationStatus result)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, result}, ON_EVENT_Z);
            }
        }
    }

    /**
     * Forwards the handle and each AssetPackState under ON_STATE_UPDATED; register it through
     * AssetPackManagerWrapper.addStateListener.
     */
    public static final class ProxyPackStateListener extends ProxyBase implements AssetPackStateUpdateListener
    {
        public ProxyPackStateListener(Object handler)
        {
            super(handler);
        }

        @Override
        public void e(AssetPackState assetPackState)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler)target).invoke(new Object[]{handle, assetPackState}, ON_STATE_UPDATED);
            }
        }
    }

    /**
     * Repeats the ProxyBase fields because AdListener is a class; each forwarding method sends
     * only the handle, except c, which also passes the load error.
     */
    public static final class ProxyAdListener extends AdListener
    {
        public final Object handle;
        public final Object target;

        public ProxyAdListener(Object target)
        {
            this.target=target;
            synchronized (target)
            {
                this.handle=((ProxyInvocationHandler)target).invoke(null, 0);
            }
        }

        /**
         * Sends ON_RUN_S.
         */
        @Override
        public void b()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_RUN_S);
            }
        }

        @Override
        public void c(LoadAdError adError)
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle, adError}, ON_AD_EVENT_T);
            }
            // super.c runs after the lock is released, so the handler sees the error before the
            // base class does.
            super.c(adError);
        }

        public void onAdSwipeGestureClicked()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_AD_EVENT_U);
            }
        }

        @Override
        public void f()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_AD_EVENT_V);
            }
        }

        @Override
        public void e()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_AD_EVENT_W);
            }
        }

        @Override
        public void J()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_AD_EVENT_X);
            }
        }

        @Override
        public void d()
        {
            synchronized (target)
            {
                ((ProxyInvocationHandler) target).invoke(new Object[]{handle}, ON_AD_EVENT_Y);
            }
        }
    }

    /**
     * Number view of any boxed number; each conversion delegates to the wrapped value, and
     * byteValue and shortValue come from Number, which derives them from intValue.
     */
    public static final class NumberWrapper extends Number
    {
        public Object number;

        /**
         * A non-Number throws ClassCastException here, while null is accepted and then makes every
         * conversion throw NullPointerException.
         */
        public NumberWrapper(Object original)
        {
            this.number=(Number) original;
        }

        /**
         * Follows Java narrowing rules; for example, wrapping 3.7 returns 3 here and 3.7f from
         * floatValue.
         */
        @Override
        public int intValue()
        {
            return ((Number)number).intValue();
        }

        @Override
        public long longValue()
        {
            return ((Number)number).longValue();
        }

        @Override
        public float floatValue()
        {
            return ((Number)number).floatValue();
        }

        @Override
        public double doubleValue()
        {
            return ((Number)number).doubleValue();
        }
    }

    /**
     * Holds an AssetPackManager behind an Object field; each method casts it back, so with a
     * non-Context constructor argument manager stays null and every call throws
     * NullPointerException.
     */
    public static final class AssetPackManagerWrapper
    {
        public Object manager;

        public AssetPackManagerWrapper(Object context)
        {
            // The manager is fetched while holding the AssetPackManagerFactory class monitor, so
            // this lookup cannot overlap other code that locks that class.
            if (context instanceof Context)
            synchronized (AssetPackManagerFactory.class)
            {
                manager = (AssetPackManager) AssetPackComponentHolder.get((Context) context).assetPackService.get();
            }
        }

        /**
         * Returns the locations of the packs currently on the device, keyed by pack name.
         */
        public Map<String, AssetPackLocation> getPackNames()
        {
            return ((AssetPackManager) manager).getPackLocations();
        }

        /**
         * Removes every registered state listener, including ProxyPackStateListener instances.
         */
        public void cleanup()
        {
            ((AssetPackManager) manager).clearListeners();
        }

        /**
         * Requests download of the named packs; progress arrives through registered state
         * listeners as well as the returned task.
         */
        public Task<AssetPackStates> startDownload(List<String> packNames) {
            return ((AssetPackManager) manager).fetch(packNames);
        }

        public Task<AssetPackStates> getPackStatesAsync(List<String> packList)
        {
            return ((AssetPackManager) manager).getPackStates(packList);
        }

        public Task<Void> deletePack(String packName)
        {
            return ((AssetPackManager) manager).removePack(packName);
        }

        public AssetLocation getPackLocation(String pack, String subpath)
        {
            return ((AssetPackManager) manager).getAssetLocation(pack, subpath);
        }

        /**
         * Despite the name, calls cancel on the listed packs and returns the resulting states
         * synchronously.
         */
        public AssetPackStates fetchPackStates(List<String> packs)
        {
            return ((AssetPackManager) manager).cancel(packs);
        }

        public void addStateListener(AssetPackStateUpdateListener listener)
        {
            ((AssetPackManager) manager).registerListener(listener);
        }

        /**
         * Shows the cellular data confirmation dialog over the given activity; the task's Integer
         * is the activity result code of that dialog.
         */
        public Task<Integer> requestConfirmation(Activity activity)
        {
            return ((AssetPackManager) manager).showCellularDataConfirmation(activity);
        }

        public AssetPackLocation getPackInfo(String pack)
        {
            return ((AssetPackManager) manager).getPackLocation(pack);
        }

        /**
         * Removes only the given listener; call it with the same instance passed to
         * addStateListener.
         */
        public void removeStateListener(AssetPackStateUpdateListener listener)
        {
            ((AssetPackManager) manager).unregisterListener(listener);
        }
    }
}
