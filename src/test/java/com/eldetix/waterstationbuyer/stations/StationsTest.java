/*
 * Covers the station management screens against the backend's StationsHandler records, which each
 * test reads and changes directly. setUp starts the backend, takes StationsHandler.last as store,
 * signs member 1 in as an operator and adds a fresh station. Each test therefore has a station of
 * its own beside the seeded ones. Tests either launch the app and move through it as a user does,
 * or open one activity with the extras it reads. They then assert on screen text and on the stored
 * station or repair.
 */
package com.eldetix.waterstationbuyer.stations;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ExpressActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MaintainManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RepairConfirmActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import backend.StationsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Manage my stations, view and run a station, report a station fault,
 * follow up and confirm a repair.
 */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {

    private StationsHandler store;
    /** A station of this test alone, so that other tests' repairs don't touch it. */
    private StationsHandler.Station station;

    @Before
    public void setUp() {
        Host.backend();
        store = StationsHandler.last;
        // Member 1, an operator with the dispenser licence, logged in before.
        Host.signIn("{\"token\":\"token-1\",\"isOperator\":1,\"hasLicenseDispenser\":\"1\",\"operator\":"
                + "{\"memberId\":1,\"memberName\":\"张三\",\"mobile\":\"13800000000\",\"operatorId\":1,\"status\":1}}");
        // Serial and alias end with the store size, so with 4 stations already stored they are
        // "WS94" and "测试水站4". Being the newest, the station sits at the end of the list.
        station = store.add("WS9" + store.stations.size(), "测试水站" + store.stations.size(), "1");
    }

    @Test
    public void theStationListShowsMyStations() {
        Host host = Host.open(StationManageActivity.class, new Intent());
        host.waitForNetwork();

        // A seeded station shows without scrolling.
        assertNotNull("a seeded station shows\n" + host.screen(), host.find("一号水站"));
        // The newest station is last: the user scrolls down to it.
        while (host.find(station.alias) == null) {
            host.scroll("rv_station");
        }
        assertNotNull("the station added for this test shows", host.find(station.alias));
    }

    @Test
    public void theManagerPageTellsOfThePackageOfferOfTheRegionPickedOnTheHomePage() {
        // Location permissions are granted so the app can get its fix before the manager page asks
        // for its data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Host host = Host.launchAgreed();
        host.tap("tv_city");
        host.waitForNetwork();
        host.tap("平度市"); // a town of 青岛, where stations with a contract operate
        host.tap("rb_manager");
        // The manager page asks for its data once the phone has its fix.
        host.waitForNetwork();
        // Checks only that the last message shown was not the service error; the screen dump is
        // the failure message.
        assertNotEquals(host.screen(), "服务异常，请稍后重试", host.said());

        host.tap("iv_manager_express");
        assertEquals(host.screen(), ExpressActivity.class, host.current().getClass());
        assertNotNull(host.find("本站点支持一元送包装"));
    }

    @Test
    public void renamingAStationStoresTheNewName() {
        Host host = Host.open(StationInfoActivity.class, new Intent()
                .putExtra("dispenserId", station.id).putExtra("dispenserNo", station.serialCode));
        host.waitForNetwork();
        assertEquals(host.screen(), station.alias, host.text("et_station_name"));

        // The first tap on the edit icon makes the name editable and the second sends it, which is
        // why the wait follows the second tap.
        host.tap("iv_edit");
        host.type("et_station_name", "改名水站" + station.id);
        host.tap("iv_edit");
        host.waitForNetwork();

        assertEquals("修改成功", host.said());
        // The backend renamed the same Station object that setUp added.
        assertEquals("改名水站" + station.id, station.alias);
    }

    @Test
    public void aReportedFaultShowsInTheRepairRecords() {
        Host host = Host.launchAgreed();
        host.tap("rb_manager");
        host.waitForNetwork();
        host.tap("tv_repairs");
        host.waitForNetwork();
        // This opens the repair screen for the first station; two backs then return to the manager
        // page, so this test's station can be reached through the list.
        host.tap("报修"); // the first station is picked
        assertEquals(host.screen(), MaintainManageActivity.class, host.current().getClass());
        host.back();
        host.back();
        host.tap("tv_station_manager");
        host.waitForNetwork();
        while (host.find(station.alias) == null) {
            host.scroll("rv_station"); // this test's station is last
        }
        host.tap(station.alias);
        host.waitForNetwork();
        host.tap("维修管理");
        host.waitForNetwork();
        host.type("et_fault", "出水口漏水");

        host.tap("tv_submit");
        host.waitForNetwork();

        // This station is new, so the repair repairOf finds for it is the one just submitted.
        StationsHandler.Repair repair = repairOf(station);
        assertNotNull("the backend stored the repair\n" + host.screen(), repair);
        assertEquals("出水口漏水", repair.description);
        assertNotNull("the success panel shows\n" + host.screen(), host.find("ll_apply_success"));
        host.tap("tv_view_apply"); // 查看申请 rebuilds the pager's pages
        host.waitForNetwork();
        host.tap("维修记录");
        host.waitForNetwork();
        assertNotNull("the record lists the fault\n" + host.screen(), host.find("出水口漏水"));
        assertNotNull(host.find("已申请"));
        // Exactly one record shows that rebuilding the pages did not list the repair twice.
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("rv_record")).getAdapter();
        assertEquals("the record lists the repair once\n" + host.screen(), 1, records.getData().size());
    }

    @Test
    public void aRepairCanBeRemindedOnceOnly() {
        // The repair is created directly in the store, so the screen opens on an existing
        // application.
        StationsHandler.Repair repair = apply(station, "不出水");
        Host host = Host.open(MaintainManageActivity.class, new Intent().putExtra("dispenserId", station.id));
        host.waitForNetwork();

        host.tap("tv_reminder");
        host.waitForNetwork();
        assertEquals(0, repair.isRemind);
        assertEquals("已提醒维修人员", host.said());

        host.tap("tv_reminder");
        host.waitForNetwork();
        // The second tap is answered with the refusal message instead of a new reminder.
        assertEquals("a second reminder is refused", "已经提醒过了，请耐心等待", host.said());
    }

    @Test
    public void aStationPageShowsItsFilterLevelsResetsOneAndOpensItsContract() throws Exception {
        // Storage permission is granted so the contract can be written to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StationsHandler.Station one = store.bySerial("WS0001");
        Host host = Host.open(StationManageActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("一号水站");
        host.waitForNetwork();
        assertEquals(host.screen(), StationInfoActivity.class, host.current().getClass());
        assertEquals("山东省青岛市崂山区海尔路1号", host.text("tv_address"));
        // On the seeded station WS0001 the level-1 reset button starts enabled.
        assertTrue("level 1 has 5% left and can be reset", host.find("tv_reset_level1").isEnabled());

        host.tap("tv_reset_level1");
        host.waitForNetwork();
        assertEquals("滤芯复位成功", host.said());
        // The reset makes the backend's level-1 end volume equal its start volume.
        assertEquals("the backend stored the reset", one.endVolume[0], one.startVolume[0]);
        assertFalse("a full filter can't be reset again", host.find("tv_reset_level1").isEnabled());

        host.tap("rl_read_contract");
        host.waitForNetwork();
        // The file name is the contract number followed by the package name, under external
        // storage.
        File pdf = new File(Environment.getExternalStorageDirectory(), "HT0001" + host.current().getPackageName() + ".pdf");
        assertTrue("the contract downloaded\n" + host.screen(),
                new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").contains("Contract HT0001 / station WS0001"));
    }

    @Test
    public void confirmingAFinishedRepairStoresTheVerdictAndRatings() {
        // Replaces setUp's station with WS0002, whose seeded repair has hpStatus 2.
        station = store.bySerial("WS0002"); // seeded: its repair waits for the manager's confirmation
        StationsHandler.Repair repair = repairOf(station);
        assertEquals(2, repair.hpStatus);
        Host host = Host.open(MaintainManageActivity.class, new Intent().putExtra("dispenserId", station.id));
        host.waitForNetwork();

        host.tap("tv_confirm");
        assertEquals(host.screen(), RepairConfirmActivity.class, host.current().getClass());
        host.tap("满意");
        ((RatingBar) host.find("rb_service_velocity")).setRating(5);
        ((RatingBar) host.find("rb_service_attitude")).setRating(4);
        // Submitting first asks for confirmation, answered by the next tap, before anything is
        // sent.
        host.tap("提交");
        host.tap("确定"); // "make sure the service is done" prompt
        host.waitForNetwork();

        // hpStatus moves from 2 to 6, verdict 1 records the satisfied choice, and the two ratings
        // come from the rating bars.
        assertEquals(6, repair.hpStatus);
        assertEquals(1, repair.verdict);
        assertEquals(5, repair.serviceSpeed);
        assertEquals(4, repair.serviceAttitude);
    }

    @Test
    public void confirmingWithoutAVerdictIsRefused() {
        StationsHandler.Repair repair = apply(station, "显示屏不亮");
        // hpStatus 2 puts the new repair in the state that awaits confirmation, like WS0002's.
        repair.hpStatus = 2;
        Host host = Host.open(RepairConfirmActivity.class, new Intent().putExtra("repairId", repair.repairId));
        host.waitForNetwork();

        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("请给出综合评价", host.said());
        // hpStatus is unchanged, so no confirmation was stored.
        assertEquals("nothing was confirmed", 2, repair.hpStatus);
    }

    /** A repair application for this station, applied before the test. */
    private StationsHandler.Repair apply(StationsHandler.Station station, String fault) {
        return store.addRepair(station.id, fault);
    }

    private StationsHandler.Repair repairOf(StationsHandler.Station station) {
        StationsHandler.Repair found = null;
        // Scans every repair and keeps the last match in the map's iteration order, so the result
        // is null when the station has no repair.
        for (StationsHandler.Repair repair : store.repairs.values()) {
            if (repair.dispenserId == station.id) {
                found = repair;
            }
        }
        return found;
    }
}
