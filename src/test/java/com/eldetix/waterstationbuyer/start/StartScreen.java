package com.eldetix.waterstationbuyer.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run by Start (its name keeps surefire away). Steps, separated by ";":
 * tap:ID_OR_TEXT, type:ID=TEXT, back, wait (for the network), show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() {
        Host host = Host.launch();
        host.waitForNetwork();
        System.out.println(host.screen());
        String steps = System.getProperty("start.steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println("> " + step);
            if (step.startsWith("tap:")) {
                host.tap(step.substring(4));
                host.waitForNetwork();
            } else if (step.startsWith("type:")) {
                String[] field = step.substring(5).split("=", 2);
                host.type(field[0], field.length > 1 ? field[1] : "");
            } else if (step.equals("back")) {
                host.back();
            } else if (step.equals("wait")) {
                host.waitForNetwork();
            } else if (!step.equals("show")) {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(host.screen());
        }
    }
}
