package cn.lansatec.libproject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.lansatec.libproject.callback.FrontLiveFace;

import java.util.ArrayList;

/**
 * Sets up a liveness check and starts its screen ({@link LiveActivity}). The screen reads the
 * settings of the last started Bulider; the app reports the server's verdict back through
 * {@link #setFaceLiveResult}.
 */
public class Bulider {

    /** Licence of the face library, shared by every check. */
    public static String licence;
    /** Folder where the check's pictures are kept. */
    public static String publicFilePath;

    private static Bulider current;

    private FrontLiveFace frontLiveFace;
    private boolean serverLive;
    private boolean frontHack;
    private boolean resultPage;
    private ArrayList<Integer> lives = new ArrayList<>();
    private int liveCount;
    private boolean randomOrder;
    private boolean hasSound;
    private int faceCount;
    private int liveTime = 8;
    private int resultCode = -1;
    private int resultExtra = -1;

    public Bulider setLicence(String licence) {
        Bulider.licence = licence;
        return this;
    }

    public Bulider setFrontLiveFace(FrontLiveFace frontLiveFace) {
        this.frontLiveFace = frontLiveFace;
        return this;
    }

    /** Whether the server decides liveness after the local check. */
    public Bulider isServerLive(boolean serverLive) {
        this.serverLive = serverLive;
        return this;
    }

    /** Whether the local anti-spoofing check runs. */
    public Bulider isFrontHack(boolean frontHack) {
        this.frontHack = frontHack;
        return this;
    }

    /** Whether the screen shows its own result page. */
    public Bulider isResultPage(boolean resultPage) {
        this.resultPage = resultPage;
        return this;
    }

    public Bulider setPublicFilePath(String path) {
        Bulider.publicFilePath = path;
        return this;
    }

    /**
     * @param lives      action codes to ask for, in order
     * @param liveCount  how many of them to ask
     * @param random     whether to shuffle them
     * @param hasSound   whether to speak the prompts
     * @param faceCount  how many face frames to keep
     */
    public Bulider setLives(ArrayList<Integer> lives, int liveCount, boolean random, boolean hasSound, int faceCount) {
        this.lives = lives == null ? new ArrayList<Integer>() : new ArrayList<>(lives);
        this.liveCount = liveCount;
        this.randomOrder = random;
        this.hasSound = hasSound;
        this.faceCount = faceCount;
        return this;
    }

    /** Seconds allowed for each action. */
    public Bulider setLiveTime(int seconds) {
        this.liveTime = seconds;
        return this;
    }

    public void startActivity(Context context, Class<? extends Activity> liveActivity) {
        current = this;
        resultCode = -1;
        resultExtra = -1;
        Intent intent = new Intent(context, liveActivity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The app's verdict on the check: code 10 with the server's answer, or 9 for a failure.
     * It closes the liveness screen unless that screen shows its own result page.
     */
    public void setFaceLiveResult(Context context, int code, int extra) {
        resultCode = code;
        resultExtra = extra;
        if (!resultPage) {
            LiveActivity.finishRunning();
        }
    }

    static Bulider current() {
        return current;
    }

    FrontLiveFace getFrontLiveFace() {
        return frontLiveFace;
    }

    ArrayList<Integer> getLives() {
        return lives;
    }

    int getLiveTime() {
        return liveTime;
    }
}
