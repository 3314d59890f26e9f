/*
 * Drives the photovoltaic bind and station screens, the filter application, parcel sign-for,
 * history and change-record screens under Robolectric, and checks both what each screen shows and
 * what the in-process backend stored. Every test starts from setUp, which starts the backend,
 * keeps its FiltersHandler as store and saves a login for member 1, so each opened activity
 * behaves as for a signed-in operator. Tests then seed or read store directly, open an activity
 * through Host, wait for its requests and assert on the screen and the handler's data. Fresh
 * dispenser numbers and serials built from System.nanoTime keep one test's records apart from
 * another's; only the seeded stations such as WS0001, WS0002 and PV1001 are named outright.
 */
package com.eldetix.waterstationbuyer.filters;

import android.content.Intent;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.mvp.ui.activity.BindPhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ChangeFilterCompleteActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterChangeRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GfStatisticsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForFilterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PhotovoltaicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ViewApplyActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.util.ArrayList;
import java.util.List;

import backend.FiltersHandler;
import backend.StationsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Apply for a filter change and see it in the list; track the applications and
 * sign for the parcel; see the filter history and answer a filter change's comments;
 * bind a PV power station, watch my PV stations and their output.
 */
@RunWith(RobolectricTestRunner.class)
public class FiltersTest {

    /**
     * The backend's filter and PV data, seeded before a screen opens and read back afterwards to
     * prove what the app sent.
     */
    private FiltersHandler store;
    /** A serial of this test alone. */
    private String serial;

    @Before
    public void setUp() {
        Host.backend();
        // Read only after Host.backend() so that store is the handler of the backend just started.
        store = FiltersHandler.last;
        // Member 1, an operator with the dispenser licence, logged in before.
        Host.signIn("{\"token\":\"token-1\",\"isOperator\":1,\"hasLicenseDispenser\":\"1\",\"operator\":"
                + "{\"memberId\":1,\"memberName\":\"张三\",\"mobile\":\"13800000000\",\"operatorId\":1,\"status\":1}}");
        // The nanoTime suffix keeps the serial apart from seeded ones like PV1001 and from other
        // tests, so contains checks on bound lists reflect only this test.
        serial = "INV" + System.nanoTime();
    }

    @Test
    public void aSerialBoundFromMineOpensItsStationAndStatistics() {
        // With member 1's list emptied, the mine page's PV entry must lead to the bind form, which
        // the instanceof check below relies on.
        bound("1").clear(); // member 1 has no station yet
        Host host = Host.launchAgreed();
        host.tap("iv_mine");
        host.waitForNetwork();
        host.tap("光伏电站");
        assertTrue(host.screen(), host.current() instanceof BindPhotovoltaicActivity);
        host.type("editGfNo", serial);

        host.tap("绑定");
        // Covers the form's delay before the request is sent, then waits for the reply.
        waitForBind(host);

        assertTrue("the backend bound the serial to member 1", bound("1").contains(serial));
        // A freshly bound station is created with an empty list of daily readings.
        assertTrue("a new station has no readings yet", store.pvStations.get(serial).days.isEmpty());
        assertTrue("the form closed\n" + host.screen(), host.current() instanceof MineActivity);
        host.tap("光伏电站");
        host.waitForNetwork();
        assertTrue("after a bind the entry opens the stations\n" + host.screen(), host.current() instanceof PhotovoltaicActivity);
        // A new station is appended to the list, so the list is scrolled until its row has been
        // rendered.
        while (host.find("电站 " + serial) == null) {
            host.scroll("rv_photovoltaic"); // the newest is last
        }
        host.tap("电站 " + serial);
        assertTrue(host.screen(), host.current() instanceof GfStatisticsActivity);
        // The day chart is the default; after switching to month the day chart's control must be
        // gone, which the null check confirms.
        assertNotNull("the day chart shows first\n" + host.screen(), host.find("前一天"));
        host.tap("月");
        assertNotNull("the month chart shows\n" + host.screen(), host.find("上个月"));
        assertEquals(null, host.find("前一天"));
    }

    @Test
    public void bindingWithoutASerialIsRefused() {
        // Opened directly with an empty intent, as only the form's own empty-input check is under
        // test.
        Host host = Host.open(BindPhotovoltaicActivity.class, new Intent());

        host.tap("btnBind");
        waitForBind(host);

        assertEquals("请输入绑定的设备序列码!", host.said());
        assertTrue(host.current() instanceof BindPhotovoltaicActivity);
    }

    @Test
    public void aSerialBoundByAnotherMemberIsRefused() {
        // Member 2 already owns the serial, so the bind must be refused and member 1's list must
        // stay without it.
        bound("2").add(serial);
        Host host = Host.open(BindPhotovoltaicActivity.class, new Intent());
        host.type("editGfNo", serial);

        host.tap("btnBind");
        waitForBind(host);

        assertEquals("该设备已被绑定", host.said());
        assertFalse(bound("1").contains(serial));
        assertTrue(host.current() instanceof BindPhotovoltaicActivity);
    }

    @Test
    public void myStationsShowTheirOutput() {
        // Puts a station with no readings beside the seeded PV1001, so one list holds both a
        // reporting and a waiting station.
        bound("1").add(serial); // no readings yet
        Host host = Host.open(PhotovoltaicActivity.class, new Intent());
        host.waitForNetwork();

        // Seeded: member 1's station PV1001 made 98.9 kWh in 14 days, 8.5 of them today.
        assertNotNull("the bound station shows\n" + host.screen(), host.find("电站 PV1001"));
        assertNotNull("today's output shows", host.find("8.5"));
        assertNotNull("all its output shows", host.find("98.9"));
        assertEquals("正常", statusOf(host, "PV1001"));
        while (host.find("电站 " + serial) == null) {
            host.scroll("rv_photovoltaic"); // the newest is last
        }
        assertEquals("a station that has not reported yet waits", "等待", statusOf(host, serial));
    }

    @Test
    public void applyingForAFilterPackageShowsItInTheApplyingList() {
        // A fresh dispenser number means applyCount starts at zero for this test.
        String dispenser = "D" + System.nanoTime();
        Host host = Host.open(FilterManageActivity.class, new Intent().putExtra("dispenserNo", dispenser));
        host.waitForNetwork();
        assertNotNull("the filter levels show\n" + host.screen(), host.find("一级滤芯"));
        // The header's name and mobile come from the login saved in setUp.
        assertEquals("张三 13800000000", host.text("tv_username"));

        pickPackage(host, "常规滤芯包");
        host.tap("提交申请");
        host.waitForNetwork();

        assertEquals("the backend stored one application", 1, store.applyCount(dispenser));
        assertTrue("the completion screen shows\n" + host.screen(),
                host.current() instanceof ChangeFilterCompleteActivity);

        host.tap("查看申请");
        host.waitForNetwork();
        // lastApplyNo gives the number the backend assigned, which is the text both the list row
        // and the next tap look for.
        assertNotNull("the application is in the applying list\n" + host.screen(),
                host.find(store.lastApplyNo(dispenser)));

        host.tap(store.lastApplyNo(dispenser));
        host.waitForNetwork();
        assertEquals(host.screen(), ViewApplyActivity.class, host.current().getClass());
        assertEquals("您本次换芯申请的状态是:申请中", host.text("tv_result"));
    }

    @Test
    public void submittingWithoutAPackageIsRefused() {
        String dispenser = "D" + System.nanoTime();
        Host host = Host.open(FilterManageActivity.class, new Intent().putExtra("dispenserNo", dispenser));
        host.waitForNetwork();

        // Submits with no package picked.
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("请选择需要更换的滤芯", host.said());
        assertEquals(0, store.applyCount(dispenser));
    }

    @Test
    public void aPackageBeingAppliedForCannotBePickedAgain() {
        String dispenser = "D" + System.nanoTime();
        Host host = Host.open(FilterManageActivity.class, new Intent().putExtra("dispenserNo", dispenser));
        host.waitForNetwork();
        pickPackage(host, "常规滤芯包");
        host.tap("tv_submit");
        host.waitForNetwork();

        // Reopening reloads the packages, now marked by the first application as in progress.
        host = Host.open(FilterManageActivity.class, new Intent().putExtra("dispenserNo", dispenser));
        host.waitForNetwork();
        assertNotNull("the package shows as unqualified\n" + host.screen(), host.find("不合格"));
        pickPackage(host, "常规滤芯包");
        // Picking an in-progress package shows this message and leaves nothing selected, so the
        // next submit is refused and the count stays one.
        assertEquals("该滤芯套装正在申请中", host.said());
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("请选择需要更换的滤芯", host.said());
        assertEquals(1, store.applyCount(dispenser));
    }

    @Test
    public void signingForAShippedParcelClosesTheApplication() throws Exception {
        // Seeded: station 二号水站 (WS0002) waits for the parcel of its first application.
        String dispenser = "WS0002";
        String applyNo = "LX000001";
        String expressSn = "SF1000000001";
        // dispenserId is looked up from the stations handler so it matches the seeded station;
        // showFilterApply 1 makes the page offer the sign-for prompt tapped below.
        Host host = Host.open(StationInfoActivity.class, new Intent().putExtra("dispenserNo", dispenser)
                .putExtra("dispenserId", StationsHandler.last.bySerial(dispenser).id).putExtra("showFilterApply", 1));
        host.waitForNetwork();
        host.tap("tv_ok"); // the station page asks to sign for the parcel
        host.waitForNetwork();
        assertEquals(host.screen(), FilterManageActivity.class, host.current().getClass());
        assertNotNull("the shipped application shows\n" + host.screen(), host.find(applyNo));
        assertNotNull(host.find("待签收"));

        host.tap("tv_view_logistics");
        host.waitForNetwork();
        assertTrue(host.screen(), host.current() instanceof SignForFilterActivity);
        assertEquals("顺丰速运", host.text("tv_company"));
        assertEquals(expressSn, host.text("tv_order_number"));
        // The tracking text ends with the dispenser number the parcel was shipped to.
        assertEquals("【青岛市】快件已送达" + dispenser, host.text("tv_express_info"));

        host.type("edit_noteContent", "滤芯已收到，包装完好");
        // A unique photo name so the upload cannot collide with another test's file.
        pickPhoto(host, "parcel" + System.nanoTime());
        host.tap("tv_postingNote");
        host.waitForNetwork();

        // 7 is the status the backend stores once signed for; the photo-less test shows 6 as the
        // shipped status before it.
        assertEquals("the backend marks it signed for: " + host.said() + "\n" + host.screen(), 7, store.status(applyNo));
        assertFalse("the sign-for screen closed\n" + host.screen(),
                host.current() instanceof SignForFilterActivity);
    }

    @Test
    public void theSignForPromptStaysWhenThePhoneIsTurned() {
        // Station 二号水站 (WS0002) waits for a parcel shipped to it.
        String dispenser = "WS0002";
        // Seeds and ships a new application so WS0002 waits for a parcel whatever earlier tests
        // did with its seeded one.
        store.ship(store.seedApply(dispenser, "P1"), "顺丰速运", "SF" + System.nanoTime());
        Host host = Host.open(StationInfoActivity.class, new Intent().putExtra("dispenserNo", dispenser)
                .putExtra("dispenserId", StationsHandler.last.bySerial(dispenser).id).putExtra("showFilterApply", 1));
        host.waitForNetwork();
        assertNotNull("the station page asks to sign for the parcel\n" + host.screen(), host.find("tv_ok"));

        // Adding the land qualifier before recreate rebuilds the activity as a rotation would,
        // testing that the prompt survives the rebuild.
        RuntimeEnvironment.setQualifiers("+land");
        host.current().recreate();
        host.settle();
        host.waitForNetwork();

        assertEquals(host.screen(), StationInfoActivity.class, host.current().getClass());
        assertNotNull("the prompt still shows\n" + host.screen(), host.find("tv_ok"));
    }

    @Test
    public void signingWithoutAPhotoIsRefused() {
        String dispenser = "D" + System.nanoTime();
        String applyNo = store.seedApply(dispenser, "P1");
        store.ship(applyNo, "顺丰速运", "SF" + System.nanoTime());
        // selectTab 1 opens the tab listing applications, where the logistics button sits.
        Host host = Host.open(FilterManageActivity.class,
                new Intent().putExtra("dispenserNo", dispenser).putExtra("selectTab", 1));
        host.waitForNetwork();
        host.tap("tv_view_logistics");
        host.waitForNetwork();

        host.type("edit_noteContent", "滤芯已收到");
        host.tap("tv_postingNote");
        host.waitForNetwork();

        assertEquals("请上传图片", host.said());
        // The refused sign-for leaves the application in its shipped status.
        assertEquals(6, store.status(applyNo));
    }

    @Test
    public void theHistoryCountsTheChangesOfEachPackage() {
        String dispenser = "WS0001"; // seeded: its RO filters were changed twice
        // Adds an in-progress application for package P1; the history must still list only
        // packages that were changed.
        store.seedApply(dispenser, "P1");

        Host host = Host.open(FilterManageActivity.class,
                new Intent().putExtra("dispenserNo", dispenser).putExtra("selectTab", 2));
        host.waitForNetwork();

        // The count sits beside the label in the same row, so it is looked up from the label's
        // parent.
        View row = (View) host.find("RO膜滤芯包").getParent();
        assertEquals("changed twice\n" + host.screen(), "2",
                ((TextView) row.findViewById(com.eldetix.waterstationbuyer.R.id.tv_count)).getText().toString());
        android.view.ViewGroup history = (android.view.ViewGroup) host.find("rv_record");
        assertEquals("a package still being applied for has no history\n" + host.screen(),
                1, history.getChildCount());
    }

    /** The user taps the camera and picks this photo in the system's picker. */
    private static void pickPhoto(Host host, String photo) throws Exception {
        host.tap("添加照片");
        // Grants the permission prompt the camera tap raises, before the picker returns the photo.
        host.allow();
        host.pick(photo);
        // Waits for the photo upload the pick starts.
        host.waitForNetwork();
    }

    /** Taps the filter package with this name in the package grid. */
    private static void pickPackage(Host host, String name) {
        View label = host.find(name);
        assertNotNull("no package " + name + "\n" + host.screen(), label);
        AdapterView<?> grid = (AdapterView<?>) host.find("gv_filter_package");
        // Only visible rows are children, so the adapter position is the first visible position
        // plus the child index; for example first visible 3 and child 1 give position 4.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            TextView type = item.findViewById(com.eldetix.waterstationbuyer.R.id.tv_filter_package_type);
            if (type != null && name.contentEquals(type.getText())) {
                int position = grid.getFirstVisiblePosition() + i;
                grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
                // Lets the click's handling, such as the in-progress message, run before the
                // caller asserts.
                host.settle();
                return;
            }
        }
        // Reached only when no visible cell bears the name, even though the label was found on
        // screen.
        throw new AssertionError("package " + name + " is not in the grid\n" + host.screen());
    }

    /** The status a PV station's row shows. */
    private static String statusOf(Host host, String serial) {
        View view = host.find("电站 " + serial);
        assertNotNull("no station " + serial + "\n" + host.screen(), view);
        // The status view is not under the label, so the walk climbs parents until an ancestor's
        // row contains it.
        while (view.findViewById(com.eldetix.waterstationbuyer.R.id.tvStatus) == null) {
            view = (View) view.getParent();
        }
        return ((TextView) view.findViewById(com.eldetix.waterstationbuyer.R.id.tvStatus)).getText().toString();
    }

    private List<String> bound(String memberId) {
        // computeIfAbsent stores the new empty list in the map, so add and clear on the returned
        // list change the backend's own bindings.
        return store.inverters.computeIfAbsent(memberId, k -> new ArrayList<>());
    }

    /** The form waits half a second before it sends the bind request. */
    private static void waitForBind(Host host) {
        try {
            // 800 ms outlasts the form's half-second delay with margin.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared.
            Thread.currentThread().interrupt();
        }
        host.waitForNetwork();
    }

    @Test
    public void aCommentOnAFilterChangeIsStoredAndShownUnderIt() {
        // Seeds a signed-for change on a fresh dispenser; its comments list is where the backend
        // records what the screen sends.
        FiltersHandler.Apply change = store.signedChange("WSC" + System.nanoTime());
        Host host = Host.open(FilterChangeRecordActivity.class, new Intent().putExtra("dispenserNo", change.dispenserNo));
        host.waitForNetwork();
        assertEquals("滤芯更换记录", host.text("tv_title"));
        assertNotNull("the change shows\n" + host.screen(), host.find("tv_date"));

        host.tap("tv_comment");
        host.type("et_content", "换得很及时，水好喝");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals(1, change.comments.size());
        // Each stored comment is an array holding the author's name first and the text second.
        assertEquals("张三", change.comments.get(0)[0]);
        assertEquals("换得很及时，水好喝", change.comments.get(0)[1]);
        assertNotNull("the comment shows under the change\n" + host.screen(), host.find("换得很及时，水好喝"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        FiltersHandler.Apply change = store.signedChange("WSC" + System.nanoTime());
        Host host = Host.open(FilterChangeRecordActivity.class, new Intent().putExtra("dispenserNo", change.dispenserNo));
        host.waitForNetwork();

        host.tap("tv_comment");
        // Submits with the comment box left empty.
        host.tap("tv_submit");
        host.waitForNetwork();

        assertTrue(change.comments.isEmpty());
        assertNotNull("the comment bar stays open\n" + host.screen(), host.find("et_content"));
    }
}
