/*
 * Holds the settings handed to LogSdk.init, which copies multiProcess and uploadHandler into the
 * process's AdServiceLocator. The constructor sets only kind; every other field starts as null or
 * false.
 */
package eventlog;

import adlog.ReportPolicy;

import limits.Counter;

import policy.DecisionEngine;

import upload.UploadHandler;

/**
 * Settings the ad-log SDK is started with.
 */
public final class LogConfig {
    public final int kind;
    public DecisionEngine decisionEngine;
    public Counter alwaysRecord;
    public Counter frequencyRule;
    public Counter rareRule;
    public boolean multiProcess;
    public UploadHandler uploadHandler;
    public ReportPolicy ruleChain;

    public LogConfig(int kind) {
        this.kind = kind;
    }
}
