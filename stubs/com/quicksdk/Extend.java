/*
 * Stand-in for QuickSDK's Extend (QuickSDK, the channel's SDK, is not rebuilt here): the channel's
 * configs and functions are what a test gives it.
 */
package com.quicksdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Extend {
    private static Extend instance;
    private final Map<String, String> configs = new HashMap<>();
    private final Set<Integer> functions = new HashSet<>();
    private Integer calledFunction;

    public synchronized static Extend getInstance() {
        if (instance == null) {
            instance = new Extend();
        }
        return instance;
    }

    public void setExtrasConfig(String name, String value) {
        configs.put(name, value);
    }

    public void addFunction(int functionId) {
        functions.add(functionId);
    }

    public String getExtrasConfig(String name) {
        return configs.get(name);
    }

    public boolean isFunctionSupported(int functionId) {
        return functions.contains(functionId);
    }

    public void callFunction(Activity activity, int functionId) {
        calledFunction = functionId;
    }

    public Integer getCalledFunction() {
        return calledFunction;
    }
}
