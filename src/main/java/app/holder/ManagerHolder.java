/*
 * Lazily creates one shared ManagerHolder with double-checked locking. Its four volatile fields
 * are open slots that other code sets and reads; nothing here fills them, so each may be null
 * until assigned.
 */
package app.holder;

import clean.CleanCategoryAdapter;

import prefs.AppPrefs;

import ads.AdsState;

import listener.AdListener;

public final class ManagerHolder {
    public static volatile ManagerHolder instance;
    public volatile AppPrefs adapter;
    public volatile AdListener listener;

    public volatile AdsState cache;
    public volatile CleanCategoryAdapter config;

    public static ManagerHolder getInstance() {
        if (instance == null) {
            synchronized (ManagerHolder.class) {
                // The second check stops two threads that both saw null from each creating and
                // publishing its own instance.
                if (instance == null) {
                    instance = new ManagerHolder();
                }
            }
        }
        return instance;
    }
}
