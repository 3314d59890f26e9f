package com.eldetix.waterstationbuyer.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.amap.api.interfaces.IAMap;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.eldetix.waterstationbuyer.constant.MemberConstant;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part under Robolectric: starts the backend stand-in, opens the launcher from the
 * manifest, starts the activities the app asks for, and acts as the user does (tap, type, back,
 * wait for the network). Used by the start command and by the tests.
 */
public final class Host {

    private static Backend backend;
    /** The host of the test before: its screens are closed when a new one starts. */
    private static Host last;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Screens started for a result, and the screen that waits for it. */
    private final Map<Activity, Activity> waiting = new HashMap<>();
    /** The latest request for a result that went to the system (a picker), and the screen that made it. */
    private Intent asked;
    private Activity askedBy;

    /** The backend stand-in, started once per JVM. */
    public static synchronized Backend backend() {
        if (backend == null) {
            backend = Backend.start();
        }
        return backend;
    }

    /** Opens the launcher activity as the system does on a tap of the app icon. */
    public static Host launch() {
        Host host = new Host();
        host.restart();
        return host;
    }

    /** The app ends and starts again from its icon (a new process), keeping what it saved. */
    public void restart() {
        backend();
        // The phone has been up for a while (screens compare taps with the uptime).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (last != null) {
            last.close();
        }
        asked = null;
        // A new process: nobody is logged in until the app reads its saved member.
        MemberConstant.resetMember();
        MemberConstant.sIfRealName = false;
        MemberConstant.sIfBindBank = false;
        MemberConstant.sBalance = 0;
        EventBus.getDefault().removeAllStickyEvents();
        newTabFragments();
        routeTable(app);
        CrashRecorder.crash = null;
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The phone is set to China.
        RuntimeEnvironment.setQualifiers("+zh-rCN");
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        last = this;
        open(intent);
    }

    /** The fragments that the app keeps one of per process, in a holder class: a new process has new ones. */
    private static void newTabFragments() {
        for (String name : new String[]{"HomeFragment", "RrsLjFragment", "JoinInFragment", "MineFragment",
                "EvaluateDetailsFragment", "ManagerFragment", "CommunityFragment"}) {
            try {
                Class<?> fragment = Class.forName("com.eldetix.waterstationbuyer.mvp.ui.fragment." + name);
                for (Class<?> holder : fragment.getDeclaredClasses()) {
                    for (Field field : holder.getDeclaredFields()) {
                        if (field.getName().equals("INSTANCE")) {
                            field.setAccessible(true);
                            field.set(null, fragment.getDeclaredConstructor().newInstance());
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * On a phone ARouter finds its route classes in the APK's dex files; the host has none, so they are
     * given as ARouter's own cache of an earlier start of this version. ARouter is set up once per JVM
     * and keeps the Application of that start, where a phone has one per process: it gets this one.
     */
    private static void routeTable(Application app) {
        String routes = "com.alibaba.android.arouter.routes.ARouter$$";
        try {
            android.content.pm.PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(routes + "Root$$app",
                            routes + "Root$$arouterapi", routes + "Providers$$arouterapi")))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            if (context.get(null) != null) {
                context.set(null, app);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves a login as the app does after logging in (file FILE_MEMBER, key KEY_MEMBER): read on the next start. */
    public static void signIn(String login) {
        RuntimeEnvironment.getApplication().getSharedPreferences(MemberConstant.FILE_MEMBER, 0).edit()
                .putString(MemberConstant.KEY_MEMBER, login).commit();
    }

    /**
     * Starts the app from its icon as a user who agreed to the privacy prompt before: the launcher opens
     * the main screen, and the user closes what it shows over it (the mall's advert, the coupon).
     */
    public static Host launchAgreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).commit();
        Host host = launch();
        host.waitForNetwork();
        host.closeAdverts();
        return host;
    }

    /** The user closes what the screen shows over it with a close icon (the main screen's mall advert and coupon). */
    private void closeAdverts() {
        View close;
        while (dialog() != null && (close = find("ivClose")) != null && close.getRootView() == dialog().getWindow().getDecorView()) {
            tap("ivClose");
        }
    }

    /**
     * Starts the app as a user who agreed to the privacy prompt before (the launcher opens the main
     * screen), then opens this screen from there.
     */
    public static Host open(Class<? extends Activity> screen, Intent intent) {
        Host host = launchAgreed();
        host.current().startActivity(intent.setClass(host.current(), screen));
        host.settle();
        return host;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (deliverToRunning(cls, intent)) {
                return;
            }
            // As on a phone: the screen below pauses, the new one comes up, then the one below stops.
            ActivityController<? extends Activity> below = stack.peek();
            boolean covered = below != null && !below.get().isFinishing();
            if (covered) {
                below.pause();
            }
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (covered) {
                below.saveInstanceState(new Bundle()).stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        settle();
    }

    private static final class CrashRecorder implements Thread.UncaughtExceptionHandler {
        static volatile Throwable crash;

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            e.printStackTrace();
            crash = e;
        }
    }

    /** Closes every screen, top first, as the system does when the app's task is removed. */
    public void close() {
        try {
            // Answers still on their way reach the screens that asked for them.
            waitForNetwork();
        } catch (AssertionError e) {
            System.out.println("(closing: " + e.getMessage() + ")");
        }
        for (ServiceController<? extends Service> service : services.values()) {
            try {
                service.destroy();
            } catch (RuntimeException e) {
                System.out.println("(closing " + service.get().getClass().getName() + ": " + e + ")");
            }
        }
        services.clear();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.pop();
            // Dialogs go first, so that dialogs the app keeps as singletons are free again.
            step(top, () -> {
                if (top.get() instanceof FragmentActivity) {
                    FragmentManager fm = ((FragmentActivity) top.get()).getSupportFragmentManager();
                    for (Fragment fragment : fm.getFragments()) {
                        if (fragment instanceof DialogFragment) {
                            ((DialogFragment) fragment).dismissAllowingStateLoss();
                        }
                    }
                    fm.executePendingTransactions();
                }
            });
            if (!top.get().isFinishing()) {
                step(top, top::pause);
                step(top, top::stop);
            }
            step(top, top::destroy);
        }
    }

    private static void step(ActivityController<? extends Activity> controller, Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            System.out.println("(closing " + controller.get().getClass().getName() + ": " + e + ")");
        }
    }

    /**
     * A singleTask screen that runs already, or one that the intent asks to bring to the top (clear
     * top, or single top when it is on top), gets the intent in onNewIntent: the screens above it close.
     */
    private boolean deliverToRunning(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> running = null;
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getClass() == cls && !controller.get().isFinishing()) {
                running = controller;
                break;
            }
        }
        if (running == null) {
            return false;
        }
        int launchMode;
        try {
            launchMode = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        }
        boolean clearTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        if (!clearTop && !(singleTop && stack.peek() == running)) {
            return false;
        }
        boolean covered = stack.peek() != running;
        while (stack.peek() != running) {
            ActivityController<? extends Activity> top = stack.pop();
            if (!top.get().isFinishing()) {
                top.get().finish();
            }
            top.pause().stop().destroy();
        }
        if (covered) {
            running.restart().start();
        } else {
            running.pause();
        }
        running.newIntent(intent).resume();
        settle();
        return true;
    }

    /** The activity on top, or null when the app has ended. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The dialog showing on top, or null. */
    public Dialog dialog() {
        List<Dialog> dialogs = dialogs();
        return dialogs.isEmpty() ? null : dialogs.get(dialogs.size() - 1);
    }

    /** The dialogs showing over the screen on top, the top one last. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            shown.remove(dialog);
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == current())) {
                shown.add(dialog);
            }
        }
        return shown;
    }

    /** Runs what the main thread has queued, then opens started activities and closes finished ones. */
    public void settle() {
        // A crash on another thread fails the test here instead of ending the JVM (the crash
        // reporter the app installs would end the process).
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashRecorder)) {
            Thread.setDefaultUncaughtExceptionHandler(new CrashRecorder());
        }
        locate();
        Throwable crash = CrashRecorder.crash;
        if (crash != null) {
            CrashRecorder.crash = null;
            throw new AssertionError("the app crashed", crash);
        }
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Each start is logged twice, with its request code in the second list.
                ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null
                        : shadowOf(stack.peek().get()).getNextStartedActivityForResult();
                if (next.getComponent() == null) {
                    System.out.println("(the app asks the system to handle " + next + ")");
                    if (forResult != null && forResult.requestCode >= 0) {
                        asked = next;
                        askedBy = current();
                    }
                    continue;
                }
                Activity caller = forResult != null && forResult.requestCode >= 0 ? current() : null;
                open(next);
                if (caller != null && current() != caller) {
                    waiting.put(current(), caller);
                }
                changed = true;
            }
            changed |= runServices();
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop().pause();
                Activity caller = waiting.remove(done.get());
                if (!stack.isEmpty()) {
                    stack.peek().restart().start();
                    // The screen that asked gets the result before it resumes.
                    if (caller == stack.peek().get()) {
                        ShadowActivity result = shadowOf(done.get());
                        shadowOf(caller).receiveResult(done.get().getIntent(), result.getResultCode(), result.getResultIntent());
                    }
                    stack.peek().resume();
                }
                done.stop().destroy();
                changed = true;
            }
            // A screen that finishes under another ends too (its timers stop).
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> below = it.next();
                if (below.get().isFinishing()) {
                    it.remove();
                    // The screen that asked for its result gets it (before it comes back).
                    Activity caller = waiting.remove(below.get());
                    if (caller != null && !caller.isDestroyed()) {
                        ShadowActivity result = shadowOf(below.get());
                        shadowOf(caller).receiveResult(below.get().getIntent(), result.getResultCode(), result.getResultIntent());
                    }
                    below.destroy();
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** The services the app runs, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Runs the services the app starts, as the system does, and ends those that stop. True when one started or stopped. */
    @SuppressWarnings("unchecked")
    private boolean runServices() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info == null) {
                System.out.println("(no service on the phone handles " + intent + ")");
                continue;
            }
            ServiceController<? extends Service> service = services.get(info.serviceInfo.name);
            try {
                if (service == null) {
                    service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.serviceInfo.name), intent).create();
                    services.put(info.serviceInfo.name, service);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            service.withIntent(intent).startCommand(0, services.size());
            changed = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info != null && services.containsKey(info.serviceInfo.name)) {
                services.remove(info.serviceInfo.name).destroy();
                changed = true;
            }
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                it.remove();
                service.destroy();
                changed = true;
            }
        }
        return changed;
    }

    /** The system's screen that the app asked for a result (a picker) answers it, as the user chose there. */
    public void answer(int resultCode, Intent data) {
        if (asked == null) {
            throw new AssertionError("the app asked the system for nothing\n" + screen());
        }
        shadowOf(askedBy).receiveResult(asked, resultCode, data);
        asked = null;
        settle();
    }

    /** The user allows the permissions that the app asks for on screen. */
    public void allow() {
        String[] names = asked == null ? null : asked.getStringArrayExtra(PERMISSIONS);
        if (names == null) {
            throw new AssertionError("the app asks for no permission\n" + screen());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        answer(Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]));
    }

    private static final String PERMISSIONS = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    /** The user picks this photo in the system's picker, or takes it with the camera the app asked for. */
    public void pick(String name) throws IOException {
        File photo = photo(name);
        Uri output = asked == null ? null : asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            return;
        }
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(java.nio.file.Files.readAllBytes(photo.toPath()));
        }
        answer(Activity.RESULT_OK, new Intent());
    }

    /**
     * The phone's GPS: while an app with the location permission listens, a fix at start.location
     * (near the seeded stations) each second. True while one listens.
     */
    private static boolean locate() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        if (app.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
            return false;
        }
        if (System.currentTimeMillis() - lastFix >= 1000) {
            lastFix = System.currentTimeMillis();
            String[] at = (System.getProperty("start.location", "").isEmpty() ? "36.081,120.451"
                    : System.getProperty("start.location")).split(",");
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(at[0].trim()));
            fix.setLongitude(Double.parseDouble(at[1].trim()));
            fix.setAltitude(20);
            fix.setAccuracy(5);
            fix.setTime(lastFix);
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            fix.setExtras(extras);
            gps.simulateLocation(fix);
        }
        return true;
    }

    private static long lastFix;

    /** The user opens a notification with these extras: the push SDK hands it to the app's receiver. */
    public void push(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        Intent intent = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                ((JPushMessageReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                        .onNotifyMessageOpened(app, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }

    /** Another app opens this link: a VIEW intent, resolved through the manifest. */
    public void link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName screen = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        if (screen == null) {
            throw new AssertionError("no screen opens " + url);
        }
        open(intent.setComponent(screen));
    }

    private static HandlerThread bridge;

    /**
     * The shown web page's script calls METHOD(ARGS) of the app's bridge object, on the bridge's own
     * thread; the arguments are split by commas as far as the method takes them. Returns what it returned.
     */
    public Object js(String call) {
        WebView web = find(WebView.class);
        if (web == null) {
            throw new AssertionError("no web page\n" + screen());
        }
        String name = call.substring(0, call.indexOf('(')).trim();
        String inside = call.substring(call.indexOf('(') + 1, call.lastIndexOf(')'));
        Map<?, ?> objects;
        try {
            Field field = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
            field.setAccessible(true);
            objects = (Map<?, ?>) field.get(shadowOf(web));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (Object object : objects.values()) {
            for (Method method : object.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                String[] texts = inside.isEmpty() ? new String[0] : inside.split(",", types.length);
                if (texts.length != types.length) {
                    continue;
                }
                Object[] values = new Object[texts.length];
                for (int i = 0; i < texts.length; i++) {
                    String text = texts[i].trim();
                    Class<?> type = types[i];
                    values[i] = type == int.class ? Integer.valueOf(text) : type == long.class ? Long.valueOf(text)
                            : type == boolean.class ? Boolean.valueOf(text) : (Object) text;
                }
                if (bridge == null) {
                    bridge = new HandlerThread("JavaBridge");
                    bridge.start();
                }
                FutureTask<Object> task = new FutureTask<>(() -> method.invoke(object, values));
                new Handler(bridge.getLooper()).post(task);
                try {
                    Object result = task.get(10, TimeUnit.SECONDS);
                    settle();
                    return result;
                } catch (ExecutionException e) {
                    throw new AssertionError("the app crashed", e.getCause());
                } catch (InterruptedException | TimeoutException e) {
                    throw new AssertionError(call + " did not return", e);
                }
            }
        }
        throw new AssertionError("the page's bridge has no " + call);
    }

    /** The user swipes the pager or banner with this id name to its next page. */
    public void swipe(String id) {
        View view = find(id);
        ViewPager pager = view == null ? null : find(view, ViewPager.class);
        if (pager == null) {
            throw new AssertionError("no pager " + id + "\n" + screen());
        }
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        settle();
    }

    /**
     * The user drags the list or scroll view with this id name one screen further, as a finger does
     * (down near its bottom, up to near its top, held still before lifting so that it does not fling).
     */
    public void scroll(String id) {
        View view = find(id);
        Rect seen = new Rect();
        if (view == null || !view.canScrollVertically(1) || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError("nothing to scroll: " + id + "\n" + screen());
        }
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        float x = seen.exactCenterX();
        float from = seen.top + seen.height() * 0.9f;
        float to = seen.top + seen.height() * 0.1f;
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 1050, MotionEvent.ACTION_UP, x, to, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** A photo in the phone's storage, as a picker hands it over. */
    public static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits until the backend has answered and the answers have reached the screen. */
    public void waitForNetwork() {
        long end = SystemClock.uptimeMillis() + 10000;
        long quietSince = System.currentTimeMillis();
        long start = quietSince;
        while (System.currentTimeMillis() - quietSince < 400) {
            settle();
            // An app that waits for its first fix gets a few seconds (the location SDK takes about four).
            if (backend().inFlight() > 0 || locate() && System.currentTimeMillis() - start < 8000) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (System.currentTimeMillis() - quietSince > 10000 || SystemClock.uptimeMillis() > end + 60000) {
                return;
            }
        }
        settle();
    }

    /** Taps the view with this id name (as in R.id) or this text, in the dialog on top or else the screen. */
    public void tap(String idOrText) {
        touch(idOrText, false);
    }

    /** Long-presses the view with this id name or text, as tap finds it. */
    public void hold(String idOrText) {
        touch(idOrText, true);
    }

    private void touch(String idOrText, boolean hold) {
        // A user's taps are some time apart (screens debounce taps closer than 500 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (text("snackbar_text") != null) {
            // A message at the bottom covers what is under it: the user waits for it to go.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        settle();
        draw();
        View view = find(idOrText);
        // A marker on a map, by its title: the finger touches the map where the marker shows.
        MapView map = view == null ? find(MapView.class) : null;
        Marker marked = null;
        for (Marker marker : map == null ? new ArrayList<Marker>() : map.getMap().getMapScreenMarkers()) {
            if (marked == null && idOrText.equals(marker.getTitle())) {
                marked = marker;
                view = map;
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to tap: " + idOrText + "\n" + screen());
        }
        pace();
        // As a finger does: down and up at the middle of what shows of the view, once the user has
        // scrolled it into sight; the touch goes to the window, which hands it to the view under it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        String why = view.getWidth() == 0 || view.getHeight() == 0 ? "it has no size (0 px)"
                : !view.getGlobalVisibleRect(seen) || !drawn(view) ? "it is hidden"
                : !seen(view) ? "it shows no words or image" : null;
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        Dialog dialog = dialog();
        if (why == null && dialog != null && view.getRootView() != dialog.getWindow().getDecorView()) {
            why = "the dialog " + dialog.getClass().getName() + " covers it";
        }
        if (why == null && marked != null) {
            // The map library does not see the touch under the host: the map's own marker-click listener gets the marker.
            clickMarker(map, marked);
        } else if (why == null) {
            View root = view.getRootView();
            long now = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            View taker = taker(root);
            boolean onLine = taker == view || taker instanceof ViewGroup && isAncestor((ViewGroup) taker, view)
                    || view instanceof ViewGroup && isAncestor((ViewGroup) view, taker);
            if (onLine && hold) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis() + 50,
                    onLine ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, x, y, 0));
            if (!onLine) {
                why = (idName(taker) != null ? "view " + idName(taker) : taker.getClass().getName()) + " covers it";
            }
        }
        if (why != null) {
            settle();
            throw new AssertionError("can't tap " + idOrText + ": " + why + "\n" + screen());
        }
        lastTap = System.currentTimeMillis();
        // A single tap counts once no second tap follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 50));
        settle();
    }

    /** Hands the marker to the map's marker-click listener, as the map does on a touch at the marker. */
    private static void clickMarker(MapView view, Marker marker) {
        try {
            for (Field core : AMap.class.getDeclaredFields()) {
                if (core.getType() != IAMap.class) {
                    continue;
                }
                core.setAccessible(true);
                Object map = core.get(view.getMap());
                for (Field field : map.getClass().getDeclaredFields()) {
                    if (field.getType() == AMap.OnMarkerClickListener.class) {
                        field.setAccessible(true);
                        AMap.OnMarkerClickListener listener = (AMap.OnMarkerClickListener) field.get(map);
                        if (listener != null) {
                            listener.onMarkerClick(marker);
                        }
                        return;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** When the user last tapped, in real time. */
    private static long lastTap;

    /** A user's taps are a second apart in real time too (screens drop a tap within one second of the last). */
    private static void pace() {
        long gap = lastTap + 1100 - System.currentTimeMillis();
        if (gap > 0) {
            try {
                Thread.sleep(gap);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The view that took the touch going on: down the window's touch targets to the one that handles it. */
    private static View taker(View view) {
        try {
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            Field child = first.getType().getDeclaredField("child");
            child.setAccessible(true);
            Object target;
            while (view instanceof ViewGroup && (target = first.get(view)) != null) {
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isAncestor(ViewGroup group, View view) {
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == group) {
                return true;
            }
        }
        return false;
    }

    /** False when the view or one around it is fully transparent. */
    private static boolean drawn(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (((View) v).getAlpha() == 0) {
                return false;
            }
        }
        return true;
    }

    /** True when the view shows something to the eye: words, an image, a background, or a drawing of its own. */
    private static boolean seen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || view.getAlpha() == 0) {
            return false;
        }
        Drawable background = view.getBackground();
        if (background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0
                    || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
                return true;
            }
            for (Drawable drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return false;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (seen(group.getChildAt(i))) {
                    return true;
                }
            }
            return !view.willNotDraw() && !view.getClass().getName().startsWith("android.");
        }
        return view.getClass() != View.class;
    }

    /** Types text into the field with this id name or hint; with no id, into the field that has the focus, as a keyboard does. */
    public void type(String id, String text) {
        // Typing takes the user a few seconds (a message on screen has gone by then).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        View view = id.isEmpty() ? focused() : find(id);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field " + (id.isEmpty() ? "has the focus" : id) + "\n" + screen());
        }
        if (id.isEmpty()) {
            // A key at a time, at the cursor.
            EditText field = (EditText) view;
            for (char c : text.toCharArray()) {
                int start = Math.max(0, Math.min(field.getSelectionStart(), field.getSelectionEnd()));
                int end = Math.max(0, Math.max(field.getSelectionStart(), field.getSelectionEnd()));
                field.getText().replace(start, end, String.valueOf(c));
            }
        } else {
            ((EditText) view).setText(text);
        }
        settle();
    }

    /** The view that has the focus in the dialog on top, else on the screen, or null. */
    private View focused() {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current() == null ? null : current().getWindow().getDecorView();
        return root == null ? null : root.findFocus();
    }

    /** The back key (down and up): to the dialog on top, else to the screen. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            key(dialog::dispatchKeyEvent);
        } else if (current() != null) {
            Activity activity = current();
            key(activity::dispatchKeyEvent);
            // On a phone the back key ends in the screen's own finish(); Robolectric's shadow skips it.
            for (Class<?> c = activity.getClass(); activity.isFinishing() && !c.getName().startsWith("android."); c = c.getSuperclass()) {
                try {
                    c.getDeclaredMethod("finish");
                    activity.finish();
                    break;
                } catch (NoSuchMethodException e) {
                    // not this class's
                }
            }
        }
        settle();
    }

    /** The back key pressed and let go, as the phone sends it to the window on top. */
    private static void key(java.util.function.Predicate<KeyEvent> window) {
        long now = SystemClock.uptimeMillis();
        window.test(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.test(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /**
     * The shown view with this id name, text or hint, the dialog on top searched first; "X#N" is the
     * N-th such view (rows and cells that share one).
     */
    public View find(String idOrText) {
        int n = 1;
        int hash = idOrText.lastIndexOf('#');
        if (hash > 0 && idOrText.substring(hash + 1).matches("\\d+")) {
            n = Integer.parseInt(idOrText.substring(hash + 1));
            idOrText = idOrText.substring(0, hash);
        }
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            find(root, idOrText, found);
        }
        for (View view : found) {
            // Without a number, the one the user sees first: not one on a pager's page beside the shown one.
            if (hash < 0 && view.getGlobalVisibleRect(new Rect())) {
                return view;
            }
        }
        return n >= 1 && found.size() >= n ? found.get(n - 1) : null;
    }

    /** The first view of this type on the screen, or null. */
    public <T> T find(Class<T> type) {
        return current() == null ? null : find(current().getWindow().getDecorView(), type);
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the shown view with this id name, or null. */
    public String text(String id) {
        View view = find(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private View[] roots() {
        View screen = current() == null ? null : current().getWindow().getDecorView();
        // Popup windows (menus shown over the screen) come first, the latest on top.
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.getClass().getName().startsWith(PopupWindow.class.getName())) {
                roots.add(0, root);
            }
        }
        // The dialogs, the top one first.
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            roots.add(dialogs.get(i).getWindow().getDecorView());
        }
        roots.add(screen);
        return roots.toArray(new View[0]);
    }

    private static void find(View view, String idOrText, List<View> found) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (idOrText.equals(idName(view)) || view instanceof TextView && (idOrText.contentEquals(((TextView) view).getText())
                || ((TextView) view).getHint() != null && idOrText.contentEquals(((TextView) view).getHint()))) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), idOrText, found);
            }
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What the app told the user last: the snackbar on the screen, else the latest toast. */
    public String said() {
        String snackbar = text("snackbar_text");
        return snackbar != null ? snackbar : ShadowToast.getTextOfLatestToast();
    }

    /** Draws the windows, as the phone draws each frame (some views place their content while drawing). */
    public void draw() {
        for (View root : roots()) {
            if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
                root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the user sees: the activity, the dialog on top, the latest toast, the shown views with ids or texts. */
    public String screen() {
        draw();
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(app ended)" : activity.getClass().getName());
        List<Dialog> dialogs = dialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            out.append("  [dialog ").append(dialogs.get(i).getClass().getName()).append(']');
        }
        out.append('\n');
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            out.append("  toast \"").append(toast).append("\"\n");
        }
        for (View root : roots()) {
            print(root, out, 1);
        }
        return out.toString();
    }

    private static void print(View view, StringBuilder out, int depth) {
        if (view == null || !view.isShown()) {
            return;
        }
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (view instanceof EditText && (text == null || text.length() == 0)) {
            CharSequence hint = ((EditText) view).getHint();
            text = hint == null ? null : "hint: " + hint;
        }
        if (id != null || text != null && text.length() > 0) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName());
            if (id != null) {
                out.append(" id/").append(id);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            }
            if (view instanceof CompoundButton && ((CompoundButton) view).isChecked()) {
                out.append(" [checked]");
            }
            if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                out.append(" [image]");
            }
            if (view instanceof MapView) {
                for (Marker marker : ((MapView) view).getMap().getMapScreenMarkers()) {
                    out.append(" [marker ").append(marker.getTitle()).append(']');
                }
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), out, depth + 1);
            }
        }
    }
}
