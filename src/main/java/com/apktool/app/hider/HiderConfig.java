/*
 * Two shared splash intention lists, each holding one pair: one for the launch placement, one for
 * the resume placement.
 */
package com.apktool.app.hider;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Ad intentions as (kind, placement) pairs.
 */
public class HiderConfig {

    /**
     * Final fixes only the reference, so adding to this list changes it for every caller.
     */
    public static final ArrayList<Pair<String, String>> SPLASH_INTENTIONS =
            new ArrayList<>(Collections.singletonList(new Pair<>("splash", "launch")));

    public static final ArrayList<Pair<String, String>> RESUME_SPLASH_INTENTIONS =
            new ArrayList<>(Collections.singletonList(new Pair<>("splash", "resume")));
}
