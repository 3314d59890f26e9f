package com.eldetix.waterstationbuyer.filters;

import android.app.Activity;
import android.content.Intent;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.FiltersHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 79 and 80: bind a PV power station, watch my PV stations and their output. */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    private FiltersHandler store;
    /** A serial of this test alone. */
    private String serial;

    @Before
    public void setUp() {
        Host.backend();
        store = FiltersHandler.last;
        serial = "INV" + System.nanoTime();
    }

    @Test
    public void bindingASerialStoresItAndClosesTheForm() {
        Host host = open(BindPhotovoltaicActivity.class, new Intent());
        host.type("editGfNo", serial);

        host.tap("btnBind");
        waitForBind(host);

        assertTrue("the backend bound the serial to member 1", bound("1").contains(serial));
        assertFalse("the form closed\n" + host.screen(), host.current() instanceof BindPhotovoltaicActivity);
    }

    @Test
    public void bindingWithoutASerialIsRefused() {
        Host host = open(BindPhotovoltaicActivity.class, new Intent());

        host.tap("btnBind");
        waitForBind(host);

        assertEquals("请输入绑定的设备序列码!", said(host));
        assertTrue(host.current() instanceof BindPhotovoltaicActivity);
    }

    @Test
    public void aSerialBoundByAnotherMemberIsRefused() {
        bound("2").add(serial);
        Host host = open(BindPhotovoltaicActivity.class, new Intent());
        host.type("editGfNo", serial);

        host.tap("btnBind");
        waitForBind(host);

        assertEquals("该设备已被绑定", said(host));
        assertFalse(bound("1").contains(serial));
        assertTrue(host.current() instanceof BindPhotovoltaicActivity);
    }

    @Test
    public void myStationsShowTheirOutput() {
        bound("1").add(serial);
        Host host = open(PhotovoltaicActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("the bound station shows\n" + host.screen(), host.find("电站 " + serial));
        assertNotNull("today's output shows", host.find("8.5"));
    }

    private List<String> bound(String memberId) {
        return store.inverters.computeIfAbsent(memberId, k -> new ArrayList<>());
    }

    /** The form waits half a second before it sends the bind request. */
    private static void waitForBind(Host host) {
        try {
            Thread.sleep(800);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        host.waitForNetwork();
    }

    /** Starts the app, logs member 1 in and opens this screen from the main screen. */
    static Host open(Class<? extends Activity> screen, Intent intent) {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).commit();
        Host host = Host.launch();
        host.waitForNetwork();
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-1";
        MemberConstant.sMemberId = 1;
        MemberConstant.sMemberName = "张三";
        MemberConstant.sMobile = "13800000000";
        host.current().startActivity(intent.setClass(host.current(), screen));
        host.settle();
        return host;
    }

    /** What the app told the user last: the snackbar on the screen, else the latest toast. */
    static String said(Host host) {
        String snackbar = host.text("snackbar_text");
        return snackbar != null ? snackbar : ShadowToast.getTextOfLatestToast();
    }
}
