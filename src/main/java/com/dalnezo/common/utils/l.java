package com.dalnezo.common.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The store of close times, kept in memory for as long as the app runs.
 */
public class l {
    private static final l INSTANCE = new l();
    private final Map<String, Long> values = new HashMap<>();

    public static l a() {
        return INSTANCE;
    }

    public void a(String key, long value) {
        values.put(key, value);
    }

    /** The stored value, 0 when there is none. */
    public long a(String key) {
        Long value = values.get(key);
        return value == null ? 0 : value;
    }
}
