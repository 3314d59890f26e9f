/*
 * Runs as a single Robolectric test. start launches the app through Host, waits for network work,
 * prints the first screen and then hands the start.steps system property to run. run splits that
 * string on semicolons and picks a Host call for each step by its prefix, printing the step before
 * the call and the screen after it. Steps that may start a request (tap, hold, allow, pick,
 * restart, push, open, js) are followed by a network wait. type, back, swipe and scroll get no
 * wait, and show only prints.
 */
package com.eldetix.waterstationbuyer.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run by Start (its name keeps surefire away). Steps, separated by ";" (README, "Start"):
 * tap:ID_OR_TEXT[#N], hold:ID_OR_TEXT[#N], type:ID_OR_HINT=TEXT, type:=TEXT, back, wait (for the network),
 * show, allow, pick:NAME, restart, push:JSON, open:URL, js:METHOD(ARGS), swipe:ID, scroll:ID.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Host host = Host.launch();
        host.waitForNetwork();
        System.out.println(host.screen());
        // An unset property gives an empty string, which run treats as no steps: split yields one
        // empty entry, and the isEmpty check skips it.
        run(host, System.getProperty("start.steps", ""));
    }

    /** Runs the steps as the user does, printing each screen reached. */
    public static void run(Host host, String steps) throws Exception {
        // Trailing or doubled semicolons produce empty entries, which are skipped after trimming,
        // so "tap:a;;back;" runs two steps.
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            String value = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("tap:")) {
                host.tap(value);
                host.waitForNetwork();
            } else if (step.startsWith("hold:")) {
                host.hold(value);
                host.waitForNetwork();
            } else if (step.startsWith("type:")) {
                // With limit 2 only the first '=' splits, so the text may itself contain '='.
                // "type:=abc" gives an empty first part, and "type:name" with no '=' types an
                // empty string.
                String[] field = value.split("=", 2);
                host.type(field[0], field.length > 1 ? field[1] : "");
            } else if (step.equals("back")) {
                host.back();
            } else if (step.equals("wait")) {
                host.waitForNetwork();
            } else if (step.equals("allow")) {
                host.allow();
                host.waitForNetwork();
            } else if (step.startsWith("pick:")) {
                host.pick(value);
                host.waitForNetwork();
            } else if (step.equals("restart")) {
                host.restart();
                host.waitForNetwork();
            } else if (step.startsWith("push:")) {
                host.push(value);
                host.waitForNetwork();
            } else if (step.startsWith("open:")) {
                host.link(value);
                host.waitForNetwork();
            } else if (step.startsWith("js:")) {
                System.out.println("  returned " + host.js(value));
                host.waitForNetwork();
            } else if (step.startsWith("swipe:")) {
                host.swipe(value);
            } else if (step.startsWith("scroll:")) {
                host.scroll(value);
            } else if (!step.equals("show")) {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(host.screen());
        }
    }
}
