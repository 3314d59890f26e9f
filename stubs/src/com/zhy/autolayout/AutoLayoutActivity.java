package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for AutoLayout's AutoLayoutActivity. The project only extends it, and its layouts are
 * laid out as written, so it is a plain AppCompatActivity.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
